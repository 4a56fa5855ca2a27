/*
 * Supplies GetCapSensorUseCase instances built on the v2 repository only. The provider from
 * create() is resolved on each get() and the result handed to newInstance(), so every call creates
 * a new use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetCapSensorUseCase on each get().
 */
public final class GetCapSensorUseCase_Factory implements Factory<GetCapSensorUseCase> {
  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private GetCapSensorUseCase_Factory(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public GetCapSensorUseCase get() {
    // One provider lookup and one constructor call per request, with no caching.
    return newInstance(f1Sv2RepositoryProvider.get());
  }

  public static GetCapSensorUseCase_Factory create(Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new GetCapSensorUseCase_Factory(f1Sv2RepositoryProvider);
  }

  public static GetCapSensorUseCase newInstance(F1Sv2Repository f1Sv2Repository) {
    return new GetCapSensorUseCase(f1Sv2Repository);
  }
}
