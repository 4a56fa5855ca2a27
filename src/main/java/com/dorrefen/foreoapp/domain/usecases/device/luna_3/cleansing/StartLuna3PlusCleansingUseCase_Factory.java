/*
 * Supplies StartLuna3PlusCleansingUseCase objects to Dagger's object graph. The factory holds a
 * Provider for the one repository the use case takes, and on each get() it resolves that provider
 * and hands the repository to newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLuna3PlusCleansingUseCase_Factory implements Factory<StartLuna3PlusCleansingUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public StartLuna3PlusCleansingUseCase_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public StartLuna3PlusCleansingUseCase get() {
    // The provider is resolved on every call. Whether two use cases share one repository therefore
    // depends on how that provider is scoped, not on this factory.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static StartLuna3PlusCleansingUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new StartLuna3PlusCleansingUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static StartLuna3PlusCleansingUseCase newInstance(
      Luna3PlusRepository luna3PlusRepository) {
    return new StartLuna3PlusCleansingUseCase(luna3PlusRepository);
  }
}
