package com.branevel.domain.repository;

import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.ProjectModel;

import io.reactivex.Observable;

public interface AuthorizationRepository {
    /** Signs in to the project with its code and saves the credentials. */
    Observable<AuthCredentialsModel> auth(ProjectModel project, String code);
}
