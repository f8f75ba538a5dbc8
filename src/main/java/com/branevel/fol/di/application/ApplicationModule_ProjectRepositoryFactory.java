/*
 * Supplies ProjectRepository by fetching a ProjectRepositoryImpl from its provider and passing it
 * to ApplicationModule.projectRepository. Only the module and the provider are stored, so each
 * get() call performs the lookup and the module call again.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.ProjectRepositoryImpl;
import com.branevel.domain.repository.ProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProjectRepositoryFactory implements Factory<ProjectRepository> {
  private final ApplicationModule module;

  private final Provider<ProjectRepositoryImpl> projectRepositoryProvider;

  public ApplicationModule_ProjectRepositoryFactory(
      ApplicationModule module, Provider<ProjectRepositoryImpl> projectRepositoryProvider) {
    this.module = module;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public ProjectRepository get() {
    // The provider is queried first so the module receives a ready implementation; a null result
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.projectRepository(projectRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectRepository> create(
      ApplicationModule module, Provider<ProjectRepositoryImpl> projectRepositoryProvider) {
    // Static form of the constructor.
    return new ApplicationModule_ProjectRepositoryFactory(module, projectRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#projectRepository(ProjectRepositoryImpl)}. */
  public static ProjectRepository proxyProjectRepository(
      ApplicationModule instance, ProjectRepositoryImpl projectRepository) {
    // Calls the module with a caller-chosen implementation and skips the null check that get()
    // performs.
    return instance.projectRepository(projectRepository);
  }
}
