/*
 * Produces GetDeviceButtonPressNotificationsUseCase objects on demand from a v1 and a v2
 * repository provider. The only route in is create(), because the constructor is private. get()
 * then fetches one repository from each provider per call and delegates construction to
 * newInstance(). The factory holds no state beyond the two providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetDeviceButtonPressNotificationsUseCase on each get().
 */
public final class GetDeviceButtonPressNotificationsUseCase_Factory implements Factory<GetDeviceButtonPressNotificationsUseCase> {
  /**
   * Both provider fields are final and set once, so one factory always draws from the same pair of
   * providers.
   */
  private final Provider<F1Sv1Repository> f1Sv1RepositoryProvider;

  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private GetDeviceButtonPressNotificationsUseCase_Factory(Provider<F1Sv1Repository> f1Sv1RepositoryProvider, Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    this.f1Sv1RepositoryProvider = f1Sv1RepositoryProvider;
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
  }

  @Override
  public GetDeviceButtonPressNotificationsUseCase get() {
    return newInstance(f1Sv1RepositoryProvider.get(), f1Sv2RepositoryProvider.get());
  }

  public static GetDeviceButtonPressNotificationsUseCase_Factory create(Provider<F1Sv1Repository> f1Sv1RepositoryProvider, Provider<F1Sv2Repository> f1Sv2RepositoryProvider) {
    return new GetDeviceButtonPressNotificationsUseCase_Factory(f1Sv1RepositoryProvider, f1Sv2RepositoryProvider);
  }

  /**
   * Static, so code holding the repositories can build the use case with no factory at all.
   */
  public static GetDeviceButtonPressNotificationsUseCase newInstance(F1Sv1Repository f1Sv1Repository, F1Sv2Repository f1Sv2Repository) {
    return new GetDeviceButtonPressNotificationsUseCase(f1Sv1Repository, f1Sv2Repository);
  }
}
