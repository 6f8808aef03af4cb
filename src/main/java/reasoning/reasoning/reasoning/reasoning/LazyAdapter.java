/*
 * Backs a ListView of numbered quiz rows, each made from a map of strings. getView shows the row's
 * "name" value after its one-based number, and its button switches between the label "Show Answer"
 * and the row's "desc" value. The getters read a fixed key from the map at that position; a
 * missing key makes toString throw a NullPointerException.
 */
package reasoning.reasoning.reasoning.reasoning;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	/**
	 * Static, so it is shared by every instance and replaced by each new adapter's constructor.
	 */
	private static LayoutInflater inflater = null;
	public static Integer[] mColor = { Color.parseColor("#DD7500"),
			Color.parseColor("#718017"), Color.parseColor("#a200ff"),
			Color.parseColor("#cddc39"), Color.parseColor("#00aba9"),
			Color.parseColor("#ffc425"), Color.parseColor("#f37735"),
			Color.parseColor("#00aedb"), Color.parseColor("#00b159"),
			Color.parseColor("#d11141"), Color.parseColor("#009688"),
			Color.parseColor("#795548"), Color.parseColor("#607d8b"),
			Color.parseColor("#3f51b5"), Color.parseColor("#8bc34a"),
			Color.parseColor("#795548") };

	private int[] colors = { Color.parseColor("#33cc33"),
			Color.parseColor("#ab59f7"), Color.parseColor("#e6f81a"),
			Color.parseColor("#5eb6db"), Color.parseColor("#f44b17"),
			Color.parseColor("#1bf764"), Color.parseColor("#e4ba12"),
			Color.parseColor("#66ccff") };

	public LazyAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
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
		return data.get(position).get("name")
				.toString();
	}

	public String getSubTitle(int position) {
		return data.get(position).get("subname")
				.toString();
	}

	public String getDescription(int position) {
		return data.get(position).get("desc")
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
		// A recycled row keeps its views and is only re-labelled; a new row is inflated with no
		// parent.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.quiz_item_2, null);
			
		}
		TextView title = (TextView) vi.findViewById(R.id.list_item_text);
		final Button ans = (Button) vi.findViewById(R.id.answer);

		// Numbers rows from 1; position 0 with name "X" shows "1. X".
		title.setText((position + 1) + ". " + getTitle(position));
		// Resetting the label here stops a recycled row from still showing another row's answer.
		ans.setText("Show Answer");

		// toggles between the answer text and the "Show Answer" label
		ans.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The toggle depends on the current label alone, compared without regard to case.
				if (ans.getText().toString().equalsIgnoreCase("Show Answer")) {
					ans.setText(getDescription(position));
				} else {
					ans.setText("Show Answer");
				}
				
			}
		});

		return vi;

	}
}
