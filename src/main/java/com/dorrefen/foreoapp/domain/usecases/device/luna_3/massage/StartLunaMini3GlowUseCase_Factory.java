/*
 * Supplies StartLunaMini3GlowUseCase objects to Dagger's object graph. One Mini repository
 * Provider is kept, and get() resolves it on each call and hands the repository to newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLunaMini3GlowUseCase_Factory implements Factory<StartLunaMini3GlowUseCase> {
  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  public StartLunaMini3GlowUseCase_Factory(
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
  }

  @Override
  public StartLunaMini3GlowUseCase get() {
    // The provider is resolved every time, so whether use cases share a repository depends on the
    // provider's binding scope.
    return newInstance(luna3MiniRepositoryProvider.get());
  }

  public static StartLunaMini3GlowUseCase_Factory create(
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    return new StartLunaMini3GlowUseCase_Factory(luna3MiniRepositoryProvider);
  }

  public static StartLunaMini3GlowUseCase newInstance(
      Luna3MiniRepository luna3MiniRepository) {
    return new StartLunaMini3GlowUseCase(luna3MiniRepository);
  }
}
