/*
 * Shows a RecyclerView list of Album entries in which positions 0, 3, 6 and 9 are header rows and
 * every other position is a clickable card. getItemViewType picks the row kind from the position
 * alone, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the title
 * and, for cards, the image and a click listener. A card click starts MainListview with three
 * extras: a section index chosen per position, the album name, and the entry of
 * ReasoningActivity.tabname at that adapter position. The header positions are hard-coded in both
 * getItemViewType and the click guard, so the two must be kept in step.
 */
package reasoning.reasoning.reasoning.reasoning;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.MyViewHolder> {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder: 0 inflates card_item, 2
     * inflates card_void, and any other value inflates card_header.
     */
    private static final int ITEM_VIEW_CARD = 0;
    private static final int ITEM_VIEW_CARD_ABOUT_HEADER = 1;
    private static final int ITEM_VIEW_CARD_RATEUS = 2;
    private Context mContext;
    private List<Album> albumList;
    /**
     * Holds color resource ids, not color values, so they must be resolved through the context
     * before they can be used as colors.
     */
    int[] color = {R.color.md_indigo_A700, R.color.md_green_A700,
            R.color.md_orange_A700, R.color.md_yellow_A700, R.color.md_cyan_A700,
            R.color.md_indigo_A700, R.color.md_teal_A700, R.color.md_orange_A700, R.color.md_green_A700,
            R.color.md_indigo_A700};

    String cellcolor[] = {"#ad1457", "#ad1457", "#6a1b9a", "#c41411",
            "#3b50ce", "#f9a825", "#056f00", "#00695c", "#00695c", "#4e342e", "#0277bd",
            "#ff8f00", "#ad1457", "#6a1b9a", "#c41411",
            "#3b50ce", "#f9a825", "#056f00", "#00695c",
            "#c41411", "#4e342e"};

    private Integer[] mColor = {R.color.cell1, R.color.cell2, R.color.cell3,
            R.color.cell4, R.color.cell5, R.color.cell6, R.color.cell7,
            R.color.cell8, R.color.cell9, R.color.cell10};

    /**
     * Keeps the caller's list itself; getItemCount and onBindViewHolder read it directly, so the
     * list must not change size without the adapter being notified.
     */
    public AlbumsAdapter(Context mContext, List<Album> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        MyViewHolder holder;

        if (viewType == ITEM_VIEW_CARD) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_item, parent, false);
            holder = new MyViewHolder(itemView);
        } else if (viewType == ITEM_VIEW_CARD_RATEUS) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_void, parent, false);
            holder = new MyViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_header, parent, false);
            holder = new MyViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The album and the position are captured here and reused by the click listener below, so
        // a click acts on the row as it was when it was last bound.
        final Album album = albumList.get(position);

        // Only cards get an image and a click listener; header holders are created separately, so
        // they never carry a card's listener.
        if (getItemViewType(position) == ITEM_VIEW_CARD) {
            holder.title.setText(album.getName());
            holder.thumbnail.setImageResource(album.getThumbnail());

            // The listener is replaced on every bind, which keeps a recycled card from opening the
            // previous row's section.
            holder.CardBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // header positions are not clickable
                    if (position == 0 || position == 3 || position == 6 || position == 9) {
                        return;
                    }

                    // Maps the adapter position to the section index sent to MainListview,
                    // skipping the headers; for example position 4 sends 2, position 7 sends 4,
                    // and positions 10 and 11 both send 6 but with different tablename entries.
                    switch (position) {
                        case 1:

                            // Position 1 is the first card after header 0, so it opens section 0
                            // with tabname[1].
                            Intent KundliIntent = new Intent(mContext, MainListview.class);
                            KundliIntent.putExtra("position", 0);
                            KundliIntent.putExtra("title", album.getName());
                            // ReasoningActivity.tabname must have an entry at every clickable position
                            // up to 11, or this lookup throws.
                            KundliIntent.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(KundliIntent);
                            break;
                        case 2:
                            Intent PredictionIntent = new Intent(mContext, MainListview.class);
                            PredictionIntent.putExtra("position", 1);
                            PredictionIntent.putExtra("title", album.getName());
                            PredictionIntent.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(PredictionIntent);
                            break;


                        case 4:
                            Intent PredictionIntent2 = new Intent(mContext, MainListview.class);
                            PredictionIntent2.putExtra("position", 2);
                            PredictionIntent2.putExtra("title", album.getName());
                            PredictionIntent2.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(PredictionIntent2);
                            break;

                        case 5:
                            Intent PredictionIntent3 = new Intent(mContext, MainListview.class);
                            PredictionIntent3.putExtra("position", 3);
                            PredictionIntent3.putExtra("title", album.getName());
                            PredictionIntent3.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(PredictionIntent3);
                            break;

                        case 6:
                            Intent PredictionIntent4 = new Intent(mContext, MainListview.class);
                            PredictionIntent4.putExtra("position", position);
                            PredictionIntent4.putExtra("title", album.getName());
                            PredictionIntent4.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(PredictionIntent4);
                            break;

                        case 7:
                            Intent PredictionIntent5 = new Intent(mContext, MainListview.class);
                            PredictionIntent5.putExtra("position", 4);
                            PredictionIntent5.putExtra("title", album.getName());
                            PredictionIntent5.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(PredictionIntent5);
                            break;

                        case 8:
                            Intent PredictionIntent6 = new Intent(mContext, MainListview.class);
                            PredictionIntent6.putExtra("position", 5);
                            PredictionIntent6.putExtra("title", album.getName());
                            PredictionIntent6.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(PredictionIntent6);
                            break;

                        case 9:
                            Intent PredictionIntent61 = new Intent(mContext, MainListview.class);
                            PredictionIntent61.putExtra("position", 6);
                            PredictionIntent61.putExtra("title", album.getName());
                            PredictionIntent61.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(PredictionIntent61);
                            break;

                        // Sends the same section index as position 11, but tabname[10] tells the
                        // two apart; for example a tap here sends position 6, the album name and
                        // tabname[10].
                        case 10:
                            Intent PredictionIntent7 = new Intent(mContext, MainListview.class);
                            PredictionIntent7.putExtra("position", 6);
                            PredictionIntent7.putExtra("title", album.getName());
                            PredictionIntent7.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(PredictionIntent7);
                            break;

                        case 11:
                            Intent PredictionIntent8 = new Intent(mContext, MainListview.class);
                            PredictionIntent8.putExtra("position", 6);
                            PredictionIntent8.putExtra("title", album.getName());
                            PredictionIntent8.putExtra("tablename", ReasoningActivity.tabname[position]);
                            mContext.startActivity(PredictionIntent8);
                            break;


                    }
                }
            });
        } else {
            // Header rows show only the name and react to nothing.
            holder.title.setText(album.getName());
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Header slots are fixed by position, not by list content; a 12-item list has 4 headers
        // (0, 3, 6, 9) and 8 cards, and every position after 9 is a card.
        if (position == 0 || position == 3 || position == 6 || position == 9) {
            return ITEM_VIEW_CARD_ABOUT_HEADER;
        } else {
            return ITEM_VIEW_CARD;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so each position passed to onBindViewHolder is a valid
        // index into albumList.
        return albumList.size();
    }

    private void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The constructor looks up only title, thumbnail and CardBackground; the other public fields
     * stay null and must not be used without a lookup.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count, packtalktime, packprice;
        public ImageView thumbnail, overflow;
        public Button BuyNow;
        public LinearLayout CardBackground;
        public RelativeLayout like, rate;


        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.cardtext);
            thumbnail = (ImageView) view.findViewById(R.id.cardimage);
            CardBackground = (LinearLayout) view.findViewById(R.id.cardbackground);

        }
    }

}
