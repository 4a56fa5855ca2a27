package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultActivityInfoRepository;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultActivityInfoRepository_Factory;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultFoodSubscriptionRepository;
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultFoodSubscriptionRepository_Factory;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.FoodSubscriptionRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetChangePlanListUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetChangePlanListUseCase_Factory;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase_Factory;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionInfoUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionInfoUseCase_Factory;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionUseCase_Factory;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetUnReviewCarePlusUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase;
import com.dorrefen.foreoapp.faqcare.launchdialog.source.CouponRatingDialogSource;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareBillingInfomationViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareBillingInfomationViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareOrderViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareOrderViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareManageViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareManageViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionChangePlanViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionChangePlanViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.ClaimYourOfferViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.ClaimYourOfferViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.plan.edit.PlanEditViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.edit.PlanEditViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.plan.sample.PlanSampleViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.sample.PlanSampleViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail.SubscriptionDetailViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail.SubscriptionDetailViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction.SubscriptionIntroViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction.SubscriptionIntroViewModel_Factory;
import com.dorrefen.foreoapp.faqcare.presentation.viewmodel.SubscribePayViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.viewmodel.SubscribePayViewModel_Factory;
import com.dorrefen.foreoapp.presentation.di.viewmodel.ViewModelFactory;
import com.dorrefen.foreoapp.presentation.di.viewmodel.ViewModelFactory_Factory;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.coupon.CouponDialogSource;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.ChatSurveyUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogSource;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.source.UpgradeDialogSource;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Holds the dependency graph behind AppComponent. Providers are wired once, in a fixed order, so
 * that each one is assigned before anything that depends on it is created.
 */
public final class DaggerAppComponent {

    /**
     * The provider fields are not final because they are assigned across several initialize steps
     * rather than in one constructor. A step that reads a field before an earlier step has
     * assigned it passes null where a dependency should be.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<AppResourceWebViewViewModel> appResourceWebViewViewModelProvider;
        Provider<ActivityInfoRepository> bindActivityInfoRepositoryProvider;
        Provider<FoodSubscriptionRepository> bindFoodSubscriptionRepositoryProvider;
        Provider<NorverexRepository> bindNorverexRepositoryProvider;
        Provider<NorverexRepositoryV2> bindNorverexRepositoryV2Provider;
        Provider<ChatSurveyUseCase> chatSurveyUseCaseProvider;
        Provider<ChooseYourPlanViewModel> chooseYourPlanViewModelProvider;
        Provider<ClaimYourOfferViewModel> claimYourOfferViewModelProvider;
        Provider<CouponDialogSource> couponDialogSourceProvider;
        Provider<CouponRatingDialogSource> couponRatingDialogSourceProvider;
        Provider<CouponRedeemedRatingViewModel> couponRedeemedRatingViewModelProvider;
        Provider<DefaultActivityInfoRepository> defaultActivityInfoRepositoryProvider;
        Provider<DefaultFoodSubscriptionRepository> defaultFoodSubscriptionRepositoryProvider;
        Provider<FaqCareBillingInfomationViewModel> faqCareBillingInfomationViewModelProvider;
        Provider<FaqCareCancelViewModel> faqCareCancelViewModelProvider;
        Provider<FaqCareManageViewModel> faqCareManageViewModelProvider;
        Provider<FaqCareOrderViewModel> faqCareOrderViewModelProvider;
        Provider<GetChangePlanListUseCase> getChangePlanListUseCaseProvider;
        Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider;
        Provider<GetSubscriptionInfoUseCase> getSubscriptionInfoUseCaseProvider;
        Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;
        Provider<GetUnReviewCarePlusUseCase> getUnReviewCarePlusUseCaseProvider;
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<PlanEditViewModel> planEditViewModelProvider;
        Provider<PlanSampleViewModel> planSampleViewModelProvider;
        Provider<ApiManager> provideAppResourceApiAdminManagerProvider;
        Provider<ExecutionDispatchers> provideAppResourceExecutionDispatchersProvider;
        Provider<ApiManager> provideAppResourceVue4D0ApiHostManagerProvider;
        Provider<Context> provideContextProvider;
        Provider<NorverexPayViewModel> norverexPayViewModelProvider;
        Provider<SubscribePayViewModel> subscribePayViewModelProvider;
        Provider<SubscriptionCancelReasonViewModel> subscriptionCancelReasonViewModelProvider;
        Provider<SubscriptionChangePlanViewModel> subscriptionChangePlanViewModelProvider;
        Provider<SubscriptionDetailViewModel> subscriptionDetailViewModelProvider;
        Provider<SubscriptionIntroViewModel> subscriptionIntroViewModelProvider;
        Provider<SubscriptionListViewModel> subscriptionListViewModelProvider;
        Provider<SubscriptionViewModel> subscriptionViewModelProvider;
        Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider;
        Provider<UpgradeDialogSource> upgradeDialogSourceProvider;
        /**
         * Four different ViewModelFactory types share this simple name, so the later three fields
         * carry a numeric suffix and are declared with fully qualified types. All four are built
         * from the same view-model map provider.
         */
        Provider<ViewModelFactory> viewModelFactoryProvider;
        Provider<com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory> viewModelFactoryProvider2;
        Provider<com.dorrefen.foreoapp.blog.base.ViewModelFactory> viewModelFactoryProvider3;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory> viewModelFactoryProvider4;

