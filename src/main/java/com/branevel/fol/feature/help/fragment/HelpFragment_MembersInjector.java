package com.branevel.fol.feature.help.fragment;

import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<ApplicationPreferences> mPreferencesProvider;

  public HelpFragment_MembersInjector(
      Provider<ApplicationPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<ApplicationPreferences> mPreferencesProvider) {
    return new HelpFragment_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMPreferences(
      HelpFragment instance, Provider<ApplicationPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
