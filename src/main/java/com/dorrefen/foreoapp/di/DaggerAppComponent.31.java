package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoapp.blog.usecase.GetAllMainCategoriesArticlesUseCase;
import com.dorrefen.foreoapp.blog.usecase.GetArticlesHistoryIdListUseCase;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByArticleIds;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByAuthorId;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIds;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIdsNewApi;
import com.dorrefen.foreoapp.blog.usecase.GetBlogSearchKeywordArticle;
import com.dorrefen.foreoapp.blog.usecase.GetCommentsApiByArticleIds;
import com.dorrefen.foreoapp.blog.usecase.GetSimilarArticlesUseCaseNew;
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetDeviceProductIdListUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetProductPageRecommendedCase;
import com.dorrefen.foreoapp.domain.usecases.profile.GetProfileOptionsUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.GetSkinAnalysisUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.GetFaqItemsUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FoodSubscriptionFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_DorrefenSubscriptionListFragment;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetChangePlanListUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionInfoUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetUnReviewCarePlusUseCase;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FollowDorrefenFragment;
import com.dorrefen.foreoapp.shop.cart.mappers.GiftResourceMapper;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetAddressMappingUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetDeviceRecommendedListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductInfoFromDrupalCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetRecentlyViewRecommendedListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ForgotPasswordFragment;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAIChatConfigUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllGlobalAppTableListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductRegulationListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCurrencySymbolListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetPurchaseRecommendedListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetTermsConditionsListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetUIStringCase;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.GetDeviceSeriesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductRecommendedListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ForceUpdateOrSaveTreatmentMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceOtaFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetFirmwareVersionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetPurchaseSourcesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyMotorStateAndEMSLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.GetLuna3MassagePhaseStateFlowUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings.FlipPlayDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.FlipLedDeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FlipLedDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GalleryHowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GalleryHowToUseStartFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GameFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetAccessDataFromSharedPreferencesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetDevicesFromSharedPreferencesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.GetDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetDeviceButtonPressNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetHallNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetMotorSpeedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetTempAndPressureUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetCapSensorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetSlotsAndPatternsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game.GameViewModel;
import dagger.internal.Provider;

/**
 * Holds the component implementation as a private nested class, so code outside this file can only
 * reach it through the AppComponent interface.
 */
public final class DaggerAppComponent {

  /**
   * One Provider field per binding the component exposes. The fields are neither final nor
   * private, so each one stays null until it is assigned. Calling get() on a field that has not
   * been assigned yet throws a NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<GetFaqItemsUseCase> getFaqItemsUseCaseProvider;

    /**
     * Uses the imported global-domain GetDeviceOtaFileUseCase. The faq-domain class with the same
     * simple name is held at the "2" field further down.
     */
    Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

    /**
     * This repository type shares its simple name with the one at the next field. This field uses
     * the imported commonresourcelib type.
     */
    Provider<GetDeviceSeriesRepository> getDeviceSeriesRepositoryProvider;

    /**
     * Fully qualified because GetDeviceSeriesRepository is already imported from
     * commonresourcelib, and the "2" suffix keeps the field name apart from the one above. The
     * generic types differ, so swapping the two fields fails to compile rather than silently
     * handing over the wrong repository.
     */
    Provider<com.dorrefen.foreoapp.data.GetDeviceSeriesRepository> getDeviceSeriesRepositoryProvider2;

    /**
     * Hands out the subcomponent Factory for the fragment, not the fragment or its dependencies.
     * The fragment's own bindings are built from that factory.
     */
    Provider<AppResourceUiBuilderModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    Provider<GetProductInfoFromDrupalCase> getProductInfoFromDrupalCaseProvider;

    Provider<GetUserUseCase> getUserUseCaseProvider;

    Provider<GetDeviceProductIdListUseCase> getDeviceProductIdListUseCaseProvider;

    Provider<GetProductsListUseCase> getProductsListUseCaseProvider;

    /**
     * Uses the imported commonresourcelib GetProductRecommendedListUseCase. The blog-package type
     * with the same simple name is held separately, with a "2" suffix.
     */
    Provider<GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider;

    Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider;

    Provider<GetPurchaseRecommendedProductListUseCase> getPurchaseRecommendedProductListUseCaseProvider;

