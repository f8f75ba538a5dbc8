package com.branevel.fol;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.branevel.domain.model.ErrorModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.StaffModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.GetCombineStaffUseCase;
import com.branevel.domain.usecase.GetScheduleUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase_MembersInjector;
import com.branevel.domain.usecase.internal.AbstractPresentationSubscriber;
import com.branevel.domain.usecase.internal.UseCase;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.stub.server.FolServer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.ReplaySubject;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

/**
 * A test class's server stand-in (a @ClassRule: FosApplication reads its URL when Robolectric creates it, after the rule),
 * optionally on a folder with its own data.json; sign-in to project 1 and the shift through the app's own code;
 * bounded real-time waits for Rx work while the main looper runs; services driven as Android starts them.
 */
public class TestApp extends ExternalResource {
    private final Callable<File> mData;
    public FolServer server;

    public TestApp() {
        this(null);
    }

    public TestApp(Callable<File> data) {
        mData = data;
    }

    @Override
    protected void before() throws Exception {
        server = (mData == null ? new FolServer() : new FolServer(mData.call())).start(0);
        System.setProperty("fol.base.url", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("fol.base.url");
    }

    public static ApplicationComponent app() {
        return FosApplication.applicationComponent;
    }

    /** Signs in to project 1 with its password through the app's repositories, as the project screen does. */
    public static ApplicationComponent signIn() {
        ApplicationComponent c = app();
        c.authorizationRepository().auth(c.projectRepository().projects().blockingFirst().stream()
                .filter(p -> p.getId() == 1).findFirst().get(), "1234").blockingFirst();
        return c;
    }

    /** Signed in, then the first city, promoter and supervisor and their first shift picked through the app's use cases. */
    public static ApplicationComponent signInToShift() {
        ApplicationComponent c = signIn();
        ApplicationPreferences prefs = c.applicationPreferences();
        StaffModel staff = run(new GetCombineStaffUseCase(c.tasksScheduler(), c.promoterRepository(),
                c.supervisorRepository(), c.cityRepository(), prefs));
        prefs.cityModel().set(staff.getCityModels().get(0));
        prefs.promoterModel().set(staff.getPromoterModels().get(0));
        prefs.supervisorModel().set(staff.getSupervisorModels().get(0));
        prefs.scheduleModel().set(run(new GetScheduleUseCase(c.tasksScheduler(), c.scheduleRepository(), prefs)).get(0));
        return c;
    }

    /** Moves the saved progress as the screens do. */
    public static void setProgress(ProgressState state) {
        ApplicationComponent c = app();
        ProgressStateUpdateUseCase update = new ProgressStateUpdateUseCase();
        ProgressStateUpdateUseCase_MembersInjector.create(c::applicationPreferences, c::workRepository,
                c::violationRepository).injectMembers(update);
        update.update(state);
    }

    /** Project 1's cities, promoters, supervisors, schedules, preparation steps, steps, questionnaires and news. */
    public static List<List<?>> loadProjectData(ApplicationComponent c) {
        return Arrays.asList(await(c.cityRepository().getCities(1)), await(c.promoterRepository().promoters(1)),
                await(c.supervisorRepository().supervisors(1)), await(c.scheduleRepository().getSchedule(1)),
                await(c.preparationRepository().listPreparation(1)), await(c.stepRepository().listSteps(1)),
                await(c.questionnaireRepository().getAll(1)), await(c.newsRepository().getNews(1)));
    }

    /** Executes a use case as a presenter does and waits for its end; its first item. */
    public static <T> T run(UseCase<T> useCase) {
        ReplaySubject<T> result = ReplaySubject.create();
        useCase.execute(new AbstractPresentationSubscriber<T>() {
            @Override public void onNext(T t) { result.onNext(t); }
            @Override public void onComplete() { super.onComplete(); result.onComplete(); }
            @Override protected void onError(ErrorModel error) { }
            @Override protected void handleError(Throwable throwable) { result.onError(throwable); }
            @Override protected void log(Throwable throwable) { }
        });
        return await(result);
    }

    /** Runs the source to its end, which must be a completion; its first item (null if none). */
    public static <T> T await(Observable<T> source) {
        TestObserver<T> observer = observe(source);
        observer.assertNoErrors().assertComplete();
        return observer.values().isEmpty() ? null : observer.values().get(0);
    }

    /** Runs the source to its end while the main looper idles (the repositories hop to it). */
    public static <T> TestObserver<T> observe(Observable<T> source) {
        TestObserver<T> observer = source.test();
        waitFor(observer::isTerminated);
        return observer;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Polls up to 10 s of real time (Robolectric's SystemClock.sleep does not wait); the condition is not asked again once true. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen in the activity's container once the main looper has run. */
    public static Fragment screen(Activity activity) {
        idle();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** Every start request made so far goes to one service instance, as Android does; returns the requests. */
    public static List<Intent> startServices(Class<? extends Service> serviceClass) {
        List<Intent> started = new ArrayList<>();
        ServiceController<? extends Service> service = null;
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            started.add(intent);
            if (service == null) service = Robolectric.buildService(serviceClass, intent).create();
            service.withIntent(intent).startCommand(0, started.size());
        }
        return started;
    }
}
