package com.branevel.fol.feature.home.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.branevel.domain.model.ProgressState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.fol.FosApplication;
import com.branevel.fol.R;
import com.branevel.fol.base.NavigationFragmentListener;
import com.branevel.fol.di.activity.ActivityModule;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.DaggerHomeComponent;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.auth.fragment.SelectProjectFragment;
import com.branevel.fol.feature.drawer.DrawerNavigationPresenterImpl;
import com.branevel.fol.feature.go_work.fragment.GoWorkFragment;
import com.branevel.fol.feature.preparationwork.fragment.PreparationStepFragment;
import com.branevel.fol.feature.questionnaire.fragment.QuestionnaireFragment;
import com.branevel.fol.feature.selectionplace.fragment.PlaceSelectionFragment;
import com.branevel.fol.feature.steps.fragment.StepFragment;

import java.util.Date;

/**
 * The launcher screen. It hosts every work-day screen and opens the one the saved progress calls
 * for. It also keeps the time of the last user interaction for the inactivity check.
 */
public class HomeActivity extends AppCompatActivity implements ComponentsHolder, NavigationFragmentListener {

    private static volatile Date sLastAction = new Date();

    private HomeComponent mHomeComponent;

    /**
     * Starts the home screen afresh in a new task, so it picks its screen from the saved progress.
     */
    public static void create(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static Date getLastAction() {
        return sLastAction;
    }

    public static void updateLastAction() {
        sLastAction = new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate: restored fragments ask for it from their own onCreate.
        mHomeComponent = DaggerHomeComponent.builder()
            .activityModule(new ActivityModule(this))
            .applicationComponent(FosApplication.applicationComponent)
            .build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        new DrawerNavigationPresenterImpl(this);

        if (savedInstanceState == null) replaceFragment(firstScreen(), false);
    }

    private Fragment firstScreen() {
        ApplicationPreferences preferences = FosApplication.applicationComponent.applicationPreferences();
        ProgressState progressState = preferences.progressState().get();
        if (preferences.authCredentialsModel().get() == null || progressState == null)
            return SelectProjectFragment.create();
        switch (progressState) {
            case SELECTION_RETAIN_CHAIN:
                return PlaceSelectionFragment.create();
            case COMPLETE_SELECTION_PLACE:
                return PreparationStepFragment.create(0);
            case COMPLETE_PREPARATION:
                return GoWorkFragment.create();
            case FINISHED_WORK_DAY:
                return QuestionnaireFragment.create(0);
            default:
                // COMPLETE_GO_WORK, CHECK_QUESTIONNAIRE_AVAILABLE, COMPLETE_FINISH_QUESTIONNAIRE:
                // the step screen resolves them from its first step.
                return StepFragment.create(-1);
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
            .replace(R.id.container, fragment);
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public <T> T getComponent(Class<T> componentClass) {
        return componentClass.cast(mHomeComponent);
    }

    /**
     * Called for every touch, key and trackball event the activity receives.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        updateLastAction();
    }
}
