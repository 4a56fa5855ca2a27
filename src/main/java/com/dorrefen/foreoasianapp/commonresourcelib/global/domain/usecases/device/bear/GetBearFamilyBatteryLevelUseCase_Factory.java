/*
 * Supplies GetBearFamilyBatteryLevelUseCase instances. get() takes a BearRepository from the
 * stored provider and passes it to newInstance, which invokes the use case constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetBearFamilyBatteryLevelUseCase on each get().
 */
public final class GetBearFamilyBatteryLevelUseCase_Factory implements Factory<GetBearFamilyBatteryLevelUseCase> {
  /**
   * Only BearRepository is needed here. The motor-state and treatment factories also take
   * BearMiniRepository and Bear2Repository.
   */
  private final Provider<BearRepository> bearRepositoryProvider;

  private GetBearFamilyBatteryLevelUseCase_Factory(Provider<BearRepository> bearRepositoryProvider) {
    this.bearRepositoryProvider = bearRepositoryProvider;
  }

  @Override
  public GetBearFamilyBatteryLevelUseCase get() {
    return newInstance(bearRepositoryProvider.get());
  }

  public static GetBearFamilyBatteryLevelUseCase_Factory create(Provider<BearRepository> bearRepositoryProvider) {
    return new GetBearFamilyBatteryLevelUseCase_Factory(bearRepositoryProvider);
  }

  public static GetBearFamilyBatteryLevelUseCase newInstance(BearRepository bearRepository) {
    return new GetBearFamilyBatteryLevelUseCase(bearRepository);
  }
}
