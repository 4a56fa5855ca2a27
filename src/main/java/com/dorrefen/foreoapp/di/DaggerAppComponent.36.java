package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsScoreUseCase;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsUseCase;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsVotesUseCase;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.domain.usecases.UnregisterAndDeactivateDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UnregisterNonBluetoothDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateFirstNameUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateLastNameUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateNonBluetoothDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateBirthDateUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateCountryUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateFireBaseTokenUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateGenderUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateLanguageUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateNewsletterSubscriptionUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateProfilePhotoUseCase;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionDetailFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionIntroFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionListFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment;
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionChangePlanViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail.SubscriptionDetailViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction.SubscriptionIntroViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.viewmodel.SubscribePayViewModel;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SupportFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_TemperatureUnitFragment;
import com.dorrefen.foreoapp.presentation.di.viewmodel.ViewModelFactory;
import com.dorrefen.foreoapp.presentation.support.SupportViewModel;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoapp.shop.usecase.WriteAddressbookUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SupportedLanguageCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UpgradeUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UserReviewUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.source.UpgradeDialogSource;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ZhHowToUseViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_TechnologiesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_ZhHowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.WriteUtcTimestampUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.StopSmart2CleansingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings.TeethDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.UfoPanelSleepViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset.SunsetViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup.UfoPanelWakeUpViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_SunsetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TechnicalDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TeethDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TeethSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TeethSmartControlModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TreatmentCompletedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TreatmentPreparationDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TreatmentReminderPushFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoPanelSleepFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoPanelWakeUpFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_VideoFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_VideoPreViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopTempAndPressureUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffMainMotorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffSmallMotorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.ToysViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.TreatmentCompletedViewModel;
import dagger.internal.Provider;

/**
 * Holds the component implementation as a nested class; the AppComponent contract is met by
 * AppComponentImpl, not by this outer class.
 */
public final class DaggerAppComponent {

  /**
   * Each Provider field below is package-private and not final, so none has a value until it is
   * assigned; Java leaves every one of them null up to that point.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * This is the same object as this, kept in a final field so that code holding a reference to
     * the component can reach it by name.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields carry no initializers. Any binding that reads one of them before it has
     * been assigned gets null, not a provider.
     */
    Provider<ZhHowToUseViewModel> zhHowToUseViewModelProvider;

    Provider<ToysViewModel> toysViewModelProvider;

    Provider<SubscriptionIntroViewModel> subscriptionIntroViewModelProvider;

    Provider<SubscriptionListViewModel> subscriptionListViewModelProvider;

    Provider<SubscriptionDetailViewModel> subscriptionDetailViewModelProvider;

    Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    Provider<SubscriptionChangePlanViewModel> subscriptionChangePlanViewModelProvider;

    Provider<SubscriptionCancelReasonViewModel> subscriptionCancelReasonViewModelProvider;

    Provider<SubscribePayViewModel> subscribePayViewModelProvider;

    Provider<SupportViewModel> supportViewModelProvider;

    Provider<StopSmart2CleansingUseCase> stopSmart2CleansingUseCaseProvider;

    Provider<StopTempAndPressureUseCase> stopTempAndPressureUseCaseProvider;

    Provider<StopTurnoffMainMotorUseCase> stopTurnoffMainMotorUseCaseProvider;

    Provider<StopTurnoffSmallMotorUseCase> stopTurnoffSmallMotorUseCaseProvider;

    Provider<UpgradeDialogSource> upgradeDialogSourceProvider;

    Provider<WriteAddressbookUseCase> writeAddressbookUseCaseProvider;

    Provider<SubmitCommentsUseCase> submitCommentsUseCaseProvider;

    Provider<SubmitCommentsVotesUseCase> submitCommentsVotesUseCaseProvider;

    Provider<SubmitCommentsScoreUseCase> submitCommentsScoreUseCaseProvider;

    Provider<UpgradeUseCase> upgradeUseCaseProvider;

    Provider<UserReviewUseCase> userReviewUseCaseProvider;

    Provider<SupportedLanguageCase> supportedLanguageCaseProvider;

    Provider<UpdateLastNameUseCase> updateLastNameUseCaseProvider;

    Provider<TreatmentCompletedViewModel> treatmentCompletedViewModelProvider;

    Provider<TeethDeviceSettingsViewModel> teethDeviceSettingsViewModelProvider;

    Provider<SunsetViewModel> sunsetViewModelProvider;

    Provider<UfoPanelWakeUpViewModel> ufoPanelWakeUpViewModelProvider;

    Provider<UfoPanelSleepViewModel> ufoPanelSleepViewModelProvider;

    Provider<TeethSmartControlViewModel> teethSmartControlViewModelProvider;

    /**
     * The ViewModelFactory fields share a simple class name across different packages. This one is
     * the presentation.di class, and the numeric suffixes on the later fields only keep the names
     * distinct.
     */
    Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * From here on, many fields hold a Factory for one fragment's subcomponent, with one field per
     * fragment type. Adding a fragment means adding its own Factory field rather than reusing one.
     */
    Provider<FaqAndroidUiBuilderModule_ZhHowToUseFragment.ZhHowToUseFragmentSubcomponent.Factory> zhHowToUseFragmentSubcomponentFactoryProvider;

    Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

    Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

    /**
     * This is the appresourcelib ViewModelFactory, not the presentation.di one held by
     * viewModelFactoryProvider. Mixing the two would not compile, because the Provider type
     * arguments differ.
     */
    Provider<com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory> viewModelFactoryProvider2;

    Provider<FaqAndroidUiBuilderModule_TechnologiesFragment.TechnologiesFragmentSubcomponent.Factory> technologiesFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionIntroFragment.SubscriptionIntroFragmentSubcomponent.Factory> subscriptionIntroFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Factory> subscriptionListFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionDetailFragment.SubscriptionDetailFragmentSubcomponent.Factory> subscriptionDetailFragmentSubcomponentFactoryProvider;

