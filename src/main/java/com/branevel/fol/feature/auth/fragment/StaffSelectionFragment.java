/*
 * Shows the screen for choosing a city, promoter and supervisor after sign-in. The combined staff
 * data, loaded once per instance, supplies the city list. The promoter and supervisor lists are
 * fetched on each tap for the current city in mCurrentCityModel. That city comes from preferences
 * on a fresh start and from saved state, as JSON, after a restore. Next writes the three choices
 * and a progress state to preferences and then moves to PlaceSelectionFragment.
 */
package com.branevel.fol.feature.auth.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.branevel.domain.model.CityModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.model.StaffModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.GetCombineStaffUseCase;
import com.branevel.domain.usecase.GetPromotersUseCase;
import com.branevel.domain.usecase.GetSupervisorsUseCase;
import com.branevel.fol.R;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.base.NavigationFragmentListener;
import com.branevel.fol.base.fragment.GenericBaseStateFragment;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.auth.view.StaffSelectionView;
import com.branevel.fol.feature.selectionplace.fragment.PlaceSelectionFragment;
import com.branevel.fol.utils.DialogUtils;
import com.annimon.stream.Optional;
import com.google.gson.Gson;

import javax.inject.Inject;

public class StaffSelectionFragment extends GenericBaseStateFragment<StaffSelectionView> {

  @Inject Activity mActivity;

  @Inject ApplicationPreferences mApplicationPreferences;

  @Inject GetCombineStaffUseCase mGetCombineStaffUseCase;

  @Inject GetPromotersUseCase mGetPromotersUseCase;

  @Inject GetSupervisorsUseCase mGetSupervisorsUseCase;

  /**
   * Stays null until the staff load succeeds, and until then tapping the city selector does
   * nothing.
   */
  StaffModel mStaffModel;

  /**
   * The city used for promoter and supervisor queries, updated whenever a city is picked in the
   * dialog.
   */
  CityModel mCurrentCityModel;

  private static final String CURRENT_CITY_STATE = "CURRENT_CITY_STATE";

  private boolean firstLaunch = true;

  public static Fragment create() {
    return new StaffSelectionFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((ComponentsHolder) getActivity())
        .getComponent(HomeComponent.class)
        .inject(this);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // A fresh start fills the view with the stored city, promoter and supervisor, while a restore
    // only recovers the city field.
    if (savedInstanceState == null) {
      mCurrentCityModel = mApplicationPreferences.cityModel().get();
      viewImpl.populate(mCurrentCityModel,
          mApplicationPreferences.promoterModel().get(),
          mApplicationPreferences.supervisorModel().get());
    } else {
      // A restored fragment takes the city chosen before the restart from its saved state.
      mCurrentCityModel = new Gson().fromJson(savedInstanceState.getString(CURRENT_CITY_STATE), CityModel.class);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Gson writes a null city as the text null, which fromJson turns back into a null city on
    // restore.
    outState.putString(CURRENT_CITY_STATE, new Gson().toJson(mCurrentCityModel));
  }

  @Override
  protected int provideLayout() {
    return R.layout.fragment_staff_selection;
  }

  @Override
  protected void onView(StaffSelectionView view) {

    if (firstLaunch) {
      updateData();
      firstLaunch = false;
    }
    // Portrait orientation uses the project's portrait background, and any other orientation uses
    // the landscape one.
    ProjectModel projectModel = mApplicationPreferences.authCredentialsModel().get().getProjectModel();
    view.showBackground(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
        projectModel.getBackgroundPortrait() : projectModel.getBackgroundLand());

    // Picking a city updates both the view and mCurrentCityModel, so later promoter and supervisor
    // lookups use the new city.
    view.selectCityAction(() -> Optional.ofNullable(mStaffModel).map(StaffModel::getCityModels).ifPresent(cityModels ->
        DialogUtils.showItemsSelector(mActivity, cityModels, currentCity -> {
          view.showCity(currentCity);
          mCurrentCityModel = currentCity;
        })));


    // Each tap starts a new request for the current city's promoters, and the picked promoter is
    // only passed to the view.
    view.selectPromoterAction(() -> mGetPromotersUseCase.setCityModel(mCurrentCityModel)
        .execute(FosDefaultSubscriber.onPositive(this,
            promoters -> DialogUtils.showItemsSelector(mActivity, promoters, view::showPromoter))));

    // Works like the promoter action but for supervisors, and its picks also go only to the view.
    view.selectSupervisorAction(() -> mGetSupervisorsUseCase.setCityModel(mCurrentCityModel)
        .execute(FosDefaultSubscriber.onPositive(this,
            supervisorModels -> DialogUtils.showItemsSelector(mActivity, supervisorModels, view::showSupervisor))));

    view.onBackPressedAction(() -> getActivity().onBackPressed());

    view.updateDataAction(this::updateData);

    // All choices and the progress state are written to preferences before the switch to place
    // selection, so that screen can read them.
    view.nextAction((cityModel, promoterModel, supervisorModel) -> {
      mApplicationPreferences.cityModel().set(cityModel);
      mApplicationPreferences.promoterModel().set(promoterModel);
      mApplicationPreferences.supervisorModel().set(supervisorModel);
      mApplicationPreferences.progressState().set(ProgressState.SELECTION_RETAIN_CHAIN);
      ((NavigationFragmentListener) getActivity()).replaceFragment(PlaceSelectionFragment.create(), true);

    });
  }

  private void updateData() {
    addUseCase(mGetCombineStaffUseCase);
    // A later refresh replaces mStaffModel with the new result.
    mGetCombineStaffUseCase.execute(FosDefaultSubscriber.onPositive(this, staffModel -> {
      this.mStaffModel = staffModel;
    }));
  }
}
