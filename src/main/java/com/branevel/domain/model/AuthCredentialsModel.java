/*
 * Holds a project and a token string with no setters, so both stay fixed once built.
 * FileRepositoryImpl reads the project id from it for upload paths.
 */
package com.branevel.domain.model;

public class AuthCredentialsModel {
    private ProjectModel projectModel;
    private String token;

    public AuthCredentialsModel(ProjectModel projectModel, String token) {
        this.projectModel = projectModel;
        this.token = token;
    }

    public ProjectModel getProjectModel() {
        return projectModel;
    }

    public String getToken() {
        return token;
    }
}
