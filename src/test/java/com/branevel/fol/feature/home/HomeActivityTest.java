/*
 * Checks how HomeActivity picks its first screen, handles a restart and records touches. Signed
 * out, it opens project selection. With a saved progress state, it opens the matching fragment.
 * create starts the activity as a new, cleared task. Any touch moves the static last-action time
 * forward. TestApp's signIn and setProgress prepare the preferences before the activity is built.
 */
package com.branevel.fol.feature.home;

import static com.branevel.fol.TestApp.screen;
import static com.branevel.fol.TestApp.setProgress;
import static com.branevel.fol.TestApp.signIn;
import static com.branevel.fol.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.ProgressState;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.feature.auth.fragment.SelectProjectFragment;
import com.branevel.fol.feature.go_work.fragment.GoWorkFragment;
import com.branevel.fol.feature.home.activity.HomeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @ClassRule
    public static final TestApp APP = new TestApp();

    @Test
    public void signedOutStartsOnProjectListFromServer() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(SelectProjectFragment.class, screen(activity).getClass());

        View progress = activity.findViewById(R.id.progressContainer);
        // Waits for the project list to load before the click, so the dialog has its items.
        waitFor(() -> progress.getVisibility() == View.GONE);
        activity.findViewById(R.id.text_project).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The archived project is left out.
        assertEquals("[Весенняя дегустация]", dialog.getItems().toString());
    }

    @Test
    public void startsOnSavedProgressScreenAndCreateRestartsTheTask() {
        signIn();
        // COMPLETE_PREPARATION makes the activity open on GoWorkFragment.
        setProgress(ProgressState.COMPLETE_PREPARATION);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(GoWorkFragment.class, screen(activity).getClass());

        HomeActivity.create(activity);
        // The intent is read from the application's shadow, not the activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // Masks out all other flags, so the check requires exactly that both NEW_TASK and
        // CLEAR_TASK are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
            intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Restarted from that intent, the activity still opens on GoWorkFragment, because the
        // saved progress is unchanged.
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals(GoWorkFragment.class, screen(restarted).getClass());
    }

    @Test
    public void touchUpdatesLastAction() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Date before = HomeActivity.getLastAction();
        // Date has millisecond resolution, so without the pause a touch in the same millisecond
        // would not compare as after.
        Thread.sleep(5);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (1, 1) is enough to move the timestamp.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(HomeActivity.getLastAction().after(before));
    }
}
