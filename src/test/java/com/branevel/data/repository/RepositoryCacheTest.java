package com.branevel.data.repository;

import static com.branevel.data.TestServer.await;
import static org.junit.Assert.assertEquals;

import com.branevel.data.TestServer;
import com.branevel.fol.FosApplication;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.stub.server.FolServer;
import com.google.gson.Gson;

import io.reactivex.exceptions.CompositeException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepositoryCacheTest {
    private static FolServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    public void readsProjectDataFromCacheOnceServerStops() throws Exception {
        ApplicationComponent c = TestServer.signIn();
        List<List<?>> online = load(c);
        List<Integer> sizes = new ArrayList<>();
        for (List<?> list : online) {
            sizes.add(list.size());
        }
        // cities, promoters, supervisors, schedules, preparation steps, steps, questionnaires, news
        assertEquals(Arrays.asList(2, 2, 1, 2, 2, 2, 2, 2), sizes);
        sServer.stop();
        try {
            assertEquals(new Gson().toJson(online), new Gson().toJson(load(c)));
        } finally {
            sServer.start(sServer.port());
        }
    }

    @Test
    public void failsWhenServerFailsAndNothingIsCached() {
        TestServer.signIn();
        // the signed-in project's token is refused for project 2, whose cities were never cached
        FosApplication.applicationComponent.cityRepository().getCities(2).test()
                .assertError(e -> ((CompositeException) e).getExceptions().get(1).getMessage().equals("not cashed"));
    }

    private static List<List<?>> load(ApplicationComponent c) {
        return Arrays.asList(
                await(c.cityRepository().getCities(1)),
                await(c.promoterRepository().promoters(1)),
                await(c.supervisorRepository().supervisors(1)),
                await(c.scheduleRepository().getSchedule(1)),
                await(c.preparationRepository().listPreparation(1)),
                await(c.stepRepository().listSteps(1)),
                await(c.questionnaireRepository().getAll(1)),
                await(c.newsRepository().getNews(1)));
    }
}
