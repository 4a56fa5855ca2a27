package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_AboutAuthorFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ArticleFragmentRecycleFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogArticleFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogHomeFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogRepliesFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogSearchFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogWebViewFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ExploreChildFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ExploreFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_HistoryFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_HomeArticleRecycleFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ReadCommentsFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ViewAllFragment;
import com.dorrefen.foreoapp.blog.repository.BlogAdminApiRepository;
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository;
import com.dorrefen.foreoapp.blog.repository.BlogRepository;
import com.dorrefen.foreoapp.blog.viewmodel.BlogAboutAuthorViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleFragmentRecycleViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreChildViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHistoryViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeArticleRecycleViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogRepliesFragmentViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogSearchViewModel;
import com.dorrefen.foreoapp.blog.viewmodel.BlogViewAllViewModel;
import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;
import com.dorrefen.foreoapp.domain.repository.HostRepository;
import com.dorrefen.foreoapp.domain.repository.SetupRepository;
import com.dorrefen.foreoapp.domain.repository.SupportRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.repository.ZendeskRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.FoodSubscriptionRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoapp.presentation.base.AppResourceEventImpl;
import com.dorrefen.foreoapp.presentation.base.BaseAuthViewModel;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ArticleDetailActivity;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ArticleDetailFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_BaseActivity;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_BaseAuthFragment;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressErrorMapper;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppResourceTimePicker;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppResourceWebViewActivity;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppResourceWebViewDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_BeautyQuizDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.domain.OpeningPageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AIChatConfigRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppVersionRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.CurrencySymbolRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PurchaseRecommendedRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SupportedLanguageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.TermsConditionsRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.UserReviewRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.AnswerSurveyUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_BluetoothConnectFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.PermissionsRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.SheetMaskRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BleWebViewActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewModel;
import dagger.internal.Provider;

/**
 * Holds the implementation as a private nested class, so code outside this file cannot name or
 * create AppComponentImpl directly and can refer to it only by the AppComponent type.
 */
public final class DaggerAppComponent {

  /**
   * Every dependency is kept as a dagger.internal.Provider field rather than as a ready value, so
   * a consumer calls get() at the point it needs the object. None of these fields has an
   * initializer or is final, so each one is null until something assigns it. Calling get() through
   * a field that has not been assigned yet throws NullPointerException, so any code that reads a
   * field must run after the code that sets it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The only field here typed with a platform class. All the others hold app-specific
     * repositories, view models, mappers or subcomponent factories.
     */
    Provider<Application> applicationProvider;

    /**
     * NorverexRepository and NorverexRepositoryV2 are separate types with separate providers. Code
     * asking for one never receives the other.
     */
    Provider<NorverexRepository> bindNorverexRepositoryProvider;

    Provider<NorverexRepositoryV2> bindNorverexRepositoryV2Provider;

    Provider<UserRepository> bindUserRepositoryProvider;

    Provider<HostRepository> bindDefaultHostRepositoryProvider;

    /**
     * This is the com.dorrefen.foreoapp.domain DevicesRepository. Two more DevicesRepository types,
     * the commonresourcelib global one and the lelo one, are held further down under their full
     * package names.
     */
    Provider<DevicesRepository> bindDevicesRepositoryProvider;

    Provider<ZendeskRepository> bindDefaultZendeskRepositoryProvider;

    Provider<Bear2Repository> bindDefaultBear2RepositoryProvider;

    Provider<UFORepository> bindGlobalDefaultUFODevicesRepositoryProvider;

    Provider<UFO2Repository> bindGlobalDefaultUFO2DevicesRepositoryProvider;

    Provider<UFO3Repository> bindGlobalDefaultUFO3DevicesRepositoryProvider;

    Provider<LUNAfofoRepository> bindGlobalDefaultLUNAFOFORepositoryProvider;

