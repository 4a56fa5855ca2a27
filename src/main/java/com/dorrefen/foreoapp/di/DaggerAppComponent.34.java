package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.domain.usecases.HomeUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LogoutUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.IsUserSubscribedToNewsletterUseCase;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_HomeFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_MainActivity;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_MainFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_NavHostActivity2;
import com.dorrefen.foreoapp.presentation.home.HomeViewModel;
import com.dorrefen.foreoapp.presentation.main.MainActivityViewModel;
import com.dorrefen.foreoapp.presentation.main.MainViewModel;
import com.dorrefen.foreoapp.shop.cart.mappers.GwpsResourceMapper;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_LegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_LoginActivity;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_LoginFragment;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogCoordinator;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogManager;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.LegalAndRegulatoryViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay.LocalVideoTutorialViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_LocalVideoTutorialFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationFormatUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationLocalDefaultCodeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.LatestGlobalMultiMaskFieldDataCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.Luna3PTreatmentEmsSwitchControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.Luna4PTreatmentEmsSwitchControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart4.LunaSmart4RemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode.LedHairbrushRegularSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode.LedHairbrushProSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2ViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby.Issa4BabySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol.Issa4SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning.Issa4StartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium.Luna4HairPremiumModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular.Luna4HairRegularModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol.Luna4HairSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings.Luna4PlaySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning.Luna4PlayStartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings.Luna4playSmartSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning.Luna4playSmartStartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo.GlobalVideoTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GameHowToUsePDFFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseV2Fragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_IndexPageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsBabyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsCommonFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SmartStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4UsageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LedHairbrushProSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LeloCommonDevicePlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LiveDataFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlaySetttingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlayStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4playSmartSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5LedCleansingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5LedMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5LedSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_NavHostActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_WebViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.LeloCommonDevicePlayViewModel;
import dagger.internal.Provider;

/**
 * Final, so the graph cannot be altered by subclassing; every binding change goes through the
 * modules and the component interface instead.
 */
public final class DaggerAppComponent {
  /**
   * Private, so code outside DaggerAppComponent sees this object only as an AppComponent. Static,
   * so it holds no reference to an enclosing DaggerAppComponent instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * None of these fields has an initializer or the final modifier, so each is null until
     * assigned. Calling get() on one before that throws NullPointerException. Their declaration
     * order therefore has no effect at runtime, and any ordering rule lies only in where they are
     * assigned. They have package access, so classes in com.dorrefen.foreoapp.di can also read or
     * overwrite them.
     */
    Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;

    /**
     * Each Subcomponent.Factory is held behind a Provider, so the factory itself is obtained only
     * when get() is called. The factory then builds one subcomponent for the screen named by the
     * enclosing module class.
     */
    Provider<AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment.LeloCommonDeviceSettingsFragmentSubcomponent.Factory> leloCommonDeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<LeloCommonDeviceSettingsViewModel> leloCommonDeviceSettingsViewModelProvider;

    Provider<AndroidUiBuilderModule_LeloCommonDevicePlayFragment.LeloCommonDevicePlayFragmentSubcomponent.Factory> leloCommonDevicePlayFragmentSubcomponentFactoryProvider;

    Provider<LeloCommonDevicePlayViewModel> leloCommonDevicePlayViewModelProvider;

    Provider<AndroidUiBuilderModule_Luna5LedCleansingFragment.Luna5LedCleansingFragmentSubcomponent.Factory> luna5LedCleansingFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna5LedMassageFragment.Luna5LedMassageFragmentSubcomponent.Factory> luna5LedMassageFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna5LedSettingsFragment.Luna5LedSettingsFragmentSubcomponent.Factory> luna5LedSettingsFragmentSubcomponentFactoryProvider;

    Provider<Luna5LedSettingsViewModel> luna5LedSettingsViewModelProvider;

    Provider<LiveDataViewModel> liveDataViewModelProvider;

    Provider<AndroidUiBuilderModule_LiveDataFragment.LiveDataFragmentSubcomponent.Factory> liveDataFragmentSubcomponentFactoryProvider;

    Provider<LegalAndRegulatoryViewModel> legalAndRegulatoryViewModelProvider;

    Provider<AppResourceUiBuilderModule_LegalAndRegulatoryFragment.LegalAndRegulatoryFragmentSubcomponent.Factory> legalAndRegulatoryFragmentSubcomponentFactoryProvider;

    Provider<LogoutUseCase> logoutUseCaseProvider;

    Provider<LunaSmart2RemoteControlUseCase> lunaSmart2RemoteControlUseCaseProvider;

    Provider<Luna5SmartControlViewModel> luna5SmartControlViewModelProvider;

    Provider<AndroidUiBuilderModule_Luna5SmartControlFragment.Luna5SmartControlFragmentSubcomponent.Factory> luna5SmartControlFragmentSubcomponentFactoryProvider;

