/*
 * Stand-in for the support library's GridLayoutManager (not served by the registries here):
 * gives RecyclerView its column count and each item's span size from the SpanSizeLookup.
 */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    private final int spanCount;
    private SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        // Not checked here; the library throws for spanCount below 1.
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        return spanSizeLookup.getSpanSize(position);
    }

    public abstract static class SpanSizeLookup {

        public abstract int getSpanSize(int position);
    }
}
