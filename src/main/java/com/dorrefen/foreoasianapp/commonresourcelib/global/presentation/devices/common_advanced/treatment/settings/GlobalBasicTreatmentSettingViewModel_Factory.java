/*
 * Produces GlobalBasicTreatmentSettingViewModel objects for the Dagger graph. get() resolves six
 * constructor dependencies: a Context, a device repository, a BearRepository, the modify-or-save
 * and find-treatment use cases and a SharedPreferencesManager. It hands these to newInstance and
 * then sets the CommonEventDisposeUtils member through BaseViewModel_MembersInjector. create()
 * captures all seven providers once, and each get() asks them for values again, so the factory
 * itself keeps no built objects between calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Stateless apart from the final provider fields, so one factory can serve any number of get()
 * calls.
 */
public final class GlobalBasicTreatmentSettingViewModel_Factory implements Factory<GlobalBasicTreatmentSettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonDeviceRepository> commonDeviceRepositoryProvider;

  private final Provider<BearRepository> bearRepositoryProvider;

  private final Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Used only for member injection after construction, not as a constructor argument.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private and side-effect free: it stores the providers and resolves none of them.
   */
  private GlobalBasicTreatmentSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<BearRepository> bearRepositoryProvider,
      Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.commonDeviceRepositoryProvider = commonDeviceRepositoryProvider;
    this.bearRepositoryProvider = bearRepositoryProvider;
    this.modifyOrSaveTreatmentCommandUseCaseProvider = modifyOrSaveTreatmentCommandUseCaseProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalBasicTreatmentSettingViewModel get() {
    // Arguments are evaluated left to right, so the six providers are queried in parameter order;
    // a provider failure aborts before the ViewModel constructor is entered.
    GlobalBasicTreatmentSettingViewModel instance = newInstance(contextProvider.get(), commonDeviceRepositoryProvider.get(), bearRepositoryProvider.get(), modifyOrSaveTreatmentCommandUseCaseProvider.get(), findTreatmentUseCaseProvider.get(), sharedPreferencesManagerProvider.get());
    // The dispose helper is written only after the constructor returns, so constructor code in the
    // ViewModel sees it unset.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point; the seven providers are positional and must match the constructor's order.
   */
  public static GlobalBasicTreatmentSettingViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<BearRepository> bearRepositoryProvider,
      Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalBasicTreatmentSettingViewModel_Factory(contextProvider, commonDeviceRepositoryProvider, bearRepositoryProvider, modifyOrSaveTreatmentCommandUseCaseProvider, findTreatmentUseCaseProvider, sharedPreferencesManagerProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds from ready values only; the result still needs injectCommonEventDisposeUtils before it
   * matches an object returned by get().
   */
  public static GlobalBasicTreatmentSettingViewModel newInstance(Context context,
      CommonDeviceRepository commonDeviceRepository, BearRepository bearRepository,
      ModifyOrSaveTreatmentCommandUseCase modifyOrSaveTreatmentCommandUseCase,
      FindTreatmentUseCase findTreatmentUseCase,
      SharedPreferencesManager sharedPreferencesManager) {
    return new GlobalBasicTreatmentSettingViewModel(context, commonDeviceRepository, bearRepository, modifyOrSaveTreatmentCommandUseCase, findTreatmentUseCase, sharedPreferencesManager);
  }
}
