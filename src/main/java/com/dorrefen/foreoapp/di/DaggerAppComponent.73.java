package com.dorrefen.foreoapp.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.blog.viewmodel.BlogAboutAuthorViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleFragmentRecycleViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreChildViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHistoryViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeArticleRecycleViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogReadCommentsViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogReadCommentsViewModel_Factory;
import com.dorrefen.foreoapp.blog.viewmodel.BlogRepliesFragmentViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogSearchViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogViewAllViewModel;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareBillingInfomationViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareOrderViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareManageViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionChangePlanViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.ClaimYourOfferViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.edit.PlanEditViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.sample.PlanSampleViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail.SubscriptionDetailViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction.SubscriptionIntroViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.viewmodel.SubscribePayViewModel;
import com.dorrefen.foreoapp.presentation.base.BaseAuthViewModel;
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFiveViewModel;
import com.dorrefen.foreoapp.presentation.devices.DevicesViewModel;
import com.dorrefen.foreoapp.presentation.home.HomeViewModel;
import com.dorrefen.foreoapp.presentation.main.MainActivityViewModel;
import com.dorrefen.foreoapp.presentation.main.MainViewModel;
import com.dorrefen.foreoapp.presentation.profile.ProfileViewModel;
import com.dorrefen.foreoapp.presentation.profile.aboutme.AboutMeViewModel;
import com.dorrefen.foreoapp.presentation.profile.change_password.ChangePasswordViewModel;
import com.dorrefen.foreoapp.presentation.support.FaqViewModel;
import com.dorrefen.foreoapp.presentation.support.SupportViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.CaseDetailsViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsCasesViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.FeedbackSuccessViewModel;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.LegalAndRegulatoryViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate.ActivateUserViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate.ActivateUserViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount.CreateAccountViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount.CreateAccountViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword.ForgotPasswordViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword.ForgotPasswordViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword.ResetPasswordViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword.ResetPasswordViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReaderViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReaderViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.BluetoothConnectViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.FaqVideoPlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ZhHowToUseViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FAQSettingsControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings.FAQ202SettingsControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol.FAQ202RemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.GlobalFaqSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium.GlobalFaqPremiumModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular.GlobalFaqRegularModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol.GlobalFaqSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings.Faq400DeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings.Faq411SettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol.Faq411SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration.Faq500SensorViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.Faq500SettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol.Faq500SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.FaqLedPanelSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.FaqLedPanelSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2.FaqLedPanelSmartControlV2ViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FAQPanelCommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FaqDeviceOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay.LocalVideoTutorialViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.CommonViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate.GlobalActivateViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice.GlobalFindDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices.GlobalScannedDevicesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin.GlobalTestSkinViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBear2FamilySmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBearFamilyAdvancedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBear2FamilyOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBearFamilyOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.GlobalBearFamilyTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.GlobalBearFamilySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq.FAQCommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalAdvancedTreatmentSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalBasicTreatmentSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic.CommonBasicTreatmentSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo.CommonTreatmentInfoViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare.GlobalDeviceCareViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare.GlobalDeviceCareViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice.GlobalFindMyDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings.FlipPlayDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.FlipLedDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode.LedHairbrushRegularSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode.LedHairbrushProSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2ViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf.GlobalHowToUsePDFViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf.GlobalHowToUsePDFViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video.GlobalHowToUseVideoViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.FaqAllDevicesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby.Issa4BabySettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol.Issa4SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning.Issa4StartCleaningViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilyOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilySmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoMeasureViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.GlobalLuna3MassageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men.GlobalLuna3MenMassageViewModel;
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.GlobalPeachOfflineSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration.PeachSensorViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails.GlobalRegistrationDetailsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings.TeethDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.GlobalUFOAdvancedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen.GlobalMaskInfoScreenViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList.GlobalMaskSelectListViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.GlobalUfoMaskSetViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation.GlobalUfoLedPhotorejuvenationViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalCNRemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalUfoRemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask.GlobalSecureTheMaskViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsDetailViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo.GlobalVideoTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.UfoPanelSleepViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax.RelaxViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset.SunsetViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup.UfoPanelWakeUpViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalVideoPlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.ToysViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game.GameViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.PlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.F1SSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.LeloCommonDevicePlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.OtherDevicePlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings.OtherDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderEditViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.TreatmentCompletedViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.ReminderCalendarViewModel;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * Holder for the component implementation. Callers work with the AppComponent interface, never
 * with the nested class type.
 */
