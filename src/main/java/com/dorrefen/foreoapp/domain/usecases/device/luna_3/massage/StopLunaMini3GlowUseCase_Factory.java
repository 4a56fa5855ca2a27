/*
 * Supplies StopLunaMini3GlowUseCase objects to Dagger's object graph. The factory holds one Mini
 * repository Provider, resolves it in get() on every call and passes the repository to newInstance
 * to build the use case.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopLunaMini3GlowUseCase_Factory implements Factory<StopLunaMini3GlowUseCase> {
  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  public StopLunaMini3GlowUseCase_Factory(
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
  }

  @Override
  public StopLunaMini3GlowUseCase get() {
    return newInstance(luna3MiniRepositoryProvider.get());
  }

  public static StopLunaMini3GlowUseCase_Factory create(
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    return new StopLunaMini3GlowUseCase_Factory(luna3MiniRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the use case without a factory or provider.
   */
  public static StopLunaMini3GlowUseCase newInstance(
      Luna3MiniRepository luna3MiniRepository) {
    return new StopLunaMini3GlowUseCase(luna3MiniRepository);
  }
}
