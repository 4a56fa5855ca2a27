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
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideGlobalDownloadContentProviderFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FAQSettingsControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FAQSettingsControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings.FAQ202SettingsControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings.FAQ202SettingsControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay.LocalVideoTutorialViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay.LocalVideoTutorialViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DownloadContentProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo.CommonTreatmentInfoViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo.CommonTreatmentInfoViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings.FlipPlayDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings.FlipPlayDeviceSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.FlipLedDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.FlipLedDeviceSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode.LedHairbrushRegularSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode.LedHairbrushRegularSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode.LedHairbrushProSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode.LedHairbrushProSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby.Issa4BabySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby.Issa4BabySettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol.Issa4SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol.Issa4SmartControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning.Issa4StartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning.Issa4StartCleaningViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings.TeethDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings.TeethDeviceSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.UfoPanelSleepViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.UfoPanelSleepViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax.RelaxViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax.RelaxViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset.SunsetViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset.SunsetViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup.UfoPanelWakeUpViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup.UfoPanelWakeUpViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component's provider graph. Callers reach the view models and use cases through the
 * AppComponent interface that the nested implementation fulfils.
 */
public final class DaggerAppComponent {
  /**
   * Each field holds a provider, not an instance. A view model is built only when its provider's
   * get() is called, so wiring every provider up front stays cheap.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Fields are non-final because they are assigned after construction in initialize steps such
     * as initialize33. Each is assigned once and then only read.
     */
    Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

    Provider<CommonDeviceRepository> bindCommonDeviceRepositoryProvider;

    Provider<Faq202Repository> bindFaq202DefaultFaqRepositoryProvider;

    Provider<FaqRepository> bindFaqDefaultFaqRepositoryProvider;

    Provider<OtaRepository> bindFaqOtaRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    Provider<BleWebViewModel> bleWebViewModelProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<CommonTreatmentInfoViewModel> commonTreatmentInfoViewModelProvider;

    Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

    Provider<FAQ202SettingsControlViewModel> fAQ202SettingsControlViewModelProvider;

    Provider<FAQRemoteControlViewModel> fAQRemoteControlViewModelProvider;

    Provider<FAQSettingsControlViewModel> fAQSettingsControlViewModelProvider;

    Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

    Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

    Provider<FlipLedDeviceSettingsViewModel> flipLedDeviceSettingsViewModelProvider;

    Provider<FlipPlayDeviceSettingsViewModel> flipPlayDeviceSettingsViewModelProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider2;

    Provider<GetIssa4SettingsUseCase> getIssa4SettingsUseCaseProvider;

    Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

    Provider<Issa4BabySettingsViewModel> issa4BabySettingsViewModelProvider;

    Provider<Issa4SettingsCommonViewModel> issa4SettingsCommonViewModelProvider;

    Provider<Issa4SettingsViewModel> issa4SettingsViewModelProvider;

    Provider<Issa4SmartControlViewModel> issa4SmartControlViewModelProvider;

    Provider<Issa4StartCleaningViewModel> issa4StartCleaningViewModelProvider;

    Provider<LedHairbrushProSettingsViewModel> ledHairbrushProSettingsViewModelProvider;

    Provider<LedHairbrushRegularSettingsViewModel> ledHairbrushRegularSettingsViewModelProvider;

    Provider<LocalVideoTutorialViewModel> localVideoTutorialViewModelProvider;

    Provider<Luna5LedSettingsViewModel> luna5LedSettingsViewModelProvider;

    Provider<Luna5SmartControlViewModel> luna5SmartControlViewModelProvider;

    Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

    Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

    Provider<Context> provideContextProvider;

    Provider<DownloadContentProvider> provideGlobalDownloadContentProvider;

    Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;

    Provider<RelaxViewModel> relaxViewModelProvider;

    Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

    Provider<SunsetViewModel> sunsetViewModelProvider;

    Provider<TeethDeviceSettingsViewModel> teethDeviceSettingsViewModelProvider;

