/*
 * Registers dagger.android injectors for the FAQ, device settings, smart control, OTA, video,
 * permission and Luna4Hair fragments. For each abstract method, @ContributesAndroidInjector makes
 * Dagger generate a subcomponent and an injector factory for the method's return type. That
 * factory is stored in the dispatching injector's map, keyed by the fragment class. When one of
 * these fragments is injected, the factory for its exact class builds that subcomponent and fills
 * the fragment's injected fields. No modules are listed on any injector, so fields can only come
 * from bindings the parent component that installs this module can reach.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.BluetoothConnectFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.FaqVideoPlayFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ZhHowToUseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.connectproblem.DeviceConnectProblemFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicecare.DeviceCareFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FAQSettingsControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.questionnaire.QuestionnaireFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.technologies.TechnologiesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings.FAQ202SettingsControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol.FAQ202RemoteControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.GlobalFaqSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium.GlobalFaqPremiumModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular.GlobalFaqRegularModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol.GlobalFaqSmartControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings.Faq400DeviceSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings.Faq411SettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol.Faq411SmartControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration.Faq500SensorFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.Faq500SettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol.Faq500SmartControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.FaqLedPanelSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.FaqLedPanelSmartControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2.FaqLedPanelSmartControlV2Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceGuideFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay.LocalVideoTutorialFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.permissions.BluetoothPermissionFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium.Luna4HairPremiumModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular.Luna4HairRegularModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol.Luna4HairSmartControlFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger reads only the annotated method signatures and never calls the methods, so the bodies and
 * the order of methods have no effect on injection; the return type is what counts. Each fragment
 * class may be contributed once per component graph, because a second injector for the same class
 * would claim the same map key and fail the build.
 */
@Module
abstract class FaqAndroidUiBuilderModule {
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bluetoothPermissionFragment(): BluetoothPermissionFragment

    /**
     * The dispatching injector matches a fragment by its exact runtime class and does not walk up
     * the class hierarchy, so a subclass of BluetoothConnectFragment would need its own method
     * here.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bluetoothConnectFragment(): BluetoothConnectFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqFaq411SettingsFragment(): Faq411SettingsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceOtaFragment(): DeviceOtaFragment

    /**
     * Dagger names the generated subcomponent after this method, so renaming the method changes
     * only generated class names, not which fragment is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun OtaStatusFragment(): FAQOtaStatusFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faq202SettingsControlFragment(): FAQ202SettingsControlFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faq202MessageFragment(): FAQ202MessageFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faq2021RemoteControlFragment(): FAQ202RemoteControlFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun questionnaireFragment(): QuestionnaireFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqSettingsControlFragment(): FAQSettingsControlFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqRemoteControlFragment(): FAQRemoteControlFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqLedPanelSettingsFragment(): FaqLedPanelSettingsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun technologiesFragment(): TechnologiesFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqLedPanelSmartControlFragment(): FaqLedPanelSmartControlFragment

    /**
     * The V2 fragment has an injector separate from FaqLedPanelSmartControlFragment above; the two
     * are distinct keys, and neither injector serves the other class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqLedPanelSmartControlV2Fragment(): FaqLedPanelSmartControlV2Fragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faq411SmartControlFragment(): Faq411SmartControlFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faq400DeviceSettingsFragment(): Faq400DeviceSettingsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun zhHowToUseFragment(): ZhHowToUseFragment

    /**
     * These Luna4Hair fragments live in the global presentation package. The package does not
     * matter to Dagger, only that this module is installed in the component that hosts the
     * fragments.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalLuna4HairSettingsFragment(): Luna4HairSettingsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalLuna4HairPremiumModeFragment(): Luna4HairPremiumModeFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalLuna4HairRegularModeFragment(): Luna4HairRegularModeFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalLuna4HairSmartControlFragment(): Luna4HairSmartControlFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faq500SensorFragment(): Faq500SensorFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faq500SettingsFragment(): Faq500SettingsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faq500SmartControlFragment(): Faq500SmartControlFragment

    /**
     * If one of these methods is removed, its fragment has no injector factory. Injecting that
     * fragment then throws at runtime, because the dispatching injector finds no factory for its
     * class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceConnectProblemFragment(): DeviceConnectProblemFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun localVideoTutorialFragment(): LocalVideoTutorialFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceCareFragment(): DeviceCareFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun findMyDeviceFragment(): FindMyDeviceFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun findMyDeviceGuideFragment(): FindMyDeviceGuideFragment

  @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalFaq300SettingsFragment(): GlobalFaqSettingsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalFaq300PremiumModeFragment(): GlobalFaqPremiumModeFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalFaq300RegularModeFragment(): GlobalFaqRegularModeFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalFaq300SmartControlFragment(): GlobalFaqSmartControlFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqVideoPlayFragment(): FaqVideoPlayFragment

}
