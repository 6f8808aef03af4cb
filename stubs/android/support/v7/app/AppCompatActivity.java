/*
 * Stand-in for the support library's AppCompatActivity (not served by the registries here):
 * a plain Activity whose support action bar is the window's own action bar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Returns the framework ActionBar, not the support library's own type.
 */
public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
