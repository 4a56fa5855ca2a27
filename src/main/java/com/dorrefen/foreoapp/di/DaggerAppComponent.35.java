package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoapp.domain.usecases.RegisterDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.RegisterNonBluetoothDevice;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.SaveProfileUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.SetSkinAnalysisUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.SearchFaqItemsUseCase;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_NorverexWebViewFragment;
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayViewModel;
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFiveViewModel;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SelectLanguageFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupFiveFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupFourFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupOneFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupThreeFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupTwoFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ShopFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_RequestPermissionsDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ResetPasswordFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ReviewAppDialog;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_SplashFragment;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogSource;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.SaveProductUsedInfoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ScanDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.StartTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveBearFamilyMotorStateAndEmsLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments.StartBearFamilyTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments.StopBearFamilyTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StartCommonTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopBatteryLevelNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopCommonTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StartFoFoCleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StartSkinAnalysisLunaFofoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopFoFoCleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopLunaFofoBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopSkinAnalysisLunaFofoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusLedNirHeatingSetUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusMotorLevelTimeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.StartLuna3PlusCleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.StopLuna3PlusCleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.SetLuna3PlusMtuUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3MenMassageUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3TreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna4TreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3MassageUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3MenMassageUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna4MassageUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4CleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4PlusCleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLunaMini4CleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.SaveLunaSmart2CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.StartSmartCleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax.RelaxViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListFaqFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListDorrefenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RelaxFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ReminderCalendarFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ReminderEditFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ReminderListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RemoveDeviceFromSharedPreferencesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.StopDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.SetMotorSpeedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StartOnlineMotorModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopDeviceButtonPressNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopHallNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SaveOfflineModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SetCapSensorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StartOnlineModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopOnlineModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderEditViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.ReminderCalendarViewModel;
import dagger.internal.Provider;
import java.util.Set;

/**
 * The component implementation is a private nested type, and this class is final, so no subclass
 * can swap out or extend the binding graph.
 */
public final class DaggerAppComponent {
  /**
   * This class is static, so it keeps no reference to an enclosing DaggerAppComponent. It is
   * private, so only code inside DaggerAppComponent can create it. Every field below is non-final
   * and package-private, so each one holds null until it is assigned. Calling get() on a field
   * before then throws NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field holds a Provider rather than the object itself, so nothing is built until get()
     * is called on it. Each subcomponent factory field yields the Factory declared on the
     * Subcomponent nested in that module type, with one factory per screen type.
     */
    Provider<AndroidUiBuilderModule_RegisterListActivity.RegisterListActivitySubcomponent.Factory> registerListActivitySubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_RegisterListDorrefenFragment.RegisterListDorrefenFragmentSubcomponent.Factory> registerListDorrefenFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_RegisterListFaqFragment.RegisterListFaqFragmentSubcomponent.Factory> registerListFaqFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ReminderListFragment.ReminderListFragmentSubcomponent.Factory> reminderListFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ReminderCalendarFragment.ReminderCalendarFragmentSubcomponent.Factory> reminderCalendarFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ReminderEditFragment.ReminderEditFragmentSubcomponent.Factory> reminderEditFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_SplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    /**
     * The module types used here come from two packages.
     * AndroidUiBuilderModule_SelectLanguageFragment, _ShopFragment and the Setup ones come from
     * com.dorrefen.foreoapp.presentation.di. The RegisterList, Reminder and Relax ones, which share
     * the same prefix, come from commonresourcelib.global.presentation.di. They are distinct
     * types, and only the imports decide which package each simple name resolves to.
     */
    Provider<AndroidUiBuilderModule_SelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory> selectLanguageFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_RequestPermissionsDialogFragment.RequestPermissionsDialogFragmentSubcomponent.Factory> requestPermissionsDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_NorverexWebViewFragment.NorverexWebViewFragmentSubcomponent.Factory> norverexWebViewFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ShopFragment.ShopFragmentSubcomponent.Factory> shopFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupOneFragment.SetupOneFragmentSubcomponent.Factory> setupOneFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupTwoFragment.SetupTwoFragmentSubcomponent.Factory> setupTwoFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupThreeFragment.SetupThreeFragmentSubcomponent.Factory> setupThreeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupFourFragment.SetupFourFragmentSubcomponent.Factory> setupFourFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupFiveFragment.SetupFiveFragmentSubcomponent.Factory> setupFiveFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_ReviewAppDialog.ReviewAppDialogSubcomponent.Factory> reviewAppDialogSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_RelaxFragment.RelaxFragmentSubcomponent.Factory> relaxFragmentSubcomponentFactoryProvider;

