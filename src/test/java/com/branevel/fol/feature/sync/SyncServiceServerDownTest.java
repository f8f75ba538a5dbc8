package com.branevel.fol.feature.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.branevel.domain.model.ServiceState;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.usecase.CreateViolationUseCase;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.stub.server.FolServer;
import com.crashlytics.android.Crashlytics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceServerDownTest {
    private static FolServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SyncTestSupport.startServer();
    }

    @Test
    public void serverDownEndsWithErrorReportedAndLeavesDataUnsent() {
        SyncTestSupport.signIn();
        ApplicationComponent c = SyncTestSupport.app();
        new CreateViolationUseCase(c.tasksScheduler(), c.violationRepository())
                .setType(ViolationModel.Type.INACTION).buildUseCaseObservable().blockingFirst();
        server.stop();
        int reported = Crashlytics.getLoggedExceptions().size();

        assertEquals(ServiceState.FINISHED_WITH_ERROR, SyncTestSupport.sync(SyncService.SyncType.SYNC_VIOLATIONS));

        assertTrue(Crashlytics.getLoggedExceptions().get(reported) instanceof IOException);
        assertTrue(c.violationRepository().getAll().blockingFirst().get(0).isNotSent());
        assertNull(ShadowToast.getLatestToast()); // violations fail silently
    }
}
