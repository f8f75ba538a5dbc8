/*
 * Checks the network side of the dependency graph from end to end. It takes FolService and
 * ApplicationPreferences out of the ApplicationComponent held by FosApplication. It then runs
 * sign-in through AuthorizationUseCase and makes direct service calls, asserting both the saved
 * credentials and the ErrorModel that each failure maps to. setUp reads the component again before
 * each test, so the fields match the graph the TestApp rule has installed.
 */
package com.branevel.fol.di.network;

import static com.branevel.fol.TestApp.await;
import static com.branevel.fol.TestApp.observe;
import static com.branevel.fol.TestApp.signIn;
import static com.branevel.fol.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.branevel.data.errorhandlers.FosErrorModelHandler;
import com.branevel.data.exceptions.UnauthentizedUserException;
import com.branevel.data.exceptions.UnauthorizedException;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.ErrorModel;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.AuthorizationUseCase;
import com.branevel.fol.FosApplication;
import com.branevel.fol.TestApp;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.di.application.ApplicationComponent;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;


/** The app's network graph (NetworkModule, FolService, repositories) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    /**
     * As a class rule, one TestApp instance spans every test in the class instead of being rebuilt
     * for each test.
     */
    @ClassRule
    public static final TestApp APP = new TestApp();

    private ApplicationComponent mComponent;
    private FolService mService;
    private ApplicationPreferences mPrefs;

    @Before
    public void setUp() {
        // Read from the static field in a @Before method, so each test gets the component that
        // exists when it starts.
        mComponent = FosApplication.applicationComponent;
        mService = mComponent.fosService();
        mPrefs = mComponent.applicationPreferences();
    }

    @Test
    public void signInSavesTokenOrShowsWrongPassword() {
        // Takes the first project the repository returns, and the later check for id 1 ties the
        // test to that order.
        ProjectModel project = await(mComponent.projectRepository().projects()).get(0);
        AuthorizationUseCase useCase = new AuthorizationUseCase(mComponent.tasksScheduler(), mComponent.authorizationRepository());
        // A one-slot array lets the subscriber lambdas store a result that the test thread then
        // polls, because a local variable can't be reassigned inside a lambda.
        Object[] result = new Object[1];
        // Wrong password first: the success path calls fail(), and the error path stores the
        // ErrorModel.
        useCase.setParams(project, "0000").execute(FosDefaultSubscriber.onPositiveNegative(null, m -> fail(), e -> result[0] = e));
        // Polls until a callback fills the slot, because the result can arrive after execute
        // returns.
        waitFor(() -> result[0] != null);
        ErrorModel error = (ErrorModel) result[0];
        assertTrue(error.getThrowable() instanceof UnauthorizedException);
        assertEquals("Неверный пароль", error.getMessage());
        // A refused sign-in leaves no credentials saved.
        assertNull(mPrefs.authCredentialsModel().get());

        // Cleared so that the waitFor below can't pass on the earlier error.
        result[0] = null;
        useCase.setParams(project, "1234").execute(FosDefaultSubscriber.onPositiveNegative(null, m -> result[0] = m, e -> fail(e.getMessage())));
        waitFor(() -> result[0] != null);
        // The token handed to the subscriber is the same token stored in preferences.
        assertEquals(((AuthCredentialsModel) result[0]).getToken(), mPrefs.authCredentialsModel().get().getToken());
        assertEquals(1, mPrefs.authCredentialsModel().get().getProjectModel().getId());
        // After sign-in, cities(1) returns a list whose first entry is checked by name.
        assertEquals("Москва", await(mService.cities(1)).get(0).getName());
    }

    @Test
    public void requestWithoutValidTokenIsRejected() {
        // Signs in through the TestApp helper and keeps the project, so the credentials can be
        // rebuilt with other tokens below.
        ProjectModel project = signIn().applicationPreferences().authCredentialsModel().get().getProjectModel();
        // Even with valid credentials, cities(2) fails, and it fails as UnauthentizedUserException
        // rather than UnauthorizedException.
        assertTrue(error(mService.cities(2)).getThrowable() instanceof UnauthentizedUserException);

        // Same project with an unrecognised token, so news(1) is refused with
        // UnauthorizedException.
        mPrefs.authCredentialsModel().set(new AuthCredentialsModel(project, "stale"));
        assertTrue(error(mService.news(1)).getThrowable() instanceof UnauthorizedException);

        // With no credentials at all, the call gives UnauthorizedException together with the
        // message that authorization is required.
        mPrefs.authCredentialsModel().set(null);
        ErrorModel error = error(mService.cities(1));
        assertTrue(error.getThrowable() instanceof UnauthorizedException);
        assertEquals("Требуется авторизация", error.getMessage());
    }

    /** The app's message for the failure of source (FosErrorModelHandler). */
    private static ErrorModel error(Observable<?> source) {
        TestObserver<?> observer = observe(source);
        // Exactly one error is required, so a stream that emits values or completes fails here
        // before any mapping happens.
        assertEquals(1, observer.errorCount());
        // Maps that single error to the ErrorModel whose throwable and message the tests check.
        return new FosErrorModelHandler().fetchError(observer.errors().get(0)).get();
    }
}
