/*
 * Supplies Luna3PlusRemoteControlUseCase to Dagger. It takes a Luna3PlusRepository provider in
 * create and resolves it in get before newInstance invokes the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new Luna3PlusRemoteControlUseCase on each get().
 */
public final class Luna3PlusRemoteControlUseCase_Factory implements Factory<Luna3PlusRemoteControlUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  /**
   * The private constructor leaves create as the way to get a factory from outside this class.
   */
  private Luna3PlusRemoteControlUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public Luna3PlusRemoteControlUseCase get() {
    // No repository is cached by the factory; the provider is consulted on every call.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static Luna3PlusRemoteControlUseCase_Factory create(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new Luna3PlusRemoteControlUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static Luna3PlusRemoteControlUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    return new Luna3PlusRemoteControlUseCase(luna3PlusRepository);
  }
}
