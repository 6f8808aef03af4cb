/*
 * Feeds a RecyclerView from a list of Album objects, drawing rows 0, 4 and 8 as headers and every
 * other row as a card. getItemViewType decides the kind of each row, onCreateViewHolder inflates
 * the matching layout into the one MyViewHolder class, and onBindViewHolder fills a card's name,
 * subtitle and image and attaches a click listener. The listener turns the clicked position into
 * an Intent for another screen. It reads the per-row subtitle, page and table names from static
 * arrays on ReasoningActivity, so those arrays have to line up index for index with albumList.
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

public class ReasoningAdapter extends RecyclerView.Adapter<ReasoningAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Stored as passed in, not copied, and read on every bind and count. A change to this list
     * shows only once RecyclerView is told through its notify methods.
     */
    private List<Album> albumList;
    int[] color =new int[]{R.color.md_indigo_A700,R.color.md_green_A700,R.color.md_orange_A700,R.color.md_yellow_A700,
                                 R.color.md_cyan_A700,R.color.md_indigo_A700,R.color.md_teal_A700,R.color.md_orange_A700,
                                 R.color.md_green_A700,R.color.md_indigo_A700};

    String cellcolor[]=new String[]{"#ad1457","#ad1457","#6a1b9a","#c41411","#3b50ce",
                                            "#f9a825","#056f00","#00695c","#00695c","#4e342e","#0277bd","#ff8f00","#ad1457",
                                            "#6a1b9a","#c41411","#3b50ce","#f9a825","#056f00","#00695c",
                                            "#c41411","#4e342e"};

    /**
     * Row kinds handed from getItemViewType to onCreateViewHolder. RecyclerView only needs them to
     * be distinct, and their numbers carry no other meaning.
     */
    private static final int ITEM_VIEW_CARD=0;
    private static final int ITEM_VIEW_CARD_ABOUT_HEADER=1;
    private static final int ITEM_VIEW_CARD_RATEUS=2;
    private Integer[] mColor =new Integer[]{
            R.color.cell1,R.color.cell2,R.color.cell3,R.color.cell4,R.color.cell5,R.color.cell6,
            R.color.cell7,R.color.cell8,R.color.cell9,R.color.cell10};

    /**
     * One holder shape serves all three layouts. It looks up the card text, subtext, image and
     * background by id, and any id a layout lacks leaves that field null. Header rows are bound
     * through title alone, so the header layout needs the cardtext id, while card rows need all
     * four.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title,subtitle;
        public ImageView thumbnail, overflow;
        public Button BuyNow;
        public RelativeLayout like,rate;
        public TextView packtalktime,packprice;
        public LinearLayout CardBackground;


        public MyViewHolder(View view){
            super(view);
            title=(TextView) view.findViewById(R.id.cardtext);
            subtitle=(TextView) view.findViewById(R.id.cardsubtext);
            thumbnail=(ImageView) view.findViewById(R.id.cardimage);
            CardBackground=(LinearLayout) view.findViewById(R.id.cardbackground);

        }
    }

    /**
     * Keeps the context used both to start activities from click listeners and to show toasts.
     */
    public ReasoningAdapter(Context mContext, List<Album> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder;
        // Any type other than the two checked here falls to the header layout. For example,
        // position 4 gives type 1 from getItemViewType and inflates card_header.
        if(viewType== ITEM_VIEW_CARD) {
            // Passing the parent lets the layout's params resolve against it, and false leaves
            // attaching the view to RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);
            holder = new MyViewHolder(view);
        }
        else if(viewType==ITEM_VIEW_CARD_RATEUS){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_void, parent, false);

            holder = new MyViewHolder(view);
        }
        else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_header, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Fetched for both row kinds, so position must lie inside albumList. Card rows also index
        // ReasoningActivity.subtext with the same number.
        final Album album =albumList.get(position);

        // Card rows get text, image and navigation; every other row takes the branch at the end
        // and gets only the name.
        if(getItemViewType(position)==ITEM_VIEW_CARD) {
            holder.title.setText(album.getName());
            holder.subtitle.setText(ReasoningActivity.subtext[position]);
            holder.thumbnail.setImageResource(album.getThumbnail());
            // A new listener is set on every bind, so a recycled holder navigates for the row it
            // now shows. The captured position and album are those of this bind.
            holder.CardBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position==0 || position==4 || position==8) {
                        // header rows do nothing on click
                    }
                    else if(position>8 && position!=10 && position!=11 && position!=12 && position!=13){
                        // The outer test lets through 9 and anything from 14 up. Position 9 opens
                        // TipsWebview with pagename index.html, which that activity loads from its
                        // tips asset folder.
                        if (position == 9) {
                            Intent KundliIntent = new Intent(mContext, TipsWebview.class);

                            KundliIntent .putExtra("position",position);
                            KundliIntent.putExtra("title", album.getName());
                            KundliIntent.putExtra("pagename", "index.html");
                            mContext.startActivity(KundliIntent );
                        }
                        else if (position == 11) {
                            Intent KundliIntent = new Intent(mContext, QuizDataListview.class);
                            KundliIntent.putExtra("position",position);
                            KundliIntent.putExtra("title", album.getName());

                                KundliIntent.putExtra("file_name", "Model1");


                            mContext.startActivity(KundliIntent);
                        }
                        else if (position == 12) {
                            Intent KundliIntent = new Intent(mContext, MainListview.class);
                            KundliIntent.putExtra("position",0);
                            KundliIntent.putExtra("title", album.getName());

                                KundliIntent.putExtra("file_name", "Model1");


                            mContext.startActivity(KundliIntent);
                        }
                        else {
                        // Each case sends MainListview a compact "position" extra that can differ
                        // from the adapter position: case 7 sends 4, case 9 sends 6, and case 6
                        // passes the adapter position itself. "tablename" still comes from tabname
                        // at the adapter position.
                        switch (position) {
                            case 1: {
                                Intent KundliIntent = new Intent(mContext, MainListview.class);
                                KundliIntent.putExtra("position", 0);
                                KundliIntent.putExtra("title", album.getName());

                                    // ReasoningActivity.tabname is indexed by adapter position, not by
                                    // the "position" extra above.
                                    KundliIntent.putExtra("tablename",ReasoningActivity.tabname[position]);

                                mContext.startActivity(KundliIntent);
                            }
                            break;
                            case 2: {
                                Intent PredictionIntent = new Intent(mContext, MainListview.class);
                                PredictionIntent.putExtra("position", 1);
                                PredictionIntent.putExtra("title", album.getName());

                                    PredictionIntent.putExtra("tablename", ReasoningActivity.tabname[position]);


                                mContext.startActivity(PredictionIntent);
                            }
                            break;
                            case 4: {
                                Intent PredictionIntent = new Intent(mContext, MainListview.class);
                                PredictionIntent.putExtra("position", 2);
                                PredictionIntent.putExtra("title", album.getName());

                                    PredictionIntent.putExtra("tablename", ReasoningActivity.tabname[position]);


                                mContext.startActivity(PredictionIntent);
                            }
                            break;
                            case 5: {
                                Intent PredictionIntent = new Intent(mContext, MainListview.class);
                                PredictionIntent.putExtra("position", 3);
                                PredictionIntent.putExtra("title", album.getName());

                                    PredictionIntent.putExtra("tablename", ReasoningActivity.tabname[position]);


                                mContext.startActivity(PredictionIntent);
                            }
                            break;
                            case 6: {
                                Intent PredictionIntent = new Intent(mContext, MainListview.class);
                                PredictionIntent.putExtra("position", position);
                                PredictionIntent.putExtra("title", album.getName());

                                    PredictionIntent.putExtra("tablename", ReasoningActivity.tabname[position]);


                                mContext.startActivity(PredictionIntent);
                            }
                            break;
                            case 7: {
                                Intent PredictionIntent = new Intent(mContext, MainListview.class);
                                PredictionIntent.putExtra("position", 4);
                                PredictionIntent.putExtra("title", album.getName());

                                    PredictionIntent.putExtra("tablename", ReasoningActivity.tabname[position]);


                                mContext.startActivity(PredictionIntent);
                            }
                            break;
                            case 8: {
                                Intent PredictionIntent = new Intent(mContext, MainListview.class);
                                PredictionIntent.putExtra("position", 5);
                                PredictionIntent.putExtra("title", album.getName());

                                    PredictionIntent.putExtra("tablename", ReasoningActivity.tabname[position]);


                                mContext.startActivity(PredictionIntent);
                            }
                            break;
                            case 9: {
                                Intent PredictionIntent = new Intent(mContext, MainListview.class);
                                PredictionIntent.putExtra("position", 6);
                                PredictionIntent.putExtra("title", album.getName());

                                    PredictionIntent.putExtra("tablename", ReasoningActivity.tabname[position]);

                                mContext.startActivity(PredictionIntent);
                            }
                            break;
                            case 10: {
                                Intent PredictionIntent = new Intent(mContext, MainListview.class);
                                PredictionIntent.putExtra("position", 6);
                                PredictionIntent.putExtra("title", album.getName());

                                    PredictionIntent.putExtra("tablename", ReasoningActivity.tabname[position]);

                                mContext.startActivity(PredictionIntent);
                            }
                            break;
                            case 11: {
                                Intent KundliIntent = new Intent(mContext, MainListview.class);
                                KundliIntent.putExtra("position", 6);
                                KundliIntent.putExtra("title", album.getName());

                                    KundliIntent.putExtra("tablename", ReasoningActivity.tabname[position]);

                                mContext.startActivity(KundliIntent);
                            }
                            break;

                        }
                        }
                    }
                    else {
                        // Reached by positions 1 to 8 other than the headers, and by 10 to 13,
                        // since these fail the test above. For example, position 5 opens
                        // TopicListview with pagename[5], and position 10 opens it with
                        // pagename[10].
                        Intent KundliIntent = new Intent(mContext, TopicListview.class);
                        KundliIntent.putExtra("position",position);
                        KundliIntent.putExtra("title", album.getName());

                            KundliIntent.putExtra("pagename", ReasoningActivity.pagename[position]);

                        mContext.startActivity(KundliIntent);
                    }
                }
            });

    }
    else{
            // Header rows get only the name. RecyclerView recycles holders per view type, so a
            // header holder never carries a card's click listener.
            holder.title.setText(album.getName());
    }
 }

    @Override
    public int getItemViewType(int position) {
        // Fixed positions, not Album data, decide the header rows, so inserting or removing an
        // item shifts rows without moving these indexes.
        if(position==0||position==4||position==8){
            return ITEM_VIEW_CARD_ABOUT_HEADER;
        }
        return ITEM_VIEW_CARD;
    }

    @Override
    public int getItemCount() {
        // The row count follows albumList alone; the static ReasoningActivity arrays are not
        // checked against it.
        return albumList.size();
    }

    /**
     * Shows the message as a short toast using the context given to the constructor.
     */
    private void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }


}