    Provider<LUNASmart2Repository> bindGlobalDefaultLUNASmart2RepositoryProvider;

    Provider<LUNASmart4Repository> bindGlobalDefaultLUNASmart4RepositoryProvider;

    Provider<SheetMaskRepository> bindGlobalDefaultSheetRepositoryProvider;

    Provider<Luna3Repository> bindGlobalLuna3RepositoryProvider;

    Provider<Luna3PlusRepository> bindGlobalLuna3PlusRepositoryProvider;

    /**
     * Field names do not always describe the type they hold. This one mentions Lelo but carries a
     * SharedPreferencesRepository, so go by the declared type when wiring or renaming.
     */
    Provider<SharedPreferencesRepository> bindLeloRepositoryProvider;

    Provider<F1Sv1Repository> bindLeloF1SRepositoryProvider;

    Provider<F1Sv2Repository> bindLeloF1Sv2RepositoryProvider;

    Provider<BearRepository> bindGlobalBearRepositoryProvider;

    Provider<BearMiniRepository> bindGlobalBearMiniRepositoryProvider;

    Provider<Luna4Repository> bindCommonLuna4RepositoryProvider;

    Provider<GetDeviceSeriesListRepository> bindCommonGetDeviceSeriesRepositoryProvider;

    /**
     * Two unrelated GlobalApiRepository interfaces exist. This field holds the
     * commonresourcelib.global one, despite the RecordLog in its name. Generic types are
     * invariant, so assigning a provider of one interface to a field of the other fails at build
     * time instead of at runtime.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository> bindGlobalDefaultRecordLogRepositoryProvider;

    /**
     * The imported com.dorrefen.foreoapp.domain GlobalApiRepository, distinct from the one in the
     * field above.
     */
    Provider<GlobalApiRepository> bindDefaultRecordLogRepositoryProvider;

    Provider<FoodSubscriptionRepository> bindFoodSubscriptionRepositoryProvider;

    Provider<ActivityInfoRepository> bindActivityInfoRepositoryProvider;

    Provider<BlogRepository> bindBlogRepositoryProvider;

    Provider<BlogDatabaseRepository> bindDatabaseRepositoryProvider;

    Provider<BlogAdminApiRepository> bindBlogAdminApiRepositoryProvider;

    Provider<SetupRepository> bindSetupContentRepositoryProvider;

    /**
     * Three ContentRepository types share this simple name. This one is the imported
     * com.dorrefen.foreoapp.domain type; the faq and global ones below are written with their full
     * package names.
     */
    Provider<ContentRepository> bindContentRepositoryProvider;

    Provider<ShopContentRepository> bindShopContentRepositoryProvider;

    Provider<SupportRepository> bindSupportRepositoryProvider;

    Provider<SupportedLanguageRepository> bindCommonMultiLanguageRepositoryProvider;

    /**
     * The faq ContentRepository, a different type from the one held by
     * bindContentRepositoryProvider.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.ContentRepository> bindFaqContentRepositoryProvider;

    /**
     * FaqRepository and Faq202Repository are separate types, each with its own provider.
     */
    Provider<FaqRepository> bindFaqDefaultFaqRepositoryProvider;

    Provider<Faq202Repository> bindFaq202DefaultFaqRepositoryProvider;

    /**
     * The faq OtaRepository. A second OtaRepository from the commonresourcelib global package has
     * its own field below.
     */
    Provider<OtaRepository> bindFaqOtaRepositoryProvider;

    /**
     * Second of the three DevicesRepository types, the one from commonresourcelib.global.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    /**
     * Third ContentRepository type, the one from commonresourcelib.global.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    /**
     * The global OtaRepository, not interchangeable with the faq one in
     * bindFaqOtaRepositoryProvider.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> bindGlobalOtaRepositoryProvider;

    /**
     * Three PermissionsRepository types are held. This is the imported commonresourcelib.global
     * one.
     */
    Provider<PermissionsRepository> bindGlobalPermissionsRepositoryProvider;

