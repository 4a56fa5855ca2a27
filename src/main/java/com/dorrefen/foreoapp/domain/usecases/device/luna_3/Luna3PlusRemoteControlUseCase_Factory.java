/*
 * Dagger factory producing a Luna3PlusRemoteControlUseCase whose sole dependency, a
 * Luna3PlusRepository, is pulled from a Provider at request time.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Luna3PlusRemoteControlUseCase_Factory implements Factory<Luna3PlusRemoteControlUseCase> {
  /**
   * Stored as a Provider rather than a repository so resolution waits until get() is called.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public Luna3PlusRemoteControlUseCase_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public Luna3PlusRemoteControlUseCase get() {
    // Every call constructs a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static Luna3PlusRemoteControlUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new Luna3PlusRemoteControlUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static Luna3PlusRemoteControlUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    return new Luna3PlusRemoteControlUseCase(luna3PlusRepository);
  }
}
