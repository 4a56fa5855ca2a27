/*
 * Dagger factory that builds the connection-confirming use case from three repository providers.
 * create wraps the providers, get pulls one instance from each and passes them to newInstance,
 * which calls the constructor; newInstance can also be called directly with ready repositories.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ConfirmConnectionUseCase on each get().
 */
public final class ConfirmConnectionUseCase_Factory implements Factory<ConfirmConnectionUseCase> {
  private final Provider<F1Sv1Repository> f1Sv1RepositoryProvider;

  private final Provider<F1Sv2Repository> f1Sv2RepositoryProvider;

  private final Provider<TianiCommonRepository> tianiCommonRepositoryProvider;

  /**
   * Private, so factories come only from create.
   */
  private ConfirmConnectionUseCase_Factory(Provider<F1Sv1Repository> f1Sv1RepositoryProvider, Provider<F1Sv2Repository> f1Sv2RepositoryProvider, Provider<TianiCommonRepository> tianiCommonRepositoryProvider) {
    this.f1Sv1RepositoryProvider = f1Sv1RepositoryProvider;
    this.f1Sv2RepositoryProvider = f1Sv2RepositoryProvider;
    this.tianiCommonRepositoryProvider = tianiCommonRepositoryProvider;
  }

  @Override
  public ConfirmConnectionUseCase get() {
    // Each get calls every provider anew, so whether repositories are shared is decided by those
    // providers, not here.
    return newInstance(f1Sv1RepositoryProvider.get(), f1Sv2RepositoryProvider.get(), tianiCommonRepositoryProvider.get());
  }

  /**
   * The factory is itself a Provider, so it can feed other factories.
   */
  public static ConfirmConnectionUseCase_Factory create(Provider<F1Sv1Repository> f1Sv1RepositoryProvider, Provider<F1Sv2Repository> f1Sv2RepositoryProvider, Provider<TianiCommonRepository> tianiCommonRepositoryProvider) {
    return new ConfirmConnectionUseCase_Factory(f1Sv1RepositoryProvider, f1Sv2RepositoryProvider, tianiCommonRepositoryProvider);
  }

  /**
   * The three parameter types differ, so a wrong argument order fails to compile.
   */
  public static ConfirmConnectionUseCase newInstance(F1Sv1Repository f1Sv1Repository, F1Sv2Repository f1Sv2Repository, TianiCommonRepository tianiCommonRepository) {
    return new ConfirmConnectionUseCase(f1Sv1Repository, f1Sv2Repository, tianiCommonRepository);
  }
}
