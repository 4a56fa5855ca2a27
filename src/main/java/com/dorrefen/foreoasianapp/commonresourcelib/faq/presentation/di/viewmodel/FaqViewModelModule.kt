/*
 * Builds the map of ViewModel providers, and the factory binding that serves it, for the FAQ and
 * device screens. Each @Binds @IntoMap method adds one entry to a Dagger multibound map. The
 * entry's key is the class named in @ViewModelKey, and its value is a provider for the bound
 * instance, typed as ViewModel. bindViewModelFactory exposes ViewModelFactory as
 * ViewModelProvider.Factory, so anything in the same component that injects that interface
 * receives it. ViewModelProvider asks a Factory for ViewModels by class, which is the lookup these
 * class keys serve.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorrefen.common.ViewModelKey
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.BluetoothConnectViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.FaqVideoPlayViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ZhHowToUseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FAQSettingsControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings.FAQ202SettingsControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol.FAQ202RemoteControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.GlobalFaqSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium.GlobalFaqPremiumModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular.GlobalFaqRegularModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol.GlobalFaqSmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings.Faq400DeviceSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings.Faq411SettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol.Faq411SmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration.Faq500SensorViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.Faq500SettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol.Faq500SmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.FaqLedPanelSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.FaqLedPanelSmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2.FaqLedPanelSmartControlV2ViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceGuideViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FaqDeviceOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay.LocalVideoTutorialViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.FaqAllDevicesViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium.Luna4HairPremiumModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular.Luna4HairRegularModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol.Luna4HairSmartControlViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FaqViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The key class and the parameter type should name the same class. Otherwise a lookup by the
     * requested class would return an instance of a different type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FAQOtaViewModel::class)
    abstract fun bindOtaViewModel(viewModel: FAQOtaViewModel): ViewModel

    /**
     * FAQOtaViewModel and FaqDeviceOtaViewModel are separate keys, so each is created on its own.
     * Two entries with the same key class fail the build rather than one replacing the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FaqDeviceOtaViewModel::class)
    abstract fun bindFaqDeviceOtaViewModel(viewModel: FaqDeviceOtaViewModel): ViewModel

    /**
     * Unless BluetoothConnectViewModel itself carries a scope, each call to this entry's provider
     * constructs a new instance. Keeping one instance per screen is left to whoever stores the
     * result.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BluetoothConnectViewModel::class)
    abstract fun bindBluetoothConnectViewModel(viewModel: BluetoothConnectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FAQSettingsControlViewModel::class)
    abstract fun bindFAQSettingsControlViewModel(viewModel: FAQSettingsControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FAQ202SettingsControlViewModel::class)
    abstract fun bindFAQ202SettingsControlViewModel(viewModel: FAQ202SettingsControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FAQ202MessageViewModel::class)
    abstract fun bindFAQ202MessageViewModel(viewModel: FAQ202MessageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FAQRemoteControlViewModel::class)
    abstract fun bindFAQRemoteControlViewModel(viewModel: FAQRemoteControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FAQ202RemoteControlViewModel::class)
    abstract fun bindFAQ202RemoteControlViewModel(viewModel: FAQ202RemoteControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqLedPanelSettingsViewModel::class)
    abstract fun bindFaqLedPanelSettingsViewModel(faqLedPanelSettingsViewModel: FaqLedPanelSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqLedPanelSmartControlViewModel::class)
    abstract fun bindFaqLedPanelSmartControlViewModel(faqLedPanelSmartControlViewModel: FaqLedPanelSmartControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqLedPanelSmartControlV2ViewModel::class)
    abstract fun bindFaqLedPanelSmartControlV2ViewModel(faqLedPanelSmartControlV2ViewModel: FaqLedPanelSmartControlV2ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Faq411SettingsViewModel::class)
    abstract fun bindFaq411SettingsViewModel(faq411SettingsViewModel: Faq411SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Faq411SmartControlViewModel::class)
    abstract fun bindFaq411SmartControlViewModel(luna4HairPremiumModeViewModel: Faq411SmartControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Faq400DeviceSettingsViewModel::class)
    abstract fun bindFaq400DeviceSettingsViewModel(faqLedPanelSmartControlViewModel: Faq400DeviceSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ZhHowToUseViewModel::class)
    abstract fun bindZhHowToUseModel(zhHowToUseViewModel: ZhHowToUseViewModel): ViewModel

    /**
     * FaqAllDevicesViewModel comes from the global index-page package. Registering it here makes
     * it available by class through the same factory as the FAQ ViewModels.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FaqAllDevicesViewModel::class)
    abstract fun bindFaqAllDevicesModel(faqAllDevicesViewModel: FaqAllDevicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Luna4HairSettingsViewModel::class)
    abstract fun bindLuna4HairSettingsViewModel(luna4HairSettingsViewModel: Luna4HairSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Luna4HairPremiumModeViewModel::class)
    abstract fun bindLuna4HairPremiumModeViewModel(luna4HairPremiumModeViewModel: Luna4HairPremiumModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Luna4HairRegularModeViewModel::class)
    abstract fun bindLuna4HairRegularModeViewModel(luna4HairRegularModeViewModel: Luna4HairRegularModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Luna4HairSmartControlViewModel::class)
    abstract fun bindLuna4HairSmartControlViewModel(luna4HairSmartControlViewModel: Luna4HairSmartControlViewModel): ViewModel

    /**
     * A Dagger map has no order, so where a method sits in this module has no effect on lookup.
     * Grouping the Faq500 sensor, settings and smart control entries together only helps reading.
     */
    @Binds
    @IntoMap
    @ViewModelKey(Faq500SensorViewModel::class)
    abstract fun bindFaq500SensorViewModel(faq500SensorViewModel: Faq500SensorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Faq500SettingsViewModel::class)
    abstract fun bindFaq500SettingsViewModel(faq500SettingsViewModel: Faq500SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Faq500SmartControlViewModel::class)
    abstract fun bindFaq500SmartControlViewModel(faq500SmartControlViewModel: Faq500SmartControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocalVideoTutorialViewModel::class)
    abstract fun bindLocalVideoTutorialViewModel(viewModel: LocalVideoTutorialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FindMyDeviceViewModel::class)
    abstract fun bindFindMyDeviceViewModel(viewModel: FindMyDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FindMyDeviceGuideViewModel::class)
    abstract fun bindFindMyDeviceGuideViewModel(viewModel: FindMyDeviceGuideViewModel): ViewModel

    /**
     * The four GlobalFaq entries share one parameter name but differ in type and key, which is all
     * Dagger uses to tell them apart.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalFaqRegularModeViewModel::class)
    abstract fun bindGlobalFaq300RegularModeViewModel(faqAllDevicesViewModel: GlobalFaqRegularModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalFaqPremiumModeViewModel::class)
    abstract fun bindGlobalFaq300PremiumModeViewModel(faqAllDevicesViewModel: GlobalFaqPremiumModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalFaqSettingsViewModel::class)
    abstract fun bindGlobalFaq300SettingsViewModel(faqAllDevicesViewModel: GlobalFaqSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalFaqSmartControlViewModel::class)
    abstract fun bindGlobalFaq300SmartControlViewModel(faqAllDevicesViewModel: GlobalFaqSmartControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqVideoPlayViewModel::class)
    abstract fun bindFaqVideoPlayModel(faqVideoPlayViewModel: FaqVideoPlayViewModel): ViewModel
}
