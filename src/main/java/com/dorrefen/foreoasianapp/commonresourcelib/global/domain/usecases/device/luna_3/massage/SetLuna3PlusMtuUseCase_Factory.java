/*
 * Supplies SetLuna3PlusMtuUseCase to Dagger's graph: create() stores the Luna3PlusRepository
 * provider, and get() draws a repository from it and passes it to newInstance(), which calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SetLuna3PlusMtuUseCase on each get().
 */
public final class SetLuna3PlusMtuUseCase_Factory implements Factory<SetLuna3PlusMtuUseCase> {
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private SetLuna3PlusMtuUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public SetLuna3PlusMtuUseCase get() {
    // A repository is requested from the provider at each call, so the binding's scope, not this
    // class, decides whether use cases share one.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static SetLuna3PlusMtuUseCase_Factory create(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new SetLuna3PlusMtuUseCase_Factory(luna3PlusRepositoryProvider);
  }

  public static SetLuna3PlusMtuUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    return new SetLuna3PlusMtuUseCase(luna3PlusRepository);
  }
}
