package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.GlobalFaqSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium.GlobalFaqPremiumModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular.GlobalFaqRegularModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol.GlobalFaqSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate.GlobalActivateViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice.GlobalFindDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBear2FamilySmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBearFamilyAdvancedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBear2FamilyOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBearFamilyOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.GlobalBearFamilyTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.GlobalBearFamilySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalAdvancedTreatmentSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalBasicTreatmentSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice.GlobalFindMyDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video.GlobalHowToUseVideoViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilyOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilySmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.GlobalLuna3MassageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men.GlobalLuna3MenMassageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalCNRemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ActiviteFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_AllDevicesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BarcodeScannerFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Bear2FamilyTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilyAdvancedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilyTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ConnectionDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CustomModeDescFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CustomModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceCareFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceOtaFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceOtaFragmentV2;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceRegistrationFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindMyDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalAICommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalCommonAdvancedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalCommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseBearFamilyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseLuna3FamilyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LocalVideoTutorialFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3MassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3MenMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_PdfReadFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RemoteControlCNUfoFragment;
import dagger.internal.Provider;

/**
 * Final holder class, so nothing can subclass it. The component logic lives in the nested
 * implementation below.
 */
public final class DaggerAppComponent {
  /**
   * The class is private and static, so it keeps no reference to an outer instance. Outside
   * DaggerAppComponent it can only be reached through the AppComponent interface.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * None of these Provider fields are final, so each one stays null until it is assigned.
     * Calling get() on one before then throws a NullPointerException. Each Subcomponent.Factory
     * provider hands out the factory for one fragment type's subcomponent. The view model
     * providers supply instances for the matching screens. If a nested type in one of the builder
     * modules is renamed or moved, the type named in its field must change with it.
     */
    Provider<AndroidUiBuilderModule_DeviceRegistrationFragment.GlobalDeviceRegistrationFragmentSubcomponent.Factory> globalDeviceRegistrationFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FindDeviceFragment.GlobalFindDeviceFragmentSubcomponent.Factory> globalFindDeviceFragmentSubcomponentFactoryProvider;

    Provider<GlobalFindDeviceViewModel> globalFindDeviceViewModelProvider;

    Provider<AndroidUiBuilderModule_BarcodeScannerFragment.GlobalBarcodeScannerFragmentSubcomponent.Factory> globalBarcodeScannerFragmentSubcomponentFactoryProvider;

    Provider<GlobalBarcodeScannerViewModel> globalBarcodeScannerViewModelProvider;

    /**
     * The module type is spelled ActiviteFragment, but the subcomponent and the view model use
     * Activate. Keep both spellings exactly as they are, because the imports refer to these exact
     * names.
     */
    Provider<AndroidUiBuilderModule_ActiviteFragment.GlobalActivateFragmentSubcomponent.Factory> globalActivateFragmentSubcomponentFactoryProvider;

    Provider<GlobalActivateViewModel> globalActivateViewModelProvider;

    Provider<GlobalDeviceOtaViewModel> globalDeviceOtaViewModelProvider;

    Provider<GlobalLuna3MassageViewModel> globalLuna3MassageViewModelProvider;

    Provider<AndroidUiBuilderModule_Luna3MassageFragment.GlobalLuna3MassageFragmentSubcomponent.Factory> globalLuna3MassageFragmentSubcomponentFactoryProvider;

    Provider<GlobalConnectionDeviceViewModel> globalConnectionDeviceViewModelProvider;

    Provider<AndroidUiBuilderModule_ConnectionDeviceFragment.GlobalConnectionDeviceFragmentSubcomponent.Factory> globalConnectionDeviceFragmentSubcomponentFactoryProvider;

    /**
     * The module type is named RemoteControlCNUfoFragment, while the subcomponent and the view
     * model below use the GlobalCNRemoteControl name. Searching by only one of the two names will
     * miss the other.
     */
    Provider<AndroidUiBuilderModule_RemoteControlCNUfoFragment.GlobalCNRemoteControlFragmentSubcomponent.Factory> globalCNRemoteControlFragmentSubcomponentFactoryProvider;

    Provider<GlobalCNRemoteControlViewModel> globalCNRemoteControlViewModelProvider;

    Provider<GlobalBearFamilyAdvancedViewModel> globalBearFamilyAdvancedViewModelProvider;

    Provider<AndroidUiBuilderModule_BearFamilyAdvancedFragment.GlobalBearFamilyAdvancedFragmentSubcomponent.Factory> globalBearFamilyAdvancedFragmentSubcomponentFactoryProvider;

    Provider<GlobalCustomModeViewModel> globalCustomModeViewModelProvider;

    Provider<AndroidUiBuilderModule_CustomModeFragment.GlobalCustomModeFragmentSubcomponent.Factory> globalCustomModeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent.Factory> globalDeviceCareFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DeviceOtaFragment.GlobalDeviceOtaFragmentSubcomponent.Factory> globalDeviceOtaFragmentSubcomponentFactoryProvider;

