/*
 * Follows home cards into the topic list and the web screens. The Verbal card opens TopicListview,
 * whose HTML entries open in ReasoningWebview from the topic asset folder while other entries
 * start nothing. The Tips card opens TipsWebview on the tips index. The tests also check that each
 * listed HTML page exists among the assets and that the back key walks the web history before
 * closing the page.
 */
package reasoning.reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class TopicPagesTest {

    /** Taps the home grid's card titled {@code title} and returns the intent it starts. */
    private static Intent tapHomeCard(String title) {
        // The intent is taken from the home activity's shadow before the controller closes, and
        // the caller builds the next screen from it.
        try (ActivityController<ReasoningActivity> home = ReasoningActivityTest.startHome()) {
            View card = (View) AppLauncher.text(
                    home.get().findViewById(R.id.recycler_view), title).getParent();
            card.performClick();
            return shadowOf(home.get()).getNextStartedActivity();
        }
    }

    private static String loadedUrl(Activity activity) {
        // Reads the URL last loaded into the webView1 WebView, as its Robolectric shadow records
        // it.
        return shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void verbalCardOpensTheTopicListWhosePagesOpenInTheWebView() {
        Intent topics = tapHomeCard("Verbal");
        assertEquals(TopicListview.class.getName(), topics.getComponent().getClassName());
        try (ActivityController<TopicListview> list =
                     Robolectric.buildActivity(TopicListview.class, topics).setup()) {
            assertEquals("Verbal", list.get().getSupportActionBar().getTitle());
            ListView rows = list.get().findViewById(R.id.msg_list);
            assertEquals(ReasoningActivity.pagename.length, rows.getAdapter().getCount());

            // Entry 0 is not an HTML page, so the tap must start nothing.
            shadowOf(rows).performItemClick(0);
            assertNull(shadowOf(list.get()).getNextStartedActivity());

            assertEquals("analogy.html", rows.getAdapter().getItem(2));
            shadowOf(rows).performItemClick(2);
            Intent page = shadowOf(list.get()).getNextStartedActivity();
            try (ActivityController<ReasoningWebview> web =
                         Robolectric.buildActivity(ReasoningWebview.class, page).setup()) {
                assertEquals("analogy.html", web.get().getSupportActionBar().getTitle());
                assertEquals("file:///android_asset/topic/analogy.html", loadedUrl(web.get()));
            }
        }
    }

    @Test
    public void everyTopicPageOfTheListShips() throws IOException {
        for (String page : ReasoningActivity.pagename) {
            if (page.endsWith(".html")) {
                // Opening throws IOException when the file is missing, which fails the test; close
                // releases the stream at once.
                RuntimeEnvironment.getApplication().getAssets().open("topic/" + page).close();
            }
        }
    }

    @Test
    public void backKeyGoesBackInTheWebHistoryElseClosesThePage() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ReasoningWebview.class)
                .putExtra("pagename", "analogy.html").putExtra("title", "analogy.html");
        try (ActivityController<ReasoningWebview> web =
                     Robolectric.buildActivity(ReasoningWebview.class, page).setup()) {
            WebView view = web.get().findViewById(R.id.webView1);
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            // With history available, back calls goBack once and the page stays open.
            shadowOf(view).setCanGoBack(true);
            web.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertEquals(1, shadowOf(view).getGoBackInvocations());
            assertFalse(web.get().isFinishing());

            shadowOf(view).setCanGoBack(false);
            // Keys other than back must neither navigate nor close the page.
            web.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(web.get().isFinishing());
            web.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertTrue(web.get().isFinishing());
        }
    }

    @Test
    public void tipsCardOpensTheTipsIndex() throws IOException {
        Intent tips = tapHomeCard("Tips");
        // The intent from the Tips card is used as it is; only the class built here decides which
        // screen runs.
        try (ActivityController<TipsWebview> web =
                     Robolectric.buildActivity(TipsWebview.class, tips).setup()) {
            assertEquals("Tips", web.get().getSupportActionBar().getTitle());
            assertEquals("file:///android_asset/tips/index.html", loadedUrl(web.get()));
            web.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(web.get().isFinishing());
        }
        // The index must also exist among the assets, not only be named in the loaded URL.
        RuntimeEnvironment.getApplication().getAssets().open("tips/index.html").close();
    }
}