    Provider<UpdateCountryUseCase> updateCountryUseCaseProvider;

    Provider<UpdateGenderUseCase> updateGenderUseCaseProvider;

    Provider<UpdateBirthDateUseCase> updateBirthDateUseCaseProvider;

    Provider<UpdateNewsletterSubscriptionUseCase> updateNewsletterSubscriptionUseCaseProvider;

    Provider<AndroidUiBuilderModule_TemperatureUnitFragment.TemperatureUnitFragmentSubcomponent.Factory> temperatureUnitFragmentSubcomponentFactoryProvider;

    Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider;

    Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider;

    Provider<UpdateFireBaseTokenUseCase> updateFireBaseTokenUseCaseProvider;

    Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.Factory> subscriptionFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment.SubscriptionUpgradeDialogFragmentSubcomponent.Factory> subscriptionUpgradeDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment.SubscriptionDowngradeDialogFragmentSubcomponent.Factory> subscriptionDowngradeDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment.SubsciptionsTreatmentPreviewDialogFragmentSubcomponent.Factory> subsciptionsTreatmentPreviewDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment.SubscriptionCancelReasonDialogFragmentSubcomponent.Factory> subscriptionCancelReasonDialogFragmentSubcomponentFactoryProvider;

    Provider<UnregisterNonBluetoothDeviceUseCase> unregisterNonBluetoothDeviceUseCaseProvider;

    Provider<UnregisterAndDeactivateDeviceUseCase> unregisterAndDeactivateDeviceUseCaseProvider;

    Provider<UpdateNonBluetoothDeviceRegistrationInfoUseCase> updateNonBluetoothDeviceRegistrationInfoUseCaseProvider;

    Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment.SubscriptionCancelSuccessFragmentSubcomponent.Factory> subscriptionCancelSuccessFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SupportFragment.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    Provider<UpdateFirstNameUseCase> updateFirstNameUseCaseProvider;

    Provider<WriteUtcTimestampUseCase> writeUtcTimestampUseCaseProvider;

    Provider<AndroidUiBuilderModule_TreatmentCompletedFragment.TreatmentCompletedFragmentSubcomponent.Factory> treatmentCompletedFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TeethDeviceSettingsFragment.TeethDeviceSettingsFragmentSubcomponent.Factory> teethDeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TechnicalDialogFragment.TechnicalDialogFragmentSubcomponent.Factory> technicalDialogFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoPanelSleepFragment.UfoPanelSleepFragmentSubcomponent.Factory> ufoPanelSleepFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SunsetFragment.SunsetFragmentSubcomponent.Factory> sunsetFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoPanelWakeUpFragment.UfoPanelWakeUpFragmentSubcomponent.Factory> ufoPanelWakeUpFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TeethSmartControlFragment.TeethSmartControlFragmentSubcomponent.Factory> teethSmartControlFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TeethSmartControlModeFragment.TeethSmartControlModeFragmentSubcomponent.Factory> teethSmartControlModeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TreatmentPreparationDialogFragment.TreatmentPreparationDialogFragmentSubcomponent.Factory> treatmentPreparationDialogFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TreatmentReminderPushFragment.TreatmentReminderPushFragmentSubcomponent.Factory> treatmentReminderPushFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_VideoFragment.VideoFragmentSubcomponent.Factory> videoFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_VideoPreViewFragment.VideoPreViewFragmentSubcomponent.Factory> videoPreViewFragmentSubcomponentFactoryProvider;

    /**
     * This is the blog ViewModelFactory, a third class sharing the simple name.
     */
    Provider<com.dorrefen.foreoapp.blog.base.ViewModelFactory> viewModelFactoryProvider3;

    /**
     * This is the commonresourcelib ViewModelFactory, the fourth class with that simple name.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory> viewModelFactoryProvider4;

    /**
     * The constructor keeps only the shop module in a field. The other modules and the Application
     * are passed to the initialize steps and are not stored by the constructor.
     */
    private final ShopModule shopModule;

    // Runs the chain of initialize steps that wire up the component's bindings.
    AppComponentImpl(DataModule dataModuleParam,
        ApplicationModule applicationModuleParam, ShopModule shopModuleParam,
        ProductMappingModule productMappingModuleParam, BlogDataModule blogDataModuleParam,
        CommonDataModule commonDataModuleParam, AppResourceDataModule appResourceDataModuleParam,
        Application applicationParam) {
      // This is assigned before any initialize step runs, so those steps can read shopModule
      // through the field as well as through the parameter. Moving this line below them would
      // leave the field null while they run.
      this.shopModule = shopModuleParam;
      // The steps run strictly in numeric order, from 1 through 37, and each receives the same
      // eight arguments. A field assigned in a later step is still null while an earlier step
      // runs. A binding that dereferences another provider field must therefore be built in the
      // same step that assigns that field, or in a later one. Reordering, splitting or merging
      // steps has to keep that order.
      initialize(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize2(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize3(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize4(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize5(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize6(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize7(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize8(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize9(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize10(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize11(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize12(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize13(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize14(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize15(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize16(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize17(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize18(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize19(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize20(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize21(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize22(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize23(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize24(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize25(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize26(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize27(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize28(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize29(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize30(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize31(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize32(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize33(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize34(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize35(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      initialize36(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
      // This is the last step. Only after it returns, when the constructor completes, is every
      // assignment made by the steps in place.
      initialize37(dataModuleParam, applicationModuleParam, shopModuleParam, productMappingModuleParam, blogDataModuleParam, commonDataModuleParam, appResourceDataModuleParam, applicationParam);
    }

  }
}
