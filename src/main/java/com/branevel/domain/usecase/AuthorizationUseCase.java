/*
 * Wraps one sign-in call as a use case: setParams stores the project and code, and building the
 * observable hands both to the repository, while the scheduler goes to the UseCase base class.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.repository.AuthorizationRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class AuthorizationUseCase extends UseCase<AuthCredentialsModel> {

    private AuthorizationRepository mAuthorizationRepository;
    private ProjectModel mProjectModel;
    private String mPassword;

    @Inject
    public AuthorizationUseCase(final Scheduler taskScheduler, final AuthorizationRepository authorizationRepository) {
        super(taskScheduler);
        mAuthorizationRepository = authorizationRepository;
    }

    /**
     * Both values are read only when buildUseCaseObservable runs, so call this first, or nulls
     * reach the repository. Returns this for chaining.
     */
    public AuthorizationUseCase setParams(ProjectModel projectModel, String password) {
        mProjectModel = projectModel;
        mPassword = password;
        return this;
    }

    @Override
    protected Observable<AuthCredentialsModel> buildUseCaseObservable() {
        return mAuthorizationRepository.auth(mProjectModel, mPassword);
    }
}
