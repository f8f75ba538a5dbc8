package com.branevel.fol.feature.sync;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.branevel.domain.model.ErrorModel;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.model.StaffModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.AuthorizationUseCase;
import com.branevel.domain.usecase.GetCombineStaffUseCase;
import com.branevel.domain.usecase.GetScheduleUseCase;
import com.branevel.domain.usecase.internal.AbstractPresentationSubscriber;
import com.branevel.domain.usecase.internal.UseCase;
import com.branevel.fol.FosApplication;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.stub.server.FolServer;

import io.reactivex.subjects.BehaviorSubject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Server stand-in, sign-in and shift choice through the app's use cases, services driven as the app starts them. */
final class SyncTestSupport {

    static FolServer startServer() throws Exception {
        FolServer server = new FolServer().start(0);
        System.setProperty("fol.base.url", server.baseUrl());
        return server;
    }

    static ApplicationComponent app() {
        return FosApplication.applicationComponent;
    }

    /** Project 1 with its password, then its first city, promoter and supervisor and their shift (schedule 1). */
    static void signIn() {
        ApplicationComponent c = app();
        ApplicationPreferences prefs = c.applicationPreferences();
        run(new AuthorizationUseCase(c.tasksScheduler(), c.authorizationRepository())
                .setParams(c.projectRepository().projects().blockingFirst().get(0), "1234"));
        StaffModel staff = run(new GetCombineStaffUseCase(c.tasksScheduler(), c.promoterRepository(),
                c.supervisorRepository(), c.cityRepository(), prefs));
        prefs.cityModel().set(staff.getCityModels().get(0));
        prefs.promoterModel().set(staff.getPromoterModels().get(0));
        prefs.supervisorModel().set(staff.getSupervisorModels().get(0));
        prefs.scheduleModel().set(run(new GetScheduleUseCase(c.tasksScheduler(), c.scheduleRepository(), prefs)).get(0));
    }

    /** Executes the use case as a screen does and gives its first item. */
    @SuppressWarnings("unchecked")
    static <T> T run(UseCase<T> useCase) {
        AtomicReference<Object> result = new AtomicReference<>();
        useCase.execute(new AbstractPresentationSubscriber<T>() {
            @Override public void onNext(T t) { result.compareAndSet(null, t); }
            @Override protected void onError(ErrorModel error) { }
            @Override protected void handleError(Throwable throwable) { result.set(throwable); }
            @Override protected void log(Throwable throwable) { }
        });
        await(() -> result.get() != null);
        if (result.get() instanceof Throwable) throw new AssertionError(result.get());
        return (T) result.get();
    }

    /** Starts SyncService for each type the way the app does and waits for the end state. */
    static ServiceState sync(SyncService.SyncType... types) {
        for (SyncService.SyncType type : types) SyncService.startService(RuntimeEnvironment.getApplication(), type);
        return drive(SyncService.class, app().syncServiceStateBehaviorSubject());
    }

    /** Every start request made so far goes to one service instance, as Android does; then the state subject is awaited. */
    static ServiceState drive(Class<? extends Service> serviceClass, BehaviorSubject<ServiceState> state) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        ServiceController<? extends Service> service = null;
        int startId = 0;
        for (Intent intent; (intent = application.getNextStartedService()) != null; ) {
            if (service == null) service = Robolectric.buildService(serviceClass, intent).create();
            service.withIntent(intent).startCommand(0, ++startId);
        }
        await(() -> state.getValue() == ServiceState.FINISHED_WITH_SUCCESS
                || state.getValue() == ServiceState.FINISHED_WITH_ERROR);
        return state.getValue();
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }
}
