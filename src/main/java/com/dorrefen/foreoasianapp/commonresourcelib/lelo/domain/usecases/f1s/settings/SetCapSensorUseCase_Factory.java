/*
 * Produces SetCapSensorUseCase objects from one v2 repository provider. create() is the only way
 * to make the factory, and each get() resolves the provider and calls newInstance(), giving a new
 * use case per request.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SetCapSensorUseCase on each get().
 */
public final class SetCapSensorUseCase_Factory implements Factory<SetCapSensorUseCase> {
  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private SetCapSensorUseCase_Factory(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public SetCapSensorUseCase get() {
    // If the provider throws, the exception passes straight out and no use case is built.
    return newInstance(f1Sv2RepositoryProvider.get());
  }

  public static SetCapSensorUseCase_Factory create(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new SetCapSensorUseCase_Factory(f1Sv2RepositoryProvider);
  }

  public static SetCapSensorUseCase newInstance(F1Sv2Repository f1Sv2Repository) {
    return new SetCapSensorUseCase(f1Sv2Repository);
  }
}
