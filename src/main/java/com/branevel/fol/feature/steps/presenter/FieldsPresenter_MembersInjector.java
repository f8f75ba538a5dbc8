/*
 * Sets FieldsPresenter's two injected fields from Dagger providers: injectMembers fills both, and
 * the static helpers fill one each. Each call asks its provider for a value again, so what the
 * presenter receives depends on how those providers are scoped.
 */
package com.branevel.fol.feature.steps.presenter;

import android.content.Context;

import com.branevel.fol.feature.steps.view.FieldsBaseViewNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldsPresenter_MembersInjector<V extends FieldsBaseViewNew>
    implements MembersInjector<FieldsPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<Integer> projectIdProvider;

  public FieldsPresenter_MembersInjector(
      Provider<Context> mContextProvider, Provider<Integer> projectIdProvider) {
    this.mContextProvider = mContextProvider;
    this.projectIdProvider = projectIdProvider;
  }

  public static <V extends FieldsBaseViewNew> MembersInjector<FieldsPresenter<V>> create(
      Provider<Context> mContextProvider, Provider<Integer> projectIdProvider) {
    return new FieldsPresenter_MembersInjector<V>(mContextProvider, projectIdProvider);
  }

  @Override
  public void injectMembers(FieldsPresenter<V> instance) {
    // A null presenter is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    // The Integer from the provider is unboxed into an int field, so a null from it throws
    // NullPointerException.
    instance.projectId = projectIdProvider.get();
  }

  public static <V extends FieldsBaseViewNew> void injectMContext(
      FieldsPresenter<V> instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static <V extends FieldsBaseViewNew> void injectProjectId(
      FieldsPresenter<V> instance, Provider<Integer> projectIdProvider) {
    instance.projectId = projectIdProvider.get();
  }
}
