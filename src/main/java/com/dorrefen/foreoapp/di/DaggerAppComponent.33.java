package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices.GlobalScannedDevicesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin.GlobalTestSkinViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoMeasureViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus.GlobalLuna3PlusMassageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.GlobalLuna3TreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage.GlobalTelinkLuna3PlusMassagesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsLuna3PlusTempViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning.GlobalTelinkLuna3PlusStartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.GlobalTelinkLuna3PlusTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage.GlobalTelinLuna3PlusMassageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage.GlobalMassagesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsCleansingModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsMassageModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning.GlobalLunaFamilyStartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.GlobalPeachOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails.GlobalRegistrationDetailsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.GlobalUFOAdvancedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen.GlobalMaskInfoScreenViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList.GlobalMaskSelectListViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.GlobalUfoMaskSetViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation.GlobalUfoLedPhotorejuvenationViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalUfoRemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask.GlobalSecureTheMaskViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsDetailViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalVideoPlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FofoMainFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FofoTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalVideoPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3FamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3MenMassagesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3PlusMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3StartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3TreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LunaFofoFullFaceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskInfoScreenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskSelectListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskSettingScreenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskVideoTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_OtaStatusFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegistrationDetailsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ScannedDevicesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_SecureTheMaskFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TestSkinFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoMaskSetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoTreatmentsDetailFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoTreatmentsFragment;
import dagger.internal.Provider;

/**
 * The implementation is a private nested class, so only DaggerAppComponent can create an
 * AppComponent of this type. Callers see it only through the AppComponent interface.
 */
public final class DaggerAppComponent {
  // Providers for the fragment subcomponent factories and view models of the global device screens.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These fields hold Provider objects rather than view model instances, so a view model is
     * built only when get() is called. The fields are neither final nor initialised here, so each
     * one is null until assigned, and calling get() on it before then throws a
     * NullPointerException.
     */
    Provider<GlobalScannedDevicesViewModel> globalScannedDevicesViewModelProvider;

    Provider<GlobalRegisterDeviceViewModel> globalRegisterDeviceViewModelProvider;

    Provider<GlobalMassagesViewModel> globalMassagesViewModelProvider;

    /**
     * GlobalTelinkLuna3PlusMassagesViewModel, from the massage package, and
     * GlobalTelinLuna3PlusMassageViewModel below, from treatment.massage, are separate types. The
     * one-letter spelling difference is part of the type names and must be kept in any reference.
     */
    Provider<GlobalTelinkLuna3PlusMassagesViewModel> globalTelinkLuna3PlusMassagesViewModelProvider;

    Provider<GlobalOtaViewModel> globalOtaViewModelProvider;

    Provider<GlobalRegistrationDetailsViewModel> globalRegistrationDetailsViewModelProvider;

    Provider<GlobalUfoRemoteControlViewModel> globalUfoRemoteControlViewModelProvider;

    /**
     * GlobalLuna3PlusMassageViewModel is a different type from both Telink massage view models and
     * from GlobalMassagesViewModel. Each needs its own provider field.
     */
    Provider<GlobalLuna3PlusMassageViewModel> globalLuna3PlusMassageViewModelProvider;

    Provider<GlobalTelinLuna3PlusMassageViewModel> globalTelinLuna3PlusMassageViewModelProvider;

    /**
     * The Luna3PlusTemp settings view models sit beside the plain GlobalLunaFamilySettings ones
     * and are separate types. Changing one binding does not change the other.
     */
    Provider<GlobalLunaFamilySettingsLuna3PlusTempViewModel> globalLunaFamilySettingsLuna3PlusTempViewModelProvider;

    Provider<GlobalLunaFamilySettingsViewModel> globalLunaFamilySettingsViewModelProvider;

    /**
     * This is the Luna3PlusTemp counterpart of GlobalLunaFamilySettingsCleansingModeViewModel
     * further down. The two are injected independently.
     */
    Provider<GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel> globalLunaFamilySettingsCleansingModeLuna3PlusTempViewModelProvider;

    Provider<GlobalTelinkLuna3PlusTreatmentViewModel> globalTelinkLuna3PlusTreatmentViewModelProvider;

    Provider<GlobalTelinkLuna3PlusStartCleaningViewModel> globalTelinkLuna3PlusStartCleaningViewModelProvider;

    Provider<GlobalLuna3TreatmentViewModel> globalLuna3TreatmentViewModelProvider;

