/*
 * Shows the project picker and password sign-in screen. The first onView loads the projects, keeps
 * the non-archived ones for the picker and sends the ids of archived ones to a removal use case.
 * Opening the picker sets isShowingSelector, and picking an item clears it, so a recreated view
 * reopens a picker that was open. A successful sign-in moves to StaffSelectionFragment, and a
 * failure shows an error on the progress view. On a fresh start, the project from the stored
 * credentials is filled in.
 */
package com.branevel.fol.feature.auth.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.data.exceptions.UnauthorizedException;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.AuthorizationUseCase;
import com.branevel.domain.usecase.GetProjectsUseCase;
import com.branevel.domain.usecase.RemoveArchivedProjectsUseCase;
import com.branevel.fol.R;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.base.NavigationFragmentListener;
import com.branevel.fol.base.fragment.GenericBaseStateFragment;
import com.branevel.fol.base.progress.ProgressViewProvider;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.auth.view.SelectProjectView;
import com.branevel.fol.utils.DialogUtils;
import com.branevel.fol.utils.RxUtils;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

public class SelectProjectFragment extends GenericBaseStateFragment<SelectProjectView>
    implements ProgressViewProvider {

  @Inject protected GetProjectsUseCase mGetProjectsUseCase;

  @Inject protected RemoveArchivedProjectsUseCase mRemoveArchivedProjectsUseCase;

  @Inject protected AuthorizationUseCase mAuthorizationUseCase;

  @Inject protected Activity mActivity;

  @Inject protected ApplicationPreferences mApplicationPreferences;

  /**
   * Stays null until the first load succeeds, and showSelector does nothing until then.
   */
  List<ProjectModel> mProjectModels;

  private MaterialDialog mMaterialDialog;

  /**
   * Keeps the project list from loading again each time onView runs for the same fragment
   * instance.
   */
  private boolean firstLaunch = true;

  /**
   * Only picking an item clears this flag.
   */
  private boolean isShowingSelector = false;

  public static SelectProjectFragment create() {
    return new SelectProjectFragment();
  }

  @Override
  protected int provideLayout() {
    return R.layout.fragment_select_project;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection is skipped when the fields are already filled, so an instance that already has its
    // dependencies is not injected twice.
    if (mGetProjectsUseCase == null)
      ((ComponentsHolder) getActivity())
          .getComponent(HomeComponent.class)
          .inject(this);
  }

  @Override
  protected void onView(SelectProjectView view) {

    if (firstLaunch) {
      updateData();
      firstLaunch = false;
    }

    // Each sign-in attempt runs the authorization use case with the chosen project and typed
    // password.
    view.signInAction(
        (projectModel, password) -> mAuthorizationUseCase.setParams(projectModel, password).execute(FosDefaultSubscriber.onPositiveNegative(
            this,
            responseModel -> ((NavigationFragmentListener) getActivity()).replaceFragment(StaffSelectionFragment.create(), true),
            throwable -> {
                // An UnauthorizedException shows a fixed message saying the password is wrong, and
                // any other failure shows the error's own message.
                if(throwable.getThrowable() instanceof UnauthorizedException){
                    getProgress().showError("Введенный пароль неверный");
                }else {
                    getProgress().showError(throwable.getMessage());
                }
            }
        ))
    );

    view.updateDataAction(this::updateData);

    view.selectProjectAction(() -> {
      isShowingSelector = true;
      showSelector();
    });

    if (isShowingSelector)
      showSelector();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Runs only when there is no saved state, and does nothing when no credentials are stored.
    RxUtils.ifOrElse(savedInstanceState == null)
        .positive(() -> Optional.ofNullable(mApplicationPreferences.authCredentialsModel().get())
            .ifPresent(authCredentialsModel -> viewImpl
                .populate(authCredentialsModel.getProjectModel())));
  }

  private void showSelector() {
    // The dialog is kept in mMaterialDialog so that onDetach can dismiss it.
    Optional.ofNullable(mProjectModels).ifPresent(projectModels ->
        mMaterialDialog = DialogUtils
            .showItemsSelector(getActivity(), projectModels,
                model -> {
                  isShowingSelector = false;
                  viewImpl.showSelectedProject(model);
                }));
  }



  private void updateData() {
    addUseCase(mGetProjectsUseCase);
    mGetProjectsUseCase.execute(FosDefaultSubscriber.onPositive(this, list -> {


      // filter archived
      mProjectModels = Stream.of(list).filter(value -> !value.isArchived()).collect(Collectors.toList());

      //remove archived projects
      List<Integer> archivedIds = Stream.of(list).filter(ProjectModel::isArchived).map(ProjectModel::getId).collect(Collectors.toList());
      // No removal request is made when nothing is archived, and success is only logged.
      if (!archivedIds.isEmpty()) {
        mRemoveArchivedProjectsUseCase.setProjectIds(archivedIds).execute(FosDefaultSubscriber.onPositive(o -> {
          Log.d("fos", "removed archived projects");
        }));
      }


    }));
  }


  @Override
  public void onDetach() {
    super.onDetach();

    // Closes a picker that is still open so it does not stay up after the fragment leaves its
    // activity.
    Optional.ofNullable(mMaterialDialog).ifPresent(MaterialDialog::dismiss);
  }
}
