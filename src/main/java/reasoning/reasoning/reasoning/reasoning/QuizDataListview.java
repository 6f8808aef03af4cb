/*
 * Shows one quiz as a list. onCreate reads the position, file_name, title and phrase_id extras and
 * sets the action bar title. It then splits an asset text file into title, category and story
 * arrays and starts AddTask. AddTask fetches rows from dbHelper.quizdata off the main thread,
 * turns each into a map keyed by the KEY_ constants, and binds them to the ListView through
 * LazyAdapter2. The adapter field stays null until AddTask finishes, and the list has no rows to
 * tap before then.
 */
package reasoning.reasoning.reasoning.reasoning;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
public class QuizDataListview extends AppCompatActivity {
    // Declare Variables
    int k = 0;
    private ListView list;
    private Context context;
    public int pos;
    /**
     * Initial capacity only; setTextDisplay replaces category, mTitle and story with arrays a
     * third as long as the segment count.
     */
    private String[] category = new String[1000];
    private String[] textFile;
    private String[] mTitle = new String[1000];
    private String[] story = new String[1000];

    private LazyAdapter2 adapter;
    /**
     * Keys under which AddTask stores each row's fields in the map handed to LazyAdapter2.
     */
    static final String KEY_ID = "id";
    static final String KEY_TITLE = "title";
    static final String KEY_ARTIST = "read";
    static final String KEY_ONE = "one";
    static final String KEY_TWO = "two";
    static final String KEY_THREE = "three";
    static final String KEY_FOUR = "four";
    static final String KEY_DESC = "answer";
    static final String KEY_EXPLAIN = "explain";
    static final String KEY_SUBTITLE="subname";

    static final String KEY_THUMB_URL = "thumb_url";
    static final String KEY_DURATION = "bookmark";

    String file_name;

    String sub_title;
    String phrase_id;
    SqlLiteDbHelper dbHelper;

    /**
     * Segment k goes to mTitle, category or story by k % 3, always at slot k / 3. With 7 segments
     * the arrays get length 2. At k = 6 the write to mTitle[2] throws, the catch below ends the
     * method, and the seventh segment is dropped, so only complete triples land. Open and read
     * failures are caught the same way and only printed.
     */
    private void setTextDisplay() {

        try
        {
            InputStream is = getAssets().open(file_name);

            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();

            Log.i("Size",size+"***");
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            textFile = (new String(buffer)).split("@xyz@");


            mTitle = new String[textFile.length/3];
            category=new String[textFile.length/3];
            story = new String[textFile.length/3];

            // Runs until the index passes the end of the data; the resulting exception ends the loop.
            while(true)
            {
                if(k%3==0)
                {
                    mTitle[k/3]=textFile[k];
                }
                else if(k%3==1)
                {
                    category[k/3]=textFile[k];
                }
                else if(k%3==2)
                {
                    story[k/3]=textFile[k];
                }

                k++;


            }

        } catch (Exception ex) {
            System.out.println("excepton occur"+ex);
        }

    }


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idemlayout);

        dbHelper = new SqlLiteDbHelper(this);

        // getExtras() must return non-null, so the launching intent has to carry these extras;
        // file_name is used both as the asset path and as a database query argument.
        pos = getIntent().getExtras().getInt("position");
        file_name = getIntent().getExtras().getString("file_name");
        sub_title= getIntent().getExtras().getString("title");
        phrase_id = getIntent().getExtras().getString("phrase_id");

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F0FA24AE01BE9D1076A235B8B7AB028D").setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);


        getSupportActionBar().setTitle(sub_title);

        setTextDisplay();

        // Locate the listview in the layout
        list = (ListView) findViewById(R.id.msg_list);


        // Started only after list is found, because onPostExecute sets the adapter on it.
        new AddTask().execute();


        // Capture button clicks on ListView items
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {


                Log.e("title",adapter.getTitle(position));
                Log.e("option1",adapter.getOption1(position));
                Log.e("option2",adapter.getOption2(position));
                Log.e("option3",adapter.getOption3(position));
                Log.e("option4",adapter.getOption4(position));
                Log.e("answer",adapter.getAnswer(position));

            }
        });
    }


    @Override
    public void onResume()
    {
        super.onResume();  // Always call the superclass method first

    }
    /**
     * onPreExecute shows the dialog, doInBackground builds the row maps on a worker thread, and
     * onPostExecute dismisses the dialog and binds the adapter on the main thread, in that order.
     */
    class AddTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> astro = new ArrayList<HashMap<String, String>>();
        ProgressDialog dialog = new ProgressDialog(QuizDataListview.this);

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(
                Void... params) {
            ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();
            ArrayList<LalRowsData> Messagedata = dbHelper.quizdata(file_name, phrase_id);

            for (int i = 0; i < Messagedata.size(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();

                // KEY_ID holds the row's index in the query result, for example "0" for the first
                // row.
                map.put(KEY_ID,String.valueOf(i));

                map.put(KEY_TITLE, Messagedata.get(i).getTitle());
                map.put(KEY_ONE, Messagedata.get(i).getOne());
                map.put(KEY_TWO, Messagedata.get(i).getTwo());
                map.put(KEY_THREE,Messagedata.get(i).getThree());
                map.put(KEY_FOUR,Messagedata.get(i).getFour());
                map.put(KEY_DESC,Messagedata.get(i).getDescription());
                map.put(KEY_EXPLAIN,Messagedata.get(i).getExplain());

                // Adding HashList to ArrayList
                songsList.add(map);
            }

                return songsList;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> songsList) {


            dialog.dismiss();


            // Done here rather than in doInBackground because views may only be touched on the
            // main thread.
            adapter = new LazyAdapter2(QuizDataListview.this, songsList);
            // Set the adapter to the ListView
            list.setAdapter(adapter);



        }

        @Override
        protected void onPreExecute() {

            // Not cancelable, so only onPostExecute removes it.
            dialog.setMessage("LOADING...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