    /**
     * Fully qualified because the simple name already resolves to the commonresourcelib import.
     * Dropping the package prefix would change this field's type to that other class.
     */
    Provider<com.dorrefen.foreoapp.blog.usecase.GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider2;

    Provider<GetArticlesHistoryIdListUseCase> getArticlesHistoryIdListUseCaseProvider;

    Provider<GetAllMainCategoriesArticlesUseCase> getAllMainCategoriesArticlesUseCaseProvider;

    Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;

    Provider<GetBlogArticlesByCategoryIds> getBlogArticlesByCategoryIdsProvider;

    Provider<GetBlogArticlesByCategoryIdsNewApi> getBlogArticlesByCategoryIdsNewApiProvider;

    Provider<GetBlogArticlesByAuthorId> getBlogArticlesByAuthorIdProvider;

    Provider<GetSimilarArticlesUseCaseNew> getSimilarArticlesUseCaseNewProvider;

    Provider<GetCommentsApiByArticleIds> getCommentsApiByArticleIdsProvider;

    Provider<GetBlogSearchKeywordArticle> getBlogSearchKeywordArticleProvider;

    Provider<GetBlogArticlesByArticleIds> getBlogArticlesByArticleIdsProvider;

    Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider;

    Provider<GetRecentlyViewRecommendedListUseCase> getRecentlyViewRecommendedListUseCaseProvider;

    Provider<GetPurchaseRecommendedListUseCase> getPurchaseRecommendedListUseCaseProvider;

    Provider<GetProductPageRecommendedCase> getProductPageRecommendedCaseProvider;

    Provider<GetTermsConditionsListUseCase> getTermsConditionsListUseCaseProvider;

    Provider<GetAllProductRegulationListUseCase> getAllProductRegulationListUseCaseProvider;

    Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider;

    Provider<GetDeviceRecommendedListUseCase> getDeviceRecommendedListUseCaseProvider;

    Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider;

    Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider;

    Provider<GetAddressMappingUseCase> getAddressMappingUseCaseProvider;

    Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider;

    Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider;

    /**
     * Fully qualified faq-domain type. Its simple name collides with the imported global-domain
     * GetDeviceOtaFileUseCase, hence the package prefix and the "2" suffix on the field name.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider2;

    Provider<ForceUpdateOrSaveTreatmentMediaContentUseCase> forceUpdateOrSaveTreatmentMediaContentUseCaseProvider;

    Provider<GetDownloadDeviceMediaContentUseCase> getDownloadDeviceMediaContentUseCaseProvider;

    Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

    Provider<GetDeviceMediaAudioFilesUseCase> getDeviceMediaAudioFilesUseCaseProvider;

    Provider<GetTempAndPressureUseCase> getTempAndPressureUseCaseProvider;

    Provider<GetMotorSpeedUseCase> getMotorSpeedUseCaseProvider;

    Provider<GetHallNotificationsUseCase> getHallNotificationsUseCaseProvider;

    Provider<GetAccelerometerNotificationsUseCase> getAccelerometerNotificationsUseCaseProvider;

    Provider<GetDeviceButtonPressNotificationsUseCase> getDeviceButtonPressNotificationsUseCaseProvider;

    Provider<GetDepthNotificationsUseCase> getDepthNotificationsUseCaseProvider;

    /**
     * View model providers for the flip device settings screens. Their fragments get subcomponent
     * factories further down, at the FlipLed and FlipPlay factory fields.
     */
    Provider<FlipLedDeviceSettingsViewModel> flipLedDeviceSettingsViewModelProvider;

    Provider<FlipPlayDeviceSettingsViewModel> flipPlayDeviceSettingsViewModelProvider;

    /**
     * These two read from shared preferences. They sit in the lelo domain package, not the global
     * one, so check that package when tracing their bindings.
     */
    Provider<GetAccessDataFromSharedPreferencesUseCase> getAccessDataFromSharedPreferencesUseCaseProvider;

    Provider<GetDevicesFromSharedPreferencesUseCase> getDevicesFromSharedPreferencesUseCaseProvider;

    Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;

