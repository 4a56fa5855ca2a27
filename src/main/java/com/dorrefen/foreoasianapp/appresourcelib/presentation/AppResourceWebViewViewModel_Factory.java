/*
 * Supplies AppResourceWebViewViewModel to dependency injection with its one dependency, a
 * ChatSurveyUseCase: create stores the provider, each get() takes a use case from it, and
 * newInstance builds the view model from a use case given directly.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation;

import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.ChatSurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new AppResourceWebViewViewModel on each get().
 */
public final class AppResourceWebViewViewModel_Factory implements Factory<AppResourceWebViewViewModel> {
  private final Provider<ChatSurveyUseCase> chatSurveyUseCaseProvider;

  private AppResourceWebViewViewModel_Factory(Provider<ChatSurveyUseCase> chatSurveyUseCaseProvider) {
    this.chatSurveyUseCaseProvider = chatSurveyUseCaseProvider;
  }

  @Override
  public AppResourceWebViewViewModel get() {
    // The provider is asked on every call, so each view model gets whatever instance the
    // provider's scoping yields.
    return newInstance(chatSurveyUseCaseProvider.get());
  }

  public static AppResourceWebViewViewModel_Factory create(Provider<ChatSurveyUseCase> chatSurveyUseCaseProvider) {
    return new AppResourceWebViewViewModel_Factory(chatSurveyUseCaseProvider);
  }

  public static AppResourceWebViewViewModel newInstance(ChatSurveyUseCase chatSurveyUseCase) {
    return new AppResourceWebViewViewModel(chatSurveyUseCase);
  }
}