    /**
     * The com.dorrefen.foreoapp.domain PermissionsRepository. The other two live in other packages
     * and sit in their own fields.
     */
    Provider<com.dorrefen.foreoapp.domain.PermissionsRepository> bindPermissionsRepositoryProvider;

    Provider<UserReviewRepository> bindUserReviewRepositoryProvider;

    Provider<AppResourceRepository> bindAppResourceRepositoryProvider;

    Provider<TermsConditionsRepository> bindTermsConditionsRepositoryProvider;

    Provider<SurveyRepository> bindSurveyRepositoryProvider;

    Provider<PurchaseRecommendedRepository> bindPurchaseRecommendedRepositoryProvider;

    Provider<OpeningPageRepository> bindOpeningPageRepositoryProvider;

    Provider<CurrencySymbolRepository> bindCurrencySymbolRepositoryProvider;

    Provider<AppVersionRepository> bindAppVersionRepositoryProvider;

    Provider<ProductCouponRepository> bindProductCouponRepositoryProvider;

    /**
     * The appresourcelib PermissionsRepository. The 2 suffix only keeps this field name apart from
     * bindPermissionsRepositoryProvider; the two fields hold different types.
     */
    Provider<com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PermissionsRepository> bindPermissionsRepositoryProvider2;

    Provider<AIChatConfigRepository> bindAIChatConfigRepositoryProvider;

    Provider<ReminderRepository> bindReminderRepositoryProvider;

    Provider<PeachRepository> bindPeachRepositoryProvider;

    Provider<CommonDeviceRepository> bindCommonDeviceRepositoryProvider;

    Provider<KiwiRepository> bindKiwiRepositoryProvider;

    Provider<TianiCommonRepository> bindLeloTianiCommonRepositoryProvider;

    Provider<ApiErrorMapper> apiErrorMapperProvider;

    Provider<BlogRepliesFragmentViewModel> blogRepliesFragmentViewModelProvider;

    Provider<BlogExploreViewModel> blogExploreViewModelProvider;

    Provider<BlogExploreChildViewModel> blogExploreChildViewModelProvider;

    Provider<BlogViewAllViewModel> blogViewAllViewModelProvider;

    Provider<BlogHomeArticleRecycleViewModel> blogHomeArticleRecycleViewModelProvider;

    Provider<BlogArticleFragmentRecycleViewModel> blogArticleFragmentRecycleViewModelProvider;

    Provider<BlogArticleViewModel> blogArticleViewModelProvider;

    Provider<BlogSearchViewModel> blogSearchViewModelProvider;

    Provider<BlogAboutAuthorViewModel> blogAboutAuthorViewModelProvider;

    Provider<BlogHistoryViewModel> blogHistoryViewModelProvider;

    Provider<BaseFragmentViewModel> baseFragmentViewModelProvider;

    Provider<BlogHomeViewModel> blogHomeViewModelProvider;

    Provider<AddressErrorMapper> addressErrorMapperProvider;

    /**
     * Factory for the subcomponent declared in
     * com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_BaseActivity. A module class with
     * the same simple name in commonresourcelib has its own field further down.
     */
    Provider<AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    /**
     * Third DevicesRepository type, the lelo one.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository> bindLeloDevicesRepositoryProvider;

    /**
     * Factory from the commonresourcelib.global AndroidUiBuilderModule_BaseActivity. The 2 suffix
     * separates it from baseActivitySubcomponentFactoryProvider, which holds a different Factory
     * type.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider2;

    Provider<AppResourceEventImpl> appResourceEventImplProvider;

    Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider;

    Provider<AppResourceUiBuilderModule_AppResourceWebViewActivity.AppResourceWebViewActivitySubcomponent.Factory> appResourceWebViewActivitySubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_BeautyQuizDialogFragment.BeautyQuizDialogFragmentSubcomponent.Factory> beautyQuizDialogFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_AppResourceWebViewDialogFragment.AppResourceWebViewDialogFragmentSubcomponent.Factory> appResourceWebViewDialogFragmentSubcomponentFactoryProvider;

    Provider<AppResourceConfig> appResourceConfigProvider;

    Provider<AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment.AppresourceTermsConditionsDialogFragmentSubcomponent.Factory> appresourceTermsConditionsDialogFragmentSubcomponentFactoryProvider;

    /**
     * Named after the subcomponent, AppResource12hourTimePickerSubcomponent, not after its
     * enclosing module class AppResourceTimePicker.
     */
    Provider<AppResourceUiBuilderModule_AppResourceTimePicker.AppResource12hourTimePickerSubcomponent.Factory> appResource12hourTimePickerSubcomponentFactoryProvider;

