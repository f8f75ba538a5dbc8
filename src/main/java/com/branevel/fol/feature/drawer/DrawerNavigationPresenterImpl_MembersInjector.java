package com.branevel.fol.feature.drawer;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.EndWorkdayUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerNavigationPresenterImpl_MembersInjector implements MembersInjector<DrawerNavigationPresenterImpl> {
  private final Provider<ApplicationPreferences> mPreferencesProvider;

  private final Provider<EndWorkdayUseCase> mEndWorkdayUseCaseProvider;

  public DrawerNavigationPresenterImpl_MembersInjector(
      Provider<ApplicationPreferences> mPreferencesProvider,
      Provider<EndWorkdayUseCase> mEndWorkdayUseCaseProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mEndWorkdayUseCaseProvider = mEndWorkdayUseCaseProvider;
  }

  public static MembersInjector<DrawerNavigationPresenterImpl> create(
      Provider<ApplicationPreferences> mPreferencesProvider,
      Provider<EndWorkdayUseCase> mEndWorkdayUseCaseProvider) {
    return new DrawerNavigationPresenterImpl_MembersInjector(mPreferencesProvider, mEndWorkdayUseCaseProvider);
  }

  @Override
  public void injectMembers(DrawerNavigationPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
    instance.mEndWorkdayUseCase = mEndWorkdayUseCaseProvider.get();
  }

  public static void injectMPreferences(
      DrawerNavigationPresenterImpl instance, Provider<ApplicationPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMEndWorkdayUseCase(
      DrawerNavigationPresenterImpl instance, Provider<EndWorkdayUseCase> mEndWorkdayUseCaseProvider) {
    instance.mEndWorkdayUseCase = mEndWorkdayUseCaseProvider.get();
  }
}
