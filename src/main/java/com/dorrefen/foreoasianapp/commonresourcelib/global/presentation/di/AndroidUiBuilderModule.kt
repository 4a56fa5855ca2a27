/*
 * Registers one dagger.android injector for each activity, fragment or dialog class listed, so
 * each can receive its @Inject members. For every abstract method, Dagger builds a subcomponent
 * whose factory is put into a map keyed by the method's return type. The methods are never called,
 * and their names play no part in lookup. When an instance is injected, its own class picks the
 * factory, a fresh subcomponent is created with that instance bound, the members are filled, and
 * nothing is kept afterwards. All entries are siblings under one parent component, so they share
 * its bindings but not each other's scoped objects.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FAQPanelCommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.authentication.terms.GlobalWebViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.GlobalDeviceRegistrationFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate.GlobalActivateFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice.GlobalFindDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices.GlobalScannedDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin.GlobalTestSkinFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBear2FamilySmartControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBearFamilyAdvancedFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBear2FamilyOfflineSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBearFamilyOfflineSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.GlobalBearFamilyTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.GlobalBearFamilySettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalOfflineSettingsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.CameraPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.VideoPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.dialog.TreatmentPreparationDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq.FAQCommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalAdvancedTreatmentSettingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalBasicTreatmentSettingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalRegularTreatmentSettingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic.CommonBasicTreatmentSettingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare.GlobalDeviceCareFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice.GlobalFindMyDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings.FlipPlayDeviceSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.FlipLedDeviceSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode.LedHairbrushRegularSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode.LedHairbrushProSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GalleryHowToUseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GalleryHowToUseStartFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GlobalHowToUseBearFamilyFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GlobalHowToUseLuna3FamilyFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf.GlobalHowToUsePDFFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pic.GlobalHowToUsePicFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video.GlobalHowToUseVideoFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby.Issa4BabySettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol.Issa4SmartControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning.Issa4StartCleaningFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.usage.Issa4UsageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilyOfflineSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilySmartControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.GlobalLunaFofoMainFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLuna4PlaySmartMeasureFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoAdvancedMeasurementFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoMeasureFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoRecommendedRoutineFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.GlobalLuna3MassageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men.GlobalLuna3MenMassageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus.GlobalLuna3PlusMassageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.GlobalLuna3TreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage.GlobalTelinkLuna3PlusMassagesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsLuna3PlusTempFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning.GlobalTelinkLuna3PlusCleaningFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.GlobalTelinkLuna3PlusTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage.GlobalTelinkLuna3PlusMassageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage.GlobalMassagesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsCleansingModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsMassageModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning.GlobalLunaFamilyCleaningFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings.Luna4PlaySettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning.Luna4PlayStartCleaningFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings.Luna4playSmartSettingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning.Luna4playSmartStartCleaningFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedCleansingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedMassageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.GlobalPeachOfflineSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration.PeachSensorFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails.GlobalRegistrationDetailsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings.TeethDeviceSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.GlobalUFOAdvancedFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeDescFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen.GlobalMaskInfoScreenFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList.GlobalMaskSelectListFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.GlobalUfoMaskSetFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation.GlobalUfoLedPhotorejuvenationFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalCNRemoteControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalUfoRemoteControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask.GlobalSecureTheMaskFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsDetailFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo.GlobalVideoTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.UfoPanelSleepFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax.RelaxFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset.SunsetFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup.UfoPanelWakeUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalVideoPlayFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.TechnicalDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.CommonToysFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.VideoFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game.GameFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.PlayFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.F1SSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonplay.LeloCommonDevicePlayFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.OtherDevicePlayFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings.OtherDeviceSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.web.HowToUsePDFFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListFaqFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListDorrefenFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListFaqFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListDorrefenFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderEditFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderListFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.TreatmentCompletedFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.ReminderCalendarFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.push.TreatmentReminderPushFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger injectors for the activities and fragments of the UI layer.
 */
@Module
abstract class AndroidUiBuilderModule {


