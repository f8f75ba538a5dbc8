/*
 * Sets the four field-injected repositories of StepsInteractor from providers. injectMembers
 * rejects a null target, then reads each provider once and assigns the break, work, violation and
 * questionnaire repositories in that order. The static inject methods each set a single field.
 * Direct assignment works because this class shares StepsInteractor's package and those fields are
 * protected or package-private.
 */
package com.branevel.domain.interactors;

import com.branevel.domain.repository.BreakRepository;
import com.branevel.domain.repository.QuestionnaireRepository;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.repository.WorkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsInteractor_MembersInjector
    implements MembersInjector<StepsInteractor> {
  /**
   * Each provider is asked again on every injection, so the instance received depends on the
   * provider's scope.
   */
  private final Provider<BreakRepository> mBreakRepositoryProvider;

  private final Provider<WorkRepository> mWorkRepositoryProvider;

  private final Provider<ViolationRepository> mViolationRepositoryProvider;

  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  public StepsInteractor_MembersInjector(
      Provider<BreakRepository> mBreakRepositoryProvider,
      Provider<WorkRepository> mWorkRepositoryProvider,
      Provider<ViolationRepository> mViolationRepositoryProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    this.mBreakRepositoryProvider = mBreakRepositoryProvider;
    this.mWorkRepositoryProvider = mWorkRepositoryProvider;
    this.mViolationRepositoryProvider = mViolationRepositoryProvider;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  public static MembersInjector<StepsInteractor> create(
      Provider<BreakRepository> mBreakRepositoryProvider,
      Provider<WorkRepository> mWorkRepositoryProvider,
      Provider<ViolationRepository> mViolationRepositoryProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    return new StepsInteractor_MembersInjector(
        mBreakRepositoryProvider,
        mWorkRepositoryProvider,
        mViolationRepositoryProvider,
        questionnaireRepositoryProvider);
  }

  @Override
  public void injectMembers(StepsInteractor instance) {
    // The check runs before any provider is asked, so a null target consults no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same instance again replaces the references it held.
    instance.mBreakRepository = mBreakRepositoryProvider.get();
    instance.mWorkRepository = mWorkRepositoryProvider.get();
    instance.mViolationRepository = mViolationRepositoryProvider.get();
    instance.questionnaireRepository = questionnaireRepositoryProvider.get();
  }

  /**
   * Sets only this one field, from a provider passed per call rather than one held by an injector.
   */
  public static void injectMBreakRepository(
      StepsInteractor instance, Provider<BreakRepository> mBreakRepositoryProvider) {
    instance.mBreakRepository = mBreakRepositoryProvider.get();
  }

  public static void injectMWorkRepository(
      StepsInteractor instance, Provider<WorkRepository> mWorkRepositoryProvider) {
    instance.mWorkRepository = mWorkRepositoryProvider.get();
  }

  public static void injectMViolationRepository(
      StepsInteractor instance, Provider<ViolationRepository> mViolationRepositoryProvider) {
    instance.mViolationRepository = mViolationRepositoryProvider.get();
  }

  public static void injectQuestionnaireRepository(
      StepsInteractor instance,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    instance.questionnaireRepository = questionnaireRepositoryProvider.get();
  }
}