    Provider<TeethSmartControlViewModel> teethSmartControlViewModelProvider;

    Provider<UfoPanelSleepViewModel> ufoPanelSleepViewModelProvider;

    Provider<UfoPanelWakeUpViewModel> ufoPanelWakeUpViewModelProvider;

    Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

    Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

    // Wires the device view model factories from the use case and repository providers.
    private void initialize33(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam, final BlogDataModule blogDataModuleParam,
        final CommonDataModule commonDataModuleParam, final AppResourceDataModule appResourceDataModuleParam,
        final Application applicationParam) {
      // Every provider passed to a factory in this method is read at the moment of the call. The
      // factory keeps the reference it receives, so a field that is still null here stays null
      // inside that factory even if the field is assigned later. The failure then shows up only
      // when that view model is first requested. None of the view model providers built below
      // feeds another, so their relative order is free.
      this.commonTreatmentInfoViewModelProvider = CommonTreatmentInfoViewModel_Factory.create(bindCommonDeviceRepositoryProvider,
          findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
      // Arguments are positional and must follow the factory's create signature. Each parameter is
      // a distinct Provider<T>, so a swapped pair fails to compile rather than wiring the wrong
      // dependency.
      this.issa4SmartControlViewModelProvider = Issa4SmartControlViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider,
          allFunctionsOffUseCaseProvider, bindGlobalDevicesRepositoryProvider);
      // This view model takes the same use cases as the Issa4 ones but in a different order. It
      // also adds getNorverexListUseCaseProvider, so this line cannot be copied from a sibling
      // without reordering.
      this.luna5SmartControlViewModelProvider = Luna5SmartControlViewModel_Factory.create(findTargetResourceUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, devicesMonitorUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeBluetoothCommandUseCaseProvider, openCloseRemoteControlUseCaseProvider,
          allFunctionsOffUseCaseProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      this.issa4StartCleaningViewModelProvider = Issa4StartCleaningViewModel_Factory.create(findTargetResourceUseCaseProvider,
          readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider,
          writeBluetoothCommandUseCaseProvider, devicesMonitorUseCaseProvider,
          requestPermissionUseCaseProvider, commonEventDisposeUtilsProvider);
      this.issa4SettingsViewModelProvider = Issa4SettingsViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider,
          bindGlobalDevicesRepositoryProvider);
      // Only this view model receives getIssa4SettingsUseCaseProvider. It takes no device monitor
      // or battery reader, unlike Issa4SettingsViewModel above.
      this.issa4SettingsCommonViewModelProvider = Issa4SettingsCommonViewModel_Factory.create(writeReadBluetoothCommandUseCaseProvider,
          writeBluetoothCommandUseCaseProvider, getIssa4SettingsUseCaseProvider,
          allFunctionsOffUseCaseProvider);
      this.issa4BabySettingsViewModelProvider = Issa4BabySettingsViewModel_Factory.create(writeReadBluetoothCommandUseCaseProvider,
          writeBluetoothCommandUseCaseProvider, allFunctionsOffUseCaseProvider,
          readBatteryLevelUseCaseProvider, bindGlobalDevicesRepositoryProvider,
          findTargetResourceUseCaseProvider, devicesMonitorUseCaseProvider);
      // The following settings, sleep and wake-up view models share one base list of eight
      // providers, starting with devicesMonitorUseCaseProvider and ending with
      // commonEventDisposeUtilsProvider. Some append allFunctionsOffUseCaseProvider as a ninth
      // argument; the others stop at eight.
      this.flipPlayDeviceSettingsViewModelProvider = FlipPlayDeviceSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      this.ufoPanelWakeUpViewModelProvider = UfoPanelWakeUpViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider,
          allFunctionsOffUseCaseProvider);
      this.ufoPanelSleepViewModelProvider = UfoPanelSleepViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider,
          allFunctionsOffUseCaseProvider);
      this.sunsetViewModelProvider = SunsetViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      this.relaxViewModelProvider = RelaxViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      this.flipLedDeviceSettingsViewModelProvider = FlipLedDeviceSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider,
          allFunctionsOffUseCaseProvider);
      this.ledHairbrushProSettingsViewModelProvider = LedHairbrushProSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      this.ledHairbrushRegularSettingsViewModelProvider = LedHairbrushRegularSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
      // Here allFunctionsOffUseCaseProvider comes before getNorverexListUseCaseProvider, the
      // reverse of the neighbouring view models. The factory's signature sets this order.
      this.luna5LedSettingsViewModelProvider = Luna5LedSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, allFunctionsOffUseCaseProvider, getNorverexListUseCaseProvider,
          commonEventDisposeUtilsProvider);
      // BleWebViewModel uses bindCommonDeviceRepositoryProvider and
      // observeBluetoothStateUseCaseProvider instead of the global devices repository and device
      // monitor. It also receives the context provider.
      this.bleWebViewModelProvider = BleWebViewModel_Factory.create(provideContextProvider,
          bindCommonDeviceRepositoryProvider, observeBluetoothStateUseCaseProvider,
          commonEventDisposeUtilsProvider);
      this.teethDeviceSettingsViewModelProvider = TeethDeviceSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider,
          allFunctionsOffUseCaseProvider);
      // TeethSmartControlViewModel takes the widest dependency list in this method: the shared
      // eight, then allFunctionsOff, requestPermission and openCloseRemoteControl, in that order.
      this.teethSmartControlViewModelProvider = TeethSmartControlViewModel_Factory.create(devicesMonitorUseCaseProvider,
          findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider,
          writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider,
          bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider,
          allFunctionsOffUseCaseProvider, requestPermissionUseCaseProvider,
          openCloseRemoteControlUseCaseProvider);
      // The only dependency is commonEventDisposeUtilsProvider, so this view model does not touch
      // the Bluetooth use cases.
      this.localVideoTutorialViewModelProvider = LocalVideoTutorialViewModel_Factory.create(commonEventDisposeUtilsProvider);
      // The FAQ view models below take the context provider first. FAQSettingsControl and
      // FAQRemoteControl share bindFaqDefaultFaqRepositoryProvider, while the 202 variant uses
      // bindFaq202DefaultFaqRepositoryProvider.
      this.fAQSettingsControlViewModelProvider = FAQSettingsControlViewModel_Factory.create(provideContextProvider,
          devicesMonitorUseCaseProvider, bindFaqDefaultFaqRepositoryProvider, commonEventDisposeUtilsProvider);
      this.fAQ202SettingsControlViewModelProvider = FAQ202SettingsControlViewModel_Factory.create(provideContextProvider,
          devicesMonitorUseCaseProvider, bindFaq202DefaultFaqRepositoryProvider,
          commonEventDisposeUtilsProvider);
      this.fAQRemoteControlViewModelProvider = FAQRemoteControlViewModel_Factory.create(provideContextProvider,
          devicesMonitorUseCaseProvider, bindFaqDefaultFaqRepositoryProvider, commonEventDisposeUtilsProvider);
      // This provider is not wrapped in DoubleCheck, so each get() produces a fresh use case from
      // the factory. It depends only on bindFaqOtaRepositoryProvider, which must already be set
      // when this line runs.
      this.getDeviceOtaFileUseCaseProvider2 = com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.GetDeviceOtaFileUseCase_Factory.create(bindFaqOtaRepositoryProvider);
      // DoubleCheck.provider memoizes the result. The download content provider is created on the
      // first get(), under a lock so concurrent first calls see one instance, and the same
      // instance is returned for the component's lifetime. The view model providers above are not
      // wrapped this way, so each get() on them builds a new view model. commonDataModuleParam is
      // read only here, and provideContextProvider must already be assigned for the module method
      // to receive a context.
      this.provideGlobalDownloadContentProvider = DoubleCheck.provider(CommonDataModule_ProvideGlobalDownloadContentProviderFactory.create(commonDataModuleParam,
          provideContextProvider));
    }
  }
}
