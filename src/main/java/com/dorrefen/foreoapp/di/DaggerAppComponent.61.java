package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideLeloSharedPreferencesManagerFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.SaveProductUsedInfoUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNASmart2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNASmart2Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNAfofoRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNAfofoRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveDevicesBatteryInfoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScanStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetIsFirstTimeUsingDeviceUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.GlobalUFOAdvancedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.GlobalUFOAdvancedViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalCNRemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalCNRemoteControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalUfoRemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalUfoRemoteControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultTianiCommonRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultTianiCommonRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the concrete AppComponent; callers reach it only through the AppComponent interface, so
 * fields and init methods stay private to this file.
 */
public final class DaggerAppComponent {
  /**
   * Each field is a provider rather than an instance, so an object is built only when its get()
   * runs. The fields are not final because they are filled in by the initialize methods after
   * construction, and a field read before its assignment is still null.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<CommonDeviceRepository> bindCommonDeviceRepositoryProvider;

    Provider<BearRepository> bindGlobalBearRepositoryProvider;

    Provider<PeachRepository> bindPeachRepositoryProvider;

    Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

    Provider<Context> provideContextProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository> bindGlobalDefaultRecordLogRepositoryProvider;

    Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> bindGlobalOtaRepositoryProvider;

    Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider;

    Provider<GetIsFirstTimeUsingDeviceUseCase> getIsFirstTimeUsingDeviceUseCaseProvider;

    Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

    Provider<DefaultLUNASmart2Repository> defaultLUNASmart2RepositoryProvider;

    Provider<LUNASmart2Repository> bindGlobalDefaultLUNASmart2RepositoryProvider;

    Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider;

    Provider<GetIssa4SettingsUseCase> getIssa4SettingsUseCaseProvider;

    Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

    Provider<DefaultTianiCommonRepository> defaultTianiCommonRepositoryProvider;

    Provider<TianiCommonRepository> bindLeloTianiCommonRepositoryProvider;

    Provider<Luna3Repository> bindGlobalLuna3RepositoryProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<Faq202Repository> bindFaq202DefaultFaqRepositoryProvider;

    Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

    Provider<Luna4Repository> bindCommonLuna4RepositoryProvider;

    Provider<ShopContentRepository> bindShopContentRepositoryProvider;

    Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider;

    Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider;

    Provider<GlobalAllDevicesViewModel> globalAllDevicesViewModelProvider;

    Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

    Provider<GlobalConnectionDeviceViewModel> globalConnectionDeviceViewModelProvider;

    Provider<UFO2Repository> bindGlobalDefaultUFO2DevicesRepositoryProvider;

    Provider<UFO3Repository> bindGlobalDefaultUFO3DevicesRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider2;

    Provider<GlobalUfoRemoteControlViewModel> globalUfoRemoteControlViewModelProvider;

    Provider<GlobalCNRemoteControlViewModel> globalCNRemoteControlViewModelProvider;

    Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider;

    Provider<UFORepository> bindGlobalDefaultUFODevicesRepositoryProvider;

    Provider<GlobalUFOAdvancedViewModel> globalUFOAdvancedViewModelProvider;

    Provider<DefaultLUNAfofoRepository> defaultLUNAfofoRepositoryProvider;

    Provider<LUNAfofoRepository> bindGlobalDefaultLUNAFOFORepositoryProvider;

    Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider;

    Provider<Luna3PlusRepository> bindGlobalLuna3PlusRepositoryProvider;

    Provider<GetLuna3CleansingDataUseCase> getLuna3CleansingDataUseCaseProvider;

    Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider;

    Provider<GetLuna3PlusLedNirHeatingSetUseCase> getLuna3PlusLedNirHeatingSetUseCaseProvider;

    Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

    /**
     * Wires the device, usage-log and view-model providers. Each create() call below copies the
     * current value of every provider field it is given, so each field passed here must already
     * hold its provider when this method runs. Assigning a field later does not reach factories
     * that were built earlier, and those factories would fail on their first get().
     */
    private void initialize25(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
      this.observeUsersDevicesUseCaseProvider2 = com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveUsersDevicesUseCase_Factory.create(bindGlobalDevicesRepositoryProvider);
      this.getIsFirstTimeUsingDeviceUseCaseProvider = GetIsFirstTimeUsingDeviceUseCase_Factory.create(bindCommonDeviceRepositoryProvider);
      this.getLuna3PlusLedNirHeatingSetUseCaseProvider = GetLuna3PlusLedNirHeatingSetUseCase_Factory.create(bindGlobalDevicesRepositoryProvider, bindGlobalLuna3PlusRepositoryProvider);
      this.getLuna3CleansingDataUseCaseProvider = GetLuna3CleansingDataUseCase_Factory.create(bindGlobalLuna3RepositoryProvider);
      this.getLuna3PlusCleansingDataUseCaseProvider = GetLuna3PlusCleansingDataUseCase_Factory.create(bindGlobalDevicesRepositoryProvider, bindGlobalLuna3PlusRepositoryProvider);
      // A plain factory builds a new repository on every get(); consumers should use the wrapped
      // provider on the next line instead.
      this.defaultLUNAfofoRepositoryProvider = DefaultLUNAfofoRepository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider);
      // DoubleCheck makes the first get() build the repository and every later get() return that
      // same object, with locking so concurrent first calls still produce one instance. Every use
      // case that reads fofo data through this field therefore shares one repository.
      this.bindGlobalDefaultLUNAFOFORepositoryProvider = DoubleCheck.provider(defaultLUNAfofoRepositoryProvider);
      this.getLunaFofoCleansingDataUseCaseProvider = GetLunaFofoCleansingDataUseCase_Factory.create(bindGlobalDefaultLUNAFOFORepositoryProvider);
      this.defaultLUNASmart2RepositoryProvider = DefaultLUNASmart2Repository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider, provideGlobalSharedPreferencesManagerProvider);
      // All Smart 2 consumers share the one repository created on the first get().
      this.bindGlobalDefaultLUNASmart2RepositoryProvider = DoubleCheck.provider(defaultLUNASmart2RepositoryProvider);
      this.getLunaSmart2CleansingDataUseCaseProvider = GetLunaSmart2CleansingDataUseCase_Factory.create(bindGlobalDefaultLUNASmart2RepositoryProvider);
      this.writeReadBluetoothCommandUseCaseProvider = WriteReadBluetoothCommandUseCase_Factory.create(provideCommonBluetoothProvider);
      this.getIssa4SettingsUseCaseProvider = GetIssa4SettingsUseCase_Factory.create(writeReadBluetoothCommandUseCaseProvider);
      this.findTargetResourceUseCaseProvider = FindTargetResourceUseCase_Factory.create(provideContextProvider);
      this.provideLeloSharedPreferencesManagerProvider = DoubleCheck.provider(CommonDataModule_ProvideLeloSharedPreferencesManagerFactory.create(commonDataModuleParam, provideContextProvider));
      this.defaultTianiCommonRepositoryProvider = DefaultTianiCommonRepository_Factory.create(provideCommonBluetoothProvider, provideLeloSharedPreferencesManagerProvider);
      // The Tiani repository is shared the same way as the fofo and Smart 2 repositories.
      this.bindLeloTianiCommonRepositoryProvider = DoubleCheck.provider(defaultTianiCommonRepositoryProvider);
      // The usage-log reader depends on every device-specific cleansing and settings provider
      // assigned above, so it has to come after all of them. Arguments are matched by position to
      // the factory's parameters; reordering them here without changing the factory breaks the
      // build or mixes up inputs. Unwrapped use-case factories like this one give a new instance
      // on each get().
      this.readUsageLogUseCaseProvider = ReadUsageLogUseCase_Factory.create(bindGlobalContentRepositoryProvider, bindGlobalDevicesRepositoryProvider, provideContextProvider, bindGlobalBearRepositoryProvider, bindGlobalLuna3RepositoryProvider, postUsageLogUseCaseProvider, getLuna3PlusLedNirHeatingSetUseCaseProvider, getLuna3CleansingDataUseCaseProvider, getLuna3PlusCleansingDataUseCaseProvider, getLunaFofoCleansingDataUseCaseProvider, getLunaSmart2CleansingDataUseCaseProvider, getIssa4SettingsUseCaseProvider, findTargetResourceUseCaseProvider, bindCommonLuna4RepositoryProvider, bindLeloTianiCommonRepositoryProvider, commonEventDisposeUtilsProvider, bindFaq202DefaultFaqRepositoryProvider);
      this.saveProductUsedInfoUseCaseProvider = SaveProductUsedInfoUseCase_Factory.create(bindShopContentRepositoryProvider);
      this.globalAllDevicesViewModelProvider = GlobalAllDevicesViewModel_Factory.create(devicesMonitorUseCaseProvider, connectDevicesUseCaseProvider, refreshDevicesUseCaseProvider2, observeUsersDevicesUseCaseProvider2, bindGlobalContentRepositoryProvider, bindGlobalDevicesRepositoryProvider, bindGlobalOtaRepositoryProvider, recordLogMangoUseCaseProvider, observeScanStateUseCaseProvider, provideContextProvider, fqcHotfixUseCaseProvider, getIsFirstTimeUsingDeviceUseCaseProvider, saveIsFirstTimeUsingDeviceUseCaseProvider, observeBluetoothStateUseCaseProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider, commonEventDisposeUtilsProvider, observeDevicesBatteryInfoUseCaseProvider, saveProductUsedInfoUseCaseProvider, bindPeachRepositoryProvider, bindFaq202DefaultFaqRepositoryProvider, getRegisterPlanListUseCaseProvider, allFunctionsOffUseCaseProvider, provideConnectionStateManagerProvider);
      this.globalConnectionDeviceViewModelProvider = GlobalConnectionDeviceViewModel_Factory.create(clearScannedDevicesUseCaseProvider, connectDevicesUseCaseProvider, bindGlobalDevicesRepositoryProvider, readUsageLogUseCaseProvider, bindGlobalOtaRepositoryProvider);
      this.recordErrLogUseCaseProvider = RecordErrLogUseCase_Factory.create(bindGlobalDefaultRecordLogRepositoryProvider);
      this.globalUfoRemoteControlViewModelProvider = GlobalUfoRemoteControlViewModel_Factory.create(provideContextProvider, devicesMonitorUseCaseProvider, bindGlobalDefaultUFODevicesRepositoryProvider, bindGlobalDefaultUFO2DevicesRepositoryProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider, recordErrLogUseCaseProvider, commonEventDisposeUtilsProvider);
      this.globalCNRemoteControlViewModelProvider = GlobalCNRemoteControlViewModel_Factory.create(provideContextProvider, devicesMonitorUseCaseProvider, bindGlobalDefaultUFODevicesRepositoryProvider, bindGlobalDefaultUFO2DevicesRepositoryProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider, recordErrLogUseCaseProvider, commonEventDisposeUtilsProvider);
      this.globalUFOAdvancedViewModelProvider = GlobalUFOAdvancedViewModel_Factory.create(bindGlobalContentRepositoryProvider, devicesMonitorUseCaseProvider, bindGlobalDefaultUFODevicesRepositoryProvider, bindGlobalDefaultUFO2DevicesRepositoryProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider, recordErrLogUseCaseProvider, downloadDeviceMediaContentUseCaseProvider, provideContextProvider, commonEventDisposeUtilsProvider);
    }

  }
}