    Provider<GlobalLuna3MenMassageViewModel> globalLuna3MenMassageViewModelProvider;

    Provider<AndroidUiBuilderModule_Luna3MenMassageFragment.GlobalLuna3MenMassageFragmentSubcomponent.Factory> globalLuna3MenMassageFragmentSubcomponentFactoryProvider;

    Provider<GlobalBearFamilyTreatmentViewModel> globalBearFamilyTreatmentViewModelProvider;

    Provider<AndroidUiBuilderModule_BearFamilyTreatmentFragment.GlobalBearFamilyTreatmentFragmentSubcomponent.Factory> globalBearFamilyTreatmentFragmentSubcomponentFactoryProvider;

    Provider<GlobalCommonTreatmentViewModel> globalCommonTreatmentViewModelProvider;

    Provider<AndroidUiBuilderModule_GlobalCommonTreatmentFragment.GlobalCommonTreatmentFragmentSubcomponent.Factory> globalCommonTreatmentFragmentSubcomponentFactoryProvider;

    Provider<GlobalAICommonTreatmentViewModel> globalAICommonTreatmentViewModelProvider;

    Provider<AndroidUiBuilderModule_GlobalAICommonTreatmentFragment.GlobalAICommonTreatmentFragmentSubcomponent.Factory> globalAICommonTreatmentFragmentSubcomponentFactoryProvider;

    Provider<GlobalFindMyDeviceViewModel> globalFindMyDeviceViewModelProvider;

    Provider<AndroidUiBuilderModule_FindMyDeviceFragment.GlobalFindMyDeviceFragmentSubcomponent.Factory> globalFindMyDeviceFragmentSubcomponentFactoryProvider;

    Provider<GlobalCommonAdvancedViewModel> globalCommonAdvancedViewModelProvider;

    Provider<AndroidUiBuilderModule_GlobalCommonAdvancedFragment.GlobalCommonAdvancedFragmentSubcomponent.Factory> globalCommonAdvancedFragmentSubcomponentFactoryProvider;

    /**
     * This is the only binding here that declares a dialog subcomponent rather than a fragment
     * one. Its view model provider is the next field.
     */
    Provider<AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog.GlobalCommonTreatmentSettingsDialogSubcomponent.Factory> globalCommonTreatmentSettingsDialogSubcomponentFactoryProvider;

    Provider<GlobalCommonTreatmentSettingsViewModel> globalCommonTreatmentSettingsViewModelProvider;

    Provider<GlobalBearFamilySettingsViewModel> globalBearFamilySettingsViewModelProvider;

    Provider<AndroidUiBuilderModule_BearFamilySettingsFragment.GlobalBearFamilySettingsFragmentSubcomponent.Factory> globalBearFamilySettingsFragmentSubcomponentFactoryProvider;

    Provider<GlobalKiwiFamilySmartControlViewModel> globalKiwiFamilySmartControlViewModelProvider;

    Provider<GlobalKiwiFamilyOfflineSettingsViewModel> globalKiwiFamilyOfflineSettingsViewModelProvider;

    Provider<GlobalBear2FamilySmartControlViewModel> globalBear2FamilySmartControlViewModelProvider;

    Provider<AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment.GlobalBear2FamilySmartControlFragmentSubcomponent.Factory> globalBear2FamilySmartControlFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment.GlobalKiwiFamilySmartControlFragmentSubcomponent.Factory> globalKiwiFamilySmartControlFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment.GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent.Factory> globalKiwiFamilyOfflineSettingsFragmentSubcomponentFactoryProvider;

    Provider<GlobalBear2FamilyOfflineSettingsViewModel> globalBear2FamilyOfflineSettingsViewModelProvider;

    /**
     * This factory comes from the Bear2FamilyTreatmentFragment module type, but the subcomponent
     * it declares is the offline settings one. It pairs with the offline settings view model
     * above, not with a treatment view model.
     */
    Provider<AndroidUiBuilderModule_Bear2FamilyTreatmentFragment.GlobalBear2FamilyOfflineSettingsFragmentSubcomponent.Factory> globalBear2FamilyOfflineSettingsFragmentSubcomponentFactoryProvider;

    Provider<GlobalFaqSettingsViewModel> globalFaqSettingsViewModelProvider;

    /**
     * The FAQ settings, smart control, regular mode and premium mode factories come from
     * FaqAndroidUiBuilderModule, not AndroidUiBuilderModule. Their imports live under the
     * faq.presentation.di package.
     */
    Provider<FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment.GlobalFaqSettingsFragmentSubcomponent.Factory> globalFaqSettingsFragmentSubcomponentFactoryProvider;

