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
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.DorrefenDatabase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.BluetoothConnectViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.BluetoothConnectViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.FaqVideoPlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.FaqVideoPlayViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ZhHowToUseViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol.FAQ202RemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol.FAQ202RemoteControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.GlobalFaqSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.GlobalFaqSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium.GlobalFaqPremiumModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium.GlobalFaqPremiumModeViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular.GlobalFaqRegularModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular.GlobalFaqRegularModeViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol.GlobalFaqSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol.GlobalFaqSmartControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings.Faq411SettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings.Faq411SettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol.Faq411SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol.Faq411SmartControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FaqDeviceOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FaqDeviceOtaViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordFaq202LoopReadNtcUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.FaqAllDevicesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.FaqAllDevicesViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium.Luna4HairPremiumModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium.Luna4HairPremiumModeViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular.Luna4HairRegularModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular.Luna4HairRegularModeViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol.Luna4HairSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol.Luna4HairSmartControlViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Holds one provider per binding. The fields are assigned in stages, and providers for types
   * that are not wrapped in DoubleCheck create a new instance on each get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * All provider fields start as null and stay null until their initialize step assigns them.
     */
    Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

    Provider<Faq202Repository> bindFaq202DefaultFaqRepositoryProvider;

    /**
     * This is the faq-package ContentRepository. bindGlobalContentRepositoryProvider holds the
     * global-package type with the same simple name, and the two cannot be swapped.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.ContentRepository> bindFaqContentRepositoryProvider;

    Provider<FaqRepository> bindFaqDefaultFaqRepositoryProvider;

    Provider<OtaRepository> bindFaqOtaRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    Provider<BluetoothConnectViewModel> bluetoothConnectViewModelProvider;

    Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

    Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

    /**
     * This is the faq-package ConnectDevicesUseCase, a different type from the global one in
     * connectDevicesUseCaseProvider. Most FAQ view models below take this one.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase> connectDevicesUseCaseProvider3;

    /**
     * This holds the unscoped factory behind bindFaqContentRepositoryProvider. Use the bind field
     * when a shared instance is wanted.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.data.content.DefaultContentRepository> defaultContentRepositoryProvider3;

    Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.DownloadFileUseCase> downloadFileUseCaseProvider2;

    Provider<FAQ202MessageViewModel> fAQ202MessageViewModelProvider;

    Provider<FAQ202RemoteControlViewModel> fAQ202RemoteControlViewModelProvider;

    Provider<FAQOtaViewModel> fAQOtaViewModelProvider;

    Provider<Faq411SettingsViewModel> faq411SettingsViewModelProvider;

    Provider<Faq411SmartControlViewModel> faq411SmartControlViewModelProvider;

    Provider<FaqAllDevicesViewModel> faqAllDevicesViewModelProvider;

    Provider<FaqDeviceOtaViewModel> faqDeviceOtaViewModelProvider;

    Provider<FaqVideoPlayViewModel> faqVideoPlayViewModelProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceGuideViewModel> findMyDeviceGuideViewModelProvider2;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceViewModel> findMyDeviceViewModelProvider2;

    Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

    Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider2;

    Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

    Provider<GlobalFaqPremiumModeViewModel> globalFaqPremiumModeViewModelProvider;

    Provider<GlobalFaqRegularModeViewModel> globalFaqRegularModeViewModelProvider;

    Provider<GlobalFaqSettingsViewModel> globalFaqSettingsViewModelProvider;

    Provider<GlobalFaqSmartControlViewModel> globalFaqSmartControlViewModelProvider;

    Provider<Luna4HairPremiumModeViewModel> luna4HairPremiumModeViewModelProvider;

    Provider<Luna4HairRegularModeViewModel> luna4HairRegularModeViewModelProvider;

    Provider<Luna4HairSettingsViewModel> luna4HairSettingsViewModelProvider;

    Provider<Luna4HairSmartControlViewModel> luna4HairSmartControlViewModelProvider;

    Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

    Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

    Provider<OtaConnectDevicesUseCase> otaConnectDevicesUseCaseProvider;

    Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider;

    Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers> provideCommonExecutionDispatchersProvider;

    /**
     * The Context provider is shared by the FAQ 202, OTA and video view models below.
     */
    Provider<Context> provideContextProvider;

    Provider<DorrefenDatabase> provideFaqDorrefenDatabaseProvider;

    /**
     * Assigns the FAQ, OTA and device-settings providers in dependency order. Each create call
     * only stores the providers it is given and builds nothing until get() is called. Every field
     * read here must therefore already be set, by an earlier assignment in this method or before
     * this method runs. Otherwise the null reference is stored and fails later, at the first
     * get().
     */
    private void initialize34(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
      // The nested assignments run before DownloadFileUseCase_Factory.create receives its
      // argument. defaultContentRepositoryProvider3 keeps the unscoped factory, and
      // bindFaqContentRepositoryProvider keeps it wrapped in DoubleCheck. Everything that reads
      // bindFaqContentRepositoryProvider therefore shares one DefaultContentRepository, created on
      // the first get(). Reading defaultContentRepositoryProvider3 directly would build a new
      // repository on every get(). The four providers passed in must already be assigned, because
      // the factory stores these references when it is created.
      this.downloadFileUseCaseProvider2 = com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.DownloadFileUseCase_Factory.create(bindFaqContentRepositoryProvider = DoubleCheck.provider(defaultContentRepositoryProvider3 = com.dorrefen.foreoasianapp.commonresourcelib.faq.data.content.DefaultContentRepository_Factory.create(provideCommonExecutionDispatchersProvider, provideFaqDorrefenDatabaseProvider, provideGlobalDownloadContentProvider, provideGlobalFileProvider)));
      // bindFaq202DefaultFaqRepositoryProvider and bindGlobalContentRepositoryProvider must be
      // assigned before this line. connectDevicesUseCaseProvider3 consumes this provider on the
      // next line.
      this.recordFaq202LoopReadNtcUseCaseProvider = RecordFaq202LoopReadNtcUseCase_Factory.create(commonEventDisposeUtilsProvider, bindGlobalContentRepositoryProvider, bindFaq202DefaultFaqRepositoryProvider);
      // This needs downloadFileUseCaseProvider2 and recordFaq202LoopReadNtcUseCaseProvider, so it
      // must stay after the two lines above. Moving it earlier would hand the factory null
      // provider fields. bindGlobalDevicesRepositoryProvider fills two constructor slots, so both
      // slots receive whatever that provider yields.
      this.connectDevicesUseCaseProvider3 = com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase_Factory.create(bindGlobalDevicesRepositoryProvider, provideContextProvider, bindFaqOtaRepositoryProvider, getDeviceOtaFileUseCaseProvider2, downloadFileUseCaseProvider2, bindFaqDefaultFaqRepositoryProvider, recordLogMangoUseCaseProvider, otaRecordLogUseCaseProvider, bindGlobalDevicesRepositoryProvider, commonEventDisposeUtilsProvider, recordFaq202LoopReadNtcUseCaseProvider);
      // This depends on connectDevicesUseCaseProvider3, so it must come after that assignment.
      this.fAQ202RemoteControlViewModelProvider = FAQ202RemoteControlViewModel_Factory.create(provideContextProvider, devicesMonitorUseCaseProvider, bindFaq202DefaultFaqRepositoryProvider, connectDevicesUseCaseProvider3, commonEventDisposeUtilsProvider, bindGlobalContentRepositoryProvider);
      // bindGlobalContentRepositoryProvider is passed for two parameters, so both receive
      // instances from the same provider.
      this.fAQ202MessageViewModelProvider = FAQ202MessageViewModel_Factory.create(provideContextProvider, devicesMonitorUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, bindFaq202DefaultFaqRepositoryProvider, commonEventDisposeUtilsProvider, bindGlobalDevicesRepositoryProvider, bindGlobalContentRepositoryProvider, bindGlobalContentRepositoryProvider);
      // The guide screen takes the start action but not the stop action. The device screen below
      // takes both.
      this.findMyDeviceGuideViewModelProvider2 = com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceGuideViewModel_Factory.create(checkPermissionsGrantedUseCaseProvider, clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, startFindMyDeviceActionUseCaseProvider);
      // This reuses connectDevicesUseCaseProvider3 and must stay after it. It is the only view
      // model here given stopFindMyDeviceActionUseCaseProvider.
      this.findMyDeviceViewModelProvider2 = com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceViewModel_Factory.create(clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, connectDevicesUseCaseProvider3, startFindMyDeviceActionUseCaseProvider, stopFindMyDeviceActionUseCaseProvider, bindGlobalDevicesRepositoryProvider, bindFaqDefaultFaqRepositoryProvider, bindGlobalContentRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider, bindFaqOtaRepositoryProvider, allFunctionsOffUseCaseProvider);
      // This must follow connectDevicesUseCaseProvider3, which it takes as its third argument.
      this.bluetoothConnectViewModelProvider = BluetoothConnectViewModel_Factory.create(bindFaqDefaultFaqRepositoryProvider, refreshDevicesUseCaseProvider2, connectDevicesUseCaseProvider3, bindGlobalDevicesRepositoryProvider, bindGlobalContentRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider);
      // This is the only view model here that takes the global-package
      // connectDevicesUseCaseProvider instead of connectDevicesUseCaseProvider3. It also takes
      // otaConnectDevicesUseCaseProvider.
      this.fAQOtaViewModelProvider = FAQOtaViewModel_Factory.create(getDeviceOtaFileUseCaseProvider2, bindFaqOtaRepositoryProvider, checkPermissionsGrantedUseCaseProvider, observeBluetoothStateUseCaseProvider, provideContextProvider, otaRecordLogUseCaseProvider, devicesMonitorUseCaseProvider, bindGlobalDevicesRepositoryProvider, otaConnectDevicesUseCaseProvider, connectDevicesUseCaseProvider, commonEventDisposeUtilsProvider);
      // This depends only on the OTA repository. No view model provider here is wrapped in
      // DoubleCheck, so every get() returns a new view model.
      this.faqDeviceOtaViewModelProvider = FaqDeviceOtaViewModel_Factory.create(bindFaqOtaRepositoryProvider);
      // This reads both downloadFileUseCaseProvider2 and bindFaqContentRepositoryProvider. Both
      // are set by the first statement of this method, so this line must stay after it.
      this.faqVideoPlayViewModelProvider = FaqVideoPlayViewModel_Factory.create(downloadFileUseCaseProvider2, bindFaqContentRepositoryProvider, provideContextProvider, commonEventDisposeUtilsProvider);
      this.zhHowToUseViewModelProvider = ZhHowToUseViewModel_Factory.create(provideContextProvider, commonEventDisposeUtilsProvider);
      // This must stay after connectDevicesUseCaseProvider3. It takes the same usage-log and
      // all-functions-off providers as the find-my-device screen.
      this.faqAllDevicesViewModelProvider = FaqAllDevicesViewModel_Factory.create(bindFaqDefaultFaqRepositoryProvider, bindGlobalDevicesRepositoryProvider, bindGlobalContentRepositoryProvider, connectDevicesUseCaseProvider3, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider, bindFaqOtaRepositoryProvider, allFunctionsOffUseCaseProvider);
      // This takes the same seven providers, in the same order, as
      // luna4HairSmartControlViewModelProvider. A change to one dependency list does not carry
      // over to the other.
      this.globalFaqSmartControlViewModelProvider = GlobalFaqSmartControlViewModel_Factory.create(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, devicesMonitorUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider);
      // This takes the same seven providers, in the same order, as
      // luna4HairSettingsViewModelProvider. faq411SettingsViewModelProvider additionally takes
      // bindGlobalDevicesRepositoryProvider.
      this.globalFaqSettingsViewModelProvider = GlobalFaqSettingsViewModel_Factory.create(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesMonitorUseCaseProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      // The regular and premium mode screens each take only the write and write-read Bluetooth
      // command providers. The Luna4Hair versions also take commonEventDisposeUtilsProvider.
      this.globalFaqRegularModeViewModelProvider = GlobalFaqRegularModeViewModel_Factory.create(writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider);
      this.globalFaqPremiumModeViewModelProvider = GlobalFaqPremiumModeViewModel_Factory.create(writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider);
      this.luna4HairSmartControlViewModelProvider = Luna4HairSmartControlViewModel_Factory.create(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, devicesMonitorUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider);
      this.luna4HairSettingsViewModelProvider = Luna4HairSettingsViewModel_Factory.create(findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, devicesMonitorUseCaseProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      this.luna4HairRegularModeViewModelProvider = Luna4HairRegularModeViewModel_Factory.create(writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, commonEventDisposeUtilsProvider);
      this.luna4HairPremiumModeViewModelProvider = Luna4HairPremiumModeViewModel_Factory.create(writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, commonEventDisposeUtilsProvider);
      // The parameter order differs from the global settings view model:
      // devicesMonitorUseCaseProvider comes first here.
      this.faq411SettingsViewModelProvider = Faq411SettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      // This combines the smart-control dependencies with the device repository, the norverex list
      // and the dispose utilities. Its argument order must match the factory's parameter order,
      // because several neighbouring arguments differ only in name.
      this.faq411SmartControlViewModelProvider = Faq411SmartControlViewModel_Factory.create(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
    }
  }
}
