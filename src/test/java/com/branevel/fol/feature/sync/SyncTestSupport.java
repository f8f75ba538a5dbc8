package com.branevel.fol.feature.sync;

import static com.branevel.fol.TestApp.app;
import static com.branevel.fol.TestApp.startServices;
import static com.branevel.fol.TestApp.waitFor;

import android.app.Service;

import com.branevel.domain.model.ServiceState;

import io.reactivex.subjects.BehaviorSubject;

import org.robolectric.RuntimeEnvironment;

/** Services driven as the app starts them, up to their end state. */
final class SyncTestSupport {

    /** Starts SyncService for each type the way the app does and waits for the end state. */
    static ServiceState sync(SyncService.SyncType... types) {
        for (SyncService.SyncType type : types) SyncService.startService(RuntimeEnvironment.getApplication(), type);
        return drive(SyncService.class, app().syncServiceStateBehaviorSubject());
    }

    /** Every start request made so far goes to one service instance, as Android does; then the state subject is awaited. */
    static ServiceState drive(Class<? extends Service> serviceClass, BehaviorSubject<ServiceState> state) {
        startServices(serviceClass);
        waitFor(() -> state.getValue() == ServiceState.FINISHED_WITH_SUCCESS
                || state.getValue() == ServiceState.FINISHED_WITH_ERROR);
        return state.getValue();
    }
}