    /**
     * The value is a Set, so an empty set is a valid value and entries that are equal under
     * equals() appear only once.
     */
    Provider<Set<LaunchDialogSource>> setOfLaunchDialogSourceProvider;

    Provider<SaveProfileUseCase> saveProfileUseCaseProvider;

    Provider<SaveProductUsedInfoUseCase> saveProductUsedInfoUseCaseProvider;

    Provider<SetSkinAnalysisUseCase> setSkinAnalysisUseCaseProvider;

    Provider<SearchFaqItemsUseCase> searchFaqItemsUseCaseProvider;

    Provider<StartLuna4CleansingUseCase> startLuna4CleansingUseCaseProvider;

    Provider<StopFoFoCleansingUseCase> stopFoFoCleansingUseCaseProvider;

    Provider<StopLunaFofoBatteryLevelNotification> stopLunaFofoBatteryLevelNotificationProvider;

    Provider<StartSkinAnalysisLunaFofoUseCase> startSkinAnalysisLunaFofoUseCaseProvider;

    Provider<StopSkinAnalysisLunaFofoUseCase> stopSkinAnalysisLunaFofoUseCaseProvider;

    Provider<SaveLunaFofoCleansingDataUseCase> saveLunaFofoCleansingDataUseCaseProvider;

    Provider<StartFoFoCleansingUseCase> startFoFoCleansingUseCaseProvider;

    /**
     * This simple name resolves through the import to the commonresourcelib.global.domain.usecases
     * type. The lelo type with the same simple name is written fully qualified on the next field.
     * Changing or reordering these imports could silently change which type this field refers to.
     */
    Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider;

    /**
     * The suffix 2 only keeps this field name apart from the previous one. It implies no order or
     * priority between the two scan use cases.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ScanDevicesUseCase> scanDevicesUseCaseProvider2;

    /**
     * This simple name resolves through the import to com.dorrefen.foreoapp.domain.usecases.device.
     * The two fields that follow hold same-named types from the global and lelo packages, which is
     * why they are fully qualified and get the suffixes 2 and 3.
     */
    Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

