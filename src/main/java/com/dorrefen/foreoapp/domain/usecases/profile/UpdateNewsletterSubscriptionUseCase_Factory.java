/*
 * Supplies UpdateNewsletterSubscriptionUseCase objects: create keeps a UserRepository provider in
 * a final field, and get reads it once per call and passes the value to newInstance, which runs
 * the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateNewsletterSubscriptionUseCase on each get().
 */
public final class UpdateNewsletterSubscriptionUseCase_Factory implements Factory<UpdateNewsletterSubscriptionUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private UpdateNewsletterSubscriptionUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateNewsletterSubscriptionUseCase get() {
    // Each call returns a new use case, and the repository it receives is shared between calls
    // only if the provider's binding is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateNewsletterSubscriptionUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UpdateNewsletterSubscriptionUseCase_Factory(userRepositoryProvider);
  }

  public static UpdateNewsletterSubscriptionUseCase newInstance(UserRepository userRepository) {
    return new UpdateNewsletterSubscriptionUseCase(userRepository);
  }
}
