/*
 * Fills the five injectable fields of a PreLoadingService from providers. The constructor or the
 * static create factory stores one provider per field, and injectMembers calls get on each and
 * writes the result into the service. projectId is not among them, since the service reads it from
 * preferences in onCreate. The static inject methods set one field from a provider passed in. This
 * class doesn't check the PRELOADING_SERVICE_STATE qualifier: whatever the subject provider
 * returns is stored, so the caller must pass the provider meant for that named subject.
 */
package com.branevel.fol.feature.sync;

import com.branevel.domain.model.ServiceState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.PreparationRepository;
import com.branevel.domain.repository.QuestionnaireRepository;
import com.branevel.domain.repository.StepsRepository;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class PreLoadingService_MembersInjector implements MembersInjector<PreLoadingService> {
  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<StepsRepository> stepsRepositoryProvider;

  private final Provider<PreparationRepository> mPreparationRepositoryProvider;

  private final Provider<QuestionnaireRepository> mQuestionnaireRepositoryProvider;

  private final Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider;

  public PreLoadingService_MembersInjector(
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<StepsRepository> stepsRepositoryProvider,
      Provider<PreparationRepository> mPreparationRepositoryProvider,
      Provider<QuestionnaireRepository> mQuestionnaireRepositoryProvider,
      Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider) {
    this.preferencesProvider = preferencesProvider;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
    this.mPreparationRepositoryProvider = mPreparationRepositoryProvider;
    this.mQuestionnaireRepositoryProvider = mQuestionnaireRepositoryProvider;
    this.mStateBehaviorSubjectProvider = mStateBehaviorSubjectProvider;
  }

  /**
   * Same as the constructor, but returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<PreLoadingService> create(
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<StepsRepository> stepsRepositoryProvider,
      Provider<PreparationRepository> mPreparationRepositoryProvider,
      Provider<QuestionnaireRepository> mQuestionnaireRepositoryProvider,
      Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider) {
    return new PreLoadingService_MembersInjector(
        preferencesProvider,
        stepsRepositoryProvider,
        mPreparationRepositoryProvider,
        mQuestionnaireRepositoryProvider,
        mStateBehaviorSubjectProvider);
  }

  @Override
  public void injectMembers(PreLoadingService instance) {
    // A null service fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // preferences must be set here before onCreate reads the project id from it. Every field is
    // replaced on each call, since provider results are not cached.
    instance.preferences = preferencesProvider.get();
    instance.stepsRepository = stepsRepositoryProvider.get();
    instance.mPreparationRepository = mPreparationRepositoryProvider.get();
    instance.mQuestionnaireRepository = mQuestionnaireRepositoryProvider.get();
    instance.mStateBehaviorSubject = mStateBehaviorSubjectProvider.get();
  }

  /**
   * These setters do not check for a null instance, so a null service fails at the field write,
   * after the provider has already been called.
   */
  public static void injectPreferences(
      PreLoadingService instance, Provider<ApplicationPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectStepsRepository(
      PreLoadingService instance, Provider<StepsRepository> stepsRepositoryProvider) {
    instance.stepsRepository = stepsRepositoryProvider.get();
  }

  public static void injectMPreparationRepository(
      PreLoadingService instance,
      Provider<PreparationRepository> mPreparationRepositoryProvider) {
    instance.mPreparationRepository = mPreparationRepositoryProvider.get();
  }

  public static void injectMQuestionnaireRepository(
      PreLoadingService instance,
      Provider<QuestionnaireRepository> mQuestionnaireRepositoryProvider) {
    instance.mQuestionnaireRepository = mQuestionnaireRepositoryProvider.get();
  }

  public static void injectMStateBehaviorSubject(
      PreLoadingService instance,
      Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider) {
    instance.mStateBehaviorSubject = mStateBehaviorSubjectProvider.get();
  }
}