    /**
     * MainFragment, MainActivity, NavHostActivity2 and HomeFragment are bound through the
     * AndroidUiBuilderModule in com.dorrefen.foreoapp.presentation.di. The other
     * AndroidUiBuilderModule_ types come from the commonresourcelib package, so two classes share
     * the simple name prefix. Check the import before moving a field between them.
     */
    Provider<AndroidUiBuilderModule_MainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<IsUserSubscribedToNewsletterUseCase> isUserSubscribedToNewsletterUseCaseProvider;

    Provider<AndroidUiBuilderModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * This NavHostActivity factory comes from the commonresourcelib module. The one at the
     * NavHostActivity2 field comes from the app's own presentation module. They are distinct types
     * and neither can be passed where the other is expected.
     */
    Provider<AndroidUiBuilderModule_NavHostActivity.NavHostActivitySubcomponent.Factory> navHostActivitySubcomponentFactoryProvider;

    Provider<InitializationLocalDefaultCodeUseCase> initializationLocalDefaultCodeUseCaseProvider;

    Provider<InitializationFormatUseCase> initializationFormatUseCaseProvider;

    Provider<AndroidUiBuilderModule_NavHostActivity2.NavHostActivity2Subcomponent.Factory> navHostActivity2SubcomponentFactoryProvider;

    Provider<LaunchDialogCoordinator> launchDialogCoordinatorProvider;

    Provider<LaunchDialogManager> launchDialogManagerProvider;

    Provider<IndexPageViewModel> indexPageViewModelProvider;

    Provider<AndroidUiBuilderModule_IndexPageFragment.IndexPageFragmentSubcomponent.Factory> indexPageFragmentSubcomponentFactoryProvider;

    Provider<LatestGlobalMultiMaskFieldDataCase> latestGlobalMultiMaskFieldDataCaseProvider;

    Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider;

    Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider;

    Provider<Luna3PTreatmentEmsSwitchControlUseCase> luna3PTreatmentEmsSwitchControlUseCaseProvider;

    Provider<Luna4PTreatmentEmsSwitchControlUseCase> luna4PTreatmentEmsSwitchControlUseCaseProvider;

    Provider<LunaSmart4RemoteControlUseCase> lunaSmart4RemoteControlUseCaseProvider;

    Provider<Luna4HairSettingsViewModel> luna4HairSettingsViewModelProvider;

    /**
     * The module class is GlobalLuna4HairSettingsFragment, but its nested subcomponent drops the
     * Global prefix. A search by either name alone finds only half of the binding.
     */
    Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment.Luna4HairSettingsFragmentSubcomponent.Factory> luna4HairSettingsFragmentSubcomponentFactoryProvider;

    Provider<Luna4HairPremiumModeViewModel> luna4HairPremiumModeViewModelProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment.Luna4HairPremiumModeFragmentSubcomponent.Factory> luna4HairPremiumModeFragmentSubcomponentFactoryProvider;

    Provider<Luna4HairRegularModeViewModel> luna4HairRegularModeViewModelProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment.Luna4HairRegularModeFragmentSubcomponent.Factory> luna4HairRegularModeFragmentSubcomponentFactoryProvider;

    Provider<Luna4HairSmartControlViewModel> luna4HairSmartControlViewModelProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment.Luna4HairSmartControlFragmentSubcomponent.Factory> luna4HairSmartControlFragmentSubcomponentFactoryProvider;

    Provider<Issa4SettingsViewModel> issa4SettingsViewModelProvider;

    Provider<AndroidUiBuilderModule_Issa4SettingsFragment.Issa4SettingsFragmentSubcomponent.Factory> issa4SettingsFragmentSubcomponentFactoryProvider;

    Provider<Issa4BabySettingsViewModel> issa4BabySettingsViewModelProvider;

    Provider<AndroidUiBuilderModule_Issa4SettingsBabyFragment.Issa4BabySettingsFragmentSubcomponent.Factory> issa4BabySettingsFragmentSubcomponentFactoryProvider;

    Provider<Issa4SettingsCommonViewModel> issa4SettingsCommonViewModelProvider;

    Provider<AndroidUiBuilderModule_Issa4SettingsCommonFragment.Issa4SettingsCommonFragmentSubcomponent.Factory> issa4SettingsCommonFragmentSubcomponentFactoryProvider;

    Provider<Issa4StartCleaningViewModel> issa4StartCleaningViewModelProvider;

    /**
     * The module is named Issa4SmartStartCleaningFragment, while the subcomponent inside it is
     * Issa4StartCleaningFragmentSubcomponent without "Smart". References must use each name
     * exactly as spelled.
     */
    Provider<AndroidUiBuilderModule_Issa4SmartStartCleaningFragment.Issa4StartCleaningFragmentSubcomponent.Factory> issa4StartCleaningFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Issa4UsageFragment.Issa4UsageFragmentSubcomponent.Factory> issa4UsageFragmentSubcomponentFactoryProvider;

