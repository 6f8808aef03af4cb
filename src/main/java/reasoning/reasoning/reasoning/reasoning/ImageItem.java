package reasoning.reasoning.reasoning.reasoning;

import android.graphics.Bitmap;

/**
 * One cell of the constitution grid: the decoded image and its title.
 */
public class ImageItem {
	private Bitmap image;
	private String title;

	/**
	 * image is an already decoded Bitmap; GridViewAdapter shows it with setImageBitmap.
	 */
	public ImageItem(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
