/*
 * Shows a grid of image cards and opens MainListview for the tapped cell, passing its index and
 * its Hindi subtitle. getData pairs each drawable in R.array.grid_image with the sub_title entry
 * at the same index before the adapter is built. A "PREFERENCE" flag, isFirstRun, is read once in
 * onCreate; while it is true, Back shows a rate dialog instead of closing. Choosing "ok" in the
 * dialog sets the flag to false and opens the app's store page, and both dialog buttons close the
 * activity.
 */
package reasoning.reasoning.reasoning.reasoning;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity {
	private GridView gridView;
	private GridViewAdapter gridAdapter;
	SqlLiteDbHelper dbHelper;
	Boolean isFirstRun;

	private String file_name[] = { "vastu.txt", "direction.txt","positive.txt", "health.txt", "nature.txt", "decoration.txt"
			,"solution.txt","dont.txt","abc.txt"
			};
	/**
	 * Indexed both by getData and by the click handler, so it needs an entry for each image in
	 * R.array.grid_image; with these ten titles, an eleventh image would throw in getData.
	 */
	String sub_title[] = {
			"भारत का संवैधानिक इतिहास",
			"संविधान सभा,प्रस्तावना  तथा सिद्धांत",
			"संविधान के स्त्रोत,नागरिकता और  विशेषताएं",
			"संवैधानिक अनुच्छेद",
			"भारतीय संविधान में वर्णित अनुसूचियां",
			"मौलिक अधिकार और मौलिक कर्तव्य",
			"संसद और भारतीय न्यायपालिका",
			"संघ व प्रदेश कार्यकारिणी",
			"संवैधानिक और संविधानेतर निकाय",
			"भारतीय संविधान प्रश्नोत्तरी" };

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		gridView = (GridView) findViewById(R.id.gridView);
		// getData decodes every bitmap at once on the main thread before the grid is shown.
		gridAdapter = new GridViewAdapter(this, R.layout.header_card, getData());
		gridView.setAdapter(gridAdapter);

		SharedPreferences preferences = getSharedPreferences("PREFERENCE",
				MODE_PRIVATE);
		// Read only here, so a change made by the dialog affects the next launch, not this
		// instance.
		isFirstRun = preferences.getBoolean("isFirstRun", true);
		/*
		 * click action on grid_item and pass intent on MainListview.java
		 */
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Intent intent = new Intent(CategoryActivity.this,MainListview.class);
				// The grid index equals the sub_title index because getData adds the items in
				// array order.
				intent.putExtra("position", position);
				intent.putExtra("title", sub_title[position]);
				startActivity(intent);
			}

		});
	}

	/*
	 * get the title and related image
	 */
	private ArrayList<ImageItem> getData() {
		final ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
		// The TypedArray must be recycled once read, which happens after the loop.
		TypedArray imgs = getResources().obtainTypedArray(R.array.grid_image);
		for (int i = 0; i < imgs.length(); i++) {
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					imgs.getResourceId(i, -1));
			imageItems.add(new ImageItem(bitmap, sub_title[i]));
		}
		imgs.recycle();
		return imageItems;
	}

	@Override
	public void onBackPressed() {
		getSharedPreferences("apprater", MODE_PRIVATE);

		// While the first-run flag is still true, every Back press shows the dialog, including
		// after "Remind me later".
		if (isFirstRun) {
			open();
		} else {
			finish();
		}
	}

	public void open() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Rate App");
		alertDialogBuilder.setMessage("If you enjoy using "+getResources().getString(R.string.app_name)+", please take a moment to rate it. Thanks for your support!");

		alertDialogBuilder.setPositiveButton("ok",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {

						// commit writes the change synchronously, so it is stored before the
						// activity finishes.
						getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
								.putBoolean("isFirstRun", false).commit();

						Intent i = new Intent(Intent.ACTION_VIEW);
						// Opens the store listing for this app's own package id.
						i.setData(Uri.parse("market://details?id="
								+ getPackageName()));
						try {
							startActivity(i);
						} catch (ActivityNotFoundException e) {
							// no app store on this device
						}
						// Runs whether or not a store app opened, so "ok" always leaves the
						// screen.
						finish();
					}
				});

		alertDialogBuilder.setNegativeButton("Remind me later",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_rate, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_rate:
			Intent i = new Intent(Intent.ACTION_VIEW);
			// Opens a store search for a publisher rather than for this app.
			i.setData(Uri
					.parse("market://search?q=pub:Sample+Studio"));
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				// no app store on this device
			}
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
