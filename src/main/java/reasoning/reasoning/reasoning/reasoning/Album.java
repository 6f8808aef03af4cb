package reasoning.reasoning.reasoning.reasoning;

/**
 * One cell of the home grid: its name and the drawable shown as its cover.
 */
public class Album {
    private String name;
    private int thumbnail;

    /**
     * thumbnail is a drawable resource id, such as R.drawable.atom, not a decoded bitmap.
     */
    public Album(String name, int thumbnail) {
        this.name = name;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
