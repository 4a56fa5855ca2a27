/*
 * Builds CommonBasicTreatmentSettingViewModel objects for Dagger from three providers that the
 * factory holds for its whole lifetime. create wraps the providers in a factory. get pulls one
 * value from each provider and hands them to newInstance, which calls the view model constructor
 * directly. Code that already holds the three values can call newInstance and skip the providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonBasicTreatmentSettingViewModel_Factory implements Factory<CommonBasicTreatmentSettingViewModel> {
  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create. It stores the providers
   * without reading them, so no dependency is resolved until get runs.
   */
  private CommonBasicTreatmentSettingViewModel_Factory(
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider) {
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.modifyOrSaveTreatmentCommandUseCaseProvider = modifyOrSaveTreatmentCommandUseCaseProvider;
  }

  @Override
  public CommonBasicTreatmentSettingViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in this order on every
    // call, and each call constructs a new view model. A null provider surfaces here as a
    // NullPointerException, not at create.
    return newInstance(findTreatmentUseCaseProvider.get(), devicesRepositoryProvider.get(), modifyOrSaveTreatmentCommandUseCaseProvider.get());
  }

  public static CommonBasicTreatmentSettingViewModel_Factory create(
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider) {
    return new CommonBasicTreatmentSettingViewModel_Factory(findTreatmentUseCaseProvider, devicesRepositoryProvider, modifyOrSaveTreatmentCommandUseCaseProvider);
  }

  public static CommonBasicTreatmentSettingViewModel newInstance(
      FindTreatmentUseCase findTreatmentUseCase, DevicesRepository devicesRepository,
      ModifyOrSaveTreatmentCommandUseCase modifyOrSaveTreatmentCommandUseCase) {
    return new CommonBasicTreatmentSettingViewModel(findTreatmentUseCase, devicesRepository, modifyOrSaveTreatmentCommandUseCase);
  }
}
