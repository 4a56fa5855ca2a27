package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogAdminApiRepository;
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogRepository;
import com.dorrefen.foreoapp.data.DefaultHostRepository;
import com.dorrefen.foreoapp.data.DefaultSetupRepository;
import com.dorrefen.foreoapp.data.DefaultUserRepository;
import com.dorrefen.foreoapp.data.DefaultZendeskRepository;
import com.dorrefen.foreoapp.domain.usecases.DeliveryEstimateUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.ChangePasswordUseCase;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_ChooseYourPlanFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_ClaimYourOfferDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultActivityInfoRepository;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultFoodSubscriptionRepository;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepository;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepositoryV2;
import com.dorrefen.foreoapp.faqcare.launchdialog.source.CouponRatingDialogSource;
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.ClaimYourOfferViewModel;
import com.dorrefen.foreoapp.presentation.commonevent.CommonEventImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonShopImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonUserImpl;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_CaseDetailsFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ChangePasswordFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ContactUsCasesFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ContactUsFragment;
import com.dorrefen.foreoapp.presentation.profile.change_password.ChangePasswordViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.CaseDetailsViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsCasesViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsViewModel;
import com.dorrefen.foreoapp.shop.cart.mappers.CartProductResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.CartSummaryResourceMapper;
import com.dorrefen.foreoapp.shop.coupon.CouponDialogSource;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_CreateAccountFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAIChatConfigRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAppResourceRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAppVersionRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultCurrencySymbolRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultOpeningPageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultProductCouponRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPurchaseRecommendedRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultSurveyRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultTermsConditionsRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultUserReviewRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.DefaultSupportedLanguageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.ChatSurveyUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckAppVersionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultCommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultReminderRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultFaq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultFaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.BluetoothConnectViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_BluetoothPermissionFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_DeviceCareFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_DeviceConnectProblemFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBearMiniRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultDevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultGlobalApiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultKiwiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNASmart2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNASmart4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNAfofoRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultOtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultPeachRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultPermissionsRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultSheetMaskRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DefaultContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DeactivateDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.CommonViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic.CommonBasicTreatmentSettingViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo.CommonTreatmentInfoViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CameraPreViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ConnectionFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceListFaqFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ToysFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultF1Sv1Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultF1Sv2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultSharedPreferencesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultTianiCommonRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.ConfirmConnectionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionViewModel;
import dagger.internal.Provider;