    Provider<Issa4SmartControlViewModel> issa4SmartControlViewModelProvider;

    Provider<AndroidUiBuilderModule_Issa4SmartControlFragment.Issa4SmartControlFragmentSubcomponent.Factory> issa4SmartControlFragmentSubcomponentFactoryProvider;

    Provider<Luna4PlaySettingsViewModel> luna4PlaySettingsViewModelProvider;

    /**
     * The module class name is spelled Luna4PlaySetttingsFragment, while its subcomponent is
     * Luna4PlaySettingsFragmentSubcomponent. Renaming either one requires updating every qualified
     * reference like this one.
     */
    Provider<AndroidUiBuilderModule_Luna4PlaySetttingsFragment.Luna4PlaySettingsFragmentSubcomponent.Factory> luna4PlaySettingsFragmentSubcomponentFactoryProvider;

    Provider<Luna4PlayStartCleaningViewModel> luna4PlayStartCleaningViewModelProvider;

    Provider<AndroidUiBuilderModule_Luna4PlayStartCleaningFragment.Luna4PlayStartCleaningFragmentSubcomponent.Factory> luna4PlayStartCleaningFragmentSubcomponentFactoryProvider;

    Provider<Luna4playSmartSettingViewModel> luna4playSmartSettingViewModelProvider;

    Provider<AndroidUiBuilderModule_Luna4playSmartSettingFragment.Luna4playSmartSettingFragmentSubcomponent.Factory> luna4playSmartSettingFragmentSubcomponentFactoryProvider;

    Provider<Luna4playSmartStartCleaningViewModel> luna4playSmartStartCleaningViewModelProvider;

    /**
     * The module is Luna4PlaySmartStartCleaningFragment, with a capital P. Its subcomponent is
     * Luna4playSmartStartCleaningFragmentSubcomponent, with a lowercase p. Java names are
     * case-sensitive, so both spellings must be kept as they are.
     */
    Provider<AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment.Luna4playSmartStartCleaningFragmentSubcomponent.Factory> luna4playSmartStartCleaningFragmentSubcomponentFactoryProvider;

    Provider<LocalVideoTutorialViewModel> localVideoTutorialViewModelProvider;

    /**
     * This factory, like the Luna4Hair ones above, is declared in FaqAndroidUiBuilderModule rather
     * than AndroidUiBuilderModule. A module change in one place does not affect these bindings.
     */
    Provider<FaqAndroidUiBuilderModule_LocalVideoTutorialFragment.LocalVideoTutorialFragmentSubcomponent.Factory> localVideoTutorialFragmentSubcomponentFactoryProvider;

    Provider<GlobalVideoTreatmentViewModel> globalVideoTreatmentViewModelProvider;

    /**
     * The module WebViewFragment holds a subcomponent named GlobalWebViewFragmentSubcomponent,
     * which is also the source of this field's name.
     */
    Provider<AndroidUiBuilderModule_WebViewFragment.GlobalWebViewFragmentSubcomponent.Factory> globalWebViewFragmentSubcomponentFactoryProvider;

    Provider<LedHairbrushProSettingsViewModel> ledHairbrushProSettingsViewModelProvider;

    Provider<AndroidUiBuilderModule_LedHairbrushProSettingsFragment.LedHairbrushProSettingsFragmentSubcomponent.Factory> ledHairbrushProSettingsFragmentSubcomponentFactoryProvider;

    Provider<LedHairbrushRegularSettingsViewModel> ledHairbrushRegularSettingsViewModelProvider;

    Provider<AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment.LedHairbrushRegularSettingsFragmentSubcomponent.Factory> ledHairbrushRegularSettingsFragmentSubcomponentFactoryProvider;

    /**
     * The module GameHowToUsePDFFragment holds HowToUsePDFFragmentSubcomponent, so the field takes
     * its name from the subcomponent, not the module.
     */
    Provider<AndroidUiBuilderModule_GameHowToUsePDFFragment.HowToUsePDFFragmentSubcomponent.Factory> howToUsePDFFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_HowToUseV2Fragment.HowToUseV2FragmentSubcomponent.Factory> howToUseV2FragmentSubcomponentFactoryProvider;

    Provider<HowToUseV2ViewModel> howToUseV2ViewModelProvider;

    Provider<AppResourceUiBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    Provider<HomeUseCase> homeUseCaseProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<AndroidUiBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<GwpsResourceMapper> gwpsResourceMapperProvider;

    Provider<AppResourceUiBuilderModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    /**
     * This provider is a raw type, so the compiler checks nothing about what get() returns. Every
     * caller must cast the result, and a mismatch surfaces only at runtime as a
     * ClassCastException. Unlike the other fields, it also gives no compile-time link to the view
     * model providers declared above.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;
  }
}
