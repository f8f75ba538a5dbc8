/*
 * Contract between the sign-in screen and its driver: the Action methods register callbacks run on
 * user taps, and the show and populate methods push the chosen project in.
 */
package com.branevel.fol.feature.auth.view;

import com.branevel.domain.model.ProjectModel;
import com.branevel.fol.base.view.BaseView;

import rx.functions.Action0;
import rx.functions.Action2;

/**
 * Sign-in screen: the chosen project, its password, sign-in and reload.
 */
public interface SelectProjectView extends BaseView {
    void signInAction(Action2<ProjectModel, String> action);

    void updateDataAction(Action0 action);

    void selectProjectAction(Action0 action);

    void showSelectedProject(ProjectModel projectModel);

    void populate(ProjectModel projectModel);
}
