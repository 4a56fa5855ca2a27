/*
 * Supplies StopDeviceButtonPressNotificationsUseCase objects from two repository providers. The
 * factory does not change after create(). Each get() draws one repository from each provider in
 * declared order and builds the use case via newInstance(), returning a distinct object every
 * call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopDeviceButtonPressNotificationsUseCase on each get().
 */
public final class StopDeviceButtonPressNotificationsUseCase_Factory implements Factory<StopDeviceButtonPressNotificationsUseCase> {
  /**
   * Final and never reassigned, so a factory stays bound to the providers it was created with.
   */
  private final Provider<F1Sv1Repository> f1Sv1RepositoryProvider;

  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private StopDeviceButtonPressNotificationsUseCase_Factory(Provider<F1Sv1Repository> f1Sv1RepositoryProvider, Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv1RepositoryProvider = f1Sv1RepositoryProvider;
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public StopDeviceButtonPressNotificationsUseCase get() {
    // v1 is resolved before v2; an exception from either aborts the call before the use case is
    // constructed.
    return newInstance(f1Sv1RepositoryProvider.get(), f1Sv2RepositoryProvider.get());
  }

  public static StopDeviceButtonPressNotificationsUseCase_Factory create(Provider<F1Sv1Repository> f1Sv1RepositoryProvider, Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new StopDeviceButtonPressNotificationsUseCase_Factory(f1Sv1RepositoryProvider, f1Sv2RepositoryProvider);
  }

  public static StopDeviceButtonPressNotificationsUseCase newInstance(F1Sv1Repository f1Sv1Repository, F1Sv2Repository f1Sv2Repository) {
    return new StopDeviceButtonPressNotificationsUseCase(f1Sv1Repository, f1Sv2Repository);
  }
}
