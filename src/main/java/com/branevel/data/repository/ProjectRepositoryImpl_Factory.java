/*
 * Dagger factory for ProjectRepositoryImpl, which takes no members injector. Each get call builds
 * a new repository from the current service and mapper provider values, and create wraps the
 * constructor.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.ProjectEntityToModelMapper;
import com.branevel.data.service.FolService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectRepositoryImpl_Factory implements Factory<ProjectRepositoryImpl> {
  private final Provider<FolService> fosServiceProvider;

  private final Provider<ProjectEntityToModelMapper> mapperProvider;

  public ProjectRepositoryImpl_Factory(
      Provider<FolService> fosServiceProvider,
      Provider<ProjectEntityToModelMapper> mapperProvider) {
    this.fosServiceProvider = fosServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The providers are read on every call, not when the factory itself is constructed.
   */
  @Override
  public ProjectRepositoryImpl get() {
    return new ProjectRepositoryImpl(fosServiceProvider.get(), mapperProvider.get());
  }

  public static Factory<ProjectRepositoryImpl> create(
      Provider<FolService> fosServiceProvider,
      Provider<ProjectEntityToModelMapper> mapperProvider) {
    return new ProjectRepositoryImpl_Factory(fosServiceProvider, mapperProvider);
  }
}