    /**
     * This type belongs to the global device package and is distinct from both the imported
     * RefreshDevicesUseCase and the lelo one below, so a value of one cannot be assigned to a
     * field of another.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase> refreshDevicesUseCaseProvider2;

    /**
     * This is the lelo RefreshDevicesUseCase, kept apart from the others only by its full name and
     * the suffix 3.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RefreshDevicesUseCase> refreshDevicesUseCaseProvider3;

    Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider;

    Provider<RemoveDeviceFromSharedPreferencesUseCase> removeDeviceFromSharedPreferencesUseCaseProvider;

    Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

    Provider<StartLuna3PlusCleansingUseCase> startLuna3PlusCleansingUseCaseProvider;

    Provider<StopLuna4MassageUseCase> stopLuna4MassageUseCaseProvider;

    Provider<StartLuna4TreatmentUseCase> startLuna4TreatmentUseCaseProvider;

    Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider;

    Provider<StopLuna3PlusCleansingUseCase> stopLuna3PlusCleansingUseCaseProvider;

    Provider<StopLuna3PlusMassageTreatmentUseCase> stopLuna3PlusMassageTreatmentUseCaseProvider;

    Provider<StartLuna4PlusCleansingUseCase> startLuna4PlusCleansingUseCaseProvider;

    Provider<StartLunaMini4CleansingUseCase> startLunaMini4CleansingUseCaseProvider;

    Provider<StopLuna3MassageUseCase> stopLuna3MassageUseCaseProvider;

    Provider<StartLuna3TreatmentUseCase> startLuna3TreatmentUseCaseProvider;

    Provider<StartLuna3MenMassageUseCase> startLuna3MenMassageUseCaseProvider;

    Provider<StartLuna3PlusTreatmentUseCase> startLuna3PlusTreatmentUseCaseProvider;

    Provider<StopLuna3MenMassageUseCase> stopLuna3MenMassageUseCaseProvider;

    Provider<SetLuna3PlusMtuUseCase> setLuna3PlusMtuUseCaseProvider;

    Provider<StartSmartCleansingUseCase> startSmartCleansingUseCaseProvider;

    Provider<SaveLunaSmart2CleansingDataUseCase> saveLunaSmart2CleansingDataUseCaseProvider;

    Provider<NorverexPayViewModel> norverexPayViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<SelectLanguageViewModel> selectLanguageViewModelProvider;

    Provider<SetupFiveViewModel> setupFiveViewModelProvider;

    Provider<ReviewAppViewModel> reviewAppViewModelProvider;

    Provider<RelaxViewModel> relaxViewModelProvider;

    Provider<ReminderViewModel> reminderViewModelProvider;

    Provider<ReminderCalendarViewModel> reminderCalendarViewModelProvider;

    Provider<ReminderEditViewModel> reminderEditViewModelProvider;

    Provider<StartTreatmentUseCase> startTreatmentUseCaseProvider;

    Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceActionUseCaseProvider;

    Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceActionUseCaseProvider;

    Provider<RegisterNonBluetoothDevice> registerNonBluetoothDeviceProvider;

    Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

    Provider<StartOnlineMotorModeUseCase> startOnlineMotorModeUseCaseProvider;

    Provider<SetMotorSpeedUseCase> setMotorSpeedUseCaseProvider;

    Provider<StopOnlineModeUseCase> stopOnlineModeUseCaseProvider;

    Provider<StartCommonTreatmentUseCase> startCommonTreatmentUseCaseProvider;

    Provider<StartBearFamilyTreatmentUseCase> startBearFamilyTreatmentUseCaseProvider;

    Provider<StopCommonTreatmentUseCase> stopCommonTreatmentUseCaseProvider;

    Provider<StopBearFamilyTreatmentUseCase> stopBearFamilyTreatmentUseCaseProvider;

    Provider<StopAccelerometerNotificationsUseCase> stopAccelerometerNotificationsUseCaseProvider;

    Provider<StopHallNotificationsUseCase> stopHallNotificationsUseCaseProvider;

    Provider<StopDepthNotificationsUseCase> stopDepthNotificationsUseCaseProvider;

    Provider<StopBearFamilyBatteryLevelNotificationsUseCase> stopBearFamilyBatteryLevelNotificationsUseCaseProvider;

    Provider<StopBatteryLevelNotificationsUseCase> stopBatteryLevelNotificationsUseCaseProvider;

    Provider<SetCapSensorUseCase> setCapSensorUseCaseProvider;

    Provider<StopDeviceButtonPressNotificationsUseCase> stopDeviceButtonPressNotificationsUseCaseProvider;

    Provider<StartOnlineModeUseCase> startOnlineModeUseCaseProvider;

    Provider<SaveOfflineModeUseCase> saveOfflineModeUseCaseProvider;

    Provider<SaveLuna3PlusCleansingDataUseCase> saveLuna3PlusCleansingDataUseCaseProvider;

    Provider<SaveLuna3PlusMotorLevelTimeUseCase> saveLuna3PlusMotorLevelTimeUseCaseProvider;

    Provider<SaveLuna3PlusLedNirHeatingSetUseCase> saveLuna3PlusLedNirHeatingSetUseCaseProvider;

    Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

    Provider<SaveIsFirstTimeUsingDeviceUseCase> saveIsFirstTimeUsingDeviceUseCaseProvider;

    Provider<SaveBearFamilyMotorStateAndEmsLevelUseCase> saveBearFamilyMotorStateAndEmsLevelUseCaseProvider;
  }
}