/**
 * DaggerAppComponent declares no fields of its own. All dependency state lives in the nested
 * AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * AppComponentImpl is private, so code outside DaggerAppComponent reaches it only as an
   * AppComponent. None of its Provider fields is final or has an initializer here. Each stays null
   * until assigned, and calling get() on an unassigned one throws NullPointerException. A provider
   * that another provider depends on must be assigned first.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<DefaultBlogAdminApiRepository> defaultBlogAdminApiRepositoryProvider;

    Provider<DefaultBlogRepository> defaultBlogRepositoryProvider;

    Provider<DefaultBlogDatabaseRepository> defaultBlogDatabaseRepositoryProvider;

    /**
     * The fields typed Provider of a Subcomponent.Factory hand out factories, not fragments or
     * view models. get() returns a Factory, and that Factory builds the per-fragment subcomponent.
     */
    Provider<AndroidUiBuilderModule_DeviceListFaqFragment.DeviceListFaqFragmentSubcomponent.Factory> deviceListFaqFragmentSubcomponentFactoryProvider;

    Provider<DefaultFaqRepository> defaultFaqRepositoryProvider;

    Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

    Provider<DefaultPermissionsRepository> defaultPermissionsRepositoryProvider;

    Provider<FaqAndroidUiBuilderModule_BluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent.Factory> bluetoothPermissionFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_DeviceCareFragment.DeviceCareFragmentSubcomponent.Factory> deviceCareFragmentSubcomponentFactoryProvider;

    Provider<DefaultDevicesRepository> defaultDevicesRepositoryProvider;

    Provider<FaqAndroidUiBuilderModule_DeviceConnectProblemFragment.DeviceConnectProblemFragmentSubcomponent.Factory> deviceConnectProblemFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ConnectionFragment.ConnectionFragmentSubcomponent.Factory> connectionFragmentSubcomponentFactoryProvider;

    /**
     * The CameraPreViewFragment spelling, with a capital V, is part of the imported type name. It
     * has to match exactly.
     */
    Provider<AndroidUiBuilderModule_CameraPreViewFragment.CameraPreViewFragmentSubcomponent.Factory> cameraPreViewFragmentSubcomponentFactoryProvider;

    Provider<DefaultSheetMaskRepository> defaultSheetMaskRepositoryProvider;

    Provider<DefaultPeachRepository> defaultPeachRepositoryProvider;

    Provider<AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment.CommonBasicTreatmentSettingFragmentSubcomponent.Factory> commonBasicTreatmentSettingFragmentSubcomponentFactoryProvider;

    /**
     * View models are held as Providers like any other dependency. Whether repeated get() calls
     * return one instance or new ones depends on how each provider is assigned, not on this
     * declaration.
     */
    Provider<CommonBasicTreatmentSettingViewModel> commonBasicTreatmentSettingViewModelProvider;

    Provider<DefaultContentRepository> defaultContentRepositoryProvider;

    /**
     * DefaultFaq202Repository is a different type from DefaultFaqRepository, whose provider is
     * defaultFaqRepositoryProvider.
     */
    Provider<DefaultFaq202Repository> defaultFaq202RepositoryProvider;

    Provider<DefaultBearRepository> defaultBearRepositoryProvider;

    Provider<DefaultKiwiRepository> defaultKiwiRepositoryProvider;

    Provider<DefaultLuna4Repository> defaultLuna4RepositoryProvider;

    Provider<DefaultUFORepository> defaultUFORepositoryProvider;

    Provider<DefaultBearMiniRepository> defaultBearMiniRepositoryProvider;

    Provider<DefaultBear2Repository> defaultBear2RepositoryProvider;

    Provider<DefaultUFO2Repository> defaultUFO2RepositoryProvider;

    Provider<DefaultLUNAfofoRepository> defaultLUNAfofoRepositoryProvider;

    Provider<DefaultLUNASmart2Repository> defaultLUNASmart2RepositoryProvider;

    Provider<DefaultLUNASmart4Repository> defaultLUNASmart4RepositoryProvider;

    Provider<DefaultUFO3Repository> defaultUFO3RepositoryProvider;

    Provider<DefaultOtaRepository> defaultOtaRepositoryProvider;

    /**
     * Three classes in this file share the simple name DefaultOtaRepository. The unqualified
     * import means the global.data one, so this field names the faq.data one in full. The number
     * on the field name only keeps declarations apart and says nothing about priority. Check the
     * qualified type, not the suffix, before reusing a provider.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultOtaRepository> defaultOtaRepositoryProvider2;

    Provider<DefaultLuna3PlusRepository> defaultLuna3PlusRepositoryProvider;

    Provider<DefaultLuna3Repository> defaultLuna3RepositoryProvider;

    Provider<DefaultGlobalApiRepository> defaultGlobalApiRepositoryProvider;

    /**
     * This DefaultGlobalApiRepository comes from foreoapp.data. The unqualified one in
     * defaultGlobalApiRepositoryProvider comes from commonresourcelib.global.data.
     */
    Provider<com.dorrefen.foreoapp.data.DefaultGlobalApiRepository> defaultGlobalApiRepositoryProvider2;

    Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

    Provider<DeactivateDeviceUseCase> deactivateDeviceUseCaseProvider;

    Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

    Provider<DefaultReminderRepository> defaultReminderRepositoryProvider;

    Provider<CommonTreatmentInfoViewModel> commonTreatmentInfoViewModelProvider;

    /**
     * The nested type is CommonToysFragmentSubcomponent, not ToysFragmentSubcomponent, even though
     * the outer module type is AndroidUiBuilderModule_ToysFragment. Search by the nested name when
     * looking for its factory.
     */
    Provider<AndroidUiBuilderModule_ToysFragment.CommonToysFragmentSubcomponent.Factory> commonToysFragmentSubcomponentFactoryProvider;

    Provider<DefaultTianiCommonRepository> defaultTianiCommonRepositoryProvider;

    Provider<DefaultSharedPreferencesRepository> defaultSharedPreferencesRepositoryProvider;

    /**
     * DefaultF1Sv1Repository and DefaultF1Sv2Repository are separate types with separate
     * providers. A consumer of one does not receive the other.
     */
    Provider<DefaultF1Sv1Repository> defaultF1Sv1RepositoryProvider;

    Provider<DefaultF1Sv2Repository> defaultF1Sv2RepositoryProvider;

    /**
     * This field and the next hold two more DefaultDevicesRepository types, from foreoapp.data and
     * lelo.data. The imported global.data one is held by defaultDevicesRepositoryProvider. These
     * are distinct types, so moving a provider between fields fails to compile rather than
     * silently swapping repositories.
     */
    Provider<com.dorrefen.foreoapp.data.DefaultDevicesRepository> defaultDevicesRepositoryProvider2;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultDevicesRepository> defaultDevicesRepositoryProvider3;

    Provider<DefaultSetupRepository> defaultSetupRepositoryProvider;

    /**
     * ConnectDevicesUseCase exists in three packages: the imported global one at
     * connectDevicesUseCaseProvider, the lelo one here and the faq one at
     * connectDevicesUseCaseProvider3. A call site has to pick the field whose qualified type
     * matches what it consumes.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ConnectDevicesUseCase> connectDevicesUseCaseProvider2;

    Provider<ChangeLuna3PlusTemperatureUseCase> changeLuna3PlusTemperatureUseCaseProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase> connectDevicesUseCaseProvider3;

    Provider<CommonViewModel> commonViewModelProvider;

    Provider<DeliveryEstimateUseCase> deliveryEstimateUseCaseProvider;

    Provider<CommonShopImpl> commonShopImplProvider;

    Provider<CommonUserImpl> commonUserImplProvider;

    Provider<CommonEventImpl> commonEventImplProvider;

    /**
     * commonLibConfigProvider holds CommonLibConfig from commonresourcelib.
     */
    Provider<CommonLibConfig> commonLibConfigProvider;

    Provider<DefaultUserReviewRepository> defaultUserReviewRepositoryProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    Provider<ContactUsCasesViewModel> contactUsCasesViewModelProvider;

    Provider<AndroidUiBuilderModule_ContactUsCasesFragment.ContactUsCasesFragmentSubcomponent.Factory> contactUsCasesFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ContactUsFragment.ContactUsFragmentSubcomponent.Factory> contactUsFragmentSubcomponentFactoryProvider;

    Provider<DefaultTermsConditionsRepository> defaultTermsConditionsRepositoryProvider;

    Provider<DefaultZendeskRepository> defaultZendeskRepositoryProvider;

    Provider<ContactUsViewModel> contactUsViewModelProvider;

    Provider<CaseDetailsViewModel> caseDetailsViewModelProvider;

    Provider<AndroidUiBuilderModule_CaseDetailsFragment.CaseDetailsFragmentSubcomponent.Factory> caseDetailsFragmentSubcomponentFactoryProvider;

    Provider<CouponDialogSource> couponDialogSourceProvider;

    Provider<DefaultPurchaseRecommendedRepository> defaultPurchaseRecommendedRepositoryProvider;

    Provider<BluetoothConnectViewModel> bluetoothConnectViewModelProvider;

    Provider<DefaultCurrencySymbolRepository> defaultCurrencySymbolRepositoryProvider;

    Provider<DefaultSurveyRepository> defaultSurveyRepositoryProvider;

    Provider<AppResourceUiBuilderModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    Provider<CartProductResourceMapper> cartProductResourceMapperProvider;

    Provider<CartSummaryResourceMapper> cartSummaryResourceMapperProvider;

    Provider<FaqCareUiBuilderModule_ChooseYourPlanFragment.ChooseYourPlanFragmentSubcomponent.Factory> chooseYourPlanFragmentSubcomponentFactoryProvider;

    /**
     * This DefaultContentRepository is the foreoapp.data.content one. The global.data.content one
     * is in defaultContentRepositoryProvider and the faq.data.content one in
     * defaultContentRepositoryProvider3.
     */
    Provider<com.dorrefen.foreoapp.data.content.DefaultContentRepository> defaultContentRepositoryProvider2;

    /**
     * DefaultNorverexRepositoryV2 and DefaultNorverexRepository are unrelated field types here. Both
     * providers can be present at once, and neither field stands in for the other.
     */
    Provider<DefaultNorverexRepositoryV2> defaultNorverexRepositoryV2Provider;

    Provider<DefaultNorverexRepository> defaultNorverexRepositoryProvider;

    Provider<DefaultHostRepository> defaultHostRepositoryProvider;

    Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    Provider<DefaultProductCouponRepository> defaultProductCouponRepositoryProvider;

    Provider<ChooseYourPlanViewModel> chooseYourPlanViewModelProvider;

    Provider<DefaultFoodSubscriptionRepository> defaultFoodSubscriptionRepositoryProvider;

    Provider<FaqCareUiBuilderModule_ClaimYourOfferDialogFragment.ClaimYourOfferDialogFragmentSubcomponent.Factory> claimYourOfferDialogFragmentSubcomponentFactoryProvider;

    Provider<CouponRatingDialogSource> couponRatingDialogSourceProvider;

    Provider<DefaultActivityInfoRepository> defaultActivityInfoRepositoryProvider;

    Provider<ClaimYourOfferViewModel> claimYourOfferViewModelProvider;

    Provider<DefaultAppResourceRepository> defaultAppResourceRepositoryProvider;

    Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

    Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    /**
     * DefaultPermissionsRepository also has three variants. The unqualified global.data one is
     * defaultPermissionsRepositoryProvider, this one is from foreoapp.data, and the next is from
     * appresourcelib.
     */
    Provider<com.dorrefen.foreoapp.data.DefaultPermissionsRepository> defaultPermissionsRepositoryProvider2;

    Provider<com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPermissionsRepository> defaultPermissionsRepositoryProvider3;

    Provider<AndroidUiBuilderModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    Provider<DefaultOpeningPageRepository> defaultOpeningPageRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.data.content.DefaultContentRepository> defaultContentRepositoryProvider3;

    Provider<DefaultAppVersionRepository> defaultAppVersionRepositoryProvider;

    Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider;

    Provider<DefaultShopContentRepository> defaultShopContentRepositoryProvider;

    Provider<CouponRedeemedRatingViewModel> couponRedeemedRatingViewModelProvider;

    Provider<FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment.CouponRedeemedRatingDialogFragmentSubcomponent.Factory> couponRedeemedRatingDialogFragmentSubcomponentFactoryProvider;

    Provider<DefaultAIChatConfigRepository> defaultAIChatConfigRepositoryProvider;

    Provider<ChatSurveyUseCase> chatSurveyUseCaseProvider;

    Provider<DefaultSupportedLanguageRepository> defaultSupportedLanguageRepositoryProvider;

    Provider<DefaultCommonDeviceRepository> defaultCommonDeviceRepositoryProvider;

    /**
     * CheckPermissionsGrantedUseCase has three variants too. The imported global one is at
     * checkPermissionsGrantedUseCaseProvider, and these two come from foreoapp.domain and
     * appresourcelib.domain.
     */
    Provider<com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider2;

    Provider<com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider3;

    Provider<ConfirmConnectionUseCase> confirmConnectionUseCaseProvider;

    Provider<ConnectionViewModel> connectionViewModelProvider;
  }
}
