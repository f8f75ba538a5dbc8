/*
 * Exercises the working-day step screen of HomeActivity under Robolectric, with the server data
 * from WorkDay::data and work started before each test. Small helpers read the live activity.
 * choice() scans the grid of choice buttons by text, find() walks the view tree for a row class,
 * and violations() reads the stored violation ids. Each test acts through clicks and dialog
 * answers, then checks preferences, repositories, the SyncService requests and what the test
 * server received.
 */
package com.branevel.fol.feature.steps;

import static com.branevel.fol.TestApp.app;
import static com.branevel.fol.TestApp.idle;
import static com.branevel.fol.TestApp.waitFor;
import static com.branevel.fol.feature.steps.WorkDay.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.annimon.stream.Stream;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.sync.ContactEntity;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.preparationwork.view.EmailInputTypeViewImpl;
import com.branevel.fol.feature.preparationwork.view.InputTypeViewImpl;
import com.branevel.fol.feature.preparationwork.view.PhoneNumberTypeViewImpl;
import com.branevel.fol.feature.questionnaire.fragment.QuestionnaireFragment;
import com.branevel.fol.feature.sync.SyncService.SyncType;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

/** The working day on the step screen of HomeActivity, after sign-in and start of work. */
@RunWith(RobolectricTestRunner.class)
public class StepFragmentTest {

    /**
     * WorkDay::data supplies a server folder whose shift is already over; the break test depends
     * on that for its last-hour dialogs.
     */
    @ClassRule
    public static final TestApp APP = new TestApp(WorkDay::data);
    private ApplicationPreferences prefs;
    private HomeActivity home;

    /**
     * Runs before every test: sign-in and start of work through WorkDay, then a new HomeActivity,
     * so each test begins on the step screen with its choices loaded.
     */
    @Before
    public void startWork() {
        WorkDay.startWork();
        prefs = app().applicationPreferences();
        home = open();
    }

