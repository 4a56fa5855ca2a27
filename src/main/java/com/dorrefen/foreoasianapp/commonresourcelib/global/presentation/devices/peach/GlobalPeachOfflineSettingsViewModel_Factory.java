/*
 * Creates GlobalPeachOfflineSettingsViewModel instances for Dagger. The factory holds one provider
 * per dependency. get() asks six of them for the constructor arguments through newInstance, then
 * sets CommonEventDisposeUtils through BaseViewModel_MembersInjector, so a view model returned by
 * get() has all seven dependencies in place. create is the only way to build the factory, since
 * its constructor is private.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalPeachOfflineSettingsViewModel_Factory implements Factory<GlobalPeachOfflineSettingsViewModel> {
  // One provider per dependency, in the same order as create's parameters: the first six feed the
  // constructor and the last is injected afterwards.
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<PeachRepository> peachRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  // Private; callers go through create, which passes the seven providers straight through in the
  // same order.
  private GlobalPeachOfflineSettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<PeachRepository> peachRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.peachRepositoryProvider = peachRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalPeachOfflineSettingsViewModel get() {
    // Every call asks each provider again, so whether instances are shared between view models is
    // decided by the providers, not by this factory.
    GlobalPeachOfflineSettingsViewModel instance = newInstance(devicesMonitorUseCaseProvider.get(), getNorverexListUseCaseProvider.get(), peachRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), writeBluetoothCommandUseCaseProvider.get());
    // Member injection happens only after the constructor has returned, so the view model's
    // constructor cannot rely on CommonEventDisposeUtils being set.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  // Stores the providers without calling them, so no dependency is obtained until get() runs.
  public static GlobalPeachOfflineSettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<PeachRepository> peachRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalPeachOfflineSettingsViewModel_Factory(devicesMonitorUseCaseProvider, getNorverexListUseCaseProvider, peachRepositoryProvider, sharedPreferencesManagerProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  // Builds the view model from dependencies the caller already holds. Unlike get(), it leaves
  // CommonEventDisposeUtils unset, so a direct caller has to inject that separately, for example
  // with the members injector.
  public static GlobalPeachOfflineSettingsViewModel newInstance(
      DevicesMonitorUseCase devicesMonitorUseCase, GetNorverexListUseCase getNorverexListUseCase,
      PeachRepository peachRepository, SharedPreferencesManager sharedPreferencesManager,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase) {
    return new GlobalPeachOfflineSettingsViewModel(devicesMonitorUseCase, getNorverexListUseCase, peachRepository, sharedPreferencesManager, writeReadBluetoothCommandUseCase, writeBluetoothCommandUseCase);
  }
}