    /**
     * FindMyDeviceViewModel is named by its full faq package path and is not imported. Keep the
     * path if another class with the same simple name is imported later.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceViewModel> findMyDeviceViewModelProvider2;

    Provider<GetFirmwareVersionUseCase> getFirmwareVersionUseCaseProvider;

    Provider<AndroidUiBuilderModule_FollowDorrefenFragment.FollowDorrefenFragmentSubcomponent.Factory> followDorrefenFragmentSubcomponentFactoryProvider;

    /**
     * Game view model provider. The matching fragment's subcomponent factory is held separately,
     * in gameFragmentSubcomponentFactoryProvider.
     */
    Provider<GameViewModel> gameViewModelProvider;

    Provider<GetCapSensorUseCase> getCapSensorUseCaseProvider;

    Provider<GetSlotsAndPatternsUseCase> getSlotsAndPatternsUseCaseProvider;

    /**
     * Fragment subcomponent factories for the commonresourcelib presentation screens. Each
     * provider yields only the factory, and the subcomponent comes from that factory.
     */
    Provider<AndroidUiBuilderModule_FlipLedDeviceSettingsFragment.FlipLedDeviceSettingsFragmentSubcomponent.Factory> flipLedDeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GalleryHowToUseFragment.GalleryHowToUseFragmentSubcomponent.Factory> galleryHowToUseFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GalleryHowToUseStartFragment.GalleryHowToUseStartFragmentSubcomponent.Factory> galleryHowToUseStartFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment.FlipPlayDeviceSettingsFragmentSubcomponent.Factory> flipPlayDeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GameFragment.GameFragmentSubcomponent.Factory> gameFragmentSubcomponentFactoryProvider;

    Provider<GetProfileOptionsUseCase> getProfileOptionsUseCaseProvider;

    Provider<GetAIChatConfigUseCase> getAIChatConfigUseCaseProvider;

    Provider<GetSkinAnalysisUseCase> getSkinAnalysisUseCaseProvider;

    Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider;

    Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

    Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

    Provider<GetUnReviewCarePlusUseCase> getUnReviewCarePlusUseCaseProvider;

    Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider;

    Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

    /**
     * Subcomponent factories for the subscription list, food subscription and food subscription
     * confirm dialog fragments from FaqCareUiBuilderModule.
     */
    Provider<FaqCareUiBuilderModule_DorrefenSubscriptionListFragment.DorrefenSubscriptionListFragmentSubcomponent.Factory> dorrefenSubscriptionListFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FoodSubscriptionFragment.FoodSubscriptionFragmentSubcomponent.Factory> foodSubscriptionFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment.FoodSubscriptionActionConfirmDialogFragmentSubcomponent.Factory> foodSubscriptionActionConfirmDialogFragmentSubcomponentFactoryProvider;

    Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

    Provider<GetLunaFofoBatteryLevelNotification> getLunaFofoBatteryLevelNotificationProvider;

    Provider<GetIsFirstTimeUsingDeviceUseCase> getIsFirstTimeUsingDeviceUseCaseProvider;

    Provider<GetBatteryLevelUseCase> getBatteryLevelUseCaseProvider;

    Provider<GetLuna3CleansingDataUseCase> getLuna3CleansingDataUseCaseProvider;

    Provider<GetLuna3MassagePhaseStateFlowUseCase> getLuna3MassagePhaseStateFlowUseCaseProvider;

    Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider;

    Provider<GetLuna3PlusLedNirHeatingSetUseCase> getLuna3PlusLedNirHeatingSetUseCaseProvider;

    Provider<GetLuna3PlusSoftVersionTypeUseCase> getLuna3PlusSoftVersionTypeUseCaseProvider;

    Provider<GetChangePlanListUseCase> getChangePlanListUseCaseProvider;

    Provider<GetSubscriptionInfoUseCase> getSubscriptionInfoUseCaseProvider;

    Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider;

    Provider<GetCurrencySymbolListUseCase> getCurrencySymbolListUseCaseProvider;

    Provider<GetUIStringCase> getUIStringCaseProvider;

    Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider;

    Provider<GetAllGlobalAppTableListUseCase> getAllGlobalAppTableListUseCaseProvider;

    Provider<GetIssa4SettingsUseCase> getIssa4SettingsUseCaseProvider;

    Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider;

    Provider<GetBearFamilyMotorStateAndEMSLevelUseCase> getBearFamilyMotorStateAndEMSLevelUseCaseProvider;

    Provider<GetBearFamilyBatteryLevelUseCase> getBearFamilyBatteryLevelUseCaseProvider;

    Provider<GiftResourceMapper> giftResourceMapperProvider;
  }
}
