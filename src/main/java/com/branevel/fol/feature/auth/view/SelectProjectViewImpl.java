/*
 * Keeps the chosen project in one field, and every display path goes through showSelectedProject.
 * The sign-in callback reads that field together with the password text at the moment of the tap.
 * Saving turns the field into JSON with Gson. Restoring shows the project again only if the JSON
 * parses to a non-null project.
 */
package com.branevel.fol.feature.auth.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.ProjectModel;
import com.branevel.fol.R;
import com.branevel.fol.base.butterknife.RelativeLayoutBinded;
import com.annimon.stream.Optional;
import com.google.gson.Gson;

import rx.functions.Action0;
import rx.functions.Action2;

/**
 * Root of fragment_select_project. The sign-in button is enabled once a project is shown; the
 * chosen project survives recreation as JSON in the saved state (the password field keeps its own).
 */
public class SelectProjectViewImpl extends RelativeLayoutBinded implements SelectProjectView {
    /**
     * Bundle key for the chosen project.
     */
    private final static String PROJECT_STATE = "PROJECT_STATE";

    @BindView(R.id.text_project)
    TextView mTextProject;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.button_sign_in)
    Button mButtonSignIn;
    @BindView(R.id.button_reload)
    Button mButtonReload;

    private ProjectModel mProjectModel;

    public SelectProjectViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With no project chosen, Gson writes the string "null", which restore parses back to null
        // and skips.
        outState.putString(PROJECT_STATE, new Gson().toJson(mProjectModel));
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        Optional.ofNullable(new Gson().fromJson(savedInstanceState.getString(PROJECT_STATE), ProjectModel.class))
                .ifPresent(this::showSelectedProject);
    }

    @Override
    public void signInAction(Action2<ProjectModel, String> action) {
        // Reads the project and password when the button is clicked, not when the callback is
        // registered, so a later selection is the one passed.
        mButtonSignIn.setOnClickListener(v -> action.call(mProjectModel, mEditPassword.getText().toString()));
    }

    @Override
    public void updateDataAction(Action0 action) {
        mButtonReload.setOnClickListener(v -> action.call());
    }

    @Override
    public void selectProjectAction(Action0 action) {
        mTextProject.setOnClickListener(v -> action.call());
    }

    @Override
    public void showSelectedProject(ProjectModel projectModel) {
        mProjectModel = projectModel;
        mTextProject.setText(projectModel.toString());
        // Nothing in this class disables the button again after a project has been shown.
        mButtonSignIn.setEnabled(true);
    }

    @Override
    public void populate(ProjectModel projectModel) {
        showSelectedProject(projectModel);
    }
}
