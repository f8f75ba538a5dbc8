package com.branevel.fol.feature.multimedia.fragment;

import android.app.Activity;
import com.branevel.domain.usecase.GetMultimediaFileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultimediaFragment_MembersInjector implements MembersInjector<MultimediaFragment> {
  private final Provider<GetMultimediaFileUseCase> mGetMultimediaFileUseCaseProvider;

  private final Provider<Activity> mActivityProvider;

  public MultimediaFragment_MembersInjector(
      Provider<GetMultimediaFileUseCase> mGetMultimediaFileUseCaseProvider,
      Provider<Activity> mActivityProvider) {
    this.mGetMultimediaFileUseCaseProvider = mGetMultimediaFileUseCaseProvider;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<MultimediaFragment> create(
      Provider<GetMultimediaFileUseCase> mGetMultimediaFileUseCaseProvider,
      Provider<Activity> mActivityProvider) {
    return new MultimediaFragment_MembersInjector(mGetMultimediaFileUseCaseProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(MultimediaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetMultimediaFileUseCase = mGetMultimediaFileUseCaseProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMGetMultimediaFileUseCase(
      MultimediaFragment instance, Provider<GetMultimediaFileUseCase> mGetMultimediaFileUseCaseProvider) {
    instance.mGetMultimediaFileUseCase = mGetMultimediaFileUseCaseProvider.get();
  }

  public static void injectMActivity(
      MultimediaFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