    /**
     * ActivityScope is attached to the NavHostActivity subcomponent. A binding with that scope is
     * created once per subcomponent, and a new subcomponent is built for every injection, so a
     * recreated NavHostActivity receives fresh scoped objects instead of the earlier ones.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun navHostActivity(): NavHostActivity



    /**
     * Lookup uses the runtime class of the object being injected, so this entry serves only
     * instances whose class is exactly BaseActivity. Any other activity class needs its own line
     * here, whatever type it extends.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun baseActivity(): BaseActivity



    /**
     * The annotation lists no modules, so the DeviceListFaqFragment subcomponent can supply only
     * the parent component's bindings plus the fragment itself, which the factory binds as an
     * instance when it creates the subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceListFaqFragment(): DeviceListFaqFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceListDorrefenFragment(): DeviceListDorrefenFragment


    /**
     * Activities and fragments share the same kind of entry. Because the key is the class,
     * RegisterListActivity and its FAQ and Dorrefen fragments below each need their own line, even
     * though they are shown together.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun registerListActivity(): RegisterListActivity


    /**
     * This subcomponent is a sibling of RegisterListActivity's, not its child, so an ActivityScope
     * object made while injecting the activity is never the one this fragment gets. Sharing one
     * object needs a binding scoped to the parent component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun registerListFaqFragment(): RegisterListFaqFragment


    /**
     * Dagger rejects a subcomponent that repeats a scope of one of its ancestors. All these
     * entries can carry ActivityScope because none is nested in another, which also requires the
     * parent component not to use ActivityScope itself.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun registerListDorrefenFragment(): RegisterListDorrefenFragment


    /**
     * The entry matters only when a BleWebViewActivity instance is passed to the dispatching
     * injector; listing the activity here does not start it or declare it anywhere else.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bleWebViewActivity(): BleWebViewActivity


    /**
     * The name webViewFragment plays no part in lookup, which uses GlobalWebViewFragment. Renaming
     * this method changes nothing at runtime, while renaming or moving the fragment class changes
     * the key along with it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun webViewFragment(): GlobalWebViewFragment


    /**
     * A second method returning DeviceListFragment would put a duplicate key into the map and be
     * rejected at compile time, so each class may appear only once in this module.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceListFragment(): DeviceListFragment


    /**
     * GlobalDeviceRegistrationFragment and the registration fragments after it each get an
     * independent subcomponent, so state passed between them cannot travel through ActivityScope
     * bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceRegistrationFragment(): GlobalDeviceRegistrationFragment


    /**
     * If this line were removed while GlobalFindDeviceFragment still asks for injection, the
     * failure would come at runtime: the lookup by class would find no factory, and the
     * dispatching injector would throw.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun findDeviceFragment(): GlobalFindDeviceFragment


    /**
     * Each injection of GlobalRegisterDeviceFragment builds a new subcomponent, so a fragment
     * recreated by the system gets new ActivityScope objects, not those of the instance it
     * replaces.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun registerDeviceFragment(): GlobalRegisterDeviceFragment


    /**
     * Because the factory binds the GlobalTestSkinFragment instance, dependencies created inside
     * this subcomponent may themselves request that fragment type.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun testSkinFragment(): GlobalTestSkinFragment


    /**
     * Keyed by GlobalBarcodeScannerFragment alone; a subclass of it used at runtime would not
     * match and would need a separate entry.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun barcodeScannerFragment(): GlobalBarcodeScannerFragment


    /**
     * The method name activiteFragment stays as written; only the return type
     * GlobalActivateFragment decides which instances this injector serves.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun activiteFragment(): GlobalActivateFragment


    /**
     * CommonToysFragment and the other lelo imports go into the same map as the global screens. A
     * key is the whole class, package included.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun toysFragment(): CommonToysFragment


    /**
     * VideoFragment, GlobalVideoPlayFragment and GlobalHowToUseVideoFragment are separate keys, so
     * injecting one never reaches the factory of another.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun videoFragment(): VideoFragment


    /**
     * The order of methods in this module has no effect on the map or on lookup; the reminder
     * entries could sit anywhere in the class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun reminderListFragment(): ReminderListFragment


    /**
     * The ReminderCalendarFragment subcomponent lives only for the inject call, so an
     * ActivityScope object given to it survives only through the references the fragment keeps.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun reminderCalendarFragment(): ReminderCalendarFragment


    /**
     * Every dependency ReminderEditFragment requests must be bound in the parent component, since
     * this subcomponent adds no modules; a missing binding is reported when that component is
     * compiled.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun reminderEditFragment(): ReminderEditFragment


    /**
     * The method is abstract and never called; Dagger reads only its annotations and its return
     * type, TreatmentReminderPushFragment.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun treatmentReminderPushFragment(): TreatmentReminderPushFragment


    /**
     * For a fragment, ActivityScope ties scoped objects to this fragment's own subcomponent, not
     * to the hosting activity, despite the scope's name.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun treatmentCompletedFragment(): TreatmentCompletedFragment


    /**
     * The map holds a provider of a factory for IndexPageFragment, so no subcomponent is built
     * until an instance is actually injected.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun indexPageFragment(): IndexPageFragment


    /**
     * ConnectionFragment here and GlobalConnectionDeviceFragment below are distinct keys and never
     * share a factory.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun connectionFragment(): ConnectionFragment


    /**
     * The GlobalConnectionDeviceFragment subcomponent is created only when such a fragment is
     * injected, not when the parent component is built.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun connectionDeviceFragment(): GlobalConnectionDeviceFragment


    /**
     * GlobalAICommonTreatmentFragment and the CameraPreViewFragment and VideoPreViewFragment
     * entries below are separate siblings; an ActivityScope object in one is not seen by the
     * others.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalAICommonTreatmentFragment(): GlobalAICommonTreatmentFragment


    /**
     * Lookup goes by the return type GlobalAdvancedTreatmentSettingFragment, not by the shorter
     * method name globalAdvancedTreatmentFragment.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalAdvancedTreatmentFragment(): GlobalAdvancedTreatmentSettingFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun cameraPreViewFragment(): CameraPreViewFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun videoPreViewFragment(): VideoPreViewFragment


    /**
     * GlobalCommonTreatmentFragment is keyed separately from GlobalAICommonTreatmentFragment
     * above, even though their names differ only by a prefix.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalCommonTreatmentFragment(): GlobalCommonTreatmentFragment


    /**
     * GlobalCommonTreatmentSettingsDialog is keyed the same way as any fragment; the class itself,
     * not the word Dialog, decides the match.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalCommonTreatmentSettingsDialog(): GlobalCommonTreatmentSettingsDialog


    /**
     * Example: a GlobalBasicTreatmentSettingFragment instance matches this method, whose name says
     * Regular; the method name has no effect on which class is served.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalRegularTreatmentSettingFragment(): GlobalBasicTreatmentSettingFragment


    /**
     * A GlobalRegularTreatmentSettingFragment instance matches this method, named
     * globalRegularTreatmentCardsFragment, and not the one above whose name mentions
     * RegularTreatmentSetting.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalRegularTreatmentCardsFragment(): GlobalRegularTreatmentSettingFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceCareFragment(): GlobalDeviceCareFragment


    /**
     * FAQCommonTreatmentFragment comes from the treatment faq package, while the entry below comes
     * from the top-level faq package; each class is keyed on its own.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCommonTreatment(): FAQCommonTreatmentFragment


    /**
     * The key is taken from the type itself, so moving FAQPanelCommonTreatmentFragment only
     * requires the import above to follow it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqPanelCommonTreatmentFragment(): FAQPanelCommonTreatmentFragment

    /**
     * GlobalBearFamilyTreatmentFragment and the Bear entries below are all independent keys;
     * nothing in this module groups them by family.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bearFamilyTreatmentFragment(): GlobalBearFamilyTreatmentFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bearFamilyAdvancedFragment(): GlobalBearFamilyAdvancedFragment


    /**
     * CommonBasicTreatmentSettingFragment and GlobalBasicTreatmentSettingFragment above are
     * different classes in different packages and need separate entries.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun commonBasicTreatmentSettingFragment(): CommonBasicTreatmentSettingFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bearFamilySettingsFragment(): GlobalBearFamilySettingsFragment


    /**
     * GlobalBearFamilyOfflineSettingsFragment and GlobalBear2FamilyOfflineSettingsFragment further
     * down are distinct keys, so each needs its own line.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bearFamilyOfflineSettingsFragment(): GlobalBearFamilyOfflineSettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalBear2FamilySmartControlFragment(): GlobalBear2FamilySmartControlFragment


    /**
     * The name says treatment, but the return type GlobalBear2FamilyOfflineSettingsFragment is
     * what this injector serves; any other class needs its own entry.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bear2FamilyTreatmentFragment(): GlobalBear2FamilyOfflineSettingsFragment


    /**
     * issa4SmartStartCleaningFragment serves Issa4StartCleaningFragment; the extra Smart in the
     * method name does not affect lookup.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun issa4SmartStartCleaningFragment(): Issa4StartCleaningFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun issa4SmartControlFragment(): Issa4SmartControlFragment


    /**
     * Issa4SettingsFragment and Issa4SettingsCommonFragment below are distinct keys; sharing a
     * settings package does not make one cover the other.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun issa4SettingsFragment(): Issa4SettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun issa4SettingsCommonFragment(): Issa4SettingsCommonFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun issa4UsageFragment(): Issa4UsageFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun issa4SettingsBabyFragment(): Issa4BabySettingsFragment


    /**
     * TeethSmartControlFragment and TeethSmartControlModeFragment below each get their own
     * subcomponent, so ActivityScope objects are not shared between them.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun teethSmartControlFragment(): TeethSmartControlFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun teethSmartControlModeFragment(): TeethSmartControlModeFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun teethDeviceSettingsFragment(): TeethDeviceSettingsFragment


    /**
     * Like every entry here, the Kiwi ones see only parent bindings; a Kiwi-specific module would
     * have to be listed in this annotation's modules argument.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalKiwiFamilySmartControlFragment(): GlobalKiwiFamilySmartControlFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalKiwiFamilyOfflineSettingsFragment(): GlobalKiwiFamilyOfflineSettingsFragment


    /**
     * luna3FamilySettingsFragment serves GlobalLunaFamilySettingsFragment, the class without Luna3
     * in its name; its Luna3PlusTemp counterpart is the next entry.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna3FamilySettingsFragment():GlobalLunaFamilySettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna3FamilySettingsLuna3PlusTempFragment():GlobalLunaFamilySettingsLuna3PlusTempFragment


    /**
     * GlobalTelinkLuna3PlusMassageFragment here and GlobalTelinkLuna3PlusMassagesFragment below
     * differ by one letter, but they are separate keys and both need entries.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalTelinkLuna3PlusMassageFragment():GlobalTelinkLuna3PlusMassageFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalTelinkLuna3PlusTreatmentFragment():GlobalTelinkLuna3PlusTreatmentFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalTelinkLuna3PlusCleaningFragment():GlobalTelinkLuna3PlusCleaningFragment


    /**
     * The plural Massages class keyed here lives in the luna3telinktemp massage package, while the
     * singular one above lives in its treatment massage subpackage.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalTelinkLuna3PlusMassagesFragment():GlobalTelinkLuna3PlusMassagesFragment


    /**
     * GlobalLuna3MassageFragment, its plus and men variants below, and GlobalMassagesFragment are
     * four separate keys.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna3MassageFragment():GlobalLuna3MassageFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna3PlusMassageFragment():GlobalLuna3PlusMassageFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna3MenMassageFragment():GlobalLuna3MenMassageFragment


    /**
     * luna3MenMassagesFragment serves GlobalMassagesFragment from the luna massage package, not
     * any men-specific class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna3MenMassagesFragment():GlobalMassagesFragment



    /**
     * The Luna3PlusTemp cleansing-mode class here and the plain cleansing-mode class below are
     * different keys despite the shared prefix.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalLunaFamilySettingsCleansingModeLuna3PlusTempFragment():GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalLunaFamilySettingsCleansingModeFragment():GlobalLunaFamilySettingsCleansingModeFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalLunaFamilySettingsMassageModeFragment():GlobalLunaFamilySettingsMassageModeFragment


    /**
     * luna3StartCleaningFragment serves GlobalLunaFamilyCleaningFragment; a class is matched only
     * by the entry that returns it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna3StartCleaningFragment():GlobalLunaFamilyCleaningFragment


    /**
     * LedHairbrushRegularSettingsFragment and LedHairbrushProSettingsFragment below come from the
     * basicmode and promode subpackages and are matched separately.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun ledHairbrushRegularSettingsFragment():LedHairbrushRegularSettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun ledHairbrushProSettingsFragment():LedHairbrushProSettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun flipLedDeviceSettingsFragment():FlipLedDeviceSettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun flipPlayDeviceSettingsFragment():FlipPlayDeviceSettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun registrationDetailsFragment():GlobalRegistrationDetailsFragment


    /**
     * GlobalDeviceOtaFragment and GlobalDeviceTelinkOtaFragment below are separate keys, each with
     * its own subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceOtaFragment():GlobalDeviceOtaFragment


    /**
     * deviceOtaFragmentV2 serves GlobalDeviceTelinkOtaFragment; the V2 suffix exists only in the
     * method name and plays no part in lookup.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deviceOtaFragmentV2():GlobalDeviceTelinkOtaFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun otaStatusFragment():GlobalOtaStatusFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun allDevicesFragment():GlobalAllDevicesFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalVideoPlayFragment():GlobalVideoPlayFragment


    /**
     * howToUseFragment serves only GlobalHowToUsePicFragment; the PDF, video and other how-to-use
     * classes each have their own entries further down.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun howToUseFragment():GlobalHowToUsePicFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna3TreatmentFragment():GlobalLuna3TreatmentFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna5LedSettingsFragment():Luna5LedSettingsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna5LedMassageFragment():Luna5LedMassageFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna5LedCleansingFragment():Luna5LedCleansingFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun secureTheMaskFragment():GlobalSecureTheMaskFragment


    /**
     * GlobalCNRemoteControlFragment and GlobalUfoRemoteControlFragment below share a package but
     * are distinct keys.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun remoteControlCNUfoFragment():GlobalCNRemoteControlFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun remoteControlFragment():GlobalUfoRemoteControlFragment


    /**
     * maskSettingScreenFragment serves GlobalUFOAdvancedFragment; the method name does not affect
     * which instances match.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun maskSettingScreenFragment():GlobalUFOAdvancedFragment


    /**
     * maskVideoTreatmentFragment serves GlobalVideoTreatmentFragment from the ufo treatmentvideo
     * package.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun maskVideoTreatmentFragment():GlobalVideoTreatmentFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun ufoMaskSetFragment():GlobalUfoMaskSetFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun ufoLedPhotorejuvenationFragment():GlobalUfoLedPhotorejuvenationFragment


    /**
     * GlobalUFOTreatmentsFragment and GlobalUFOTreatmentsDetailFragment further down are keyed
     * separately.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun ufoTreatmentsFragment():GlobalUFOTreatmentsFragment


    /**
     * GlobalCustomModeFragment and GlobalCustomModeDescFragment below each need their own entry.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun customModeFragment():GlobalCustomModeFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun customModeDescFragment():GlobalCustomModeDescFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun maskSelectListFragment():GlobalMaskSelectListFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun maskInfoScreenFragment():GlobalMaskInfoScreenFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun ufoTreatmentsDetailFragment():GlobalUFOTreatmentsDetailFragment


    /**
     * Three find-my-device classes are registered: GlobalFindMyDeviceFragment here and the two
     * from findmydevicenew below. None of them covers another.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun findMyDeviceFragment():GlobalFindMyDeviceFragment


    /**
     * findFindMyDeviceGuideFragment serves FindMyDeviceGuideFragment; the repeated word exists
     * only in the method name.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun findFindMyDeviceGuideFragment():FindMyDeviceGuideFragment


    /**
     * findMyDeviceNewFragment serves FindMyDeviceFragment, whose simple name lacks the Global
     * prefix of the class two entries up; the two are separate keys.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun findMyDeviceNewFragment():FindMyDeviceFragment


    /**
     * GlobalScannedDevicesFragment is imported from the deviceregistration package even though it
     * sits among device screens here; the position has no effect.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun scannedDevicesFragment():GlobalScannedDevicesFragment


    /**
     * Luna4PlayStartCleaningFragment and Luna4playSmartStartCleaningFragment below differ in
     * package and capitalisation, so each is its own key.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna4PlayStartCleaningFragment():Luna4PlayStartCleaningFragment


    /**
     * luna4PlaySetttingsFragment serves Luna4PlaySettingsFragment; the spelling of the method name
     * plays no part in lookup.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna4PlaySetttingsFragment():Luna4PlaySettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna4PlaySmartStartCleaningFragment():Luna4playSmartStartCleaningFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna4playSmartSettingFragment():Luna4playSmartSettingFragment


    /**
     * GlobalLuna4PlaySmartMeasureFragment is imported from the fofo measure package, and lookup
     * uses that full class name.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna4PlaySmartMeasureFragment():GlobalLuna4PlaySmartMeasureFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun luna5SmartControlFragment():Luna5SmartControlFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun fofoMainFragment():GlobalLunaFofoMainFragment


    /**
     * fofoTreatmentFragment serves GlobalLunaFofoMeasureFragment; the return type, not the word
     * Treatment, selects the instances.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun fofoTreatmentFragment():GlobalLunaFofoMeasureFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun lunaFofoRecommendedRoutineFragment():GlobalLunaFofoRecommendedRoutineFragment


    /**
     * lunaFofoFullFaceFragment serves GlobalLunaFofoAdvancedMeasurementFragment; the method name
     * need not match the class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun lunaFofoFullFaceFragment():GlobalLunaFofoAdvancedMeasurementFragment


    /**
     * GlobalPeachOfflineSettingsFragment and PeachSensorFragment below are separate entries.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalPeachOfflineSettingsFragment():GlobalPeachOfflineSettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun peachSensorFragment():PeachSensorFragment

    /**
     * GlobalOfflineSettingsDialogFragment is keyed apart from the family-specific offline settings
     * fragments above.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalOfflineSettingsDialogFragment():GlobalOfflineSettingsDialogFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalCommonAdvancedFragment():GlobalCommonAdvancedFragment

    /**
     * pdfReadFragment serves GlobalHowToUsePDFFragment; HowToUsePDFFragment from the lelo web
     * package has its own entry below.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun pdfReadFragment():GlobalHowToUsePDFFragment


    /**
     * f1SPlayFragment serves PlayFragment from the lelo f1s play package. Its simple name is
     * generic, so the import decides which class is meant.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun f1SPlayFragment():PlayFragment


    /**
     * The lelo common, f1s and other entries below each bind one class; none acts as a fallback
     * for the rest.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun leloCommonDeviceSettingsFragment():LeloCommonDeviceSettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun f1sSettingsFragment():F1SSettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun leloCommonDevicePlayFragment():LeloCommonDevicePlayFragment


    /**
     * GameFragment is resolved through the import at the top; a class with the same simple name
     * from another package could only be added with an aliased import.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun gameFragment():GameFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun otherDeviceSettingsFragment():OtherDeviceSettingsFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun otherDevicePlayFragment():OtherDevicePlayFragment


    /**
     * LiveDataFragment here is the lelo f1s play class named in the imports.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun liveDataFragment():LiveDataFragment


    /**
     * gameHowToUsePDFFragment serves the lelo HowToUsePDFFragment, whose name differs from
     * GlobalHowToUsePDFFragment only by prefix.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun gameHowToUsePDFFragment(): HowToUsePDFFragment


    /**
     * GalleryHowToUseStartFragment and GalleryHowToUseFragment below are two keys with separate
     * subcomponents.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun galleryHowToUseStartFragment(): GalleryHowToUseStartFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun galleryHowToUseFragment(): GalleryHowToUseFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun howToUseBearFamilyFragment(): GlobalHowToUseBearFamilyFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun howToUseV2Fragment(): HowToUseV2Fragment


     /**
      * localVideoTutorialFragment serves GlobalHowToUseVideoFragment, which is keyed apart from
      * VideoFragment and GlobalVideoPlayFragment.
      */
     @ActivityScope
     @ContributesAndroidInjector
     abstract fun localVideoTutorialFragment(): GlobalHowToUseVideoFragment


     @ActivityScope
     @ContributesAndroidInjector
     abstract fun howToUseLuna3FamilyFragment(): GlobalHowToUseLuna3FamilyFragment


    /**
     * UfoPanelWakeUpFragment and UfoPanelSleepFragment below come from the ufopanel package,
     * separate from the ufo entries above.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun ufoPanelWakeUpFragment():UfoPanelWakeUpFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun ufoPanelSleepFragment():UfoPanelSleepFragment


    /**
     * RelaxFragment and SunsetFragment below sit under the sleep package, yet each is registered
     * on its own; nested packages create no parent link between subcomponents.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun relaxFragment():RelaxFragment


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun sunsetFragment():SunsetFragment

    /**
     * TreatmentPreparationDialogFragment comes from the aitreatment dialog package and is matched
     * like any fragment entry.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun treatmentPreparationDialogFragment():TreatmentPreparationDialogFragment

    /**
     * A new activity or fragment that needs injection is added with another abstract method in
     * this same form, returning its exact class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun technicalDialogFragment():TechnicalDialogFragment


}