    Provider<GlobalFaqSmartControlViewModel> globalFaqSmartControlViewModelProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment.GlobalFaqSmartControlFragmentSubcomponent.Factory> globalFaqSmartControlFragmentSubcomponentFactoryProvider;

    Provider<GlobalAllDevicesViewModel> globalAllDevicesViewModelProvider;

    Provider<AndroidUiBuilderModule_AllDevicesFragment.GlobalAllDevicesFragmentSubcomponent.Factory> globalAllDevicesFragmentSubcomponentFactoryProvider;

    Provider<GlobalHowToUseVideoViewModel> globalHowToUseVideoViewModelProvider;

    /**
     * The module type is LocalVideoTutorialFragment, but the subcomponent is
     * GlobalHowToUseVideoFragmentSubcomponent, which matches the view model above.
     */
    Provider<AndroidUiBuilderModule_LocalVideoTutorialFragment.GlobalHowToUseVideoFragmentSubcomponent.Factory> globalHowToUseVideoFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment.GlobalFaqRegularModeFragmentSubcomponent.Factory> globalFaqRegularModeFragmentSubcomponentFactoryProvider;

    /**
     * The module type says RegularTreatmentSetting, but the subcomponent and its view model below
     * say BasicTreatmentSetting.
     */
    Provider<AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment.GlobalBasicTreatmentSettingFragmentSubcomponent.Factory> globalBasicTreatmentSettingFragmentSubcomponentFactoryProvider;

    Provider<GlobalBasicTreatmentSettingViewModel> globalBasicTreatmentSettingViewModelProvider;

    Provider<GlobalFaqRegularModeViewModel> globalFaqRegularModeViewModelProvider;

    /**
     * This factory comes from AppResourceUiBuilderModule, which is in a different library package
     * from every other binding in this class.
     */
    Provider<AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment.GlobalLegalAndRegulatoryFragmentSubcomponent.Factory> globalLegalAndRegulatoryFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment.GlobalBearFamilyOfflineSettingsFragmentSubcomponent.Factory> globalBearFamilyOfflineSettingsFragmentSubcomponentFactoryProvider;

    Provider<GlobalBearFamilyOfflineSettingsViewModel> globalBearFamilyOfflineSettingsViewModelProvider;

    Provider<AndroidUiBuilderModule_CustomModeDescFragment.GlobalCustomModeDescFragmentSubcomponent.Factory> globalCustomModeDescFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment.GlobalFaqPremiumModeFragmentSubcomponent.Factory> globalFaqPremiumModeFragmentSubcomponentFactoryProvider;

    Provider<GlobalFaqPremiumModeViewModel> globalFaqPremiumModeViewModelProvider;

    /**
     * The module type is GlobalAdvancedTreatmentFragment, but its subcomponent is the advanced
     * treatment setting fragment. It pairs with the setting view model on the next field.
     */
    Provider<AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment.GlobalAdvancedTreatmentSettingFragmentSubcomponent.Factory> globalAdvancedTreatmentSettingFragmentSubcomponentFactoryProvider;

    Provider<GlobalAdvancedTreatmentSettingViewModel> globalAdvancedTreatmentSettingViewModelProvider;

    /**
     * The type is the shared base connect-device view model rather than a view model for one
     * specific screen.
     */
    Provider<GlobalBaseConnectDeviceFragmentViewModel> globalBaseConnectDeviceFragmentViewModelProvider;

    /**
     * The module type is DeviceOtaFragmentV2, but its subcomponent is
     * GlobalDeviceTelinkOtaFragmentSubcomponent. It is a separate binding from the
     * DeviceOtaFragment factory declared earlier, so changing one does not change the other.
     */
    Provider<AndroidUiBuilderModule_DeviceOtaFragmentV2.GlobalDeviceTelinkOtaFragmentSubcomponent.Factory> globalDeviceTelinkOtaFragmentSubcomponentFactoryProvider;

    /**
     * The module type is HowToUseFragment, but the subcomponent it declares is the picture
     * variant.
     */
    Provider<AndroidUiBuilderModule_HowToUseFragment.GlobalHowToUsePicFragmentSubcomponent.Factory> globalHowToUsePicFragmentSubcomponentFactoryProvider;

    /**
     * The module type is PdfReadFragment, but the subcomponent it declares is
     * GlobalHowToUsePDFFragmentSubcomponent.
     */
    Provider<AndroidUiBuilderModule_PdfReadFragment.GlobalHowToUsePDFFragmentSubcomponent.Factory> globalHowToUsePDFFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_HowToUseBearFamilyFragment.GlobalHowToUseBearFamilyFragmentSubcomponent.Factory> globalHowToUseBearFamilyFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_HowToUseLuna3FamilyFragment.GlobalHowToUseLuna3FamilyFragmentSubcomponent.Factory> globalHowToUseLuna3FamilyFragmentSubcomponentFactoryProvider;
  }
}