public final class DaggerAppComponent {

  /**
   * The single implementation of AppComponent in this file. It is private and static, so code
   * outside DaggerAppComponent reaches it only through the AppComponent interface. The provider
   * fields below are package-private so that other members of this class can read them directly.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each provider field below is read by mapOfClassOfAndProviderOfViewModelBuilder. A field that
     * is declared here but left unassigned makes that map build fail, not just the one screen that
     * uses it.
     */
    Provider<BaseAuthViewModel> baseAuthViewModelProvider;

    Provider<DevicesViewModel> devicesViewModelProvider;

    Provider<AboutMeViewModel> aboutMeViewModelProvider;

    Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    Provider<ContactUsViewModel> contactUsViewModelProvider;

    Provider<ContactUsCasesViewModel> contactUsCasesViewModelProvider;

    Provider<CaseDetailsViewModel> caseDetailsViewModelProvider;

    Provider<BlogHomeViewModel> blogHomeViewModelProvider;

    Provider<BlogHomeArticleRecycleViewModel> blogHomeArticleRecycleViewModelProvider;

    Provider<BlogExploreViewModel> blogExploreViewModelProvider;

    Provider<BlogExploreChildViewModel> blogExploreChildViewModelProvider;

    Provider<BlogHistoryViewModel> blogHistoryViewModelProvider;

    Provider<BlogSearchViewModel> blogSearchViewModelProvider;

    Provider<BlogArticleViewModel> blogArticleViewModelProvider;

    Provider<BlogArticleFragmentRecycleViewModel> blogArticleFragmentRecycleViewModelProvider;

    Provider<BlogRepliesFragmentViewModel> blogRepliesFragmentViewModelProvider;

    Provider<BlogViewAllViewModel> blogViewAllViewModelProvider;

    Provider<BlogAboutAuthorViewModel> blogAboutAuthorViewModelProvider;

    Provider<CommonViewModel> commonViewModelProvider;

    Provider<BaseFragmentViewModel> baseFragmentViewModelProvider;

    Provider<DeviceListViewModel> deviceListViewModelProvider;

    Provider<F1SSettingsViewModel> f1SSettingsViewModelProvider;

    Provider<ConnectionViewModel> connectionViewModelProvider;

    /**
     * The FAQ and treatment providers from here on each serve exactly one key in the map. Sharing
     * one provider between two classes would hand the wrong view model type to one of them.
     */
    Provider<FAQCommonTreatmentViewModel> fAQCommonTreatmentViewModelProvider;

    Provider<FAQPanelCommonTreatmentViewModel> fAQPanelCommonTreatmentViewModelProvider;

    Provider<CommonBasicTreatmentSettingViewModel> commonBasicTreatmentSettingViewModelProvider;

    Provider<CommonTreatmentInfoViewModel> commonTreatmentInfoViewModelProvider;

    Provider<BleWebViewModel> bleWebViewModelProvider;

    Provider<FAQSettingsControlViewModel> fAQSettingsControlViewModelProvider;

    Provider<FAQ202SettingsControlViewModel> fAQ202SettingsControlViewModelProvider;

    Provider<FAQRemoteControlViewModel> fAQRemoteControlViewModelProvider;

    Provider<FAQ202RemoteControlViewModel> fAQ202RemoteControlViewModelProvider;

    Provider<FAQ202MessageViewModel> fAQ202MessageViewModelProvider;

