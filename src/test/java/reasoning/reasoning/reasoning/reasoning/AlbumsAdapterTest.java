/*
 * Checks AlbumsAdapter inside a plain host activity, on a three-column RecyclerView over twelve
 * albums that share one cover. The item titled Album 3 must have no click listener. The card
 * titled Album 4 must start MainListview with position 2, its title and tabname[4] as table name.
 * That MainListview must then list the first question of the named table.
 */
package reasoning.reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumsAdapterTest {

    @Test
    public void fourthCardOpensMainListviewOnItsTable() {
        Intent questions;
        // The intent is read inside this block and checked after it, once the host controller has
        // been closed.
        try (ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup()) {
            RecyclerView grid = new RecyclerView(host.get(), null);
            grid.setLayoutManager(new GridLayoutManager(host.get(), 3));
            List<Album> albums = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                albums.add(new Album("Album " + i, R.drawable.atom));
            }
            grid.setAdapter(new AlbumsAdapter(host.get(), albums));

            View header = (View) AppLauncher.text(grid, "Album 3");
            assertFalse(header.hasOnClickListeners());
            // The title view's parent is the card, so the click reaches the card's own listener.
            View card = (View) AppLauncher.text(grid, "Album 4").getParent();
            // This confirms the card sits at adapter position 4, which differs from the position
            // extra of 2 checked below, while tablename still names tabname[4].
            assertEquals(4, grid.getChildAdapterPosition(card));
            card.performClick();
            questions = shadowOf(host.get()).getNextStartedActivity();
        }
        assertEquals(MainListview.class.getName(), questions.getComponent().getClassName());
        assertEquals(2, questions.getIntExtra("position", -1));
        assertEquals("Album 4", questions.getStringExtra("title"));
        assertEquals(ReasoningActivity.tabname[4], questions.getStringExtra("tablename"));
        try (ActivityController<MainListview> list =
                     Robolectric.buildActivity(MainListview.class, questions).setup()) {
            // the table name wins over the position: genscience, not tabname[2]
            ListView rows = list.get().findViewById(R.id.msg_list);
            // populateItems makes the ListView create its row views; without it getChildAt(0)
            // would return null.
            shadowOf(rows).populateItems();
            assertEquals("1. The SI unit of force is", ((TextView) rows.getChildAt(0)
                    .findViewById(R.id.list_item_text)).getText().toString());
        }
    }
}
