/*
 * Declares a Dagger component scoped with PerActivity that fills the @Inject members of several
 * fragments and presenters. It takes ApplicationComponent as a dependency, so it can use only the
 * bindings that component exposes, together with those from ActivityModule and HomeModule.
 * HomeModule's projectId binding is resolved from ApplicationPreferences whenever a target that
 * needs it is injected.
 */
package com.branevel.fol.di.fos;

import com.branevel.fol.di.activity.ActivityModule;
import com.branevel.fol.di.activity.PerActivity;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.fol.feature.auth.fragment.SelectProjectFragment;
import com.branevel.fol.feature.auth.fragment.StaffSelectionFragment;
import com.branevel.fol.feature.drawer.DrawerNavigationPresenterImpl;
import com.branevel.fol.feature.go_work.fragment.GoWorkFragment;
import com.branevel.fol.feature.help.fragment.HelpFragment;
import com.branevel.fol.feature.multimedia.fragment.MultimediaFragment;
import com.branevel.fol.feature.news.presenter.NewsPresenter;
import com.branevel.fol.feature.preparationwork.fragment.PreparationStepFragment;
import com.branevel.fol.feature.questionnaire.presenter.QuestionnairePresenter;
import com.branevel.fol.feature.selectionplace.fragment.PlaceSelectionFragment;
import com.branevel.fol.feature.steps.presenter.StepPresenter;
import com.branevel.fol.feature.targetaudience.fragment.TargetAudienceFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeModule.class})
public interface HomeComponent {
    // Each overload fills the @Inject members of the declared type and its superclasses. Fields
    // declared only in a subclass of the parameter type are not filled.
    void inject(SelectProjectFragment fragment);
    void inject(StaffSelectionFragment fragment);
    // Presenters are injected through members injection as well. The caller must construct them
    // and pass them here before their injected fields are used.
    void inject(DrawerNavigationPresenterImpl drawerNavigationPresenter);
    void inject(GoWorkFragment goWorkFragment);
    void inject(PlaceSelectionFragment placeSelectionFragment);
    void inject(PreparationStepFragment preparationStepFragment);
    void inject(NewsPresenter newsPresenter);
    void inject(TargetAudienceFragment targetAudienceFragment);
    void inject(MultimediaFragment multimediaFragment);
    void inject(StepPresenter stepPresenter);
    void inject(QuestionnairePresenter questionnairePresenter);
    void inject(HelpFragment helpFragment);
}
