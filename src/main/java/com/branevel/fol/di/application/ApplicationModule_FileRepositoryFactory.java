/*
 * Supplies FileRepository by fetching a FileRepositoryImpl from its provider and passing it to
 * ApplicationModule.fileRepository on every get() call. This class caches nothing, so any sharing
 * of one instance depends on the provider or on scoping outside it.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.FileRepositoryImpl;
import com.branevel.domain.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_FileRepositoryFactory implements Factory<FileRepository> {
  private final ApplicationModule module;

  private final Provider<FileRepositoryImpl> fileRepositoryProvider;

  public ApplicationModule_FileRepositoryFactory(
      ApplicationModule module, Provider<FileRepositoryImpl> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileRepository get() {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fileRepository(fileRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileRepository> create(
      ApplicationModule module, Provider<FileRepositoryImpl> fileRepositoryProvider) {
    return new ApplicationModule_FileRepositoryFactory(module, fileRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#fileRepository(FileRepositoryImpl)}. */
  public static FileRepository proxyFileRepository(
      ApplicationModule instance, FileRepositoryImpl fileRepository) {
    // Direct call with a caller-supplied implementation; unlike get(), no null check is applied.
    return instance.fileRepository(fileRepository);
  }
}