    Provider<BluetoothConnectViewModel> bluetoothConnectViewModelProvider;

    Provider<FAQOtaViewModel> fAQOtaViewModelProvider;

    Provider<FaqDeviceOtaViewModel> faqDeviceOtaViewModelProvider;

    Provider<FaqAllDevicesViewModel> faqAllDevicesViewModelProvider;

    Provider<Faq411SettingsViewModel> faq411SettingsViewModelProvider;

    Provider<Faq411SmartControlViewModel> faq411SmartControlViewModelProvider;

    Provider<Faq500SettingsViewModel> faq500SettingsViewModelProvider;

    Provider<Faq500SensorViewModel> faq500SensorViewModelProvider;

    Provider<Faq500SmartControlViewModel> faq500SmartControlViewModelProvider;

    Provider<FaqLedPanelSettingsViewModel> faqLedPanelSettingsViewModelProvider;

    Provider<FaqLedPanelSmartControlViewModel> faqLedPanelSmartControlViewModelProvider;

    Provider<Faq400DeviceSettingsViewModel> faq400DeviceSettingsViewModelProvider;

    Provider<FaqLedPanelSmartControlV2ViewModel> faqLedPanelSmartControlV2ViewModelProvider;

    /**
     * These app resource providers are looked up by class from the same map as the device screens.
     * A key that appears twice in that map would silently replace the earlier provider.
     */
    Provider<BeautyQuizViewModel> beautyQuizViewModelProvider;

    Provider<AppresourceTermsConditionsViewModel> appresourceTermsConditionsViewModelProvider;

    Provider<AppResourceWebViewViewModel> appResourceWebViewViewModelProvider;

    /**
     * The subscription and billing view models from here down are read from fields. The login,
     * account and password view models in the map are instead built from their static factories,
     * so those have no fields here.
     */
    Provider<FaqCareOrderViewModel> faqCareOrderViewModelProvider;

    Provider<FaqCareManageViewModel> faqCareManageViewModelProvider;

    Provider<FaqCareCancelViewModel> faqCareCancelViewModelProvider;

    Provider<FaqCareBillingInfomationViewModel> faqCareBillingInfomationViewModelProvider;

    Provider<ChooseYourPlanViewModel> chooseYourPlanViewModelProvider;

    Provider<ClaimYourOfferViewModel> claimYourOfferViewModelProvider;

    Provider<CouponRedeemedRatingViewModel> couponRedeemedRatingViewModelProvider;