    Provider<GlobalLunaFamilySettingsCleansingModeViewModel> globalLunaFamilySettingsCleansingModeViewModelProvider;

    Provider<GlobalLunaFamilyStartCleaningViewModel> globalLunaFamilyStartCleaningViewModelProvider;

    Provider<GlobalPeachOfflineSettingsViewModel> globalPeachOfflineSettingsViewModelProvider;

    Provider<GlobalVideoPlayViewModel> globalVideoPlayViewModelProvider;

    Provider<GlobalLunaFamilySettingsMassageModeViewModel> globalLunaFamilySettingsMassageModeViewModelProvider;

    Provider<GlobalTestSkinViewModel> globalTestSkinViewModelProvider;

    Provider<GlobalUfoLedPhotorejuvenationViewModel> globalUfoLedPhotorejuvenationViewModelProvider;

    Provider<GlobalUfoMaskSetViewModel> globalUfoMaskSetViewModelProvider;

    Provider<GlobalUFOTreatmentsViewModel> globalUFOTreatmentsViewModelProvider;

    Provider<GlobalUFOTreatmentsDetailViewModel> globalUFOTreatmentsDetailViewModelProvider;

    Provider<GlobalUFOAdvancedViewModel> globalUFOAdvancedViewModelProvider;

    Provider<GlobalSecureTheMaskViewModel> globalSecureTheMaskViewModelProvider;

    Provider<GlobalLunaFofoMeasureViewModel> globalLunaFofoMeasureViewModelProvider;

    Provider<GlobalMaskSelectListViewModel> globalMaskSelectListViewModelProvider;

    Provider<GlobalMaskInfoScreenViewModel> globalMaskInfoScreenViewModelProvider;

    /**
     * From here on, each field holds a factory for a fragment subcomponent rather than a view
     * model. The outer class in each type is the module holding the subcomponent, and the field
     * name follows the subcomponent name, not the module name.
     */
    Provider<AndroidUiBuilderModule_Luna3TreatmentFragment.GlobalLuna3TreatmentFragmentSubcomponent.Factory> globalLuna3TreatmentFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3PlusMassageFragment.GlobalLuna3PlusMassageFragmentSubcomponent.Factory> globalLuna3PlusMassageFragmentSubcomponentFactoryProvider;

    /**
     * The Luna3StartCleaningFragment module declares GlobalLunaFamilyCleaningFragmentSubcomponent,
     * so searching by the module name will not find this field.
     */
    Provider<AndroidUiBuilderModule_Luna3StartCleaningFragment.GlobalLunaFamilyCleaningFragmentSubcomponent.Factory> globalLunaFamilyCleaningFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3FamilySettingsFragment.GlobalLunaFamilySettingsFragmentSubcomponent.Factory> globalLunaFamilySettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment.GlobalLunaFamilySettingsMassageModeFragmentSubcomponent.Factory> globalLunaFamilySettingsMassageModeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment.GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent.Factory> globalLunaFamilySettingsCleansingModeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent.Factory> globalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent.Factory> globalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentFactoryProvider;

    /**
     * The Luna3MenMassagesFragment module declares GlobalMassagesFragmentSubcomponent, and the
     * field is named after the subcomponent.
     */
    Provider<AndroidUiBuilderModule_Luna3MenMassagesFragment.GlobalMassagesFragmentSubcomponent.Factory> globalMassagesFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_RegisterDeviceFragment.GlobalRegisterDeviceFragmentSubcomponent.Factory> globalRegisterDeviceFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ScannedDevicesFragment.GlobalScannedDevicesFragmentSubcomponent.Factory> globalScannedDevicesFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment.GlobalTelinkLuna3PlusCleaningFragmentSubcomponent.Factory> globalTelinkLuna3PlusCleaningFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment.GlobalTelinkLuna3PlusMassagesFragmentSubcomponent.Factory> globalTelinkLuna3PlusMassagesFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment.GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent.Factory> globalTelinkLuna3PlusTreatmentFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment.GlobalTelinkLuna3PlusMassageFragmentSubcomponent.Factory> globalTelinkLuna3PlusMassageFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment.GlobalOfflineSettingsDialogFragmentSubcomponent.Factory> globalOfflineSettingsDialogFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment.GlobalPeachOfflineSettingsFragmentSubcomponent.Factory> globalPeachOfflineSettingsFragmentSubcomponentFactoryProvider;

