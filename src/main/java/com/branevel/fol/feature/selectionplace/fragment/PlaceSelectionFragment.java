package com.branevel.fol.feature.selectionplace.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.ScheduleModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.GetScheduleUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;
import com.branevel.fol.R;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.base.NavigationFragmentListener;
import com.branevel.fol.base.fragment.GenericBaseStateFragment;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.preparationwork.fragment.PreparationStepFragment;
import com.branevel.fol.utils.DialogUtils;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

/**
 * Third login step: choose the retail chain, then one of its outlets from the schedule of the
 * chosen city, promoter and supervisor. The pick is stored as the day's schedule and the flow goes
 * on to the first preparation step.
 */
public class PlaceSelectionFragment extends GenericBaseStateFragment<View> {

  @Inject GetScheduleUseCase mGetScheduleUseCase;

  @Inject ApplicationPreferences mApplicationPreferences;

  @Inject ProgressStateUpdateUseCase mProgressStateUpdateUseCase;

  @Inject Activity mActivity;

  /**
   * The shifts of the chosen city, promoter and supervisor; null until the schedule loads.
   */
  List<ScheduleModel> mScheduleModels;

  String mRetailChain;

  ScheduleModel mScheduleModel;

  private boolean firstLaunch = true;

  public static Fragment create() {
    return new PlaceSelectionFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((ComponentsHolder) getActivity())
        .getComponent(HomeComponent.class)
        .inject(this);
  }

  @Override
  protected int provideLayout() {
    return R.layout.fragment_place_selection;
  }

  @Override
  protected void onView(View view) {
    if (firstLaunch) {
      updateData();
      firstLaunch = false;
    }
    showChoice();

    view.findViewById(R.id.text_retail_chain).setOnClickListener(v -> DialogUtils.showItemsSelector(mActivity,
        Stream.of(mScheduleModels).map(ScheduleModel::getRetailChain).distinct().toList(),
        retailChain -> {
          mRetailChain = retailChain;
          mScheduleModel = null;
          showChoice();
        }));

    // Outlets of the chosen chain, shown as address and shift time.
    view.findViewById(R.id.text_outlet).setOnClickListener(v -> {
      List<ScheduleModel> outlets = Stream.of(mScheduleModels)
          .filter(scheduleModel -> mRetailChain.equals(scheduleModel.getRetailChain())).toList();
      new MaterialDialog.Builder(mActivity)
          .items(Stream.of(outlets).map(this::outletText).toList())
          .itemsCallback((dialog, itemView, which, text) -> {
            mScheduleModel = outlets.get(which);
            showChoice();
          })
          .show();
    });

    view.findViewById(R.id.button_reload).setOnClickListener(v -> updateData());

    view.findViewById(R.id.button_next).setOnClickListener(v -> {
      mApplicationPreferences.scheduleModel().set(mScheduleModel);
      mProgressStateUpdateUseCase.update(ProgressState.COMPLETE_SELECTION_PLACE);
      ((NavigationFragmentListener) mActivity).replaceFragment(PreparationStepFragment.create(0), true);
    });
  }

  private void updateData() {
    addUseCase(mGetScheduleUseCase);
    mGetScheduleUseCase.execute(FosDefaultSubscriber.onPositive(this, scheduleModels -> {
      mScheduleModels = scheduleModels;
      // A reload starts the choice over from the new schedule.
      mRetailChain = null;
      mScheduleModel = null;
      showChoice();
    }));
  }

  private String outletText(ScheduleModel scheduleModel) {
    return getString(R.string.text_pattern_outlet, scheduleModel.getAddress(), scheduleModel.getBeginAt(), scheduleModel.getEndAt());
  }

  /**
   * Shows the chosen chain and outlet. Each choice is enabled once the one before it is made (the
   * chain once the schedule has loaded).
   */
  private void showChoice() {
    View view = getView();
    ((TextView) view.findViewById(R.id.text_retail_chain)).setText(mRetailChain);
    ((TextView) view.findViewById(R.id.text_outlet)).setText(mScheduleModel != null ? outletText(mScheduleModel) : null);
    view.findViewById(R.id.text_retail_chain).setEnabled(mScheduleModels != null);
    view.findViewById(R.id.text_outlet).setEnabled(mRetailChain != null);
    view.findViewById(R.id.button_next).setEnabled(mScheduleModel != null);
    view.findViewById(R.id.text_empty)
        .setVisibility(mScheduleModels != null && mScheduleModels.isEmpty() ? View.VISIBLE : View.GONE);
  }
}
