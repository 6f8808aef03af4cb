/*
 * Shows the home screen as a three-column grid of fourteen captioned image cells, and the cells at
 * positions 0, 4 and 8 span the full row as section headers. onCreate wires the RecyclerView with
 * its span lookup, spacing decoration and ReasoningAdapter, then prepareAlbums fills albumList and
 * notifies the adapter. A toast warns when no network is connected. isFirstRun is read once from
 * the "PREFERENCE" file and decides whether back asks for a store rating before finishing. The
 * options menu opens a store search for the publisher.
 */
package reasoning.reasoning.reasoning.reasoning;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReasoningActivity extends AppCompatActivity {

    /**
     * Public static lookup tables. pagename mixes section labels, .html page names and web
     * addresses in one array, so entries are addressed by index.
     */
    public static String[] pagename = {"verbal reasoning", "alphabet.html", "analogy.html", "syllogism.html", "classification.html", "series.html", "coding_decoding.html", "direction_and_distance.html", "blood_relation.html","symbols_and_notation.html","ranking_and_arrangement.html","calendar.html","finding_the_missing_number.html","arrangement_of_words_in_logical_order.html","input.html","bodmas.html",
            "Non Verbal Reasoning",
            "cube_and_dice.html","find_lost_diagram.html","mirror_and_water_reflection.html","complete_mirror_image.html","hidden_shape.html","venn_diagram.html",
            "Logical Reasoning",
            "cause_and_effect.html","statement_and_conclusion.html","statement_assumptions.html","courses_of_action.html","data_sufficiency.html","data_interpretation.html",
            "problems_solving.html","puzzle.html","paper_folding.html","http://appsite.example/Reasoningpdf/ReasoningNotes_2","http://appsite.example/Reasoningpdf/ReasoningNotes_2"};
    public static String[] subtext = {"verbal reasoning", "Verbal", "Non-Verbal", "Logical","Notes" ,"Verbal", "Non-Verbal", "Logical","Practice set" ,"Practice set","Practice set" ,"Practice set","Practice set" ,"Practice set"};
    public static String[] tabname = {"abc", "history", "math", "biology", "genscience", "computer", "const", "abc","general","historyquestion","prize","rail","yogna"};

    private List<Album> albumList;

    private RecyclerView recyclerView;
    private ReasoningAdapter adapter;
    SqlLiteDbHelper dbHelper;
    HashMap<String, String> map;

    /**
     * Read once in onCreate; the rate dialog's ok button writes false to preferences but leaves
     * this field unchanged, so the change only shows on a later launch.
     */
    Boolean isFirstRun;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        albumList = new ArrayList<>();
        adapter = new ReasoningAdapter(this, albumList);


        if (!isNetworkAvailable()) {
            Toast.makeText(ReasoningActivity.this, "No internet connection.", Toast.LENGTH_LONG).show();
        }

        SharedPreferences pref = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        isFirstRun = pref.getBoolean("isFirstRun", true);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this,3);

        // Header cells span the full row
        ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch(position){
                    case 0:
                    case 4:
                    case 8:
                        return 3;
                    default:
                        return 1;
                }
            }

        });


        recyclerView.setLayoutManager(mLayoutManager);

        // The decoration's spanCount of 50 is set apart from the grid's 3 columns; spacing is 5 dp
        // converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(50, dpToPx(5), true));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        prepareAlbums();
    }


    /**
     * Pairs celltext[i] with covers[i] for i from 0 to 13, so only the first 14 covers are used.
     * Items are added after the adapter was attached, so notifyDataSetChanged is what makes the
     * grid show them. A new cell needs entries at the same index in both arrays, and the header
     * positions in the span lookup must move if it lands before them.
     */
    private void prepareAlbums() {

        int[] covers = new int[]{
                R.drawable.verbal,
                R.drawable.verbal,
                R.drawable.nonverbal,
                R.drawable.logic,
                R.drawable.logic,
                R.drawable.nverbal,
                R.drawable.nnonverbal,
                R.drawable.nlogical,
                R.drawable.nlogical,
                R.drawable.pone,
                R.drawable.ptwo,
                R.drawable.pthree,
                R.drawable.pfour, R.drawable.pfive, R.drawable.chnotepad, R.drawable.atom, R.drawable.bacteria, R.drawable.bhnotepad, R.drawable.atom, R.drawable.science, R.drawable.phnotepad, R.drawable.atom, R.drawable.flask, R.drawable.chnotepad, R.drawable.atom, R.drawable.bacteria, R.drawable.bhnotepad, R.drawable.atom, R.drawable.science, R.drawable.bhnotepad,R.drawable.phnotepad, R.drawable.atom, R.drawable.flask, R.drawable.chnotepad, R.drawable.atom, R.drawable.bacteria, R.drawable.bhnotepad, R.drawable.atom, R.drawable.science, R.drawable.bhnotepad, R.drawable.bhnotepad, R.drawable.atom, R.drawable.science, R.drawable.bhnotepad};

        String[] celltext = {"Reasoning Ability","Verbal","Non-Verbal","Logical", "Tricks And Shortcuts","Verbal", "Non-Verbal", "Logical", "Tips And Practice Sets","Tips", "Practice Sets",
                "Mock Tests", "Speed Test", "MCQ Series"}
                ;

        Album a = new Album(celltext[0], covers[0]);
        albumList.add(a);
        a = new Album(celltext[1], covers[1]);
        albumList.add(a);
        a = new Album(celltext[2], covers[2]);
        albumList.add(a);
        a = new Album(celltext[3], covers[3]);
        albumList.add(a);
        a = new Album(celltext[4], covers[4]);
        albumList.add(a);
        a = new Album(celltext[5], covers[5]);
        albumList.add(a);
        a = new Album(celltext[6], covers[6]);
        albumList.add(a);
        a = new Album(celltext[7], covers[7]);
        albumList.add(a);
        a = new Album(celltext[8], covers[8]);
        albumList.add(a);
        a = new Album(celltext[9], covers[9]);
        albumList.add(a);
        a = new Album(celltext[10], covers[10]);
        albumList.add(a);
        a = new Album(celltext[11], covers[11]);
        albumList.add(a);
        a = new Album(celltext[12], covers[12]);
        albumList.add(a);
        a = new Album(celltext[13], covers[13]);
        albumList.add(a);


        adapter.notifyDataSetChanged();
    }

    /**
     * Scales by the display density and rounds to whole pixels; at density 2.0, 5 dp becomes 10
     * px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * On a first run, back shows the rating dialog instead of leaving, and that dialog's buttons
     * finish the activity; otherwise back finishes at once.
     */
    @Override
    public void onBackPressed() {

        getSharedPreferences("apprater", MODE_PRIVATE);
        if (isFirstRun) {
            open();

        } else {
            ReasoningActivity.this.finish();
        }
    }

    /**
     * Either button finishes the activity. ok stores isFirstRun as false so later launches skip
     * the dialog, then opens this package's store page. If no app handles the market URI, the
     * exception is ignored and the activity still finishes. Remind me later leaves the flag true,
     * so the dialog comes back on a later launch.
     */
    public void open() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Rate App");
        alertDialogBuilder
                .setMessage("If you enjoy using " + getResources().getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // commit() writes synchronously, so the flag is stored before finish()
                        // runs.
                        getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("market://details?id="
                                + ReasoningActivity.this.getPackageName()));
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            // no app store on this device
                        }
                        finish();

                    }
                })
                .setNegativeButton("Remind me later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ReasoningActivity.this.finish();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        /**
         * The column comes from the adapter position modulo spanCount, and integer arithmetic
         * multiplies before dividing. Example with spanCount 50 and spacing 10: position 4 gives
         * column 4, left = 10 - 40 / 50 = 10, right = 50 / 50 = 1, top = 5 because 4 < 50, and
         * bottom = 5. Without includeEdge, only positions from spanCount on get a top offset.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing / 2 ;
                }
                outRect.bottom = spacing/2; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }



    /**
     * Inflates menu_rate; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_rate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A handled item returns true to consume the event, and any other item falls back to the
        // superclass. A device without a store app is ignored by the catch below.
        if (item.getItemId() == R.id.menu_rate) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://search?q=pub:" + "Example Studio"));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // no app store on this device
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * getActiveNetworkInfo returns null when no network is active, which counts as offline; the
     * result only decides whether the toast appears.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