    Provider<AppResourceWebViewViewModel> appResourceWebViewViewModelProvider;

    Provider<BeautyQuizViewModel> beautyQuizViewModelProvider;

    Provider<AppresourceTermsConditionsViewModel> appresourceTermsConditionsViewModelProvider;

    Provider<AnswerSurveyUseCase> answerSurveyUseCaseProvider;

    /**
     * This GetDeviceSeriesListRepository comes from com.dorrefen.foreoapp.domain.repository. It is a
     * different type from the imported commonresourcelib one held in
     * bindCommonGetDeviceSeriesRepositoryProvider.
     */
    Provider<com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository> bindgetdeviceSeriesRepositoryProvider;

    Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

    Provider<BaseAuthViewModel> baseAuthViewModelProvider;

    /**
     * Each Factory field from here on builds the subcomponent for one activity, fragment or dialog
     * class named in its module's type.
     */
    Provider<AndroidUiBuilderModule_BaseAuthFragment.BaseAuthFragmentSubcomponent.Factory> baseAuthFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ArticleDetailActivity.ArticleDetailActivitySubcomponent.Factory> articleDetailActivitySubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory> articleDetailFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_BleWebViewActivity.BleWebViewActivitySubcomponent.Factory> bleWebViewActivitySubcomponentFactoryProvider;

    Provider<BleWebViewModel> bleWebViewModelProvider;

    Provider<BlogUiBuilderModule_AboutAuthorFragment.BlogAboutAuthorFragmentSubcomponent.Factory> blogAboutAuthorFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_ArticleFragmentRecycleFragment.BlogArticleFragmentRecycleFragmentSubcomponent.Factory> blogArticleFragmentRecycleFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_BlogArticleFragment.BlogArticleFragmentSubcomponent.Factory> blogArticleFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_ExploreChildFragment.BlogExploreChildFragmentSubcomponent.Factory> blogExploreChildFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_ExploreFragment.BlogExploreFragmentSubcomponent.Factory> blogExploreFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_HistoryFragment.BlogHistoryFragmentSubcomponent.Factory> blogHistoryFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_HomeArticleRecycleFragment.BlogHomeArticleRecycleFragmentSubcomponent.Factory> blogHomeArticleRecycleFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_BlogHomeFragment.BlogHomeFragmentSubcomponent.Factory> blogHomeFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_ReadCommentsFragment.BlogReadCommentsFragmentSubcomponent.Factory> blogReadCommentsFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_BlogRepliesFragment.BlogRepliesFragmentSubcomponent.Factory> blogRepliesFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_BlogSearchFragment.BlogSearchFragmentSubcomponent.Factory> blogSearchFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_ViewAllFragment.BlogViewAllFragmentSubcomponent.Factory> blogViewAllFragmentSubcomponentFactoryProvider;

    Provider<BlogUiBuilderModule_BlogWebViewFragment.BlogWebViewFragmentSubcomponent.Factory> blogWebViewFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_BluetoothConnectFragment.BluetoothConnectFragmentSubcomponent.Factory> bluetoothConnectFragmentSubcomponentFactoryProvider;
  }
}
