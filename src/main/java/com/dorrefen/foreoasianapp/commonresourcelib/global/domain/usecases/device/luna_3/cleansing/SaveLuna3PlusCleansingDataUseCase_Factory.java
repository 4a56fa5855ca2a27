/*
 * Builds SaveLuna3PlusCleansingDataUseCase for Dagger: create stores a Luna3PlusRepository
 * provider, and get resolves it and hands the repository to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SaveLuna3PlusCleansingDataUseCase on each get().
 */
public final class SaveLuna3PlusCleansingDataUseCase_Factory implements Factory<SaveLuna3PlusCleansingDataUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private SaveLuna3PlusCleansingDataUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public SaveLuna3PlusCleansingDataUseCase get() {
    // Resolution is deferred to this call, so creating the factory never touches the repository.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static SaveLuna3PlusCleansingDataUseCase_Factory create(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new SaveLuna3PlusCleansingDataUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static SaveLuna3PlusCleansingDataUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    // Same constructor path as get, available to callers that already hold a repository and need
    // no provider.
    return new SaveLuna3PlusCleansingDataUseCase(luna3PlusRepository);
  }
}