        /**
         * Assigns the subscription and care view-model providers and the use cases and
         * repositories they need. It reads fields such as chatSurveyUseCaseProvider,
         * provideContextProvider, bindNorverexRepositoryProvider, bindNorverexRepositoryV2Provider
         * and updateCacheNorverexAccountInfoUseCaseProvider, so it must run after whatever assigns
         * those fields. The module and application parameters are not read in this step.
         */
        private void initialize36(final DataModule dataModule, final ApplicationModule applicationModule,
                final ShopModule shopModule, final ProductMappingModule productMappingModule,
                final BlogDataModule blogDataModule, final CommonDataModule commonDataModule,
                final AppResourceDataModule appResourceDataModule, final Application applicationInstance) {
            // View-model providers here are not wrapped in DoubleCheck, so each get() builds a new
            // instance.
            this.appResourceWebViewViewModelProvider = AppResourceWebViewViewModel_Factory.create(chatSurveyUseCaseProvider);
            this.faqCareOrderViewModelProvider = FaqCareOrderViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryProvider);
            this.faqCareManageViewModelProvider = FaqCareManageViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryProvider);
            this.faqCareCancelViewModelProvider = FaqCareCancelViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryProvider);
            // This takes the admin ApiManager, which is a different provider from the Vue4D0 host
            // ApiManager used at 140. The two have the same type, so swapping them would still
            // compile.
            this.norverexPayViewModelProvider = NorverexPayViewModel_Factory.create(provideAppResourceApiAdminManagerProvider, bindNorverexRepositoryProvider, provideContextProvider);
            // Assigned here because the billing, list, detail, subscription, plan and pay view
            // models below all take it. Moving it lower would hand them null.
            this.getNorverexAccountInfoUseCaseProvider = GetNorverexAccountInfoUseCase_Factory.create(bindNorverexRepositoryProvider, updateCacheNorverexAccountInfoUseCaseProvider);
            this.faqCareBillingInfomationViewModelProvider = FaqCareBillingInfomationViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryProvider, getNorverexAccountInfoUseCaseProvider, updateCacheNorverexAccountInfoUseCaseProvider);
            this.subscriptionCancelReasonViewModelProvider = SubscriptionCancelReasonViewModel_Factory.create(bindNorverexRepositoryProvider);
            // This unscoped provider would build a new repository on every get(). Only the
            // DoubleCheck wrapper on the next line is meant to be handed to consumers.
            this.defaultActivityInfoRepositoryProvider = DefaultActivityInfoRepository_Factory.create(provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider, provideContextProvider);
            // DoubleCheck creates the repository lazily on the first get() and returns that same
            // instance on every later call. Every consumer below therefore shares one
            // DefaultActivityInfoRepository per component.
            this.bindActivityInfoRepositoryProvider = DoubleCheck.provider(defaultActivityInfoRepositoryProvider);
            // Uses the Vue4D0 host ApiManager, not the admin one used by the activity repository.
            this.defaultFoodSubscriptionRepositoryProvider = DefaultFoodSubscriptionRepository_Factory.create(provideAppResourceExecutionDispatchersProvider, provideAppResourceVue4D0ApiHostManagerProvider, provideContextProvider);
            // Memoized the same way as the activity repository, so the list and subscription view
            // models share one instance.
            this.bindFoodSubscriptionRepositoryProvider = DoubleCheck.provider(defaultFoodSubscriptionRepositoryProvider);
            this.subscriptionListViewModelProvider = SubscriptionListViewModel_Factory.create(provideContextProvider, bindActivityInfoRepositoryProvider, getNorverexAccountInfoUseCaseProvider, bindNorverexRepositoryV2Provider, bindFoodSubscriptionRepositoryProvider);
            // Must be assigned before the detail view model provider that takes it.
            this.getSubscriptionInfoUseCaseProvider = GetSubscriptionInfoUseCase_Factory.create(bindActivityInfoRepositoryProvider);
            this.subscriptionDetailViewModelProvider = SubscriptionDetailViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryProvider, getNorverexAccountInfoUseCaseProvider, getSubscriptionInfoUseCaseProvider);
            this.subscriptionIntroViewModelProvider = SubscriptionIntroViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryProvider, bindActivityInfoRepositoryProvider);
            // Must be assigned before the subscription view model provider that takes it.
            this.getSubscriptionUseCaseProvider = GetSubscriptionUseCase_Factory.create(bindNorverexRepositoryV2Provider);
            // Reads getUnReviewCarePlusUseCaseProvider, which this step does not assign, so that
            // field must already be set when this method runs.
            this.subscriptionViewModelProvider = SubscriptionViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryProvider, getNorverexAccountInfoUseCaseProvider, getSubscriptionUseCaseProvider, bindNorverexRepositoryV2Provider, updateCacheNorverexAccountInfoUseCaseProvider, bindFoodSubscriptionRepositoryProvider, getUnReviewCarePlusUseCaseProvider);
            this.chooseYourPlanViewModelProvider = ChooseYourPlanViewModel_Factory.create(provideContextProvider, getNorverexAccountInfoUseCaseProvider);
            // Must be assigned before the plan edit view model provider that takes it.
            this.getChangePlanListUseCaseProvider = GetChangePlanListUseCase_Factory.create(bindNorverexRepositoryV2Provider);
            this.planEditViewModelProvider = PlanEditViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryProvider, getNorverexAccountInfoUseCaseProvider, getChangePlanListUseCaseProvider, bindNorverexRepositoryV2Provider);
            this.planSampleViewModelProvider = PlanSampleViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryV2Provider);
            this.subscriptionChangePlanViewModelProvider = SubscriptionChangePlanViewModel_Factory.create(provideContextProvider, bindNorverexRepositoryV2Provider);
            this.subscribePayViewModelProvider = SubscribePayViewModel_Factory.create(provideContextProvider, getNorverexAccountInfoUseCaseProvider);
            this.claimYourOfferViewModelProvider = ClaimYourOfferViewModel_Factory.create(bindNorverexRepositoryV2Provider);
        }

        /**
         * Finishes wiring: it adds the last view-model provider, then builds the class-to-provider
         * map, then builds the factories that consume that map. This order has to hold.
         */
        private void initialize37(final DataModule dataModule, final ApplicationModule applicationModule,
                final ShopModule shopModule, final ProductMappingModule productMappingModule,
                final BlogDataModule blogDataModule, final CommonDataModule commonDataModule,
                final AppResourceDataModule appResourceDataModule, final Application applicationInstance) {
            // Assigned before the map is built on the next line. Any provider field the map
            // builder reads must already hold its value, or the map captures null for it.
            this.couponRedeemedRatingViewModelProvider = CouponRedeemedRatingViewModel_Factory.create(bindNorverexRepositoryV2Provider);
            // Every ViewModelFactory below is built from this one map provider, so it must be
            // assigned first.
            this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(dataModule, applicationModule, shopModule, productMappingModule, blogDataModule, commonDataModule, appResourceDataModule, applicationInstance);
            // Each factory is memoized with DoubleCheck, so one instance of each type exists per
            // component. Even so, the four factory types are separate objects.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
            this.viewModelFactoryProvider2 = DoubleCheck.provider(com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
            this.viewModelFactoryProvider3 = DoubleCheck.provider(com.dorrefen.foreoapp.blog.base.ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
            this.viewModelFactoryProvider4 = DoubleCheck.provider(com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        }

        /**
         * Collects the launch dialog sources into a single Set provider. None of the parameters
         * are read here.
         */
        SetFactory<LaunchDialogSource> setOfLaunchDialogSourceBuilder(final DataModule dataModule,
                final ApplicationModule applicationModule, final ShopModule shopModule,
                final ProductMappingModule productMappingModule, final BlogDataModule blogDataModule,
                final CommonDataModule commonDataModule, final AppResourceDataModule appResourceDataModule,
                final Application applicationInstance) {
            // builder(3, 0) sizes the set for three single-element providers and no collection
            // providers. The first count has to match the number of addProvider calls. The dialog
            // source providers must be assigned before this runs. Because the result is a Set,
            // equal elements count only once.
            return SetFactory.<LaunchDialogSource>builder(3, 0).addProvider(couponDialogSourceProvider).addProvider(upgradeDialogSourceProvider).addProvider(couponRatingDialogSourceProvider).build();
        }
    }
}
