/*
 * Fills the injectable fields of a StepPresenter from seven providers. The constructor or the
 * static create factory keeps one provider per field. injectMembers then calls get on each
 * provider once and writes the result into the matching presenter field, in declaration order. The
 * static inject methods each set a single field from a provider passed in, without an injector
 * instance. Two providers have the same BehaviorSubject<ServiceState> type, so only argument
 * position decides which subject ends up in mStateBehaviorSubject and which in
 * mPreloadingStateBehaviorSubject.
 */
package com.branevel.fol.feature.steps.presenter;

import android.content.Context;

import com.branevel.domain.interactors.StepsInteractor;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.GetStepUseCase;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class StepPresenter_MembersInjector implements MembersInjector<StepPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<Integer> projectIdProvider;

  private final Provider<GetStepUseCase> mGetStepUseCaseProvider;

  private final Provider<ApplicationPreferences> mPreferencesProvider;

  private final Provider<StepsInteractor> mStepsInteractorProvider;

  /**
   * Distinct from mPreloadingStateBehaviorSubjectProvider only by position in the constructor and
   * create arguments, since both share one type.
   */
  private final Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider;

  private final Provider<BehaviorSubject<ServiceState>> mPreloadingStateBehaviorSubjectProvider;

  public StepPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Integer> projectIdProvider,
      Provider<GetStepUseCase> mGetStepUseCaseProvider,
      Provider<ApplicationPreferences> mPreferencesProvider,
      Provider<StepsInteractor> mStepsInteractorProvider,
      Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider,
      Provider<BehaviorSubject<ServiceState>> mPreloadingStateBehaviorSubjectProvider) {
    this.mContextProvider = mContextProvider;
    this.projectIdProvider = projectIdProvider;
    this.mGetStepUseCaseProvider = mGetStepUseCaseProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mStepsInteractorProvider = mStepsInteractorProvider;
    this.mStateBehaviorSubjectProvider = mStateBehaviorSubjectProvider;
    this.mPreloadingStateBehaviorSubjectProvider = mPreloadingStateBehaviorSubjectProvider;
  }

  /**
   * Same as calling the constructor, but returns the result typed as the MembersInjector interface
   * so callers don't depend on this class.
   */
  public static MembersInjector<StepPresenter> create(
      Provider<Context> mContextProvider,
      Provider<Integer> projectIdProvider,
      Provider<GetStepUseCase> mGetStepUseCaseProvider,
      Provider<ApplicationPreferences> mPreferencesProvider,
      Provider<StepsInteractor> mStepsInteractorProvider,
      Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider,
      Provider<BehaviorSubject<ServiceState>> mPreloadingStateBehaviorSubjectProvider) {
    return new StepPresenter_MembersInjector(
        mContextProvider,
        projectIdProvider,
        mGetStepUseCaseProvider,
        mPreferencesProvider,
        mStepsInteractorProvider,
        mStateBehaviorSubjectProvider,
        mPreloadingStateBehaviorSubjectProvider);
  }

  @Override
  public void injectMembers(StepPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value, so no provider side
    // effects happen for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing here caches provider results, so injecting the same presenter twice asks every
    // provider again and overwrites all seven fields.
    instance.mContext = mContextProvider.get();
    instance.projectId = projectIdProvider.get();
    instance.mGetStepUseCase = mGetStepUseCaseProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    instance.mStepsInteractor = mStepsInteractorProvider.get();
    instance.mStateBehaviorSubject = mStateBehaviorSubjectProvider.get();
    instance.mPreloadingStateBehaviorSubject = mPreloadingStateBehaviorSubjectProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null; a null instance
   * fails with a NullPointerException at the field write, after the provider has already been
   * called.
   */
  public static void injectMGetStepUseCase(
      StepPresenter instance, Provider<GetStepUseCase> mGetStepUseCaseProvider) {
    instance.mGetStepUseCase = mGetStepUseCaseProvider.get();
  }

  public static void injectMPreferences(
      StepPresenter instance, Provider<ApplicationPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMStepsInteractor(
      StepPresenter instance, Provider<StepsInteractor> mStepsInteractorProvider) {
    instance.mStepsInteractor = mStepsInteractorProvider.get();
  }

  public static void injectMStateBehaviorSubject(
      StepPresenter instance,
      Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider) {
    instance.mStateBehaviorSubject = mStateBehaviorSubjectProvider.get();
  }

  public static void injectMPreloadingStateBehaviorSubject(
      StepPresenter instance,
      Provider<BehaviorSubject<ServiceState>> mPreloadingStateBehaviorSubjectProvider) {
    instance.mPreloadingStateBehaviorSubject = mPreloadingStateBehaviorSubjectProvider.get();
  }
}
