/*
 * Binds each ImageItem of the backing list to one grid cell: it reuses a recycled cell when the
 * grid offers one and inflates the cell layout otherwise, then fills the cell's text and image
 * views from the item.
 */
package reasoning.reasoning.reasoning.reasoning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid adapter of CategoryActivity: inflates the given cell layout for each ImageItem and shows
 * its image and title.
 */
public class GridViewAdapter extends ArrayAdapter<ImageItem> {

	private Context context;
	/**
	 * The cell layout must contain a TextView with id text and an ImageView with id image, because
	 * getView looks up both by id in every cell.
	 */
	private int layoutResourceId;

	public GridViewAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// Passing the parent with attachToRoot false applies the layout's own parameters and
			// leaves adding the view to the grid.
			row = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
		}
		ImageItem item = getItem(position);
		((TextView) row.findViewById(R.id.text)).setText(item.getTitle());
		((ImageView) row.findViewById(R.id.image)).setImageBitmap(item.getImage());
		return row;
	}
}
