/*
 * Supplies ChatSurveyUseCase instances from an AIChatConfigRepository provider: create stores the
 * provider, and get resolves it and hands the repository to newInstance, which calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AIChatConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatSurveyUseCase_Factory implements Factory<ChatSurveyUseCase> {
  private final Provider<AIChatConfigRepository> chatConfigRepositoryProvider;

  private ChatSurveyUseCase_Factory(
      Provider<AIChatConfigRepository> chatConfigRepositoryProvider) {
    this.chatConfigRepositoryProvider = chatConfigRepositoryProvider;
  }

  /**
   * Each call constructs a new use case and nothing is cached, so whether the repository is shared
   * depends on the provider.
   */
  @Override
  public ChatSurveyUseCase get() {
    return newInstance(chatConfigRepositoryProvider.get());
  }

  public static ChatSurveyUseCase_Factory create(
      Provider<AIChatConfigRepository> chatConfigRepositoryProvider) {
    return new ChatSurveyUseCase_Factory(chatConfigRepositoryProvider);
  }

  public static ChatSurveyUseCase newInstance(AIChatConfigRepository chatConfigRepository) {
    return new ChatSurveyUseCase(chatConfigRepository);
  }
}
