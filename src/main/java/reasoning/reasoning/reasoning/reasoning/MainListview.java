/*
 * Opens the question table the intent names and reads all its rows through SqlLiteDbHelper. Each
 * row becomes a map of question text and answer, and LazyAdapter renders these maps in the list.
 * The screen also loads a banner ad and takes its action bar title from the title extra.
 */
package reasoning.reasoning.reasoning.reasoning;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the questions of one table with LazyAdapter; the table is the "tablename" extra, or
 * ReasoningActivity.tabname at the "position" extra when none is sent.
 */
public class MainListview extends AppCompatActivity {

    /**
     * Keys of each row's map: the question goes under name and the answer column under desc.
     */
    static final String KEY_NAME = "name";
    static final String KEY_DESC = "desc";

    private ListView list;
    SqlLiteDbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idemlayout);

        dbHelper = new SqlLiteDbHelper(this);

        Bundle extras = getIntent().getExtras();
        String tablename = extras.getString("tablename");
        // A table name that is sent always wins. Only without one does the position index tabname,
        // so position 2 and no tablename read tabname[2].
        if (tablename == null) {
            tablename = ReasoningActivity.tabname[extras.getInt("position")];
        }

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F0FA24AE01BE9D1076A235B8B7AB028D").setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        getSupportActionBar().setTitle(extras.getString("title"));

        ArrayList<HashMap<String, String>> questions = new ArrayList<HashMap<String, String>>();
        // Rows arrive in rowid order and the list keeps that order; an empty table gives an empty
        // list.
        for (LalRowsData row : dbHelper.quizdata(tablename, null)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(KEY_NAME, row.getTitle());
            map.put(KEY_DESC, row.getDescription());
            questions.add(map);
        }

        list = (ListView) findViewById(R.id.msg_list);
        list.setAdapter(new LazyAdapter(this, questions));
    }
}
