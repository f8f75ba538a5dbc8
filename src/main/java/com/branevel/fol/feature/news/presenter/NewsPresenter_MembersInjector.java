package com.branevel.fol.feature.news.presenter;

import com.branevel.domain.usecase.GetNewsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<GetNewsUseCase> mGetNewsUseCaseProvider;

  public NewsPresenter_MembersInjector(
      Provider<GetNewsUseCase> mGetNewsUseCaseProvider) {
    this.mGetNewsUseCaseProvider = mGetNewsUseCaseProvider;
  }

  public static MembersInjector<NewsPresenter> create(
      Provider<GetNewsUseCase> mGetNewsUseCaseProvider) {
    return new NewsPresenter_MembersInjector(mGetNewsUseCaseProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetNewsUseCase = mGetNewsUseCaseProvider.get();
  }

  public static void injectMGetNewsUseCase(
      NewsPresenter instance, Provider<GetNewsUseCase> mGetNewsUseCaseProvider) {
    instance.mGetNewsUseCase = mGetNewsUseCaseProvider.get();
  }
}
