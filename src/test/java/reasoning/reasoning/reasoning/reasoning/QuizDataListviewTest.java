/*
 * Opens QuizDataListview for file Model1, waits for its background load and checks the three rows
 * it shows. The checks cover question numbering, lettered options, the toggling answer button, the
 * explanation dialog and the reset on row reuse. A second test checks that each table in tabname,
 * and Model1, holds at least one question in the database built from the assets.
 */
package reasoning.reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizDataListviewTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void mockTestListsModel1WithAnswersAndExplanations() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizDataListview.class)
                .putExtra("position", 11).putExtra("title", "Mock Tests")
                .putExtra("file_name", "Model1");
        try (ActivityController<QuizDataListview> quiz =
                     Robolectric.buildActivity(QuizDataListview.class, intent).setup()) {
            // The latest dialog right after setup is the loading dialog, which must be gone once
            // the rows arrive.
            Dialog loading = ShadowDialog.getLatestDialog();
            ListView list = quiz.get().findViewById(R.id.msg_list);
            // the rows are made on AsyncTask's background thread, then handed to the main looper
            for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
                // Polling stops as soon as the adapter is set, or after 100 rounds of 50 ms, about
                // five seconds. Idling the main looper each round delivers the result posted from
                // the background thread.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(loading.isShowing());
            assertEquals("Mock Tests", quiz.get().getSupportActionBar().getTitle());
            assertEquals(3, list.getAdapter().getCount());

            shadowOf(list).populateItems();
            View row = list.getChildAt(1);
            assertEquals("2. Find the next number: 2, 6, 12, 20, ?", text(row, R.id.list_item_text));
            // Options carry their letter as a prefix, A for the first option through D for the
            // fourth.
            assertEquals("A. 24", text(row, R.id.one));
            assertEquals("D. 32", text(row, R.id.four));

            Button answer = row.findViewById(R.id.answer);
            answer.performClick();
            assertEquals("30", answer.getText().toString());
            answer.performClick();
            assertEquals("Show Answer", answer.getText().toString());

            row.findViewById(R.id.explain).performClick();
            AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Explanation", shadowOf(explanation).getTitle().toString());
            assertEquals("The differences are 4, 6, 8, so the next is 20 + 10 = 30.",
                    shadowOf(explanation).getMessage().toString());

            answer.performClick();
            // Recycling the row for position 2 while its answer is showing must reset the label to
            // Show Answer.
            list.getAdapter().getView(2, row, list);
            assertEquals("Show Answer", answer.getText().toString());
        }
    }

    @Test
    public void everyTableTheScreensOpenHoldsQuestions() {
        // The first read creates the database from the asset script through onCreate when no
        // database exists yet.
        SqlLiteDbHelper database = new SqlLiteDbHelper(RuntimeEnvironment.getApplication());
        for (String table : ReasoningActivity.tabname) {
            assertFalse(table, database.quizdata(table, null).isEmpty());
        }
        assertFalse(database.quizdata("Model1", null).isEmpty());
        database.close();
    }
}
