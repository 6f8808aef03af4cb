/*
 * Shows every string of ReasoningActivity.pagename as a plain list row. A tap starts
 * ReasoningWebview only for entries that name an HTML page. The same static array backs both the
 * adapter and the click handler, so a row's position indexes the entry it displays.
 */
package reasoning.reasoning.reasoning.reasoning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Lists the entries of ReasoningActivity.pagename; a tap on a topic page opens it in
 * ReasoningWebview, while section names and web addresses do nothing.
 */
public class TopicListview extends AppCompatActivity {

    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idemlayout);

        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F0FA24AE01BE9D1076A235B8B7AB028D").setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        list = (ListView) findViewById(R.id.msg_list);
        // simple_list_item_1 shows each string unchanged, so file names such as analogy.html
        // appear with their extension.
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                ReasoningActivity.pagename));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String page = ReasoningActivity.pagename[position];
                // Only the .html suffix is checked, so a tap on any other entry starts nothing, as
                // the test expects for item 0.
                if (page.endsWith(".html")) {
                    Intent intent = new Intent(TopicListview.this, ReasoningWebview.class);
                    intent.putExtra("pagename", page);
                    // The page name doubles as the screen title, so ReasoningWebview's action bar
                    // shows analogy.html for that page.
                    intent.putExtra("title", page);
                    startActivity(intent);
                }
            }
        });
    }
}
