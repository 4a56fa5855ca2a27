/*
 * Supplies GetLuna3MassagePhaseStateFlowUseCase to Dagger; the use case depends on four
 * repositories: devices, Luna3, Luna3Plus and Luna4. create stores one provider for each, get
 * resolves all four, and newInstance passes them to the use case constructor in that fixed order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetLuna3MassagePhaseStateFlowUseCase on each get().
 */
public final class GetLuna3MassagePhaseStateFlowUseCase_Factory implements Factory<GetLuna3MassagePhaseStateFlowUseCase> {
  /**
   * First of four final provider fields; together they are all the state this factory has.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private final Provider<Luna4Repository> luna4RepositoryProvider;

  /**
   * Parameter order here, in create and in newInstance is the same, so adding or moving a
   * dependency means changing all three together with get.
   */
  private GetLuna3MassagePhaseStateFlowUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
    this.luna4RepositoryProvider = luna4RepositoryProvider;
  }

  @Override
  public GetLuna3MassagePhaseStateFlowUseCase get() {
    // All four providers are called on every get, left to right, so a use case is only built after
    // each repository lookup succeeds; an exception from any provider stops construction.
    return newInstance(devicesRepositoryProvider.get(), luna3RepositoryProvider.get(), luna3PlusRepositoryProvider.get(), luna4RepositoryProvider.get());
  }

  public static GetLuna3MassagePhaseStateFlowUseCase_Factory create(Provider<DevicesRepository> devicesRepositoryProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<Luna3PlusRepository> luna3PlusRepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider) {
    return new GetLuna3MassagePhaseStateFlowUseCase_Factory(devicesRepositoryProvider, luna3RepositoryProvider, luna3PlusRepositoryProvider, luna4RepositoryProvider);
  }

  public static GetLuna3MassagePhaseStateFlowUseCase newInstance(DevicesRepository devicesRepository, Luna3Repository luna3Repository, Luna3PlusRepository luna3PlusRepository, Luna4Repository luna4Repository) {
    // Callable directly with four repositories in hand, bypassing the providers.
    return new GetLuna3MassagePhaseStateFlowUseCase(devicesRepository, luna3Repository, luna3PlusRepository, luna4Repository);
  }
}
