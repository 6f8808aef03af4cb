/*
 * Stand-in for the support library's RecyclerView (not served by the registries here): a
 * scrolling view that makes one holder per item through its adapter, binds it and lays the items
 * out in rows of the layout manager's columns, each as wide as its span size, with the item
 * decorations' offsets as margins. notifyDataSetChanged rebuilds every row; nothing is recycled
 * or animated.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    public static final int NO_POSITION = -1;

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private LayoutManager layout;
    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        rebuild();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    /**
     * The flag is ignored in this stub, unlike the support library, which lets a fixed-size
     * RecyclerView skip relaying itself out on adapter changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * The animator is dropped here, whereas the support library runs it on item changes.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.view = null;
        }
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return NO_POSITION;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        rows.removeAllViews();
        holders.clear();
        if (adapter == null || layout == null) {
            return;
        }
        Adapter items = adapter;
        int columns = layout.spanCount();
        State state = new State();
        LinearLayout row = null;
        int used = columns;
        for (int position = 0; position < items.getItemCount(); position++) {
            // A span above the column count is clamped to one full row here, whereas the support
            // library's GridLayoutManager throws.
            int span = Math.min(layout.spanSize(position), columns);
            if (used + span > columns) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                rows.addView(row, new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            // Each rebuild creates a fresh holder for every item, unlike the library, which only
            // creates holders for visible items and recycles them.
            ViewHolder holder = items.onCreateViewHolder(row, items.getItemViewType(position));
            holders.add(holder);
            items.onBindViewHolder(holder, position);

            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                Rect one = new Rect();
                decoration.getItemOffsets(one, holder.itemView, this, state);
                offsets.left += one.left;
                offsets.top += one.top;
                offsets.right += one.right;
                offsets.bottom += one.bottom;
            }
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, span);
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            row.addView(holder.itemView, params);
            used += span;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Places items in columns: how many there are and how many each item spans. */
    public abstract static class LayoutManager {

        abstract int spanCount();

        abstract int spanSize(int position);
    }

    public abstract static class ItemDecoration {

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    public abstract static class ItemAnimator {
    }
}
