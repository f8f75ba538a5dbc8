/*
 * Drives HomeActivity through the sign-in flow in Robolectric. The flow picks a project and enters
 * a password, then picks city, promoter and supervisor, and ends on place selection. The shared
 * signIn helper makes the project pick and both password attempts, and every test builds on it.
 * The tests assert what is saved in ApplicationPreferences and which fragment is shown.
 * eachStepSurvivesRestart recreates the activity, or builds a new one, between steps to check that
 * each choice persists. FlowUi's pick, idle and text helpers do the clicking and wait for loading
 * to end.
 */
package com.branevel.fol.feature.auth;

import static com.branevel.fol.feature.auth.FlowUi.idle;
import static com.branevel.fol.feature.auth.FlowUi.pick;
import static com.branevel.fol.TestApp.screen;
import static com.branevel.fol.feature.auth.FlowUi.text;
import static com.branevel.fol.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branevel.domain.model.ProgressState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.fol.FosApplication;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.feature.auth.fragment.SelectProjectFragment;
import com.branevel.fol.feature.auth.fragment.StaffSelectionFragment;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.selectionplace.fragment.PlaceSelectionFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @ClassRule
    public static final TestApp APP = new TestApp();

    /** Picks the only active project and signs in: a wrong password is refused on the spot, the right one opens staff. */
    static HomeActivity signIn(HomeActivity activity) {
        // pick returns the rows it offered, so this also checks that the list holds exactly one
        // project; row 0 selects it.
        assertEquals(Collections.singletonList("Весенняя дегустация"), pick(activity, R.id.text_project, 0));
        ((TextView) activity.findViewById(R.id.edit_password)).setText("0000");
        activity.findViewById(R.id.button_sign_in).performClick();
        // The refusal is shown in the second child, at index 1, of the progress container.
        TextView error = (TextView) ((ViewGroup) activity.findViewById(R.id.progressContainer)).getChildAt(1);
        // isShown also requires every ancestor to be visible, so both the view and its container
        // must be showing.
        waitFor(() -> error.getVisibility() == View.VISIBLE && error.isShown());
        assertEquals("Введенный пароль неверный", error.getText().toString());
        // A wrong password keeps the user on the project screen.
        assertEquals(SelectProjectFragment.class, screen(activity).getClass());

        ((TextView) activity.findViewById(R.id.edit_password)).setText("1234");
        activity.findViewById(R.id.button_sign_in).performClick();
        // The right password switches to staff selection, and callers continue from there.
        waitFor(() -> screen(activity) instanceof StaffSelectionFragment);
        return activity;
    }

    @Test
    public void signsInWithProjectPassword() {
        signIn(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // The saved credentials carry project id 1.
        assertEquals(1, FosApplication.applicationComponent.applicationPreferences()
            .authCredentialsModel().get().getProjectModel().getId());
    }

    @Test
    public void staffOfCityIsSavedAndPlaceOpens() {
        HomeActivity activity = signIn(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // Row 1 picks the second city, and the expected list fixes the order in which cities are
        // returned.
        assertEquals(Arrays.asList("Москва", "Казань"), pick(activity, R.id.text_city, 1));
        assertEquals(Collections.singletonList("Петров Илья"), pick(activity, R.id.text_promoter, 0));
        assertEquals(Collections.singletonList("Смирнов Дмитрий"), pick(activity, R.id.text_supervisor, 0));
        // idle waits for any pending load before next is pressed.
        idle(activity).findViewById(R.id.button_next).performClick();

        assertEquals(PlaceSelectionFragment.class, screen(activity).getClass());
        ApplicationPreferences prefs = FosApplication.applicationComponent.applicationPreferences();
        // City id 2 matches the second row picked above, and promoter 2 and supervisor 1 come from
        // the single rows offered.
        assertEquals(2, prefs.cityModel().get().getId());
        assertEquals(2, prefs.promoterModel().get().getId());
        assertEquals(1, prefs.supervisorModel().get().getId());
        // Reaching place selection stores SELECTION_RETAIN_CHAIN as the progress state.
        assertEquals(ProgressState.SELECTION_RETAIN_CHAIN, prefs.progressState().get());
    }

    @Test
    public void eachStepSurvivesRestart() {
        // The controller is kept so that recreate can rebuild the activity from its saved state.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        pick(controller.get(), R.id.text_project, 0);
        // After recreate, the picked project is still shown and sign-in stays enabled.
        controller.recreate();
        assertEquals("Весенняя дегустация", text(controller.get(), R.id.text_project));
        assertTrue(controller.get().findViewById(R.id.button_sign_in).isEnabled());

        HomeActivity activity = signIn(controller.get());
        // Signed in but no staff chosen yet: a new start shows the sign-in screen with the project filled in.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Весенняя дегустация", text(again, R.id.text_project));
        assertTrue(again.findViewById(R.id.button_sign_in).isEnabled());

        // The pick runs on the old instance, and the recreate below must keep it.
        pick(activity, R.id.text_city, 1);
        controller.recreate();
        // recreate puts a new instance in place, so the reference is fetched again.
        activity = controller.get();
        assertEquals(StaffSelectionFragment.class, screen(activity).getClass());
        assertEquals("Казань", text(activity, R.id.text_city));
        // Promoters are still looked up for the city chosen before the restart.
        assertEquals(Collections.singletonList("Петров Илья"), pick(activity, R.id.text_promoter, 0));
        pick(activity, R.id.text_supervisor, 0);
        idle(activity).findViewById(R.id.button_next).performClick();

        // A brand-new activity, not the recreated one, starts on place selection once the chain is
        // done.
        assertEquals(PlaceSelectionFragment.class,
            screen(Robolectric.buildActivity(HomeActivity.class).setup().get()).getClass());
    }
}
