/*
 * Fills the injected fields of a QuestionnairePresenter from Dagger providers. injectMembers first
 * sets the two fields declared in FieldsPresenter through that class's injector, then the three
 * use cases and the context declared here. The static inject methods each set one field, for
 * callers that inject fields separately. A single Context provider feeds both the base field
 * mContext and this class's context.
 */
package com.branevel.fol.feature.questionnaire.presenter;

import android.content.Context;

import com.branevel.domain.usecase.GetFinishStepUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;
import com.branevel.domain.usecase.SaveLocalResultFinishStepUseCase;
import com.branevel.fol.feature.steps.presenter.FieldsPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnairePresenter_MembersInjector implements MembersInjector<QuestionnairePresenter> {
  /**
   * Shared by the base field mContext and the field context. get() is called once for each, so
   * both hold the same object only if the provider returns the same one.
   */
  private final Provider<Context> contextAndMContextProvider;

  private final Provider<Integer> projectIdProvider;

  private final Provider<GetFinishStepUseCase> getFinishStepUseCaseProvider;

  private final Provider<SaveLocalResultFinishStepUseCase> saveLocalResultFinishStepUseCaseProvider;

  private final Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider;

  public QuestionnairePresenter_MembersInjector(
      Provider<Context> contextAndMContextProvider,
      Provider<Integer> projectIdProvider,
      Provider<GetFinishStepUseCase> getFinishStepUseCaseProvider,
      Provider<SaveLocalResultFinishStepUseCase> saveLocalResultFinishStepUseCaseProvider,
      Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider) {  
    this.contextAndMContextProvider = contextAndMContextProvider;
    this.projectIdProvider = projectIdProvider;
    this.getFinishStepUseCaseProvider = getFinishStepUseCaseProvider;
    this.saveLocalResultFinishStepUseCaseProvider = saveLocalResultFinishStepUseCaseProvider;
    this.mProgressStateUpdateUseCaseProvider = mProgressStateUpdateUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<QuestionnairePresenter> create(
      Provider<Context> contextAndMContextProvider,
      Provider<Integer> projectIdProvider,
      Provider<GetFinishStepUseCase> getFinishStepUseCaseProvider,
      Provider<SaveLocalResultFinishStepUseCase> saveLocalResultFinishStepUseCaseProvider,
      Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider) {  
      return new QuestionnairePresenter_MembersInjector(
          contextAndMContextProvider,
          projectIdProvider,
          getFinishStepUseCaseProvider,
          saveLocalResultFinishStepUseCaseProvider,
          mProgressStateUpdateUseCaseProvider);
  }

  @Override
  public void injectMembers(QuestionnairePresenter instance) {
    // Rejects a null presenter with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own fields.
    FieldsPresenter_MembersInjector.injectMContext(instance, contextAndMContextProvider);
    FieldsPresenter_MembersInjector.injectProjectId(instance, projectIdProvider);
    // Each get() runs at injection time, so every injection asks the provider again rather than
    // reusing an earlier value.
    instance.getFinishStepUseCase = getFinishStepUseCaseProvider.get();
    instance.saveLocalResultFinishStepUseCase = saveLocalResultFinishStepUseCaseProvider.get();
    instance.mProgressStateUpdateUseCase = mProgressStateUpdateUseCaseProvider.get();
    // This is a second get() on the same provider already used for mContext above.
    instance.context = contextAndMContextProvider.get();
  }

  public static void injectGetFinishStepUseCase(
      QuestionnairePresenter instance, 
      Provider<GetFinishStepUseCase> getFinishStepUseCaseProvider) {
    instance.getFinishStepUseCase = getFinishStepUseCaseProvider.get();
  }

  public static void injectSaveLocalResultFinishStepUseCase(
      QuestionnairePresenter instance, 
      Provider<SaveLocalResultFinishStepUseCase> saveLocalResultFinishStepUseCaseProvider) {
    instance.saveLocalResultFinishStepUseCase = saveLocalResultFinishStepUseCaseProvider.get();
  }

  public static void injectMProgressStateUpdateUseCase(
      QuestionnairePresenter instance, 
      Provider<ProgressStateUpdateUseCase> mProgressStateUpdateUseCaseProvider) {
    instance.mProgressStateUpdateUseCase = mProgressStateUpdateUseCaseProvider.get();
  }

  /**
   * Also fed from a Context provider, matching the last step of injectMembers.
   */
  public static void injectContext(QuestionnairePresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
