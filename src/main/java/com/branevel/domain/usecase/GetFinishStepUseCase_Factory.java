/*
 * Dagger factory for GetFinishStepUseCase. Each get() resolves the scheduler, questionnaire
 * repository, preferences and finish-step fields repository from their providers, in that order.
 * It constructs the use case and passes it through the members injector before returning it. No
 * instance is cached, so each get() yields a new use case whose order the caller still has to set.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.FinishStepFieldsRepository;
import com.branevel.domain.repository.QuestionnaireRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetFinishStepUseCase from the providers, then runs the members injector on it.
 */
public final class GetFinishStepUseCase_Factory implements Factory<GetFinishStepUseCase> {
  /**
   * Runs on every new instance after construction.
   */
  private final MembersInjector<GetFinishStepUseCase> getFinishStepUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider;

  /**
   * Only stores the providers; resolution waits until get().
   */
  public GetFinishStepUseCase_Factory(
       MembersInjector<GetFinishStepUseCase> getFinishStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider) {
    this.getFinishStepUseCaseMembersInjector = getFinishStepUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.finishStepFieldsRepositoryProvider = finishStepFieldsRepositoryProvider;
  }

  /**
   * The argument order must match the GetFinishStepUseCase constructor exactly: scheduler,
   * questionnaire repository, preferences, finish-step fields repository. Each call asks every
   * provider again, so unscoped bindings give fresh collaborators to each use case.
   */
  @Override
  public GetFinishStepUseCase get() {
    return MembersInjectors.injectMembers(
        getFinishStepUseCaseMembersInjector, new GetFinishStepUseCase(schedulerProvider.get(), questionnaireRepositoryProvider.get(), preferencesProvider.get(), finishStepFieldsRepositoryProvider.get()));
  }

  /**
   * Static creator taking the same five arguments as the constructor.
   */
  public static Factory<GetFinishStepUseCase> create(
      MembersInjector<GetFinishStepUseCase> getFinishStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider) {
    // Same as calling the constructor directly.
    return new GetFinishStepUseCase_Factory(getFinishStepUseCaseMembersInjector, schedulerProvider, questionnaireRepositoryProvider, preferencesProvider, finishStepFieldsRepositoryProvider);
  }
}
