/*
 * Sets the package-visible mWorkRepository field of StartWorkUseCase from a provider, asking the
 * provider again on each injection.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.repository.WorkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartWorkUseCase_MembersInjector implements MembersInjector<StartWorkUseCase> {
  private final Provider<WorkRepository> mWorkRepositoryProvider;

  public StartWorkUseCase_MembersInjector(Provider<WorkRepository> mWorkRepositoryProvider) {
    this.mWorkRepositoryProvider = mWorkRepositoryProvider;
  }

  public static MembersInjector<StartWorkUseCase> create(Provider<WorkRepository> mWorkRepositoryProvider) {
      return new StartWorkUseCase_MembersInjector(mWorkRepositoryProvider);
  }

  @Override
  public void injectMembers(StartWorkUseCase instance) {
    // Rejects a null target explicitly, so the failure names its cause instead of appearing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWorkRepository = mWorkRepositoryProvider.get();
  }

  /**
   * Static variant that injects only this one field from a provider the caller supplies, with no
   * null check.
   */
  public static void injectMWorkRepository(StartWorkUseCase instance, Provider<WorkRepository> mWorkRepositoryProvider) {
    instance.mWorkRepository = mWorkRepositoryProvider.get();
  }
}
