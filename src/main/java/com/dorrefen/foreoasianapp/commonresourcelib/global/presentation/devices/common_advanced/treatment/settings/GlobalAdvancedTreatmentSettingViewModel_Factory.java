/*
 * Supplies GlobalAdvancedTreatmentSettingViewModel objects to the Dagger graph. get() builds one
 * from a device repository, a modify-or-save command use case and a find-treatment use case. It
 * then sets the CommonEventDisposeUtils member through BaseViewModel_MembersInjector. The four
 * providers are stored once by create(), and each get() call asks them for values again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalAdvancedTreatmentSettingViewModel_Factory implements Factory<GlobalAdvancedTreatmentSettingViewModel> {
  private final Provider<CommonDeviceRepository> commonDeviceRepositoryProvider;

  private final Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private; stores the providers without resolving any, so nothing is built before get() is
   * called.
   */
  private GlobalAdvancedTreatmentSettingViewModel_Factory(
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonDeviceRepositoryProvider = commonDeviceRepositoryProvider;
    this.modifyOrSaveTreatmentCommandUseCaseProvider = modifyOrSaveTreatmentCommandUseCaseProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalAdvancedTreatmentSettingViewModel get() {
    // The three constructor arguments are resolved left to right in parameter order; if one
    // provider throws, no ViewModel is produced.
    GlobalAdvancedTreatmentSettingViewModel instance = newInstance(commonDeviceRepositoryProvider.get(), modifyOrSaveTreatmentCommandUseCaseProvider.get(), findTreatmentUseCaseProvider.get());
    // Set after the constructor returns, so the ViewModel's constructor runs without this helper
    // available.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * The four providers are positional and must follow the constructor's order; none is called
   * here.
   */
  public static GlobalAdvancedTreatmentSettingViewModel_Factory create(
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalAdvancedTreatmentSettingViewModel_Factory(commonDeviceRepositoryProvider, modifyOrSaveTreatmentCommandUseCaseProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds from values already in hand and skips the dispose helper. To match what get() returns,
   * a caller must add the helper afterwards with injectCommonEventDisposeUtils.
   */
  public static GlobalAdvancedTreatmentSettingViewModel newInstance(
      CommonDeviceRepository commonDeviceRepository,
      ModifyOrSaveTreatmentCommandUseCase modifyOrSaveTreatmentCommandUseCase,
      FindTreatmentUseCase findTreatmentUseCase) {
    return new GlobalAdvancedTreatmentSettingViewModel(commonDeviceRepository, modifyOrSaveTreatmentCommandUseCase, findTreatmentUseCase);
  }
}
