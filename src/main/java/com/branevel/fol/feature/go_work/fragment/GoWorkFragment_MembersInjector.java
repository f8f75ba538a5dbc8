package com.branevel.fol.feature.go_work.fragment;

import android.app.Activity;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.StartWorkUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets GoWorkFragment's three injected fields from their providers.
 */
public final class GoWorkFragment_MembersInjector implements MembersInjector<GoWorkFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<ApplicationPreferences> mApplicationPreferencesProvider;

  private final Provider<StartWorkUseCase> mStartWorkUseCaseProvider;

  public GoWorkFragment_MembersInjector(
      Provider<Activity> mActivityProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider, 
      Provider<StartWorkUseCase> mStartWorkUseCaseProvider) {  
    this.mActivityProvider = mActivityProvider;
    this.mApplicationPreferencesProvider = mApplicationPreferencesProvider;
    this.mStartWorkUseCaseProvider = mStartWorkUseCaseProvider;
  }

  public static MembersInjector<GoWorkFragment> create(
      Provider<Activity> mActivityProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider, 
      Provider<StartWorkUseCase> mStartWorkUseCaseProvider) {
    return new GoWorkFragment_MembersInjector(mActivityProvider, mApplicationPreferencesProvider, mStartWorkUseCaseProvider);
  }

  @Override
  public void injectMembers(GoWorkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
    instance.mStartWorkUseCase = mStartWorkUseCaseProvider.get();
  }

  public static void injectMActivity(GoWorkFragment instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMApplicationPreferences(GoWorkFragment instance,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }

  public static void injectMStartWorkUseCase(GoWorkFragment instance,
      Provider<StartWorkUseCase> mStartWorkUseCaseProvider) {
    instance.mStartWorkUseCase = mStartWorkUseCaseProvider.get();
  }
}
