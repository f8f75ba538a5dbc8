/*
 * Exchanges a project id and a code for a token through the service, pairs the token with the
 * project as credentials, and stores them in the application preferences. The service and
 * preferences come in through the injected constructor and are not replaced afterwards.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.auth.AuthorizationRequestBody;
import com.branevel.data.entity.auth.AuthorizationResponseEntity;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.AuthorizationRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthorizationRepositoryImpl implements AuthorizationRepository {
    private FolService mAuthService;
    private ApplicationPreferences mPreferences;

    @Inject
    public AuthorizationRepositoryImpl(FolService authService,
                                       ApplicationPreferences preferences) {
        mAuthService = authService;
        mPreferences = preferences;
    }

    @Override
    public Observable<AuthCredentialsModel> auth(ProjectModel project, String code) {
        // Nothing runs until a subscriber arrives. The credentials are written in doOnNext, so
        // they are saved only when the service emits a token. An error from the service skips the
        // save and goes straight to the subscriber.
        return mAuthService
                .auth(project.getId(), new AuthorizationRequestBody(code))
                .map(AuthorizationResponseEntity::getToken)
                .map(token -> new AuthCredentialsModel(project, token))
                .doOnNext(authCredentialsModel ->
                        mPreferences.authCredentialsModel().set(authCredentialsModel));
    }
}
