/*
 * Fills the three @Inject fields of ProgressStateUpdateUseCase by direct assignment. This works
 * because those fields are package-private and this class shares their package. injectMembers sets
 * all three from the stored providers after a null check. The static inject methods each set a
 * single field from a provider passed in on the call, and do no null check of their own.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.repository.WorkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three field-injected members of ProgressStateUpdateUseCase, taking fresh values from
 * the providers on each call.
 */
public final class ProgressStateUpdateUseCase_MembersInjector implements MembersInjector<ProgressStateUpdateUseCase> {
  private final Provider<ApplicationPreferences> mPreferencesProvider;

  private final Provider<WorkRepository> mWorkRepositoryProvider;

  private final Provider<ViolationRepository> mViolationRepositoryProvider;

  /**
   * Each provider is asked for a value on every injectMembers call, not once here.
   */
  public ProgressStateUpdateUseCase_MembersInjector(
      Provider<ApplicationPreferences> mPreferencesProvider,
      Provider<WorkRepository> mWorkRepositoryProvider,
      Provider<ViolationRepository> mViolationRepositoryProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mWorkRepositoryProvider = mWorkRepositoryProvider;
    this.mViolationRepositoryProvider = mViolationRepositoryProvider;
  }

  public static MembersInjector<ProgressStateUpdateUseCase> create(
      Provider<ApplicationPreferences> mPreferencesProvider,
      Provider<WorkRepository> mWorkRepositoryProvider,
      Provider<ViolationRepository> mViolationRepositoryProvider) {
      return new ProgressStateUpdateUseCase_MembersInjector(mPreferencesProvider, mWorkRepositoryProvider, mViolationRepositoryProvider);
  }

  @Override
  public void injectMembers(ProgressStateUpdateUseCase instance) {
    // A null instance fails here with a clear message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
    instance.mWorkRepository = mWorkRepositoryProvider.get();
    instance.mViolationRepository = mViolationRepositoryProvider.get();
  }

  /**
   * Sets only the preferences field; a null instance throws NullPointerException at the field
   * write.
   */
  public static void injectMPreferences(ProgressStateUpdateUseCase instance, Provider<ApplicationPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Sets only the work repository field and leaves the other two as they are.
   */
  public static void injectMWorkRepository(ProgressStateUpdateUseCase instance, Provider<WorkRepository> mWorkRepositoryProvider) {
    instance.mWorkRepository = mWorkRepositoryProvider.get();
  }

  public static void injectMViolationRepository(ProgressStateUpdateUseCase instance, Provider<ViolationRepository> mViolationRepositoryProvider) {
    instance.mViolationRepository = mViolationRepositoryProvider.get();
  }
}
