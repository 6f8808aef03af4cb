package reasoning.reasoning.reasoning.reasoning;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, from a launcher entry of the manifest
 * (ReasoningActivity, or the one named by -Dactivity=CategoryActivity), prints the texts its
 * screen shows and saves a PNG of it under target/. Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /** The launcher intent of the manifest whose activity is named {@code name}. */
    static Intent launcherIntent(String name) {
        // Limiting the query to the app's package keeps other installed launchers out.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            // This matches on the simple class name after a dot, so both CategoryActivity and
            // ReasoningActivity resolve.
            if (info.activityInfo.name.endsWith("." + name)) {
                return main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        throw new IllegalArgumentException(name + " has no launcher entry");
    }

    @Test
    public void launch() throws Exception {
        // -Dactivity picks the launcher entry; ReasoningActivity is used when it is not set.
        String name = System.getProperty("activity", "ReasoningActivity");
        Intent intent = launcherIntent(name);
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller =
                     Robolectric.buildActivity(type, intent).setup()) {
            View screen = controller.get().getWindow().getDecorView();
            for (TextView text : texts(screen)) {
                System.out.println(text.getText());
            }
            // setup() has measured the decor view, so its size is the screen's; a zero width or
            // height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                    Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The name follows the activity, for example target/ReasoningActivity.png.
            // FileOutputStream fails if target/ does not exist.
            String file = "target/" + name + ".png";
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }

    /** The visible TextViews under {@code view} that show a text, in drawing order. */
    static List<TextView> texts(View view) {
        List<TextView> texts = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so none of its children are visited.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty TextViews are left out, so list indexes count only texts that are shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first in child order, which is the default drawing order.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first visible TextView under {@code view} that shows {@code text}. */
    static TextView text(View view, String text) {
        // Returns the first match in drawing order; later duplicates are never reached.
        for (TextView shown : texts(view)) {
            if (shown.getText().toString().equals(text)) {
                return shown;
            }
        }
        // Fails the test rather than returning null.
        throw new AssertionError("no text " + text);
    }
}
