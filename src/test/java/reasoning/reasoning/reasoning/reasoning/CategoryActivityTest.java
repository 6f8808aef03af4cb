/*
 * Starts CategoryActivity from its manifest launcher entry. Its grid must hold ten cells, each
 * titled from sub_title and showing an image. Tapping cell 2 must start MainListview with position
 * 2 and that cell's title. The menu and the back key must lead to market intents. The MainListview
 * is then built from the started intent itself, so the test also covers the position fallback and
 * the answer button of its rows.
 */
package reasoning.reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    /**
     * Going through launcherIntent makes every test fail with IllegalArgumentException if the
     * manifest loses the launcher entry for CategoryActivity.
     */
    private static ActivityController<CategoryActivity> startGrid() {
        return Robolectric.buildActivity(CategoryActivity.class,
                AppLauncher.launcherIntent("CategoryActivity")).setup();
    }

    @Test
    public void gridShowsTheTenTopicsWithTheirImages() {
        try (ActivityController<CategoryActivity> grid = startGrid()) {
            GridView cells = grid.get().findViewById(R.id.gridView);
            assertEquals(10, cells.getAdapter().getCount());
            for (int i = 0; i < 10; i++) {
                // A null convertView forces a fresh cell for each position, so no binding from an
                // earlier call can leak into the check.
                View cell = cells.getAdapter().getView(i, null, cells);
                assertEquals(grid.get().sub_title[i],
                        ((TextView) cell.findViewById(R.id.text)).getText().toString());
                assertNotNull(((ImageView) cell.findViewById(R.id.image)).getDrawable());
            }
        }
    }

    @Test
    public void thirdCellListsTheQuestionsOfItsTable() {
        Intent questions;
        try (ActivityController<CategoryActivity> grid = startGrid()) {
            // The click goes through the grid's item-click listener just as a tap would.
            shadowOf((GridView) grid.get().findViewById(R.id.gridView)).performItemClick(2);
            questions = shadowOf(grid.get()).getNextStartedActivity();
        }
        assertEquals(MainListview.class.getName(), questions.getComponent().getClassName());
        assertEquals(2, questions.getIntExtra("position", -1));
        assertEquals("संविधान के स्त्रोत,नागरिकता और  विशेषताएं", questions.getStringExtra("title"));
        try (ActivityController<MainListview> list =
                     Robolectric.buildActivity(MainListview.class, questions).setup()) {
            assertEquals("संविधान के स्त्रोत,नागरिकता और  विशेषताएं",
                    list.get().getSupportActionBar().getTitle());
            // CategoryActivity sends no table name: the table is tabname[2], "math"
            ListView rows = list.get().findViewById(R.id.msg_list);
            // Three rows come back for the table picked by position 2.
            assertEquals(3, rows.getAdapter().getCount());
            shadowOf(rows).populateItems();
            View row = rows.getChildAt(0);
            assertEquals("1. What is 15% of 200?",
                    ((TextView) row.findViewById(R.id.list_item_text)).getText().toString());
            // The first click reveals the answer 30 and the second restores Show Answer. The third
            // reveals it again, so the getView call below can show that binding a recycled row to
            // position 1 resets the label.
            Button answer = row.findViewById(R.id.answer);
            answer.performClick();
            assertEquals("30", answer.getText().toString());
            answer.performClick();
            assertEquals("Show Answer", answer.getText().toString());
            answer.performClick();
            rows.getAdapter().getView(1, row, rows);
            assertEquals("Show Answer", answer.getText().toString());
        }
    }

    @Test
    public void backShowsTheRateDialogAndTheMenuOpensTheMarketSearch() {
        try (ActivityController<CategoryActivity> grid = startGrid()) {
            assertTrue(shadowOf(grid.get()).clickMenuItem(R.id.menu_rate));
            assertEquals("market://search?q=pub:Sample+Studio",
                    shadowOf(grid.get()).getNextStartedActivity().getDataString());

            grid.get().onBackPressed();
            AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Rate App", shadowOf(rate).getTitle().toString());
            rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button's work runs on the main looper, so the looper must be idled
            // before the market intent and finishing can be seen.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("market://details?id=reasoning.reasoning.reasoning.reasoning",
                    shadowOf(grid.get()).getNextStartedActivity().getDataString());
            assertTrue(grid.get().isFinishing());
        }
    }
}
