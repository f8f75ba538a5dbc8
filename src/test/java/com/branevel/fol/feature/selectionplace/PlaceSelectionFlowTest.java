/*
 * Drives the place-selection screen of HomeActivity under Robolectric. The city, promoter,
 * supervisor and progress state are written straight into preferences, so the activity must open
 * on PlaceSelectionFragment and offer only the matching retail chain and outlet, also after a
 * recreate. The next button must then store the chosen schedule, advance the progress state and
 * switch to PreparationStepFragment.
 */
package com.branevel.fol.feature.selectionplace;

import static com.branevel.fol.feature.auth.FlowUi.pick;
import static com.branevel.fol.feature.auth.FlowUi.idle;
import static com.branevel.fol.TestApp.screen;
import static org.junit.Assert.assertEquals;

import com.branevel.domain.model.CityModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.PromoterModel;
import com.branevel.domain.model.SupervisorModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.preparationwork.fragment.PreparationStepFragment;
import com.branevel.fol.feature.selectionplace.fragment.PlaceSelectionFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PlaceSelectionFlowTest {

    /**
     * As a JUnit class rule, one TestApp serves every test of the class rather than being rebuilt
     * per test.
     */
    @ClassRule
    public static final TestApp APP = new TestApp();

    @Test
    public void placeOfTheDayIsSavedAndPreparationOpens() {
        // Signed in with staff of Kazan chosen, as the staff screen leaves it.
        ApplicationPreferences prefs = TestApp.signIn().applicationPreferences();
        prefs.cityModel().set(new CityModel(2, "Казань", 1));
        prefs.promoterModel().set(new PromoterModel(2, "Петров Илья"));
        prefs.supervisorModel().set(new SupervisorModel(1, "Смирнов Дмитрий"));
        // HomeActivity reads SELECTION_RETAIN_CHAIN to pick its first screen, which is why
        // PlaceSelectionFragment is expected right after setup.
        prefs.progressState().set(ProgressState.SELECTION_RETAIN_CHAIN);

        // setup() runs create, start, resume and visible, so the first fragment is attached before
        // screen() reads it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(PlaceSelectionFragment.class, screen(controller.get()).getClass());
        // Only the shift of this city, promoter and supervisor is offered, before and after a restart.
        assertEquals(Collections.singletonList("Магнит"), pick(controller.get(), R.id.text_retail_chain, 0));
        // recreate() destroys and rebuilds the activity as a configuration change does.
        // controller.get() then returns the new instance, hence the fresh local and the repeated
        // chain check.
        controller.recreate();
        HomeActivity activity = controller.get();
        assertEquals(Collections.singletonList("Магнит"), pick(activity, R.id.text_retail_chain, 0));
        assertEquals(Collections.singletonList("ул. Баумана, 5, 10:00–18:00"), pick(activity, R.id.text_outlet, 0));
        idle(activity).findViewById(R.id.button_next).performClick();

        assertEquals(PreparationStepFragment.class, screen(activity).getClass());
        // After the click the stored schedule id is 2 and the progress state is
        // COMPLETE_SELECTION_PLACE, both read back from the same preferences.
        assertEquals(2, prefs.scheduleModel().get().getId());
        assertEquals(ProgressState.COMPLETE_SELECTION_PLACE, prefs.progressState().get());
        // A brand-new HomeActivity also opens on PreparationStepFragment, so the stored progress
        // state, not the live instance, decides the start screen.
        assertEquals(PreparationStepFragment.class,
            screen(Robolectric.buildActivity(HomeActivity.class).setup().get()).getClass());
    }
}
