/*
 * Launches the app under Robolectric as the home screen would and reports its first screen. The
 * launch intent's activity is built and set up, and the main looper is idled while the first
 * screen's progress view shows. Then every shown text is printed and the window is drawn to a PNG.
 * It uses the class rule's server, native graphics and a fixed 360x640 dp xhdpi screen.
 */
package com.branevel.fol;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as the launcher would (not a test; run on its own):
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the server stand-in, creates FosApplication and the launcher activity, prints the first
 * screen's visible texts and writes its picture to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * A class rule, so the server is already up when Robolectric creates the application that
     * reads its address.
     */
    @ClassRule
    public static final TestApp APP = new TestApp();

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in: " + APP.server.baseUrl());
        // The package manager's launch intent names the activity, so the test follows the manifest
        // rather than hard-coding an activity class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, and makes it visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // Lets the first screen load its data from the server (its progress view hides when done).
        View progress = activity.findViewById(R.id.progressContainer);
        // Runs at least 4 rounds of about 100 ms each. After that it stops once the progress view
        // is hidden or missing, and gives up after 100 rounds, roughly 10 s.
        for (int i = 0; i < 100 && (i < 4 || progress != null && progress.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(100);
            // Runs the UI work queued on the main looper since the last round, such as results
            // posted back from background work.
            ShadowLooper.idleMainLooper();
        }

        View decor = activity.getWindow().getDecorView();
        // Assumes a fragment sits in R.id.container; with none, getClass is called on null and
        // throws.
        System.out.println("Started " + launcher.getName() + ", first screen "
            + activity.getFragmentManager().findFragmentById(R.id.container).getClass().getName() + ":");
        printTexts(decor);

        // The bitmap takes the decor view's laid-out size; at xhdpi, 2 px per dp, a full 360x640
        // dp window gives 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        // Creates target if it is missing. PNG is lossless, so compress ignores the quality value
        // of 100.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        // The run's only check: a non-empty image file was written.
        assertTrue(file.length() > 0);
    }

    /**
     * Walks the view tree depth first, skipping any view that is not shown along with its
     * children. A text view prints its text, or its hint in parentheses when the text is empty.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0) System.out.println("  " + text.getText());
            else if (text.getHint() != null) System.out.println("  (" + text.getHint() + ")");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
}