    /**
     * The GlobalRegularTreatmentCardsFragment module declares
     * GlobalRegularTreatmentSettingFragmentSubcomponent, so the words Cards and Setting differ
     * between the module and the field.
     */
    Provider<AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment.GlobalRegularTreatmentSettingFragmentSubcomponent.Factory> globalRegularTreatmentSettingFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_OtaStatusFragment.GlobalOtaStatusFragmentSubcomponent.Factory> globalOtaStatusFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_RegistrationDetailsFragment.GlobalRegistrationDetailsFragmentSubcomponent.Factory> globalRegistrationDetailsFragmentSubcomponentFactoryProvider;

    /**
     * The RemoteControlFragment module declares GlobalUfoRemoteControlFragmentSubcomponent.
     */
    Provider<AndroidUiBuilderModule_RemoteControlFragment.GlobalUfoRemoteControlFragmentSubcomponent.Factory> globalUfoRemoteControlFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalVideoPlayFragment.GlobalVideoPlayFragmentSubcomponent.Factory> globalVideoPlayFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment.GlobalLuna4PlaySmartMeasureFragmentSubcomponent.Factory> globalLuna4PlaySmartMeasureFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TestSkinFragment.GlobalTestSkinFragmentSubcomponent.Factory> globalTestSkinFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment.GlobalUfoLedPhotorejuvenationFragmentSubcomponent.Factory> globalUfoLedPhotorejuvenationFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoMaskSetFragment.GlobalUfoMaskSetFragmentSubcomponent.Factory> globalUfoMaskSetFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoTreatmentsFragment.GlobalUFOTreatmentsFragmentSubcomponent.Factory> globalUFOTreatmentsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoTreatmentsDetailFragment.GlobalUFOTreatmentsDetailFragmentSubcomponent.Factory> globalUFOTreatmentsDetailFragmentSubcomponentFactoryProvider;

    /**
     * The MaskSettingScreenFragment module declares GlobalUFOAdvancedFragmentSubcomponent, so this
     * field appears under UFOAdvanced and not under MaskSetting.
     */
    Provider<AndroidUiBuilderModule_MaskSettingScreenFragment.GlobalUFOAdvancedFragmentSubcomponent.Factory> globalUFOAdvancedFragmentSubcomponentFactoryProvider;

    /**
     * The FofoMainFragment module declares GlobalLunaFofoMainFragmentSubcomponent.
     */
    Provider<AndroidUiBuilderModule_FofoMainFragment.GlobalLunaFofoMainFragmentSubcomponent.Factory> globalLunaFofoMainFragmentSubcomponentFactoryProvider;

    /**
     * The FofoTreatmentFragment module declares GlobalLunaFofoMeasureFragmentSubcomponent, so this
     * field is found under Measure and not under Treatment.
     */
    Provider<AndroidUiBuilderModule_FofoTreatmentFragment.GlobalLunaFofoMeasureFragmentSubcomponent.Factory> globalLunaFofoMeasureFragmentSubcomponentFactoryProvider;

    /**
     * The LunaFofoFullFaceFragment module declares
     * GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent.
     */
    Provider<AndroidUiBuilderModule_LunaFofoFullFaceFragment.GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent.Factory> globalLunaFofoAdvancedMeasurementFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment.GlobalLunaFofoRecommendedRoutineFragmentSubcomponent.Factory> globalLunaFofoRecommendedRoutineFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_MaskSelectListFragment.GlobalMaskSelectListFragmentSubcomponent.Factory> globalMaskSelectListFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_MaskInfoScreenFragment.GlobalMaskInfoScreenFragmentSubcomponent.Factory> globalMaskInfoScreenFragmentSubcomponentFactoryProvider;

    /**
     * The MaskVideoTreatmentFragment module declares GlobalVideoTreatmentFragmentSubcomponent.
     * This is separate from GlobalVideoPlayFragmentSubcomponent above, and the two factories are
     * not interchangeable.
     */
    Provider<AndroidUiBuilderModule_MaskVideoTreatmentFragment.GlobalVideoTreatmentFragmentSubcomponent.Factory> globalVideoTreatmentFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SecureTheMaskFragment.GlobalSecureTheMaskFragmentSubcomponent.Factory> globalSecureTheMaskFragmentSubcomponentFactoryProvider;
  }
}
