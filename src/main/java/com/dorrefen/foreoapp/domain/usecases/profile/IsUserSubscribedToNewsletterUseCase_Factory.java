/*
 * Builds IsUserSubscribedToNewsletterUseCase objects for dependency injection: create stores a
 * UserRepository provider, and get turns one value from it into a use case through newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new IsUserSubscribedToNewsletterUseCase on each get().
 */
public final class IsUserSubscribedToNewsletterUseCase_Factory implements Factory<IsUserSubscribedToNewsletterUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  /**
   * Only create reaches this constructor, and the provider is not read until get is called.
   */
  private IsUserSubscribedToNewsletterUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsUserSubscribedToNewsletterUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsUserSubscribedToNewsletterUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new IsUserSubscribedToNewsletterUseCase_Factory(repositoryProvider);
  }

  /**
   * Static and needs no provider, for callers that already hold a repository.
   */
  public static IsUserSubscribedToNewsletterUseCase newInstance(UserRepository repository) {
    return new IsUserSubscribedToNewsletterUseCase(repository);
  }
}
