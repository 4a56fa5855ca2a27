/*
 * Supplies SetLuna3PlusMtuUseCase objects to Dagger's object graph from a single Plus repository
 * Provider. get() resolves that provider on each call before passing the repository to
 * newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLuna3PlusMtuUseCase_Factory implements Factory<SetLuna3PlusMtuUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public SetLuna3PlusMtuUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public SetLuna3PlusMtuUseCase get() {
    // A new use case is built per call; only the repository can be shared, depending on the
    // provider's scope.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static SetLuna3PlusMtuUseCase_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new SetLuna3PlusMtuUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static SetLuna3PlusMtuUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    return new SetLuna3PlusMtuUseCase(luna3PlusRepository);
  }
}