    private static HomeActivity open() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The choice buttons appear asynchronously. Waiting for the first grid child means
        // choice() can find them, and a test that reopens the activity gets the same wait.
        waitFor(() -> ((GridLayout) activity.findViewById(R.id.grid_choices)).getChildCount() > 0);
        return activity;
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    /**
     * Only direct children of grid_choices that are Buttons are compared, by exact text. A missing
     * title fails the test with that title as the message.
     */
    private Button choice(String title) {
        GridLayout grid = home.findViewById(R.id.grid_choices);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i) instanceof Button && title.equals(((Button) grid.getChildAt(i)).getText().toString())) {
                return (Button) grid.getChildAt(i);
            }
        }
        throw new AssertionError(title);
    }

    /**
     * Fills the text_input of the first row whose class is exactly row inside the recycler. If no
     * such row exists, find returns null and the call throws NullPointerException.
     */
    private void type(Class<?> row, String text) {
        ((EditText) find(home.findViewById(R.id.recycler_view), row).findViewById(R.id.text_input)).setText(text);
    }

    /**
     * Depth-first, pre-order search comparing exact classes, so subclasses of type never match.
     * The first hit in child order wins, and it returns null when there is none.
     */
    private static View find(View view, Class<?> type) {
        if (view.getClass() == type) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private List<Integer> violations() {
        // Takes the repository's first emitted list and maps it to violation ids, keeping
        // duplicates so they can be counted.
        return Stream.of(app().violationRepository().getAll().blockingFirst()).map(v -> v.getIdViolation()).toList();
    }

    @Test
    public void contactOfTwoStepsIsStoredAndSentAtOnceOnline() {
        // With online switched on, finishing the contact leads to a SYNC_CONTACTS request, which
        // is checked at the end.
        click(R.id.switch_online);
        click(R.id.button_registration);
        choice("Попробовал").performClick();
        // The second step is reached once the title becomes Покупка. idle() then runs before
        // type() looks up its field rows.
        waitFor(() -> "Покупка".equals(home.getTitle().toString()));
        idle();
        type(InputTypeViewImpl.class, "Анна");
        type(PhoneNumberTypeViewImpl.class, "9991234567");
        type(EmailInputTypeViewImpl.class, "anna@mail.ru");
        choice("Купил").performClick();
        idle();

        List<ContactEntity> contacts = app().contactRepository().getAll().blockingFirst();
        assertEquals(1, contacts.size());
        assertTrue(contacts.get(0).isNotSent());
        assertEquals("[1, 4]", Stream.of(contacts.get(0).getStepResultEntities()).map(c -> c.getChoiceId()).toList().toString());
        // The second step's field results keep the typed order, and the ten phone digits are
        // stored in the formatted +7 (999) 123-45-67 form.
        assertEquals("[Анна, +7 (999) 123-45-67, anna@mail.ru]", Stream.of(contacts.get(0).getStepResultEntities().get(1)
                .getFieldResultStepEntities()).map(f -> f.getResult()).toList().toString());
        // After the last step the activity starts HomeActivity again, read from the shadow's queue
        // of started activities.
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // WorkDay.sync() collects the requested sync types and waits for the service to succeed,
        // so the upload and the sent flag can be checked afterwards.
        assertTrue(WorkDay.sync().contains(SyncType.SYNC_CONTACTS));
        JsonObject sent = APP.server.uploads().getAsJsonArray("contacts").get(0).getAsJsonObject();
        assertEquals(2, sent.getAsJsonArray("choices").size());
        assertTrue(app().contactRepository().getAll().blockingFirst().get(0).isSent());
    }

    @Test
    public void breakAndReturnAndOverriddenWarningIsAViolation() {
        // First try: the shift is in its last hour, so a warning dialog shows. Answering POSITIVE
        // leaves the switch unchecked and breakState false.
        click(R.id.switch_break);
        assertEquals(home.getString(R.string.message_break_in_last_hour_warning), answer(DialogAction.POSITIVE));
        assertFalse(((android.widget.Checkable) home.findViewById(R.id.switch_break)).isChecked());
        assertFalse(prefs.breakState().get());

        click(R.id.switch_break);
        // Second try answers NEGATIVE to override the warning. That stores a
        // BREAK_IN_THE_LAST_HOUR violation and shows a second dialog, after which the break is on.
        answer(DialogAction.NEGATIVE);
        waitFor(() -> violations().contains(ViolationModel.Type.BREAK_IN_THE_LAST_HOUR.getId()));
        assertEquals(home.getString(R.string.message_break_in_last_hour_violation), answer(DialogAction.POSITIVE));
        assertTrue(((android.widget.Checkable) home.findViewById(R.id.switch_break)).isChecked());
        assertTrue(prefs.breakState().get());

        // Ending the break clears breakState and requests both violation and work sync. The server
        // then holds one break and the violation record.
        click(R.id.switch_break);
        assertFalse(prefs.breakState().get());
        List<SyncType> asked = WorkDay.sync();
        assertTrue(asked.contains(SyncType.SYNC_VIOLATIONS) && asked.contains(SyncType.SYNC_WORK));
        assertEquals(1, APP.server.uploads().getAsJsonArray("breaks").size());
        assertTrue(APP.server.uploads().getAsJsonArray("violations").toString().contains("\"violation_id\":4"));
    }

    @Test
    public void endOfDayOpensTheQuestionnaire() {
        // End of day goes through two dialogs: the confirmation, then the success message. The
        // success message appears asynchronously, hence the wait on isShowing before answering it.
        click(R.id.button_end_day);
        assertEquals(home.getString(R.string.message_confirmation_end_day), answer(DialogAction.POSITIVE));
        waitFor(() -> WorkDay.latestDialog().isShowing());
        assertEquals(home.getString(R.string.message_success_finish_day), answer(DialogAction.POSITIVE));
        assertEquals(ProgressState.FINISHED_WORK_DAY, prefs.progressState().get());
        assertTrue(home.getFragmentManager().findFragmentById(R.id.container) instanceof QuestionnaireFragment);
    }

    /** The registration button waits contact_registration_timeout (5 s) after its click, also on the next contact. */
    @Test
    public void registrationButtonWaitsTheProjectTimeout() {
        Button registration = home.findViewById(R.id.button_registration);
        // Before any click the button is enabled on a plain colour background, and the choices
        // stay disabled until registration starts.
        assertTrue(registration.isEnabled() && registration.getBackground().getCurrent() instanceof ColorDrawable);
        assertFalse(choice("Отказ").isEnabled());
        long clicked = System.currentTimeMillis();
        // The click swaps the background to a GradientDrawable and enables the choices; picking
        // Отказ then ends this contact.
        click(R.id.button_registration);
        assertTrue(registration.getBackground().getCurrent() instanceof GradientDrawable);
        choice("Отказ").performClick();
        idle();

        // A new activity must still respect the timeout counted from the first click. Its button
        // comes back enabled, with a colour background again, only after at least 5000 ms.
        home = open();
        Button next = home.findViewById(R.id.button_registration);
        waitFor(next::isEnabled);
        assertTrue(System.currentTimeMillis() - clicked >= 5000);
        assertTrue(next.getBackground().getCurrent() instanceof ColorDrawable);
    }

    /** Without a user action for the project's INACTION minutes (30) one violation is recorded, none on a break. */
    @Test
    public void inactivityIsOneViolationButNotOnABreak() throws Exception {
        // During a break, a last action moved back 31 minutes, past the 30-minute limit, must add
        // no INACTION violation within 1.5 s.
        prefs.breakState().set(true);
        HomeActivity.getLastAction().setTime(new Date().getTime() - 31 * 60000L);
        Thread.sleep(1500);
        assertFalse(violations().contains(ViolationModel.Type.INACTION.getId()));

        // Off the break, the same idle time produces an INACTION violation. The further 1.5 s wait
        // shows it is recorded once rather than on every later check.
        prefs.breakState().set(false);
        waitFor(() -> violations().contains(ViolationModel.Type.INACTION.getId()));
        Thread.sleep(1500);
        assertEquals(1, Stream.of(violations()).filter(id -> id == ViolationModel.Type.INACTION.getId()).count());
        assertTrue(WorkDay.sync().contains(SyncType.SYNC_VIOLATIONS));
    }
}
