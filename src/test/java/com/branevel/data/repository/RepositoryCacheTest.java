/*
 * Checks that project data first loaded from the server is returned again once the server is down,
 * and that a repository errors when neither the server nor the cache has data. Both tests sign in
 * against the class rule's shared server. The first test stops that server, so it restarts it in a
 * finally block to keep it up for the tests after it.
 */
package com.branevel.data.repository;

import static org.junit.Assert.assertEquals;

import com.branevel.fol.FosApplication;
import com.branevel.fol.TestApp;
import com.branevel.fol.di.application.ApplicationComponent;
import com.google.gson.Gson;

import io.reactivex.exceptions.CompositeException;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepositoryCacheTest {
    @ClassRule
    public static final TestApp APP = new TestApp();

    @Test
    public void readsProjectDataFromCacheOnceServerStops() throws Exception {
        ApplicationComponent c = TestApp.signIn();
        List<List<?>> online = TestApp.loadProjectData(c);
        List<Integer> sizes = new ArrayList<>();
        for (List<?> list : online) {
            sizes.add(list.size());
        }
        // cities, promoters, supervisors, schedules, preparation steps, steps, questionnaires, news
        assertEquals(Arrays.asList(2, 2, 1, 2, 2, 2, 2, 2), sizes);
        APP.server.stop();
        try {
            // Comparing Gson JSON of the two loads checks field-by-field equality without relying
            // on the models' equals methods.
            assertEquals(new Gson().toJson(online), new Gson().toJson(TestApp.loadProjectData(c)));
        } finally {
            // Restarts on the same port, because the app already holds this server's URL.
            APP.server.start(APP.server.port());
        }
    }

    @Test
    public void failsWhenServerFailsAndNothingIsCached() {
        // Only the sign-in's effect is needed here; the assertion reaches the component through
        // FosApplication.
        TestApp.signIn();
        // the signed-in project's token is refused for project 2, whose cities were never cached
        FosApplication.applicationComponent.cityRepository().getCities(2).test()
                .assertError(e -> ((CompositeException) e).getExceptions().get(1).getMessage().equals("not cashed"));
    }
}
