package com.branevel.fol.feature.drawer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.branevel.domain.model.ProjectModel;
import com.branevel.fol.FosApplication;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.stub.server.FolServer;

import java.util.function.BooleanSupplier;

/** Server stand-in, sign-in of project 1 through the app's repositories, and a bounded wait. */
public final class SignedIn {

    public static FolServer startServer() throws Exception {
        FolServer server = new FolServer().start(0);
        System.setProperty("fol.base.url", server.baseUrl());
        return server;
    }

    public static ProjectModel signIn() {
        ApplicationComponent c = FosApplication.applicationComponent;
        ProjectModel project = c.projectRepository().projects().blockingFirst().stream()
                .filter(p -> p.getId() == 1).findFirst().get();
        c.authorizationRepository().auth(project, "1234").blockingFirst();
        return project;
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(ok);
    }
}
