/*
 * Backs a ListView of multiple-choice questions, each built from a map of strings. getView fills
 * the question with its one-based number, four options labelled A to D, and a subtitle listing all
 * options and the answer. The answer button switches between "Show Answer" and the "answer" value,
 * and the explain button opens a dialog with the "explain" value. Each getter reads one fixed key
 * from the map at that position; a missing key makes toString throw a NullPointerException.
 */
package reasoning.reasoning.reasoning.reasoning;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapter2 extends BaseAdapter {

    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    /**
     * Static, so it is shared by every instance and replaced by each new adapter's constructor.
     */
    private static LayoutInflater inflater = null;

    private int[] colors = {Color.parseColor("#33cc33"),
            Color.parseColor("#ab59f7"), Color.parseColor("#e6f81a"),
            Color.parseColor("#5eb6db"), Color.parseColor("#f44b17"),
            Color.parseColor("#1bf764"), Color.parseColor("#e4ba12"),
            Color.parseColor("#66ccff")};

    public LazyAdapter2(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        // Returns the row's one-based number, not its map; position 0 gives 1.
        return position + 1;
    }

    public String getTitle(int position) {
        return data.get(position).get("title")
                .toString();
    }

    public String getOption1(int position) {
        return data.get(position).get("one")
                .toString();
    }

    public String getOption2(int position) {
        return data.get(position).get("two")
                .toString();
    }

    public String getOption3(int position) {
        return data.get(position).get("three")
                .toString();
    }

    public String getOption4(int position) {
        return data.get(position).get("four")
                .toString();
    }

    public String getAnswer(int position) {
        return data.get(position).get("answer")
                .toString();
    }

    public String getExplain(int position) {
        return data.get(position).get("explain")
                .toString();
    }

    public String getSubTitle(int position) {
        return data.get(position).get("subname")
                .toString();
    }

    public String getArtist(int position) {

        return data.get(position).get("read").toString();

    }

    public String getDuration(int position) {
        return data.get(position).get("bookmark")
                .toString();

    }

    public String getImg(int position) {
        // Returns the same fixed string for every position.
        return "abc";
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row keeps its views and is refilled below; only a missing row is inflated,
        // with no parent.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.quiz_item, null);
        }
        TextView title = (TextView) vi.findViewById(R.id.list_item_text);
        TextView subtitle = (TextView) vi.findViewById(R.id.subtitle);
        TextView opt1 = (TextView) vi.findViewById(R.id.one);
        TextView opt2 = (TextView) vi.findViewById(R.id.two);
        TextView opt3 = (TextView) vi.findViewById(R.id.three);
        TextView opt4 = (TextView) vi.findViewById(R.id.four);
        final Button ans = (Button) vi.findViewById(R.id.answer);
        Button Explain = (Button) vi.findViewById(R.id.explain);

        // Position 2 with title "Q" shows "3. Q"; the options follow as "A. ", "B. ", "C. " and
        // "D. " before each value.
        title.setText((position + 1) + ". " + getTitle(position));
        opt1.setText("A. " + getOption1(position));
        opt2.setText("B. " + getOption2(position));
        opt3.setText("C. " + getOption3(position));
        opt4.setText("D. " + getOption4(position));

        // Reset and rebound on every getView so a recycled view neither shows another row's answer
        // nor clicks with that row's position.
        ans.setText("Show Answer");
        ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ans.getText().toString().equalsIgnoreCase("Show Answer")) {
                    ans.setText(getAnswer(position));
                    // Logs the explanation at error level each time the answer is revealed.
                    Log.e("Explaination : ", getExplain(position));
                } else {
                    ans.setText("Show Answer");
                }
            }
        });
        // Rebound on each getView for the same reason as the answer button, so the dialog shows
        // this row's explanation.
        Explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertbox = new AlertDialog.Builder(
                        view.getRootView().getContext());
                alertbox.setMessage(getExplain(position));
                alertbox.setTitle("Explanation");
                alertbox.show();
            }
        });

        // Options a, b, c, d with answer b give "option1 a option2 b option3 c option4 d answer
        // b".
        subtitle.setText("option1 " + getOption1(position) + " option2 " + getOption2(position) + " option3 " + getOption3(position) + " option4 "
                + getOption4(position) + " answer " + getAnswer(position));
        return vi;
    }
}
