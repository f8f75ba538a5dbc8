/*
 * Checks violation sync with the server unreachable. One INACTION violation is stored, the test
 * server is stopped, and SYNC_VIOLATIONS is driven to its end state. The run must end
 * FINISHED_WITH_ERROR, log an IOException to Crashlytics, leave the violation unsent and show no
 * toast.
 */
package com.branevel.fol.feature.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.branevel.domain.model.ServiceState;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.usecase.CreateViolationUseCase;
import com.branevel.fol.TestApp;
import com.branevel.fol.di.application.ApplicationComponent;
import com.crashlytics.android.Crashlytics;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceServerDownTest {
    @ClassRule
    public static final TestApp APP = new TestApp();

    @Test
    public void serverDownEndsWithErrorReportedAndLeavesDataUnsent() {
        ApplicationComponent c = TestApp.signInToShift();
        new CreateViolationUseCase(c.tasksScheduler(), c.violationRepository())
                .setType(ViolationModel.Type.INACTION).buildUseCaseObservable().blockingFirst();
        APP.server.stop();
        // Counting the logged exceptions first lets the check read exactly the first exception
        // this run adds.
        int reported = Crashlytics.getLoggedExceptions().size();

        assertEquals(ServiceState.FINISHED_WITH_ERROR, SyncTestSupport.sync(SyncService.SyncType.SYNC_VIOLATIONS));

        assertTrue(Crashlytics.getLoggedExceptions().get(reported) instanceof IOException);
        assertTrue(c.violationRepository().getAll().blockingFirst().get(0).isNotSent());
        assertNull(ShadowToast.getLatestToast()); // violations fail silently
    }
}
