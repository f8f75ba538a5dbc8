/*
 * Plays the end-of-day questionnaire on HomeActivity with WorkDay's server data after work has
 * started and progress is set to FINISHED_WORK_DAY. The first page takes a radio choice and a
 * number; the second takes text and an accepted signature. The test then checks the stored answers
 * in order, the restart into StepFragment, the end-day sync, the dropped project topic, four
 * uploaded finish_steps and the cleared progress.
 */
package com.branevel.fol.feature.questionnaire;

import static com.branevel.fol.TestApp.app;
import static com.branevel.fol.TestApp.idle;
import static com.branevel.fol.TestApp.setProgress;
import static com.branevel.fol.TestApp.waitFor;
import static com.branevel.fol.feature.steps.WorkDay.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.annimon.stream.Stream;
import com.branevel.domain.model.ProgressState;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.steps.WorkDay;
import com.branevel.fol.feature.steps.fragment.StepFragment;
import com.branevel.fol.feature.sync.SyncService.SyncType;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The end-of-day questionnaire of two pages, answered to its end, then the end of the day. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireFragmentTest {

    @ClassRule
    public static final TestApp APP = new TestApp(WorkDay::data);
    private HomeActivity home;

    /**
     * Waits for the page's list to hold its fields plus two more items, then scrolls to the last
     * one so button_next is bound. For two fields that means four items and position 3.
     */
    private void next(int fields) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == fields + 2);
        list.scrollToPosition(fields + 1);
        idle();
        home.findViewById(R.id.button_next).performClick();
        idle();
    }

    @Test
    public void twoPagesAnsweredEndTheDay() throws Exception {
        WorkDay.startWork();
        setProgress(ProgressState.FINISHED_WORK_DAY);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The second radio button's answer is the "Нормально" expected first in the saved results.
        waitFor(() -> home.findViewById(R.id.radio_group) != null);
        ((RadioButton) ((android.view.ViewGroup) home.findViewById(R.id.radio_group)).getChildAt(1)).performClick();
        ((EditText) home.findViewById(R.id.recycler_view).findViewById(R.id.text_input)).setText("12");
        next(2);
        waitFor(() -> home.findViewById(R.id.button_add_sign) != null);
        ((EditText) home.findViewById(R.id.recycler_view).findViewById(R.id.text_input)).setText("Хвалили вкус");
        home.findViewById(R.id.button_add_sign).performClick();
        idle();
        // Confirms the signature dialog opened by the tap above.
        answer(DialogAction.POSITIVE);
        next(2);

        // The questionnaire is finished once progress reaches COMPLETE_FINISH_QUESTIONNAIRE.
        waitFor(() -> app().applicationPreferences().progressState().get() == ProgressState.COMPLETE_FINISH_QUESTIONNAIRE);
        // The signature is drawn into the project's folder.
        String sign = home.getExternalFilesDir("1") + File.separator;
        // A signature path under the project's "1" folder ending in .png is shown as "png", so the
        // check does not depend on the file name.
        assertEquals("[Нормально, 12, Хвалили вкус, png]", Stream.of(app().finishStepFieldsRepository().getAll().blockingFirst())
                .map(r -> r.getResult().startsWith(sign) && r.getResult().endsWith(".png") ? "png" : r.getResult()).toList().toString());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());

        // The new home screen is built from the restart intent the old one sent.
        home = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertTrue(home.getFragmentManager().findFragmentById(R.id.container) instanceof StepFragment);
        assertTrue(WorkDay.sync().contains(SyncType.SYNC_END_DAY));
        // Ending the day must unsubscribe from the project's topic.
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("project_1"));
        assertEquals(4, APP.server.uploads().getAsJsonArray("finish_steps").size());
        // Progress is cleared to null once the day has ended.
        assertEquals(null, app().applicationPreferences().progressState().get());
    }
}
