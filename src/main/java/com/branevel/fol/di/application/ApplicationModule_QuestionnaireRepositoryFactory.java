/*
 * Supplies QuestionnaireRepository by resolving a QuestionnaireRepositoryImpl from its provider
 * and passing it through ApplicationModule.questionnaireRepository. The lookup and module call are
 * repeated on each get() call, and this class keeps nothing between calls, so sharing one instance
 * depends on the provider or on scoping outside it.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.QuestionnaireRepositoryImpl;
import com.branevel.domain.repository.QuestionnaireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_QuestionnaireRepositoryFactory implements Factory<QuestionnaireRepository> {
  private final ApplicationModule module;

  /**
   * Queried only inside get(), so constructing the factory creates no implementation.
   */
  private final Provider<QuestionnaireRepositoryImpl> questionnaireRepositoryProvider;

  public ApplicationModule_QuestionnaireRepositoryFactory(
      ApplicationModule module,
      Provider<QuestionnaireRepositoryImpl> questionnaireRepositoryProvider) {
    this.module = module;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  @Override
  public QuestionnaireRepository get() {
    // Null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.questionnaireRepository(questionnaireRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionnaireRepository> create(ApplicationModule module,
      Provider<QuestionnaireRepositoryImpl> questionnaireRepositoryProvider) {
    return new ApplicationModule_QuestionnaireRepositoryFactory(module, questionnaireRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#questionnaireRepository(QuestionnaireRepositoryImpl)}. */
  public static QuestionnaireRepository proxyQuestionnaireRepository(ApplicationModule instance,
      QuestionnaireRepositoryImpl questionnaireRepository) {
    // Module call with an explicit argument and without the null check.
    return instance.questionnaireRepository(questionnaireRepository);
  }
}
