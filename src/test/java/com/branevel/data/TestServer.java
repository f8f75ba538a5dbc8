package com.branevel.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.branevel.domain.model.ErrorModel;
import com.branevel.domain.usecase.internal.AbstractPresentationSubscriber;
import com.branevel.domain.usecase.internal.UseCase;
import com.branevel.fol.FosApplication;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.stub.server.FolServer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.ReplaySubject;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A test class's server stand-in (a @ClassRule: the app reads its URL when Robolectric creates it), signing in, and waiting for Rx results while the main looper runs. */
public final class TestServer extends ExternalResource {
    public final FolServer server = new FolServer();

    @Override
    protected void before() throws IOException {
        System.setProperty("fol.base.url", server.start(0).baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Signs in to project 1 through the app's repositories, as the project screen does. */
    public static ApplicationComponent signIn() {
        ApplicationComponent c = FosApplication.applicationComponent;
        c.authorizationRepository().auth(Observable.fromIterable(c.projectRepository().projects().blockingFirst())
                .filter(p -> p.getId() == 1).blockingFirst(), "1234").blockingFirst();
        return c;
    }

    /** The first item of a completed observable. */
    public static <T> T await(Observable<T> observable) {
        TestObserver<T> t = observable.test();
        for (int i = 0; i < 500 && !t.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            t.awaitTerminalEvent(20, TimeUnit.MILLISECONDS);
        }
        t.assertNoErrors().assertComplete();
        return t.values().get(0);
    }

    /** Executes a use case as a presenter does and waits for its first item. */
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

    /** Project 1's cities, promoters, supervisors, schedules, preparation steps, steps, questionnaires and news. */
    public static List<List<?>> loadProjectData(ApplicationComponent c) {
        return Arrays.asList(await(c.cityRepository().getCities(1)), await(c.promoterRepository().promoters(1)),
                await(c.supervisorRepository().supervisors(1)), await(c.scheduleRepository().getSchedule(1)),
                await(c.preparationRepository().listPreparation(1)), await(c.stepRepository().listSteps(1)),
                await(c.questionnaireRepository().getAll(1)), await(c.newsRepository().getNews(1)));
    }
}