    // Maps every view model class to the provider that creates it.
    MapProviderFactory<Class<? extends ViewModel>, ViewModel> 
        mapOfClassOfAndProviderOfViewModelBuilder(DataModule dataModuleParam,
        ApplicationModule applicationModuleParam, ShopModule shopModuleParam,
        ProductMappingModule productMappingModuleParam, BlogDataModule blogDataModuleParam,
        CommonDataModule commonDataModuleParam, AppResourceDataModule appResourceDataModuleParam,
        Application applicationParam) {
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(196)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(BaseAuthViewModel.class, (Provider) baseAuthViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(DevicesViewModel.class, (Provider) devicesViewModelProvider)
          .put(FaqViewModel.class, (Provider) faqViewModelProvider)
          .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
          .put(AboutMeViewModel.class, (Provider) aboutMeViewModelProvider)
          .put(SupportViewModel.class, (Provider) supportViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(SetupFiveViewModel.class, (Provider) setupFiveViewModelProvider)
          .put(ContactUsViewModel.class, (Provider) contactUsViewModelProvider)
          .put(FeedbackSuccessViewModel.class, (Provider) feedbackSuccessViewModelProvider)
          .put(ContactUsCasesViewModel.class, (Provider) contactUsCasesViewModelProvider)
          .put(CaseDetailsViewModel.class, (Provider) caseDetailsViewModelProvider)
          .put(SelectLanguageViewModel.class, (Provider) selectLanguageViewModelProvider)
          .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
          .put(BlogHomeViewModel.class, (Provider) blogHomeViewModelProvider)
          .put(BlogHomeArticleRecycleViewModel.class,
          (Provider) blogHomeArticleRecycleViewModelProvider)
          .put(BlogExploreViewModel.class, (Provider) blogExploreViewModelProvider)
          .put(BlogExploreChildViewModel.class, (Provider) blogExploreChildViewModelProvider)
          .put(BlogHistoryViewModel.class, (Provider) blogHistoryViewModelProvider)
          .put(BlogSearchViewModel.class, (Provider) blogSearchViewModelProvider)
          .put(BlogArticleViewModel.class, (Provider) blogArticleViewModelProvider)
          .put(BlogArticleFragmentRecycleViewModel.class,
          (Provider) blogArticleFragmentRecycleViewModelProvider)
          .put(BlogRepliesFragmentViewModel.class, (Provider) blogRepliesFragmentViewModelProvider)
          .put(BlogViewAllViewModel.class, (Provider) blogViewAllViewModelProvider)
          .put(BlogReadCommentsViewModel.class, (Provider) BlogReadCommentsViewModel_Factory.create())
          .put(BlogAboutAuthorViewModel.class, (Provider) blogAboutAuthorViewModelProvider)
          .put(GlobalFindDeviceViewModel.class, (Provider) globalFindDeviceViewModelProvider)
          .put(CommonViewModel.class, (Provider) commonViewModelProvider)
          .put(GlobalScannedDevicesViewModel.class,
          (Provider) globalScannedDevicesViewModelProvider)
          .put(GlobalRegisterDeviceViewModel.class, (Provider) globalRegisterDeviceViewModelProvider)
          .put(GlobalRegistrationDetailsViewModel.class,
          (Provider) globalRegistrationDetailsViewModelProvider)
          .put(GlobalBarcodeScannerViewModel.class, (Provider) globalBarcodeScannerViewModelProvider)
          .put(GlobalSecureTheMaskViewModel.class, (Provider) globalSecureTheMaskViewModelProvider)
          .put(GlobalMaskSelectListViewModel.class, (Provider) globalMaskSelectListViewModelProvider)
          .put(GlobalMaskInfoScreenViewModel.class, (Provider) globalMaskInfoScreenViewModelProvider)
          .put(GlobalAllDevicesViewModel.class, (Provider) globalAllDevicesViewModelProvider)
          .put(GlobalConnectionDeviceViewModel.class,
          (Provider) globalConnectionDeviceViewModelProvider)
          .put(GlobalUfoRemoteControlViewModel.class,
          (Provider) globalUfoRemoteControlViewModelProvider)
          .put(GlobalCNRemoteControlViewModel.class, (Provider) globalCNRemoteControlViewModelProvider)
          .put(GlobalUFOAdvancedViewModel.class, (Provider) globalUFOAdvancedViewModelProvider)
          .put(GlobalVideoTreatmentViewModel.class, (Provider) globalVideoTreatmentViewModelProvider)
          .put(GlobalLunaFamilySettingsViewModel.class,
          (Provider) globalLunaFamilySettingsViewModelProvider)
          .put(GlobalLunaFamilySettingsLuna3PlusTempViewModel.class,
          (Provider) globalLunaFamilySettingsLuna3PlusTempViewModelProvider)
          .put(GlobalLuna3MassageViewModel.class, (Provider) globalLuna3MassageViewModelProvider)
          .put(GlobalLuna3MenMassageViewModel.class,
          (Provider) globalLuna3MenMassageViewModelProvider)
          .put(GlobalLuna3PlusMassageViewModel.class,
          (Provider) globalLuna3PlusMassageViewModelProvider)
          .put(GlobalCustomModeViewModel.class, (Provider) globalCustomModeViewModelProvider)
          .put(GlobalBearFamilyAdvancedViewModel.class,
          (Provider) globalBearFamilyAdvancedViewModelProvider)
          .put(GlobalBearFamilySettingsViewModel.class,
          (Provider) globalBearFamilySettingsViewModelProvider)
          .put(GlobalBearFamilyTreatmentViewModel.class,
          (Provider) globalBearFamilyTreatmentViewModelProvider)
          .put(GlobalBearFamilyOfflineSettingsViewModel.class,
          (Provider) globalBearFamilyOfflineSettingsViewModelProvider)
          .put(GlobalBear2FamilyOfflineSettingsViewModel.class,
          (Provider) globalBear2FamilyOfflineSettingsViewModelProvider)
          .put(GlobalBear2FamilySmartControlViewModel.class,
          (Provider) globalBear2FamilySmartControlViewModelProvider)
          .put(GlobalFindMyDeviceViewModel.class, (Provider) globalFindMyDeviceViewModelProvider)
          .put(FindMyDeviceViewModel.class, (Provider) findMyDeviceViewModelProvider)
          .put(FindMyDeviceGuideViewModel.class, (Provider) findMyDeviceGuideViewModelProvider)
          .put(GlobalTestSkinViewModel.class, (Provider) globalTestSkinViewModelProvider)
          .put(GlobalActivateViewModel.class, (Provider) globalActivateViewModelProvider)
          .put(GlobalLunaFofoMeasureViewModel.class,
          (Provider) globalLunaFofoMeasureViewModelProvider)
          .put(GlobalLuna3TreatmentViewModel.class, (Provider) globalLuna3TreatmentViewModelProvider)
          .put(GlobalUFOTreatmentsViewModel.class, (Provider) globalUFOTreatmentsViewModelProvider)
          .put(GlobalUFOTreatmentsDetailViewModel.class,
          (Provider) globalUFOTreatmentsDetailViewModelProvider)
          .put(GlobalHowToUseVideoViewModel.class, (Provider) globalHowToUseVideoViewModelProvider)
          .put(GlobalHowToUsePDFViewModel.class, (Provider) GlobalHowToUsePDFViewModel_Factory.create())
          .put(GlobalDeviceCareViewModel.class, (Provider) GlobalDeviceCareViewModel_Factory.create())
          .put(GlobalLunaFamilyStartCleaningViewModel.class,
          (Provider) globalLunaFamilyStartCleaningViewModelProvider)
          .put(GlobalMassagesViewModel.class, (Provider) globalMassagesViewModelProvider)
          .put(GlobalUfoMaskSetViewModel.class, (Provider) globalUfoMaskSetViewModelProvider)
          .put(GlobalOtaViewModel.class, (Provider) globalOtaViewModelProvider)
          .put(GlobalDeviceOtaViewModel.class, (Provider) globalDeviceOtaViewModelProvider)
          .put(BaseFragmentViewModel.class, (Provider) baseFragmentViewModelProvider)
          .put(GlobalLunaFamilySettingsCleansingModeViewModel.class,
          (Provider) globalLunaFamilySettingsCleansingModeViewModelProvider)
          .put(GlobalLunaFamilySettingsMassageModeViewModel.class,
          (Provider) globalLunaFamilySettingsMassageModeViewModelProvider)
          .put(GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel.class,
          (Provider) globalLunaFamilySettingsCleansingModeLuna3PlusTempViewModelProvider)
          .put(DeviceListViewModel.class, (Provider) deviceListViewModelProvider)
          .put(HowToUseV2ViewModel.class, (Provider) howToUseV2ViewModelProvider)
          .put(GlobalVideoPlayViewModel.class, (Provider) globalVideoPlayViewModelProvider)
          .put(GlobalTelinkLuna3PlusStartCleaningViewModel.class,
          (Provider) globalTelinkLuna3PlusStartCleaningViewModelProvider)
          .put(GlobalTelinkLuna3PlusMassagesViewModel.class,
          (Provider) globalTelinkLuna3PlusMassagesViewModelProvider)
          .put(GlobalTelinkLuna3PlusTreatmentViewModel.class,
          (Provider) globalTelinkLuna3PlusTreatmentViewModelProvider)
          .put(GlobalTelinLuna3PlusMassageViewModel.class,
          (Provider) globalTelinLuna3PlusMassageViewModelProvider)
          .put(GlobalPeachOfflineSettingsViewModel.class,
          (Provider) globalPeachOfflineSettingsViewModelProvider)
          .put(PeachSensorViewModel.class, (Provider) peachSensorViewModelProvider)
          .put(TreatmentCompletedViewModel.class, (Provider) treatmentCompletedViewModelProvider)
          .put(ReminderViewModel.class, (Provider) reminderViewModelProvider)
          .put(ReminderCalendarViewModel.class, (Provider) reminderCalendarViewModelProvider)
          .put(ReminderEditViewModel.class, (Provider) reminderEditViewModelProvider)
          .put(GlobalBaseConnectDeviceFragmentViewModel.class,
          (Provider) globalBaseConnectDeviceFragmentViewModelProvider)
          .put(PlayViewModel.class, (Provider) playViewModelProvider)
          .put(LiveDataViewModel.class, (Provider) liveDataViewModelProvider)
          .put(F1SSettingsViewModel.class, (Provider) f1SSettingsViewModelProvider)
          .put(GameViewModel.class, (Provider) gameViewModelProvider)
          .put(OtherDevicePlayViewModel.class, (Provider) otherDevicePlayViewModelProvider)
          .put(LeloCommonDevicePlayViewModel.class, (Provider) leloCommonDevicePlayViewModelProvider)
          .put(OtherDeviceSettingsViewModel.class, (Provider) otherDeviceSettingsViewModelProvider)
          .put(LeloCommonDeviceSettingsViewModel.class,
          (Provider) leloCommonDeviceSettingsViewModelProvider)
          .put(ConnectionViewModel.class, (Provider) connectionViewModelProvider)
          .put(IndexPageViewModel.class, (Provider) indexPageViewModelProvider)
          .put(ToysViewModel.class, (Provider) toysViewModelProvider)
          .put(GlobalUfoLedPhotorejuvenationViewModel.class,
          (Provider) globalUfoLedPhotorejuvenationViewModelProvider)
          .put(GlobalCommonAdvancedViewModel.class, (Provider) globalCommonAdvancedViewModelProvider)
          .put(GlobalCommonTreatmentViewModel.class, (Provider) globalCommonTreatmentViewModelProvider)
          .put(FAQCommonTreatmentViewModel.class, (Provider) fAQCommonTreatmentViewModelProvider)
          .put(FAQPanelCommonTreatmentViewModel.class,
          (Provider) fAQPanelCommonTreatmentViewModelProvider)
          .put(GlobalKiwiFamilyOfflineSettingsViewModel.class,
          (Provider) globalKiwiFamilyOfflineSettingsViewModelProvider)
          .put(GlobalKiwiFamilySmartControlViewModel.class,
          (Provider) globalKiwiFamilySmartControlViewModelProvider)
          .put(GlobalBasicTreatmentSettingViewModel.class,
          (Provider) globalBasicTreatmentSettingViewModelProvider)
          .put(GlobalAdvancedTreatmentSettingViewModel.class,
          (Provider) globalAdvancedTreatmentSettingViewModelProvider)
          .put(GlobalCommonTreatmentSettingsViewModel.class,
          (Provider) globalCommonTreatmentSettingsViewModelProvider)
          .put(Luna4PlaySettingsViewModel.class, (Provider) luna4PlaySettingsViewModelProvider)
          .put(Luna4PlayStartCleaningViewModel.class,
          (Provider) luna4PlayStartCleaningViewModelProvider)
          .put(Luna4playSmartSettingViewModel.class, (Provider) luna4playSmartSettingViewModelProvider)
          .put(Luna4playSmartStartCleaningViewModel.class,
          (Provider) luna4playSmartStartCleaningViewModelProvider)
          .put(GlobalAICommonTreatmentViewModel.class,
          (Provider) globalAICommonTreatmentViewModelProvider)
          .put(CommonBasicTreatmentSettingViewModel.class,
          (Provider) commonBasicTreatmentSettingViewModelProvider)
          .put(CommonTreatmentInfoViewModel.class, (Provider) commonTreatmentInfoViewModelProvider)
          .put(Issa4SmartControlViewModel.class, (Provider) issa4SmartControlViewModelProvider)
          .put(Luna5SmartControlViewModel.class, (Provider) luna5SmartControlViewModelProvider)
          .put(Issa4StartCleaningViewModel.class, (Provider) issa4StartCleaningViewModelProvider)
          .put(Issa4SettingsViewModel.class, (Provider) issa4SettingsViewModelProvider)
          .put(Issa4SettingsCommonViewModel.class, (Provider) issa4SettingsCommonViewModelProvider)
          .put(Issa4BabySettingsViewModel.class, (Provider) issa4BabySettingsViewModelProvider)
          .put(FlipPlayDeviceSettingsViewModel.class, (Provider) flipPlayDeviceSettingsViewModelProvider)
          .put(UfoPanelWakeUpViewModel.class, (Provider) ufoPanelWakeUpViewModelProvider)
          .put(UfoPanelSleepViewModel.class, (Provider) ufoPanelSleepViewModelProvider)
          .put(SunsetViewModel.class, (Provider) sunsetViewModelProvider)
          .put(RelaxViewModel.class, (Provider) relaxViewModelProvider)
          .put(FlipLedDeviceSettingsViewModel.class, (Provider) flipLedDeviceSettingsViewModelProvider)
          .put(LedHairbrushProSettingsViewModel.class,
          (Provider) ledHairbrushProSettingsViewModelProvider)
          .put(LedHairbrushRegularSettingsViewModel.class,
          (Provider) ledHairbrushRegularSettingsViewModelProvider)
          .put(Luna5LedSettingsViewModel.class, (Provider) luna5LedSettingsViewModelProvider)
          .put(BleWebViewModel.class, (Provider) bleWebViewModelProvider)
          .put(TeethDeviceSettingsViewModel.class, (Provider) teethDeviceSettingsViewModelProvider)
          .put(TeethSmartControlViewModel.class, (Provider) teethSmartControlViewModelProvider)
          .put(LocalVideoTutorialViewModel.class, (Provider) localVideoTutorialViewModelProvider)
          .put(FAQSettingsControlViewModel.class, (Provider) fAQSettingsControlViewModelProvider)
          .put(FAQ202SettingsControlViewModel.class,
          (Provider) fAQ202SettingsControlViewModelProvider)
          .put(FAQRemoteControlViewModel.class, (Provider) fAQRemoteControlViewModelProvider)
          .put(FAQ202RemoteControlViewModel.class, (Provider) fAQ202RemoteControlViewModelProvider)
          .put(FAQ202MessageViewModel.class, (Provider) fAQ202MessageViewModelProvider)
          .put(com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceGuideViewModel.class, (Provider) findMyDeviceGuideViewModelProvider2)
          .put(com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceViewModel.class, (Provider) findMyDeviceViewModelProvider2)
          .put(BluetoothConnectViewModel.class, (Provider) bluetoothConnectViewModelProvider)
          .put(FAQOtaViewModel.class, (Provider) fAQOtaViewModelProvider)
          .put(FaqDeviceOtaViewModel.class, (Provider) faqDeviceOtaViewModelProvider)
          .put(FaqVideoPlayViewModel.class, (Provider) faqVideoPlayViewModelProvider)
          .put(ZhHowToUseViewModel.class, (Provider) zhHowToUseViewModelProvider)
          .put(FaqAllDevicesViewModel.class, (Provider) faqAllDevicesViewModelProvider)
          .put(GlobalFaqSmartControlViewModel.class,
          (Provider) globalFaqSmartControlViewModelProvider)
          .put(GlobalFaqSettingsViewModel.class, (Provider) globalFaqSettingsViewModelProvider)
          .put(GlobalFaqRegularModeViewModel.class, (Provider) globalFaqRegularModeViewModelProvider)
          .put(GlobalFaqPremiumModeViewModel.class, (Provider) globalFaqPremiumModeViewModelProvider)
          .put(Luna4HairSmartControlViewModel.class, (Provider) luna4HairSmartControlViewModelProvider)
          .put(Luna4HairSettingsViewModel.class, (Provider) luna4HairSettingsViewModelProvider)
          .put(Luna4HairRegularModeViewModel.class, (Provider) luna4HairRegularModeViewModelProvider)
          .put(Luna4HairPremiumModeViewModel.class, (Provider) luna4HairPremiumModeViewModelProvider)
          .put(Faq411SettingsViewModel.class, (Provider) faq411SettingsViewModelProvider)
          .put(Faq411SmartControlViewModel.class, (Provider) faq411SmartControlViewModelProvider)
          .put(Faq500SettingsViewModel.class, (Provider) faq500SettingsViewModelProvider)
          .put(Faq500SensorViewModel.class, (Provider) faq500SensorViewModelProvider)
          .put(Faq500SmartControlViewModel.class, (Provider) faq500SmartControlViewModelProvider)
          .put(FaqLedPanelSettingsViewModel.class, (Provider) faqLedPanelSettingsViewModelProvider)
          .put(FaqLedPanelSmartControlViewModel.class,
          (Provider) faqLedPanelSmartControlViewModelProvider)
          .put(Faq400DeviceSettingsViewModel.class, (Provider) faq400DeviceSettingsViewModelProvider)
          .put(FaqLedPanelSmartControlV2ViewModel.class,
          (Provider) faqLedPanelSmartControlV2ViewModelProvider)
          .put(LegalAndRegulatoryViewModel.class, (Provider) legalAndRegulatoryViewModelProvider)
          .put(PdfReaderViewModel.class, (Provider) PdfReaderViewModel_Factory.create())
          .put(LoginViewModel.class, (Provider) LoginViewModel_Factory.create())
          .put(CreateAccountViewModel.class, (Provider) CreateAccountViewModel_Factory.create())
          .put(ActivateUserViewModel.class, (Provider) ActivateUserViewModel_Factory.create())
          .put(ForgotPasswordViewModel.class, (Provider) ForgotPasswordViewModel_Factory.create())
          .put(ResetPasswordViewModel.class, (Provider) ResetPasswordViewModel_Factory.create())
          .put(ReviewAppViewModel.class, (Provider) reviewAppViewModelProvider)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(BeautyQuizViewModel.class, (Provider) beautyQuizViewModelProvider)
          .put(AppresourceTermsConditionsViewModel.class,
          (Provider) appresourceTermsConditionsViewModelProvider)
          .put(AppResourceWebViewViewModel.class, (Provider) appResourceWebViewViewModelProvider)
          .put(FaqCareOrderViewModel.class, (Provider) faqCareOrderViewModelProvider)
          .put(FaqCareManageViewModel.class, (Provider) faqCareManageViewModelProvider)
          .put(FaqCareCancelViewModel.class, (Provider) faqCareCancelViewModelProvider)
          .put(NorverexPayViewModel.class, (Provider) norverexPayViewModelProvider)
          .put(FaqCareBillingInfomationViewModel.class,
          (Provider) faqCareBillingInfomationViewModelProvider)
          .put(SubscriptionCancelReasonViewModel.class,
          (Provider) subscriptionCancelReasonViewModelProvider)
          .put(SubscriptionListViewModel.class, (Provider) subscriptionListViewModelProvider)
          .put(SubscriptionDetailViewModel.class, (Provider) subscriptionDetailViewModelProvider)
          .put(SubscriptionIntroViewModel.class, (Provider) subscriptionIntroViewModelProvider)
          .put(SubscriptionViewModel.class, (Provider) subscriptionViewModelProvider)
          .put(ChooseYourPlanViewModel.class, (Provider) chooseYourPlanViewModelProvider)
          .put(PlanEditViewModel.class, (Provider) planEditViewModelProvider)
          .put(PlanSampleViewModel.class, (Provider) planSampleViewModelProvider)
          .put(SubscriptionChangePlanViewModel.class,
          (Provider) subscriptionChangePlanViewModelProvider)
          .put(SubscribePayViewModel.class, (Provider) subscribePayViewModelProvider)
          .put(ClaimYourOfferViewModel.class, (Provider) claimYourOfferViewModelProvider)
          .put(CouponRedeemedRatingViewModel.class, (Provider) couponRedeemedRatingViewModelProvider)
          .build();
    }

  }
}
