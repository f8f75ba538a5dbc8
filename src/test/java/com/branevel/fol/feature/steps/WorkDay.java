package com.branevel.fol.feature.steps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.ErrorModel;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.model.StaffModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.AuthorizationUseCase;
import com.branevel.domain.usecase.GetCombineStaffUseCase;
import com.branevel.domain.usecase.GetScheduleUseCase;
import com.branevel.domain.usecase.StartWorkUseCase;
import com.branevel.domain.usecase.StartWorkUseCase_MembersInjector;
import com.branevel.domain.usecase.internal.AbstractPresentationSubscriber;
import com.branevel.domain.usecase.internal.UseCase;
import com.branevel.fol.FosApplication;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.fol.feature.sync.SyncService;
import com.branevel.stub.server.FolServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The working day as the app reaches it: server stand-in, sign-in, shift and start of work through the app's use cases.
 * The shift (schedule 1) is dated 2000-01-01 09:00-21:00, so it is over at any time of day the tests run: no first-hour
 * or premature-end warnings, a last-hour warning on a break.
 */
public final class WorkDay {

    public static FolServer startServer() throws Exception {
        File dir = Files.createTempDirectory("tsteps").toFile();
        String data = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8)
                .replace("\"id\": 1, \"date\": \"{today}\"", "\"id\": 1, \"date\": \"2000-01-01\"");
        File file = new File(dir, "data.json");
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        dir.deleteOnExit();
        file.deleteOnExit();
        FolServer server = new FolServer(dir).start(0);
        System.setProperty("fol.base.url", server.baseUrl());
        return server;
    }

    public static ApplicationComponent app() {
        return FosApplication.applicationComponent;
    }

    /** Project 1, its first city, promoter and supervisor, their shift, then the start of work (COMPLETE_GO_WORK). */
    public static void startWork() {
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
        StartWorkUseCase start = new StartWorkUseCase(c.tasksScheduler(), prefs, c.violationRepository());
        StartWorkUseCase_MembersInjector.create(c::workRepository).injectMembers(start);
        run(start);
    }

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

    /** The sync types the app asked SyncService for so far; they are then run by one service, as Android does. */
    public static List<SyncService.SyncType> sync() {
        List<SyncService.SyncType> types = new ArrayList<>();
        ServiceController<SyncService> service = null;
        int id = 0;
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            types.add(SyncService.SyncType.valueOf(intent.getStringExtra("sync_type")));
            if (service == null) service = Robolectric.buildService(SyncService.class, intent).create();
            service.withIntent(intent).startCommand(0, ++id);
        }
        if (service != null) {
            await(() -> app().syncServiceStateBehaviorSubject().getValue() == ServiceState.FINISHED_WITH_SUCCESS);
        }
        return types;
    }

    /** Presses a button of the dialog shown last and returns its text. */
    public static String answer(DialogAction action) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String text = dialog.getContentView() == null ? "" : dialog.getContentView().getText().toString();
        dialog.getActionButton(action).performClick();
        idle();
        return text;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }
}
