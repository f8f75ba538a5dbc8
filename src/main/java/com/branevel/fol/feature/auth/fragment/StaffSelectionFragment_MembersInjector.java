/*
 * Fills the five @Inject fields of a StaffSelectionFragment from Providers held since
 * construction. injectMembers sets all of them, and each static inject method sets one field from
 * a provider given as an argument. Since get() is called at injection time, a reinjected fragment
 * gets whatever the providers return then.
 */
package com.branevel.fol.feature.auth.fragment;

import android.app.Activity;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.GetCombineStaffUseCase;
import com.branevel.domain.usecase.GetPromotersUseCase;
import com.branevel.domain.usecase.GetSupervisorsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffSelectionFragment_MembersInjector implements MembersInjector<StaffSelectionFragment> {
  /**
   * Supplies the Activity used to host the selection dialogs.
   */
  private final Provider<Activity> mActivityProvider;

  /**
   * Supplies the use case whose result carries the city list.
   */
  private final Provider<GetCombineStaffUseCase> mGetCombineStaffUseCaseProvider;

  /**
   * Supplies the use case that lists promoters for a city.
   */
  private final Provider<GetPromotersUseCase> mGetPromotersUseCaseProvider;

  /**
   * Supplies the use case that lists supervisors for a city.
   */
  private final Provider<GetSupervisorsUseCase> mGetSupervisorsUseCaseProvider;

  private final Provider<ApplicationPreferences> mApplicationPreferencesProvider;

  /**
   * Only stores the providers, and no dependency is built until injectMembers or a static inject
   * method runs.
   */
  public StaffSelectionFragment_MembersInjector(
      Provider<Activity> mActivityProvider, 
      Provider<GetCombineStaffUseCase> mGetCombineStaffUseCaseProvider, 
      Provider<GetPromotersUseCase> mGetPromotersUseCaseProvider, 
      Provider<GetSupervisorsUseCase> mGetSupervisorsUseCaseProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {  
    this.mActivityProvider = mActivityProvider;
    this.mGetCombineStaffUseCaseProvider = mGetCombineStaffUseCaseProvider;
    this.mGetPromotersUseCaseProvider = mGetPromotersUseCaseProvider;
    this.mGetSupervisorsUseCaseProvider = mGetSupervisorsUseCaseProvider;
    this.mApplicationPreferencesProvider = mApplicationPreferencesProvider;
  }

  /**
   * A static factory that calls the constructor with the same five providers in the same order.
   */
  public static MembersInjector<StaffSelectionFragment> create(
      Provider<Activity> mActivityProvider, 
      Provider<GetCombineStaffUseCase> mGetCombineStaffUseCaseProvider, 
      Provider<GetPromotersUseCase> mGetPromotersUseCaseProvider, 
      Provider<GetSupervisorsUseCase> mGetSupervisorsUseCaseProvider, 
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    return new StaffSelectionFragment_MembersInjector(mActivityProvider, mGetCombineStaffUseCaseProvider, mGetPromotersUseCaseProvider, mGetSupervisorsUseCaseProvider, mApplicationPreferencesProvider);
  }

  @Override
  public void injectMembers(StaffSelectionFragment instance) {
    // A null fragment causes a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in a fixed order, and if one provider throws, the fields after it keep
    // their old values.
    instance.mActivity = mActivityProvider.get();
    instance.mGetCombineStaffUseCase = mGetCombineStaffUseCaseProvider.get();
    instance.mGetPromotersUseCase = mGetPromotersUseCaseProvider.get();
    instance.mGetSupervisorsUseCase = mGetSupervisorsUseCaseProvider.get();
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }

  /**
   * Sets only the Activity field, using the provider argument instead of the stored one.
   */
  public static void injectMActivity(StaffSelectionFragment instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only the combined staff use case from the provider argument.
   */
  public static void injectMGetCombineStaffUseCase(StaffSelectionFragment instance,
      Provider<GetCombineStaffUseCase> mGetCombineStaffUseCaseProvider) {
    instance.mGetCombineStaffUseCase = mGetCombineStaffUseCaseProvider.get();
  }

  /**
   * Sets only the promoter use case from the provider argument.
   */
  public static void injectMGetPromotersUseCase(StaffSelectionFragment instance,
      Provider<GetPromotersUseCase> mGetPromotersUseCaseProvider) {
    instance.mGetPromotersUseCase = mGetPromotersUseCaseProvider.get();
  }

  /**
   * Sets only the supervisor use case from the provider argument.
   */
  public static void injectMGetSupervisorsUseCase(StaffSelectionFragment instance,
      Provider<GetSupervisorsUseCase> mGetSupervisorsUseCaseProvider) {
    instance.mGetSupervisorsUseCase = mGetSupervisorsUseCaseProvider.get();
  }

  /**
   * Sets only the application preferences from the provider argument.
   */
  public static void injectMApplicationPreferences(StaffSelectionFragment instance,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }
}
