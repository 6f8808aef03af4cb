package reasoning.reasoning.reasoning.reasoning;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The question database: created from the SQL script in the assets, one table of questions per
 * table name the screens open.
 */
public class SqlLiteDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "reasoning.db";
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_SCRIPT = "questions.sql";

    private Context context;

    public SqlLiteDbHelper(Context context) {
        // SQLiteOpenHelper runs onCreate only when the database file does not exist yet. With
        // version 1 and an empty onUpgrade, a changed script reaches only fresh installs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each statement of the script ends with ";" at the end of its line.
        try (InputStream is = context.getAssets().open(DATABASE_SCRIPT);
             Scanner script = new Scanner(is, "UTF-8").useDelimiter(";\\s*(\\n|$)")) {
            while (script.hasNext()) {
                String statement = script.next().trim();
                // Blank pieces, such as whitespace after the last statement, are skipped.
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // onCreate runs inside the helper's transaction, so throwing here rolls back every
            // statement already run.
            throw new IllegalStateException("Cannot read " + DATABASE_SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the rows of the given table in order; the table name is one of the app's own.
     */
    public ArrayList<LalRowsData> quizdata(String table, String phraseId) {
        ArrayList<LalRowsData> rows = new ArrayList<LalRowsData>();
        // table is joined into the SQL as it stands, so it must be one of the app's own table
        // names. ORDER BY rowid keeps the script's insert order.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT question, one, two, three, four, answer, explanation FROM " + table
                        + " ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            rows.add(new LalRowsData(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5),
                    cursor.getString(6)));
        }
        // An empty table gives an empty list, not null.
        cursor.close();
        return rows;
    }
}
