/*
 * Dagger factory for GetNewsUseCase. Each get() resolves the scheduler, news repository and
 * preferences and constructs a new use case with them. There is no members injector, so
 * construction is the whole setup.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.NewsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetNewsUseCase from the providers.
 */
public final class GetNewsUseCase_Factory implements Factory<GetNewsUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  /**
   * Keeps the three providers; nothing is resolved until get().
   */
  public GetNewsUseCase_Factory(
      Provider<Scheduler> schedulerProvider, 
      Provider<NewsRepository> newsRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Providers are asked in constructor order on every call, so instances are not shared between
   * calls unless a binding is scoped.
   */
  @Override
  public GetNewsUseCase get() {
    return new GetNewsUseCase(schedulerProvider.get(), newsRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Static creator taking the same three arguments as the constructor.
   */
  public static Factory<GetNewsUseCase> create(
      Provider<Scheduler> schedulerProvider, 
      Provider<NewsRepository> newsRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    // Equivalent to calling the constructor.
    return new GetNewsUseCase_Factory(schedulerProvider, newsRepositoryProvider, preferencesProvider);
  }
}
