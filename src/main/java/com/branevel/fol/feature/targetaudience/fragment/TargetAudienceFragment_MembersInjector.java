/*
 * Sets a TargetAudienceFragment's mPreferences field from an ApplicationPreferences provider,
 * either through injectMembers or through the static injectMPreferences helper. The provider is
 * stored at construction and is only queried when injection runs.
 */
package com.branevel.fol.feature.targetaudience.fragment;

import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetAudienceFragment_MembersInjector
    implements MembersInjector<TargetAudienceFragment> {
  private final Provider<ApplicationPreferences> mPreferencesProvider;

  public TargetAudienceFragment_MembersInjector(
      Provider<ApplicationPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<TargetAudienceFragment> create(
      Provider<ApplicationPreferences> mPreferencesProvider) {
    return new TargetAudienceFragment_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(TargetAudienceFragment instance) {
    // The null check comes before the provider call, so a null fragment never triggers get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check on the fragment.
   */
  public static void injectMPreferences(
      TargetAudienceFragment instance, Provider<ApplicationPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
