/*
 * Fills the five @Inject fields of a SelectProjectFragment from Providers given at construction.
 * injectMembers sets them all in one pass, and each static inject method sets a single field from
 * a provider passed in. Each assignment calls get() at injection time, so the provider's own
 * scoping decides whether a shared or new object is placed in the field.
 */
package com.branevel.fol.feature.auth.fragment;

import android.app.Activity;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.AuthorizationUseCase;
import com.branevel.domain.usecase.GetProjectsUseCase;
import com.branevel.domain.usecase.RemoveArchivedProjectsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProjectFragment_MembersInjector implements MembersInjector<SelectProjectFragment> {
  /**
   * Supplies the use case that loads the project list.
   */
  private final Provider<GetProjectsUseCase> mGetProjectsUseCaseProvider;

  /**
   * Supplies the use case that deletes archived projects by id.
   */
  private final Provider<RemoveArchivedProjectsUseCase> mRemoveArchivedProjectsUseCaseProvider;

  /**
   * Supplies the use case that signs in with a project and password.
   */
  private final Provider<AuthorizationUseCase> mAuthorizationUseCaseProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<ApplicationPreferences> mApplicationPreferencesProvider;

  /**
   * Stores the providers without calling them, so nothing is created until a fragment is injected.
   */
  public SelectProjectFragment_MembersInjector(
      Provider<GetProjectsUseCase> mGetProjectsUseCaseProvider, 
      Provider<RemoveArchivedProjectsUseCase> mRemoveArchivedProjectsUseCaseProvider, 
      Provider<AuthorizationUseCase> mAuthorizationUseCaseProvider, 
      Provider<Activity> mActivityProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {  
    this.mGetProjectsUseCaseProvider = mGetProjectsUseCaseProvider;
    this.mRemoveArchivedProjectsUseCaseProvider = mRemoveArchivedProjectsUseCaseProvider;
    this.mAuthorizationUseCaseProvider = mAuthorizationUseCaseProvider;
    this.mActivityProvider = mActivityProvider;
    this.mApplicationPreferencesProvider = mApplicationPreferencesProvider;
  }

  /**
   * A static factory that does the same as the constructor and returns the result typed as a
   * MembersInjector.
   */
  public static MembersInjector<SelectProjectFragment> create(
      Provider<GetProjectsUseCase> mGetProjectsUseCaseProvider, 
      Provider<RemoveArchivedProjectsUseCase> mRemoveArchivedProjectsUseCaseProvider, 
      Provider<AuthorizationUseCase> mAuthorizationUseCaseProvider, 
      Provider<Activity> mActivityProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    return new SelectProjectFragment_MembersInjector(mGetProjectsUseCaseProvider, mRemoveArchivedProjectsUseCaseProvider, mAuthorizationUseCaseProvider, mActivityProvider, mApplicationPreferencesProvider);
  }

  @Override
  public void injectMembers(SelectProjectFragment instance) {
    // A null fragment is rejected up front, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns at this moment, and assigning again replaces
    // the earlier value.
    instance.mGetProjectsUseCase = mGetProjectsUseCaseProvider.get();
    instance.mRemoveArchivedProjectsUseCase = mRemoveArchivedProjectsUseCaseProvider.get();
    instance.mAuthorizationUseCase = mAuthorizationUseCaseProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }

  /**
   * Sets only the project list use case, calling get() on the provider passed in, not on the
   * stored one.
   */
  public static void injectMGetProjectsUseCase(SelectProjectFragment instance,
      Provider<GetProjectsUseCase> mGetProjectsUseCaseProvider) {
    instance.mGetProjectsUseCase = mGetProjectsUseCaseProvider.get();
  }

  /**
   * Sets only the archived project removal use case from the provider passed in.
   */
  public static void injectMRemoveArchivedProjectsUseCase(SelectProjectFragment instance,
      Provider<RemoveArchivedProjectsUseCase> mRemoveArchivedProjectsUseCaseProvider) {
    instance.mRemoveArchivedProjectsUseCase = mRemoveArchivedProjectsUseCaseProvider.get();
  }

  /**
   * Sets only the authorization use case from the provider passed in.
   */
  public static void injectMAuthorizationUseCase(SelectProjectFragment instance,
      Provider<AuthorizationUseCase> mAuthorizationUseCaseProvider) {
    instance.mAuthorizationUseCase = mAuthorizationUseCaseProvider.get();
  }

  /**
   * Sets only the Activity reference from the provider passed in.
   */
  public static void injectMActivity(SelectProjectFragment instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only the application preferences from the provider passed in.
   */
  public static void injectMApplicationPreferences(SelectProjectFragment instance,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }
}
