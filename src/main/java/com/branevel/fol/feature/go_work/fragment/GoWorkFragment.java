package com.branevel.fol.feature.go_work.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.StartWorkUseCase;
import com.branevel.fol.R;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.base.NavigationFragmentListener;
import com.branevel.fol.base.fragment.GenericBaseStateFragment;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.steps.fragment.StepFragment;
import com.branevel.fol.feature.sync.SyncService;
import com.annimon.stream.Optional;

import javax.inject.Inject;

/**
 * The last screen before work: shows the day's schedule and starts the working day (a late start is
 * recorded as a violation by the use case), sends it, then opens the first work step.
 */
public class GoWorkFragment extends GenericBaseStateFragment<View> {

  @Inject Activity mActivity;

  @Inject ApplicationPreferences mApplicationPreferences;

  @Inject StartWorkUseCase mStartWorkUseCase;

  public static Fragment create() {
    return new GoWorkFragment();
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
    return R.layout.fragment_go_work;
  }

  @Override
  protected void onView(View view) {
    Optional.ofNullable(mApplicationPreferences.scheduleModel().get())
        .map(schedule -> getString(R.string.text_pattern_schedule, schedule.getBeginAt(), schedule.getEndAt()))
        .ifPresent(((TextView) view.findViewById(R.id.text_schedule))::setText);

    view.findViewById(R.id.button_go_work).setOnClickListener(v -> {
      addUseCase(mStartWorkUseCase);
      mStartWorkUseCase.execute(FosDefaultSubscriber.onPositive(this, delayAtStart -> {
        SyncService.startService(mActivity, SyncService.SyncType.SYNC_ALL);
        ((NavigationFragmentListener) mActivity).replaceFragment(StepFragment.create(-1), false);
      }));
    });
  }
}
