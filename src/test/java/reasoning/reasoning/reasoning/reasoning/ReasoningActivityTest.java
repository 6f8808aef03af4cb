/*
 * Covers the home screen: the grid's headers and cards with their order and layout, and the
 * warning toast when no network is active. It also covers the rate dialog that the back key shows
 * until OK is chosen, and the menu's market search. startHome is shared with TopicPagesTest, so
 * both tests start the home screen the same way.
 */
package reasoning.reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReasoningActivityTest {

    /**
     * Idling the main looper after setup runs the work the activity posted, so the grid's rows
     * exist before any check.
     */
    static ActivityController<ReasoningActivity> startHome() {
        ActivityController<ReasoningActivity> home = Robolectric.buildActivity(
                ReasoningActivity.class, AppLauncher.launcherIntent("ReasoningActivity")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Returns the view's position in its window, x first and y second.
     */
    private static int[] at(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    @Test
    public void homeGridShowsHeadersAcrossTheColumnsAndCardsWithSubtextAndCover() {
        try (ActivityController<ReasoningActivity> home = startHome()) {
            View grid = home.get().findViewById(R.id.recycler_view);
            List<TextView> texts = AppLauncher.texts(grid);
            // 3 headers, then 11 cards of a title and a subtext each
            assertEquals(3 + 2 * 11, texts.size());
            // Each card adds two consecutive texts after the header at index 0, so the first three
            // cards begin at indices 1, 3 and 5.
            TextView header = texts.get(0);
            assertEquals("Reasoning Ability", header.getText().toString());
            View verbal = (View) texts.get(1).getParent();
            View nonVerbal = (View) texts.get(3).getParent();
            View logical = (View) texts.get(5).getParent();
            assertEquals("Verbal", texts.get(2).getText().toString());
            // A header more than twice a card's width spans several columns of the grid.
            assertTrue(header.getWidth() > 2 * verbal.getWidth());
            // the header row lies above the first card row, whose three cards stand side by side
            assertTrue(at(header)[1] < at(verbal)[1]);
            // The first and third cards share a top edge and x rises from left to right, which
            // puts the three cards in one row.
            assertEquals(at(verbal)[1], at(logical)[1]);
            assertTrue(at(verbal)[0] < at(nonVerbal)[0] && at(nonVerbal)[0] < at(logical)[0]);
            assertNotNull(((ImageView) verbal.findViewById(R.id.cardimage)).getDrawable());

            // Indices 7, 14, 23 and 24 fix the order of the rest of the grid, ending with the last
            // card's two texts.
            assertEquals("Tricks And Shortcuts", texts.get(7).getText().toString());
            assertEquals("Tips And Practice Sets", texts.get(14).getText().toString());
            assertEquals("MCQ Series", texts.get(23).getText().toString());
            assertEquals("Practice set", texts.get(24).getText().toString());
            // With the network state left at its default, no toast is shown.
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withoutNetworkTheHomeGridWarnsAndStillLoads() {
        ConnectivityManager connectivity =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network triggers the toast, yet the grid must still be filled.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try (ActivityController<ReasoningActivity> home = startHome()) {
            assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
            AppLauncher.text(home.get().findViewById(R.id.recycler_view), "MCQ Series");
        }
    }

    @Test
    public void backShowsTheRateDialogUntilOkIsChosen() {
        // The three launches in this test share preferences, so each one depends on the one before
        // it. The negative button leaves the dialog to appear again, OK clears isFirstRun, and
        // after that back finishes the screen at once.
        try (ActivityController<ReasoningActivity> home = startHome()) {
            home.get().onBackPressed();
            AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Rate App", shadowOf(rate).getTitle().toString());
            // The negative button finishes the screen without opening the market.
            rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(home.get().isFinishing());
            assertNull(shadowOf(home.get()).getNextStartedActivity());
        }
        try (ActivityController<ReasoningActivity> home = startHome()) {
            home.get().onBackPressed();
            AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(rate.isShowing());
            rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(home.get().getSharedPreferences("PREFERENCE", 0).getBoolean("isFirstRun", true));
            assertEquals("market://details?id=reasoning.reasoning.reasoning.reasoning",
                    shadowOf(home.get()).getNextStartedActivity().getDataString());
            assertTrue(home.get().isFinishing());
        }
        try (ActivityController<ReasoningActivity> home = startHome()) {
            home.get().onBackPressed();
            assertTrue(home.get().isFinishing());
            // Shown dialogs add up over the whole test, so a count of two means the third back
            // press showed none.
            assertEquals(2, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void rateMenuOpensTheMarketSearch() {
        try (ActivityController<ReasoningActivity> home = startHome()) {
            assertTrue(shadowOf(home.get()).clickMenuItem(R.id.menu_rate));
            assertEquals("market://search?q=pub:Example Studio",
                    shadowOf(home.get()).getNextStartedActivity().getDataString());
        }
    }
}
