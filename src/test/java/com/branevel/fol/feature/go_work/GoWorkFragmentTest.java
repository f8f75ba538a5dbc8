/*
 * Runs the end of preparation in HomeActivity with TestApp seeded by Prep::data. The test opens
 * preparation step 1, presses next, and then presses the go-work button. After each step it checks
 * the saved progress state and the sync types that WorkDay recorded. At the end it checks the
 * uploads the server received: one work, one WORKS status, and one DELAY_AT_START violation. The
 * h2000dp qualifier gives the screen a height of 2000dp.
 */
package com.branevel.fol.feature.go_work;

import static com.branevel.fol.TestApp.app;
import static com.branevel.fol.TestApp.screen;
import static com.branevel.fol.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.work.WorkStatus;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.feature.go_work.fragment.GoWorkFragment;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.preparationwork.Prep;
import com.branevel.fol.feature.preparationwork.fragment.PreparationStepFragment;
import com.branevel.fol.feature.steps.WorkDay;
import com.branevel.fol.feature.steps.fragment.StepFragment;
import com.branevel.fol.feature.sync.SyncService.SyncType;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The last preparation step leads to the start of the day, each sent at once; the shift began at 00:00, so the start is late. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoWorkFragmentTest {

    /**
     * The rule is seeded with Prep::data, so the app starts with the preparation data.
     */
    @ClassRule
    public static final TestApp APP = new TestApp(Prep::data);

    @Test
    public void lastStepLeadsToTheStartOfTheDayWhichIsSentAtOnce() {
        HomeActivity home = Prep.signInAndOpen();
        ApplicationPreferences prefs = app().applicationPreferences();
        home.replaceFragment(PreparationStepFragment.create(1), true);
        // Waits for the fragment and for more than two list rows before moving on.
        waitFor(() -> screen(home) instanceof PreparationStepFragment && Prep.list(home).getChildCount() > 2);
        Prep.next(home);
        waitFor(() -> screen(home) instanceof GoWorkFragment);
        assertEquals(ProgressState.COMPLETE_PREPARATION, prefs.progressState().get());
        // After preparation, the only sync requested is SYNC_INIT_STEPS.
        assertEquals(Collections.singletonList(SyncType.SYNC_INIT_STEPS), WorkDay.sync());
        View view = screen(home).getView();
        // The schedule reads 00:00 to 21:00, formatted with text_pattern_schedule.
        assertEquals(home.getString(R.string.text_pattern_schedule, "00:00", "21:00"),
                ((TextView) view.findViewById(R.id.text_schedule)).getText().toString());

        view.findViewById(R.id.button_go_work).performClick();
        waitFor(() -> screen(home) instanceof StepFragment);
        assertEquals(ProgressState.COMPLETE_GO_WORK, prefs.progressState().get());
        // Starting the day requests only SYNC_ALL.
        assertEquals(Collections.singletonList(SyncType.SYNC_ALL), WorkDay.sync());
        // The uploads hold one JSON array for each kind of record sent.
        JsonObject uploads = APP.server.uploads();
        assertEquals(1, uploads.getAsJsonArray("works").size());
        assertEquals(Collections.singletonList(WorkStatus.WORKS.getValue()), Stream.of(uploads.getAsJsonArray("work_statuses"))
                .map(status -> status.getAsJsonObject().get("status").getAsInt()).toList());
        // The late start is recorded as exactly one violation, of type DELAY_AT_START.
        assertEquals(Collections.singletonList(ViolationModel.Type.DELAY_AT_START.getId()), Stream.of(uploads.getAsJsonArray("violations"))
                .map(violation -> violation.getAsJsonObject().get("violation_id").getAsInt()).toList());
    }
}
