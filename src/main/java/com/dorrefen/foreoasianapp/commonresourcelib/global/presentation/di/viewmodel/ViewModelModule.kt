/*
 * Registers the shared library's ViewModel classes with Dagger so that one
 * ViewModelProvider.Factory can hand out any of them. Every member is an abstract @Binds
 * declaration, so nothing here runs: Dagger reads the signatures at compile time and generates the
 * wiring. The first binding supplies ViewModelFactory wherever a ViewModelProvider.Factory is
 * injected. Each of the other methods adds one entry to a multibound map, keyed by the class named
 * in @ViewModelKey, whose value is that ViewModel as Dagger builds it from its own constructor
 * dependencies. The factory binding and the map entries are resolved together by the component
 * that installs this module.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorrefen.common.ViewModelKey
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FAQPanelCommonTreatmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.CommonViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate.GlobalActivateViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice.GlobalFindDeviceViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices.GlobalScannedDevicesViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin.GlobalTestSkinViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBear2FamilySmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBearFamilyAdvancedViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBear2FamilyOfflineSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBearFamilyOfflineSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.GlobalBearFamilyTreatmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.GlobalBearFamilySettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq.FAQCommonTreatmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalAdvancedTreatmentSettingViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalBasicTreatmentSettingViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic.CommonBasicTreatmentSettingViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo.CommonTreatmentInfoViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare.GlobalDeviceCareViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice.GlobalFindMyDeviceViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings.FlipPlayDeviceSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.FlipLedDeviceSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode.LedHairbrushRegularSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode.LedHairbrushProSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2ViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf.GlobalHowToUsePDFViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video.GlobalHowToUseVideoViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby.Issa4BabySettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol.Issa4SmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning.Issa4StartCleaningViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilyOfflineSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilySmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoMeasureViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.GlobalLuna3MassageViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men.GlobalLuna3MenMassageViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus.GlobalLuna3PlusMassageViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.GlobalLuna3TreatmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage.GlobalTelinkLuna3PlusMassagesViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsLuna3PlusTempViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning.GlobalTelinkLuna3PlusStartCleaningViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.GlobalTelinkLuna3PlusTreatmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage.GlobalTelinLuna3PlusMassageViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage.GlobalMassagesViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsCleansingModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsMassageModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning.GlobalLunaFamilyStartCleaningViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings.Luna4PlaySettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning.Luna4PlayStartCleaningViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings.Luna4playSmartSettingViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning.Luna4playSmartStartCleaningViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.GlobalPeachOfflineSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration.PeachSensorViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails.GlobalRegistrationDetailsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings.TeethDeviceSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.GlobalUFOAdvancedViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen.GlobalMaskInfoScreenViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList.GlobalMaskSelectListViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.GlobalUfoMaskSetViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation.GlobalUfoLedPhotorejuvenationViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalCNRemoteControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalUfoRemoteControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask.GlobalSecureTheMaskViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsDetailViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo.GlobalVideoTreatmentViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.UfoPanelSleepViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax.RelaxViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset.SunsetViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup.UfoPanelWakeUpViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalVideoPlayViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.ToysViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game.GameViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.PlayViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.F1SSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.LeloCommonDevicePlayViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.OtherDevicePlayViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings.OtherDeviceSettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderEditViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.TreatmentCompletedViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.ReminderCalendarViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(GlobalAllDevicesViewModel::class)
    abstract fun bindAllDevicesViewModel(viewModelGlobal: GlobalAllDevicesViewModel): ViewModel

    /**
     * Dagger ignores the method name and the parameter name, here and in every entry below. Only
     * the key class, the parameter type and the ViewModel return type shape the generated graph,
     * so renaming deviceCareViewModel or its parameter changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalDeviceCareViewModel::class)
    abstract fun deviceCareViewModel(viewModelGlobal: GlobalDeviceCareViewModel): ViewModel

    /**
     * The video, PDF and V2 how-to-use classes each need their own key because map keys match
     * exact classes. Even if one of these classes extended another, the parent's entry would not
     * serve a request made with the child's class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalHowToUseVideoViewModel::class)
    abstract fun howToUseVideoViewModel(viewModelGlobal: GlobalHowToUseVideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalHowToUsePDFViewModel::class)
    abstract fun globalHowToUsePDFViewModel(viewModelGlobal: GlobalHowToUsePDFViewModel): ViewModel

    /**
     * HowToUseV2ViewModel sits in the same howtouse package as the two classes above, yet it is a
     * separate map entry. Removing one of the three leaves the other two untouched.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HowToUseV2ViewModel::class)
    abstract fun bindHowToUseV2ViewModel(viewModelGlobal: HowToUseV2ViewModel): ViewModel

    /**
     * The device-registration entries from here down to GlobalRegistrationDetailsViewModel share
     * one form. Dagger checks their constructor dependencies when it builds the component that
     * requests this map, so a dependency of GlobalActivateViewModel that cannot be satisfied fails
     * the build instead of surfacing when the screen opens.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalActivateViewModel::class)
    abstract fun activiteViewModel(viewModelGlobal: GlobalActivateViewModel): ViewModel

    /**
     * GlobalFindDeviceViewModel and GlobalScannedDevicesViewModel are separate entries, and this
     * module creates no link between them. Any state the two share has to come through their
     * injected dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalFindDeviceViewModel::class)
    abstract fun bindFindDeviceViewModel(viewModelGlobal: GlobalFindDeviceViewModel): ViewModel

    /**
     * The binding adds nothing to GlobalRegisterDeviceViewModel beyond its map entry. Whatever the
     * class needs is resolved from its own constructor, so changing those dependencies does not
     * touch this line unless the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalRegisterDeviceViewModel::class)
    abstract fun bindRegisterDeviceViewModel(viewModelGlobal: GlobalRegisterDeviceViewModel): ViewModel

    /**
     * When the class moves to another package, only the import at the top changes; the class
     * literal in the key and the parameter type follow automatically.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalScannedDevicesViewModel::class)
    abstract fun bindScannedDevicesViewModel(viewModelGlobal: GlobalScannedDevicesViewModel): ViewModel

    /**
     * Entries can be listed in any order. Where a method sits in this class does not change which
     * key resolves to which class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalTestSkinViewModel::class)
    abstract fun testSkinViewModel(viewModelGlobal: GlobalTestSkinViewModel): ViewModel

    /**
     * Lookup is by the class object, so the name bindRegistrationDetailsViewModel, which omits
     * Global, has no effect on which class is returned.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalRegistrationDetailsViewModel::class)
    abstract fun bindRegistrationDetailsViewModel(viewModelGlobal: GlobalRegistrationDetailsViewModel): ViewModel

    /**
     * GlobalFindMyDeviceViewModel comes from the findmydevice package and FindMyDeviceViewModel
     * from findmydevicenew. They are distinct classes, so the two keys below coexist without a
     * duplicate-key error even though their simple names overlap.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalFindMyDeviceViewModel::class)
    abstract fun bindFindMyDeviceViewModel(viewModelGlobal: GlobalFindMyDeviceViewModel): ViewModel

    /**
     * FindMyDeviceViewModel and FindMyDeviceGuideViewModel, from the same findmydevicenew package,
     * are bound separately. A guide screen and a main screen can each request their own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FindMyDeviceViewModel::class)
    abstract fun bindFindMyDeviceNewViewModel(viewModelGlobal: FindMyDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FindMyDeviceGuideViewModel::class)
    abstract fun bindFindMyDeviceGuideNewViewModel(viewModelGlobal: FindMyDeviceGuideViewModel): ViewModel

    /**
     * GlobalBarcodeScannerViewModel, from the nonbtdevice package, is bound exactly like every
     * other entry. The map records only class-to-instance pairs and has no notion of device kind.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalBarcodeScannerViewModel::class)
    abstract fun bindBarcodeScannerViewModel(viewModelGlobal: GlobalBarcodeScannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BaseFragmentViewModel::class)
    abstract fun bindBaseFragmentViewModel(viewModelGlobal: BaseFragmentViewModel): ViewModel

    /**
     * This entry is kept apart from the BaseFragmentViewModel one, so a request for
     * GlobalBaseConnectDeviceFragmentViewModel never resolves to the BaseFragmentViewModel entry,
     * whatever inheritance exists between them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalBaseConnectDeviceFragmentViewModel::class)
    abstract fun bindGlobalBaseConnectDeviceFragmentViewModel(viewModelGlobal: GlobalBaseConnectDeviceFragmentViewModel): ViewModel

    /**
     * Removing this entry would still compile here. GlobalConnectionDeviceViewModel would simply
     * be absent from the map, along with any injection path that relies on finding it there.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalConnectionDeviceViewModel::class)
    abstract fun bindConnectionDeviceViewModel(viewModelGlobal: GlobalConnectionDeviceViewModel): ViewModel

    /**
     * BleWebViewModel comes from the ui.blewebview package rather than global.presentation. The
     * map has no package boundaries, so entries from any package in the library sit side by side.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BleWebViewModel::class)
    abstract fun bindBleWebViewModel(viewModel: BleWebViewModel): ViewModel

    /**
     * The bear-family entries run from here through GlobalBearFamilyAdvancedViewModel and the
     * GlobalBear2FamilySmartControlViewModel entry further down. Each class is a separate key, so
     * the same family can be split across several settings, treatment and control screens.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalBearFamilySettingsViewModel::class)
    abstract fun bindBearFamilySettingsViewModel(viewModelGlobal: GlobalBearFamilySettingsViewModel): ViewModel


    /**
     * GlobalBearFamilyOfflineSettingsViewModel and GlobalBear2FamilyOfflineSettingsViewModel come
     * from the same offline_settings package but are two classes. Each needs its own key, and
     * dropping either entry only removes that class from the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalBearFamilyOfflineSettingsViewModel::class)
    abstract fun bindBearFamilyOfflineSettingsViewModel(viewModelGlobal: GlobalBearFamilyOfflineSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalBear2FamilyOfflineSettingsViewModel::class)
    abstract fun bindBear2FamilyOfflineSettingsViewModel(viewModelGlobal: GlobalBear2FamilyOfflineSettingsViewModel): ViewModel

    /**
     * Dagger builds GlobalBearFamilyTreatmentViewModel through its own constructor. Anything that
     * class needs must already be available in the component that installs this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalBearFamilyTreatmentViewModel::class)
    abstract fun bindBearTreatmentViewModel(viewModelGlobal: GlobalBearFamilyTreatmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalBearFamilyAdvancedViewModel::class)
    abstract fun bindBearFamilyAdvancedViewModel(viewModelGlobal: GlobalBearFamilyAdvancedViewModel): ViewModel

    /**
     * GlobalCommonAdvancedViewModel and the common_advanced treatment entries that follow share
     * packages but not keys. Each screen in that area resolves its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalCommonAdvancedViewModel::class)
    abstract fun bindGlobalCommonAdvancedViewModel(viewModel: GlobalCommonAdvancedViewModel): ViewModel

    /**
     * The Kiwi family has two entries, this one and GlobalKiwiFamilyOfflineSettingsViewModel near
     * the end of the class. The two can sit far apart because placement does not affect lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalKiwiFamilySmartControlViewModel::class)
    abstract fun bindGlobalKiwiFamilySmartControlViewModel(viewModel: GlobalKiwiFamilySmartControlViewModel): ViewModel

    /**
     * GlobalCommonTreatmentViewModel's entry is independent of the settings entries below. A
     * treatment screen and its settings screens each receive a separate object unless the class
     * itself declares a scope.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalCommonTreatmentViewModel::class)
    abstract fun bindGlobalCommonTreatmentViewModel(viewModel: GlobalCommonTreatmentViewModel): ViewModel

    /**
     * GlobalCommonTreatmentSettingsViewModel, GlobalAdvancedTreatmentSettingViewModel and
     * GlobalBasicTreatmentSettingViewModel are imported from one settings package and bound one by
     * one. Adding a further settings variant means adding its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalCommonTreatmentSettingsViewModel::class)
    abstract fun bindGlobalCommonTreatmentSettingsViewModel(viewModel: GlobalCommonTreatmentSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalAdvancedTreatmentSettingViewModel::class)
    abstract fun bindGlobalAdvancedTreatmentSettingViewModel(viewModel: GlobalAdvancedTreatmentSettingViewModel): ViewModel

    /**
     * Only the key and the parameter decide this entry's meaning. The parameter
     * GlobalBasicTreatmentSettingViewModel is what gets built, and the same class is the key
     * callers use.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalBasicTreatmentSettingViewModel::class)
    abstract fun bindGlobalRegularTreatmentSettingViewModel(viewModel: GlobalBasicTreatmentSettingViewModel): ViewModel

    /**
     * GlobalAICommonTreatmentViewModel comes from the aitreatment.host package inside
     * common_advanced. It joins the same map as the non-AI treatment entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalAICommonTreatmentViewModel::class)
    abstract fun bindGlobalAICommonTreatmentViewModel(viewModel: GlobalAICommonTreatmentViewModel): ViewModel

    /**
     * GlobalVideoPlayViewModel lives in devices.videoplay and is registered separately from the
     * how-to-use video entry above. Requests for one class never yield the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalVideoPlayViewModel::class)
    abstract fun bindGlobalVideoPlayViewModel(viewModelGlobal: GlobalVideoPlayViewModel): ViewModel

    /**
     * CommonTreatmentInfoViewModel has no Global prefix but belongs to the same common_advanced
     * tree. The key is the class itself, so the prefix plays no part.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommonTreatmentInfoViewModel::class)
    abstract fun bindGlobalCommonTreatmentInfoViewModel(viewModel: CommonTreatmentInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalBear2FamilySmartControlViewModel::class)
    abstract fun bindGlobalBear2FamilySmartControlViewModel(viewModelGlobal: GlobalBear2FamilySmartControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalTelinkLuna3PlusMassagesViewModel::class)
    abstract fun bindGlobalGlobalTelinkLuna3PlusMassagesViewModel(viewModelGlobal: GlobalTelinkLuna3PlusMassagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalTelinkLuna3PlusStartCleaningViewModel::class)
    abstract fun bindGlobalTelinkLuna3PlusStartCleaningViewModel(viewModelGlobal: GlobalTelinkLuna3PlusStartCleaningViewModel): ViewModel

    /**
     * GlobalTelinkLuna3PlusTreatmentViewModel and the luna3 GlobalLuna3TreatmentViewModel further
     * down are separate classes in separate packages, each with its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalTelinkLuna3PlusTreatmentViewModel::class)
    abstract fun bindGlobalTelinkLuna3PlusTreatmentViewModel(viewModelGlobal: GlobalTelinkLuna3PlusTreatmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalLuna3PlusMassageViewModel::class)
    abstract fun bindLuna3PlusMassageViewModel(viewModelGlobal: GlobalLuna3PlusMassageViewModel): ViewModel


    /**
     * This entry binds GlobalUFOAdvancedViewModel under its own class. The method name
     * bindMaskSettingViewModel does not change that.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalUFOAdvancedViewModel::class)
    abstract fun bindMaskSettingViewModel(viewModelGlobal: GlobalUFOAdvancedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalUfoMaskSetViewModel::class)
    abstract fun ufoMaskSetViewModel(viewModelGlobal: GlobalUfoMaskSetViewModel): ViewModel

    /**
     * The key here is GlobalMassagesViewModel, from the luna.massage package. Lookups by that
     * class reach this entry, whatever the method is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalMassagesViewModel::class)
    abstract fun luna3MenMessageViewModel(viewModelGlobal: GlobalMassagesViewModel): ViewModel

    /**
     * The men's, standard and Telink Luna 3 massage classes come from three packages and get three
     * keys. A screen must request the exact class it needs.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalLuna3MenMassageViewModel::class)
    abstract fun bindLuna3MenMassageViewModel(viewModelGlobal: GlobalLuna3MenMassageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalLuna3MassageViewModel::class)
    abstract fun bindLuna3MassageViewModel(viewModelGlobal: GlobalLuna3MassageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalTelinLuna3PlusMassageViewModel::class)
    abstract fun bindGlobalTelinLuna3PlusMassageViewModel(viewModelGlobal: GlobalTelinLuna3PlusMassageViewModel): ViewModel

    /**
     * GlobalUfoRemoteControlViewModel and GlobalCNRemoteControlViewModel, near the end of the
     * class, come from the same remotecontrol package but are separate keys and separate entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalUfoRemoteControlViewModel::class)
    abstract fun bindRemoteControlViewModel(viewModelGlobal: GlobalUfoRemoteControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalVideoTreatmentViewModel::class)
    abstract fun bindVideoTreatmentViewModel(viewModelGlobal: GlobalVideoTreatmentViewModel): ViewModel

    /**
     * The UFO treatments list and its detail screen are bound separately. Any data the detail
     * needs from the list has to reach it by some means other than this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalUFOTreatmentsDetailViewModel::class)
    abstract fun ufoTreatmentsDetailViewModel(viewModelGlobal: GlobalUFOTreatmentsDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalUFOTreatmentsViewModel::class)
    abstract fun ufoTreatmentsViewModel(viewModelGlobal: GlobalUFOTreatmentsViewModel): ViewModel

    /**
     * GlobalLunaFamilySettingsViewModel and its massage-mode and cleansing-mode siblings below are
     * three keys. Each settings screen builds its own instance through Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalLunaFamilySettingsViewModel::class)
    abstract fun bindLuna3FamilySettingsViewModel(viewModelGlobal: GlobalLunaFamilySettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalLunaFamilySettingsMassageModeViewModel::class)
    abstract fun bindGlobalLunaFamilySettingsMassageModeViewModel(viewModelGlobal: GlobalLunaFamilySettingsMassageModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalLunaFamilySettingsCleansingModeViewModel::class)
    abstract fun bindGlobalLunaFamilySettingsCleansingModeViewModel(viewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel): ViewModel

    /**
     * The two Luna3PlusTemp settings classes come from luna3telinktemp.settings, a different
     * package from the luna.settings classes above, so their keys never clash with those.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalLunaFamilySettingsLuna3PlusTempViewModel::class)
    abstract fun bindLuna3FamilySettingsLuna3PlusTempViewModel(viewModelGlobal: GlobalLunaFamilySettingsLuna3PlusTempViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel::class)
    abstract fun bindGlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel(viewModelGlobal: GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel): ViewModel

    /**
     * GlobalLunaFamilyStartCleaningViewModel is one of several start-cleaning entries in this
     * class, alongside the Telink, Luna4Play, Luna4playSmart and Issa4 variants. Each is a
     * separate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalLunaFamilyStartCleaningViewModel::class)
    abstract fun luna3StartCleaningViewModel(viewModelGlobal: GlobalLunaFamilyStartCleaningViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalLuna3TreatmentViewModel::class)
    abstract fun luna3TreatmentViewModel(viewModelGlobal: GlobalLuna3TreatmentViewModel): ViewModel

    /**
     * GlobalLunaFofoMeasureViewModel from luna.fofo.measure is bound under its own class, whatever
     * the method name fofoTreatmentViewModel suggests.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalLunaFofoMeasureViewModel::class)
    abstract fun fofoTreatmentViewModel(viewModelGlobal: GlobalLunaFofoMeasureViewModel): ViewModel

    /**
     * The UFO mask entries here and further down (secure-the-mask, custom mode, mask info, mask
     * select list) are all independent map entries with no ordering dependency between them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalSecureTheMaskViewModel::class)
    abstract fun bindSecureTheMaskViewModel(viewModelGlobal: GlobalSecureTheMaskViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalCustomModeViewModel::class)
    abstract fun bindCustomModeViewModel(viewModelGlobal: GlobalCustomModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalUfoLedPhotorejuvenationViewModel::class)
    abstract fun bindGlobalUfoLedPhotorejuvenationViewModel(viewModel: GlobalUfoLedPhotorejuvenationViewModel): ViewModel

    /**
     * CommonViewModel from global.presentation is a plain entry like the others. Screens that want
     * it must request CommonViewModel exactly.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommonViewModel::class)
    abstract fun bindCommonViewModel(viewModelGlobal: CommonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommonBasicTreatmentSettingViewModel::class)
    abstract fun bindCommonBasicTreatmentSettingViewModel(viewModel: CommonBasicTreatmentSettingViewModel): ViewModel

    /**
     * GlobalOtaViewModel and GlobalDeviceOtaViewModel, bound near the end, share the ota package
     * but not a key. Each is requested by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalOtaViewModel::class)
    abstract fun bindOtaViewModel(viewModelGlobal: GlobalOtaViewModel): ViewModel

    /**
     * The two Peach entries come from different packages, peach and peach.calibration, and neither
     * depends on the other through this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GlobalPeachOfflineSettingsViewModel::class)
    abstract fun bindGlobalPeachOfflineSettingsViewModel(viewModelGlobal: GlobalPeachOfflineSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PeachSensorViewModel::class)
    abstract fun bindPeachSensorViewModel(viewModelGlobal: PeachSensorViewModel): ViewModel

    @ViewModelKey(FAQPanelCommonTreatmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFAQPanelCommonTreatmentViewModel(viewModel: FAQPanelCommonTreatmentViewModel): ViewModel

    /**
     * UfoPanelSleepViewModel and its relax and sunset sub-screens are three keys. A sub-screen
     * asking for RelaxViewModel does not receive the sleep screen's object.
     */
    @ViewModelKey(UfoPanelSleepViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindUfoPanelSleepViewModel(viewModel: UfoPanelSleepViewModel): ViewModel

    @ViewModelKey(RelaxViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRelaxViewModel(viewModel: RelaxViewModel): ViewModel

    @ViewModelKey(SunsetViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSunsetViewModel(viewModel: SunsetViewModel): ViewModel

    /**
     * UfoPanelWakeUpViewModel sits beside the sleep package under ufopanel and is bound separately
     * from it.
     */
    @ViewModelKey(UfoPanelWakeUpViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindUfoPanelWakeUpViewModel(viewModel: UfoPanelWakeUpViewModel): ViewModel


    /**
     * Entries from the lelo.presentation.toys packages join the same map as the global ones. Keys
     * only need to be unique across the whole map, so ConnectionViewModel here and
     * GlobalConnectionDeviceViewModel above never collide.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ToysViewModel::class)
    abstract fun bindToysViewModel(viewModel: ToysViewModel): ViewModel

    /**
     * F1SSettingsViewModel, PlayViewModel, LiveDataViewModel and GameViewModel come from the
     * innerpages.f1s packages. Each is its own entry, and none is built as a side effect of
     * another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(F1SSettingsViewModel::class)
    abstract fun bindF1SSettingsViewModel(viewModel: F1SSettingsViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PlayViewModel::class)
    abstract fun bindPlayViewModel(viewModel: PlayViewModel): ViewModel

    /**
     * OtherDeviceSettingsViewModel and OtherDevicePlayViewModel, from innerpages.other, sit beside
     * LeloCommonDeviceSettingsViewModel and LeloCommonDevicePlayViewModel further down. All four
     * are independent keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OtherDeviceSettingsViewModel::class)
    abstract fun bindOtherDeviceSettingsViewModel(viewModel: OtherDeviceSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OtherDevicePlayViewModel::class)
    abstract fun bindOtherDevicePlayViewModel(viewModel: OtherDevicePlayViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ConnectionViewModel::class)
    abstract fun bindConnectionViewModel(viewModel: ConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IndexPageViewModel::class)
    abstract fun bindIndexPageViewModel(viewModel: IndexPageViewModel): ViewModel

    /**
     * LiveDataViewModel is bound like any other ViewModel; the map neither knows nor checks what
     * the class exposes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveDataViewModel::class)
    abstract fun bindLiveDataViewModel(viewModel: LiveDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GameViewModel::class)
    abstract fun bindGameViewModel(viewModel: GameViewModel): ViewModel

    /**
     * TeethDeviceSettingsViewModel and TeethSmartControlViewModel below come from two teeth
     * packages and are registered as two entries.
     */
    @ViewModelKey(TeethDeviceSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTeethDeviceSettingsViewModel(viewModel: TeethDeviceSettingsViewModel): ViewModel

    @ViewModelKey(LeloCommonDeviceSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLeloCommonDeviceSettingsViewModel(viewModel: LeloCommonDeviceSettingsViewModel): ViewModel

    @ViewModelKey(LeloCommonDevicePlayViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLeloCommonDevicePlayViewModel(viewModel: LeloCommonDevicePlayViewModel): ViewModel


    @ViewModelKey(TeethSmartControlViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTeethSmartControlViewModel(viewModel: TeethSmartControlViewModel): ViewModel

    /**
     * The Luna4playSmart start-cleaning and settings classes are separate from the Luna4Play pair
     * further down. Their class names differ in case, and because keys are class objects, each
     * resolves only to its own entry.
     */
    @ViewModelKey(Luna4playSmartStartCleaningViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLuna4playSmartStartCleaningViewModel(viewModel: Luna4playSmartStartCleaningViewModel): ViewModel

    @ViewModelKey(Luna4playSmartSettingViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLuna4playSmartSettingViewModel(viewModel: Luna4playSmartSettingViewModel): ViewModel

    /**
     * FlipLedDeviceSettingsViewModel and its pro and regular mode classes below each need an
     * entry. A screen for one mode cannot obtain another mode's class through this map.
     */
    @ViewModelKey(FlipLedDeviceSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFlipLedDeviceSettingsViewModel(viewModel: FlipLedDeviceSettingsViewModel): ViewModel


    @ViewModelKey(LedHairbrushProSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLedHairbrushProSettingsViewModel(viewModel: LedHairbrushProSettingsViewModel): ViewModel

    @ViewModelKey(LedHairbrushRegularSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLedHairbrushRegularSettingsViewModel(viewModel: LedHairbrushRegularSettingsViewModel): ViewModel

    /**
     * FlipPlayDeviceSettingsViewModel comes from flipplay.devicesettings, a package distinct from
     * the hairbrush flipled classes above.
     */
    @ViewModelKey(FlipPlayDeviceSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFlipPlayDeviceSettingsViewModel(viewModel: FlipPlayDeviceSettingsViewModel): ViewModel

    @ViewModelKey(Luna4PlayStartCleaningViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLuna4PlayStartCleaningViewModel(viewModel: Luna4PlayStartCleaningViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Luna4PlaySettingsViewModel::class)
    abstract fun bindLuna4PlaySetttingsViewModel(viewModel: Luna4PlaySettingsViewModel): ViewModel


    /**
     * The Issa4 entries cover smart control, start cleaning and three settings classes.
     * Issa4SettingsCommonViewModel, Issa4SettingsViewModel and Issa4BabySettingsViewModel each
     * need their own key, even where one extends another.
     */
    @ViewModelKey(Issa4SmartControlViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindIssa4SmartControlViewModel(viewModel: Issa4SmartControlViewModel): ViewModel

    @ViewModelKey(Issa4StartCleaningViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindIssa4SmartStartCleaningViewModel(viewModel: Issa4StartCleaningViewModel): ViewModel

    @ViewModelKey(Issa4SettingsCommonViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindIssa4SettingsCommonViewModel(viewModel: Issa4SettingsCommonViewModel): ViewModel

    @ViewModelKey(Issa4SettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindIssa4SettingsViewModel(viewModel: Issa4SettingsViewModel): ViewModel

    @ViewModelKey(Issa4BabySettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindIssa4SettingsBabyViewModel(viewModel: Issa4BabySettingsViewModel): ViewModel

    /**
     * GlobalKiwiFamilyOfflineSettingsViewModel pairs with the Kiwi smart-control entry above.
     * Keeping or removing either does not affect the other.
     */
    @ViewModelKey(GlobalKiwiFamilyOfflineSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindGlobalKiwiFamilyOfflineSettingsViewModel(viewModel: GlobalKiwiFamilyOfflineSettingsViewModel): ViewModel

    /**
     * The treatment reminder entries (list, edit, calendar, completed) come from
     * ui.treatmentreminder and its calendar subpackage. Each screen builds its own instance, so
     * shared reminder data must come from their injected dependencies.
     */
    @ViewModelKey(ReminderViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindReminderViewModel(viewModelGlobal: ReminderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReminderEditViewModel::class)
    abstract fun bindReminderEditViewModel(viewModelGlobal: ReminderEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReminderCalendarViewModel::class)
    abstract fun bindReminderCalendarViewModel(viewModelGlobal: ReminderCalendarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TreatmentCompletedViewModel::class)
    abstract fun bindTreatmentCompletedViewModel(viewModelGlobal: TreatmentCompletedViewModel): ViewModel

    /**
     * Luna5LedSettingsViewModel and Luna5SmartControlViewModel come from separate luna5 packages
     * and are bound one each.
     */
    @ViewModelKey(Luna5LedSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLuna5LedSettingsViewModel(viewModel: Luna5LedSettingsViewModel): ViewModel

    @ViewModelKey(Luna5SmartControlViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLuna5SmartControlViewModel(viewModel: Luna5SmartControlViewModel): ViewModel

    @ViewModelKey(GlobalCNRemoteControlViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCNRemoteControlViewModel(viewModelGlobal: GlobalCNRemoteControlViewModel): ViewModel

    @ViewModelKey(GlobalMaskInfoScreenViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMaskInfoScreenViewModel(viewModelGlobal: GlobalMaskInfoScreenViewModel): ViewModel

    @ViewModelKey(GlobalMaskSelectListViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMaskSelectListViewModel(viewModelGlobal: GlobalMaskSelectListViewModel): ViewModel

    /**
     * GlobalDeviceOtaViewModel is its own key, apart from GlobalOtaViewModel, even though both are
     * imported from the same ota package.
     */
    @ViewModelKey(GlobalDeviceOtaViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDeviceOtaViewModel(viewModelGlobal: GlobalDeviceOtaViewModel): ViewModel

    /**
     * DeviceListViewModel from ui.devicelist is registered under its own class. The method name
     * bindMyDeviceListViewModel plays no part in the lookup.
     */
    @ViewModelKey(DeviceListViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMyDeviceListViewModel(viewModelGlobal: DeviceListViewModel): ViewModel

    /**
     * FAQCommonTreatmentViewModel, from common_advanced.treatment.faq, and
     * FAQPanelCommonTreatmentViewModel, from the faq package, are different classes with different
     * keys. Both can stay in the map together.
     */
    @ViewModelKey(FAQCommonTreatmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFAQCommonTreatmentViewModel(viewModel: FAQCommonTreatmentViewModel): ViewModel
}
