/*
 * Fills in the six injected fields of a PreparationStepFragment by calling get() on one provider
 * per field. injectMembers sets all six fields in one call, and the static inject methods each set
 * a single field. The fields are package-private, so this class sits in the same package as the
 * fragment.
 */
package com.branevel.fol.feature.preparationwork.fragment;

import android.app.Activity;

import com.branevel.domain.usecase.GetPreparationStepUseCase;
import com.branevel.domain.usecase.SaveLocalResultInitStepUseCase;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PreparationStepFragment's six injected fields from their providers.
 */
public final class PreparationStepFragment_MembersInjector implements MembersInjector<PreparationStepFragment> {
  private final Provider<Activity> mActivityProvider;

  /**
   * The value is boxed here and unboxed into the int field, so a null from this provider would
   * throw NullPointerException when injected.
   */
  private final Provider<Integer> mProjectIdProvider;

  private final Provider<GetPreparationStepUseCase> mGetPreparationStepUseCaseProvider;

  private final Provider<SaveLocalResultInitStepUseCase> mSaveLocalResultInitStepUseCaseProvider;

  private final Provider<ApplicationPreferences> mApplicationPreferencesProvider;

  private final Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider;

  /**
   * Stores the providers in the order of the fragment's fields. create is a static factory that
   * does the same.
   */
  public PreparationStepFragment_MembersInjector(
      Provider<Activity> mActivityProvider, 
      Provider<Integer> mProjectIdProvider, 
      Provider<GetPreparationStepUseCase> mGetPreparationStepUseCaseProvider, 
      Provider<SaveLocalResultInitStepUseCase> mSaveLocalResultInitStepUseCaseProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider, 
      Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider) {  
    this.mActivityProvider = mActivityProvider;
    this.mProjectIdProvider = mProjectIdProvider;
    this.mGetPreparationStepUseCaseProvider = mGetPreparationStepUseCaseProvider;
    this.mSaveLocalResultInitStepUseCaseProvider = mSaveLocalResultInitStepUseCaseProvider;
    this.mApplicationPreferencesProvider = mApplicationPreferencesProvider;
    this.mProgressStateUpdateUseCaseProvider = mProgressStateUpdateUseCaseProvider;
  }

  public static MembersInjector<PreparationStepFragment> create(
      Provider<Activity> mActivityProvider, 
      Provider<Integer> mProjectIdProvider, 
      Provider<GetPreparationStepUseCase> mGetPreparationStepUseCaseProvider, 
      Provider<SaveLocalResultInitStepUseCase> mSaveLocalResultInitStepUseCaseProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider, 
      Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider) {
    return new PreparationStepFragment_MembersInjector(mActivityProvider, mProjectIdProvider, mGetPreparationStepUseCaseProvider, mSaveLocalResultInitStepUseCaseProvider, mApplicationPreferencesProvider, mProgressStateUpdateUseCaseProvider);
  }

  @Override
  public void injectMembers(PreparationStepFragment instance) {
    // Injecting into null fails right away with a message, instead of failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.mProjectId = mProjectIdProvider.get();
    instance.mGetPreparationStepUseCase = mGetPreparationStepUseCaseProvider.get();
    instance.mSaveLocalResultInitStepUseCase = mSaveLocalResultInitStepUseCaseProvider.get();
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
    instance.mProgressStateUpdateUseCase = mProgressStateUpdateUseCaseProvider.get();
  }

  /**
   * Each static method below sets one field from its provider, for callers that inject fields one
   * at a time.
   */
  public static void injectMActivity(PreparationStepFragment instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMProjectId(PreparationStepFragment instance,
      Provider<Integer> mProjectIdProvider) {
    instance.mProjectId = mProjectIdProvider.get();
  }

  public static void injectMGetPreparationStepUseCase(PreparationStepFragment instance,
      Provider<GetPreparationStepUseCase> mGetPreparationStepUseCaseProvider) {
    instance.mGetPreparationStepUseCase = mGetPreparationStepUseCaseProvider.get();
  }

  public static void injectMSaveLocalResultInitStepUseCase(PreparationStepFragment instance,
      Provider<SaveLocalResultInitStepUseCase> mSaveLocalResultInitStepUseCaseProvider) {
    instance.mSaveLocalResultInitStepUseCase = mSaveLocalResultInitStepUseCaseProvider.get();
  }

  public static void injectMApplicationPreferences(PreparationStepFragment instance,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }

  public static void injectMProgressStateUpdateUseCase(PreparationStepFragment instance,
      Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider) {
    instance.mProgressStateUpdateUseCase = mProgressStateUpdateUseCaseProvider.get();
  }
}
