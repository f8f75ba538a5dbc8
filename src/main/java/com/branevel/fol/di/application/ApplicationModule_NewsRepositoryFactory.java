/*
 * Supplies NewsRepository by passing a NewsRepositoryImpl from its provider into
 * ApplicationModule.newsRepository. The factory holds only the module and the provider, so each
 * get() call repeats the lookup.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.NewsRepositoryImpl;
import com.branevel.domain.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NewsRepositoryFactory implements Factory<NewsRepository> {
  private final ApplicationModule module;

  private final Provider<NewsRepositoryImpl> newsRepositoryProvider;

  public ApplicationModule_NewsRepositoryFactory(
      ApplicationModule module, Provider<NewsRepositoryImpl> newsRepositoryProvider) {
    this.module = module;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsRepository get() {
    // Fetches the implementation and lets the module return the interface. If that result is null,
    // it throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.newsRepository(newsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsRepository> create(
      ApplicationModule module, Provider<NewsRepositoryImpl> newsRepositoryProvider) {
    // Static equivalent of the constructor, taking the same two arguments.
    return new ApplicationModule_NewsRepositoryFactory(module, newsRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#newsRepository(NewsRepositoryImpl)}. */
  public static NewsRepository proxyNewsRepository(
      ApplicationModule instance, NewsRepositoryImpl newsRepository) {
    // Skips the null check that get() performs.
    return instance.newsRepository(newsRepository);
  }
}
