/*
 * Fills the four dependency fields of a PlaceSelectionFragment from four Providers given at
 * construction. injectMembers asks each provider for a value and assigns it to the matching field,
 * in the order schedule use case, application preferences, progress-state use case, activity.
 * create is a static factory that does the same as the constructor. The four static inject methods
 * each set a single field from a provider passed in. The fragment's fields are written directly
 * from this package, so they must not be private.
 */
package com.branevel.fol.feature.selectionplace.fragment;

import android.app.Activity;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.GetScheduleUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PlaceSelectionFragment's four injected fields from their providers.
 */
public final class PlaceSelectionFragment_MembersInjector implements MembersInjector<PlaceSelectionFragment> {
  private final Provider<GetScheduleUseCase> mGetScheduleUseCaseProvider;

  private final Provider<ApplicationPreferences> mApplicationPreferencesProvider;

  private final Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider;

  private final Provider<Activity> mActivityProvider;

  public PlaceSelectionFragment_MembersInjector(
      Provider<GetScheduleUseCase> mGetScheduleUseCaseProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider, 
      Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider, 
      Provider<Activity> mActivityProvider) {  
    this.mGetScheduleUseCaseProvider = mGetScheduleUseCaseProvider;
    this.mApplicationPreferencesProvider = mApplicationPreferencesProvider;
    this.mProgressStateUpdateUseCaseProvider = mProgressStateUpdateUseCaseProvider;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PlaceSelectionFragment> create(
      Provider<GetScheduleUseCase> mGetScheduleUseCaseProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider, 
      Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider, 
      Provider<Activity> mActivityProvider) {
    return new PlaceSelectionFragment_MembersInjector(mGetScheduleUseCaseProvider, mApplicationPreferencesProvider, mProgressStateUpdateUseCaseProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(PlaceSelectionFragment instance) {
    // A null fragment is rejected before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever get() returns at this moment; whether that is a fresh or a shared
    // object depends on how the provider is bound. If one get() throws, the fields assigned before
    // it keep their values and the rest stay untouched.
    instance.mGetScheduleUseCase = mGetScheduleUseCaseProvider.get();
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
    instance.mProgressStateUpdateUseCase = mProgressStateUpdateUseCaseProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * These single-field helpers have no null check: with a null fragment the provider's get() still
   * runs and the assignment then throws NullPointerException.
   */
  public static void injectMGetScheduleUseCase(PlaceSelectionFragment instance,
      Provider<GetScheduleUseCase> mGetScheduleUseCaseProvider) {
    instance.mGetScheduleUseCase = mGetScheduleUseCaseProvider.get();
  }

  public static void injectMApplicationPreferences(PlaceSelectionFragment instance,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }

  public static void injectMProgressStateUpdateUseCase(PlaceSelectionFragment instance,
      Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider) {
    instance.mProgressStateUpdateUseCase = mProgressStateUpdateUseCaseProvider.get();
  }

  public static void injectMActivity(PlaceSelectionFragment instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
