package com.branevel.fol.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase_MembersInjector;
import com.branevel.fol.FosApplication;
import com.branevel.fol.R;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.fol.feature.auth.fragment.SelectProjectFragment;
import com.branevel.fol.feature.go_work.fragment.GoWorkFragment;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.stub.server.FolServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static FolServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = new FolServer().start(0);
        System.setProperty("fol.base.url", sServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    public void signedOutStartsOnProjectListFromServer() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(SelectProjectFragment.class, screen(activity).getClass());

        View progress = activity.findViewById(R.id.progressContainer);
        waitFor(() -> progress.getVisibility() == View.GONE);
        activity.findViewById(R.id.text_project).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The archived project is left out.
        assertEquals("[Весенняя дегустация]", dialog.getItems().toString());
    }

    @Test
    public void startsOnSavedProgressScreen() {
        signInAndSetProgress(ProgressState.COMPLETE_PREPARATION);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(GoWorkFragment.class, screen(activity).getClass());
    }

    @Test
    public void createAfterSignOutRestartsOnSignIn() {
        signInAndSetProgress(ProgressState.COMPLETE_PREPARATION);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Signing out forgets the credentials but keeps the progress, as the drawer does.
        FosApplication.applicationComponent.applicationPreferences().authCredentialsModel().set(null);

        HomeActivity.create(activity);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
            intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals(SelectProjectFragment.class, screen(restarted).getClass());
    }

    @Test
    public void touchUpdatesLastAction() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Date before = HomeActivity.getLastAction();
        Thread.sleep(5);
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(HomeActivity.getLastAction().after(before));
    }

    private static void signInAndSetProgress(ProgressState state) {
        ApplicationComponent component = FosApplication.applicationComponent;
        ProjectModel project = component.projectRepository().projects().blockingFirst().stream()
            .filter(p -> p.getId() == 1).findFirst().get();
        component.authorizationRepository().auth(project, "1234").blockingFirst();
        ProgressStateUpdateUseCase update = new ProgressStateUpdateUseCase();
        ProgressStateUpdateUseCase_MembersInjector.create(component::applicationPreferences,
            component::workRepository, component::violationRepository).injectMembers(update);
        update.update(state);
    }

    private static Fragment screen(HomeActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
