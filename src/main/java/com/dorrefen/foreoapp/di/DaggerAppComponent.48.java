package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_ChooseYourPlanFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_ClaimYourOfferDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FoodSubscriptionFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PlanEditFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PlanHighlightsFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PlanSampleFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiumSettingsPreviewFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiunModePreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideCommonApiAdminManagerFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideCommonBluetoothProviderFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideCommonExecutionDispatchersFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideGlobalSharedPreferencesManagerFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultCommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultCommonDeviceRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Top-level holder for the application component; the instance graph lives in the nested
 * implementation below.
 */
public final class DaggerAppComponent {

  /**
   * Every provider field starts out null and is assigned in initialize11, so nothing may read
   * these fields before that method has run.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This is handed to every subcomponent factory so that subcomponents can reach bindings held
     * in this parent component.
     */
    private final AppComponentImpl appComponentImpl = this;

    Provider<Application> applicationProvider;

    Provider<Context> provideContextProvider;

    Provider<FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment.SubsciptionsTreatmentPreviewDialogFragmentSubcomponent.Factory> subsciptionsTreatmentPreviewDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_PremiunModePreviewDialogFragment.PremiumModePreviewDialogFragmentSubcomponent.Factory> premiumModePreviewDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment.PremiumAIAssistantPreviewFragmentSubcomponent.Factory> premiumAIAssistantPreviewFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_PremiumSettingsPreviewFragment.PremiumSettingsPreviewFragmentSubcomponent.Factory> premiumSettingsPreviewFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.Factory> subscriptionFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_PlanEditFragment.PlanEditFragmentSubcomponent.Factory> planEditFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_ChooseYourPlanFragment.ChooseYourPlanFragmentSubcomponent.Factory> chooseYourPlanFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_PlanHighlightsFragment.PlanHighlightsFragmentSubcomponent.Factory> planHighlightsFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_PlanSampleFragment.PlanSampleFragmentSubcomponent.Factory> planSampleFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment.SubscriptionDowngradeDialogFragmentSubcomponent.Factory> subscriptionDowngradeDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment.SubscriptionUpgradeDialogFragmentSubcomponent.Factory> subscriptionUpgradeDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment.PremiumTreatmentModePreviewDialogFragmentSubcomponent.Factory> premiumTreatmentModePreviewDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment.PremiumDeviceSettingsPreviewDialogFragmentSubcomponent.Factory> premiumDeviceSettingsPreviewDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_ClaimYourOfferDialogFragment.ClaimYourOfferDialogFragmentSubcomponent.Factory> claimYourOfferDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment.FoodSubscriptionActionConfirmDialogFragmentSubcomponent.Factory> foodSubscriptionActionConfirmDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FoodSubscriptionFragment.FoodSubscriptionFragmentSubcomponent.Factory> foodSubscriptionFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment.CouponRedeemedRatingDialogFragmentSubcomponent.Factory> couponRedeemedRatingDialogFragmentSubcomponentFactoryProvider;

    /**
     * Holds one cached instance per component, because it is wrapped in DoubleCheck in
     * initialize11.
     */
    Provider<BluetoothProvider> provideCommonBluetoothProvider;

    Provider<SharedPreferencesManager> provideGlobalSharedPreferencesManagerProvider;

    /**
     * This is not cached, so each get() builds a new DefaultCommonDeviceRepository. Shared use
     * should go through bindCommonDeviceRepositoryProvider.
     */
    Provider<DefaultCommonDeviceRepository> defaultCommonDeviceRepositoryProvider;

    Provider<CommonDeviceRepository> bindCommonDeviceRepositoryProvider;

    Provider<com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers> provideCommonExecutionDispatchersProvider;

    Provider<ApiManager> provideCommonApiAdminManagerProvider;

    /**
     * Assigns the provider fields in dependency order. Of its parameters, only
     * applicationModuleParam, commonDataModuleParam and applicationParam are read here.
     */
    private void initialize11(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam, Application applicationParam) {
      // The subcomponent factory providers are anonymous classes that read appComponentImpl only
      // when get() is called. They depend on no other field, so assigning them before the graph
      // below is safe.
      this.subsciptionsTreatmentPreviewDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment.SubsciptionsTreatmentPreviewDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment.SubsciptionsTreatmentPreviewDialogFragmentSubcomponent.Factory get() {
          // No caching happens here: each get() returns a fresh factory bound to this component.
          // The factories in the following blocks follow the same rule.
          return new SubsciptionsTreatmentPreviewDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.premiumModePreviewDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_PremiunModePreviewDialogFragment.PremiumModePreviewDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_PremiunModePreviewDialogFragment.PremiumModePreviewDialogFragmentSubcomponent.Factory get() {
          return new PremiumModePreviewDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.premiumAIAssistantPreviewFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment.PremiumAIAssistantPreviewFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment.PremiumAIAssistantPreviewFragmentSubcomponent.Factory get() {
          return new PremiumAIAssistantPreviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.premiumSettingsPreviewFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_PremiumSettingsPreviewFragment.PremiumSettingsPreviewFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_PremiumSettingsPreviewFragment.PremiumSettingsPreviewFragmentSubcomponent.Factory get() {
          return new PremiumSettingsPreviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.Factory get() {
          return new SubscriptionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.planEditFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_PlanEditFragment.PlanEditFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_PlanEditFragment.PlanEditFragmentSubcomponent.Factory get() {
          return new PlanEditFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chooseYourPlanFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_ChooseYourPlanFragment.ChooseYourPlanFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_ChooseYourPlanFragment.ChooseYourPlanFragmentSubcomponent.Factory get() {
          return new ChooseYourPlanFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.planHighlightsFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_PlanHighlightsFragment.PlanHighlightsFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_PlanHighlightsFragment.PlanHighlightsFragmentSubcomponent.Factory get() {
          return new PlanHighlightsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.planSampleFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_PlanSampleFragment.PlanSampleFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_PlanSampleFragment.PlanSampleFragmentSubcomponent.Factory get() {
          return new PlanSampleFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionDowngradeDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment.SubscriptionDowngradeDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment.SubscriptionDowngradeDialogFragmentSubcomponent.Factory get() {
          return new SubscriptionDowngradeDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionUpgradeDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment.SubscriptionUpgradeDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment.SubscriptionUpgradeDialogFragmentSubcomponent.Factory get() {
          return new SubscriptionUpgradeDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.premiumTreatmentModePreviewDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment.PremiumTreatmentModePreviewDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment.PremiumTreatmentModePreviewDialogFragmentSubcomponent.Factory get() {
          return new PremiumTreatmentModePreviewDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.premiumDeviceSettingsPreviewDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment.PremiumDeviceSettingsPreviewDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment.PremiumDeviceSettingsPreviewDialogFragmentSubcomponent.Factory get() {
          return new PremiumDeviceSettingsPreviewDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.claimYourOfferDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_ClaimYourOfferDialogFragment.ClaimYourOfferDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_ClaimYourOfferDialogFragment.ClaimYourOfferDialogFragmentSubcomponent.Factory get() {
          return new ClaimYourOfferDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.foodSubscriptionActionConfirmDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment.FoodSubscriptionActionConfirmDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment.FoodSubscriptionActionConfirmDialogFragmentSubcomponent.Factory get() {
          return new FoodSubscriptionActionConfirmDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.foodSubscriptionFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FoodSubscriptionFragment.FoodSubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FoodSubscriptionFragment.FoodSubscriptionFragmentSubcomponent.Factory get() {
          return new FoodSubscriptionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.couponRedeemedRatingDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment.CouponRedeemedRatingDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment.CouponRedeemedRatingDialogFragmentSubcomponent.Factory get() {
          return new CouponRedeemedRatingDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // InstanceFactory wraps the given Application, so every get() returns that same object. This
      // line must come first, because the context factory on the next line captures this field's
      // current value.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck memoizes the result: the first get() runs the module method and later calls
      // reuse it, under double-checked locking for thread safety. So there is only one Context per
      // component.
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, applicationProvider));
      // This reads provideContextProvider as it stands at this moment. Moving this line above the
      // Context assignment would hand the factory a null provider.
      this.provideCommonBluetoothProvider = DoubleCheck.provider(CommonDataModule_ProvideCommonBluetoothProviderFactory.create(commonDataModuleParam, provideContextProvider));
      // This is also built on the cached Context, so it carries the same ordering rule as the
      // Bluetooth provider above.
      this.provideGlobalSharedPreferencesManagerProvider = DoubleCheck.provider(CommonDataModule_ProvideGlobalSharedPreferencesManagerFactory.create(commonDataModuleParam, provideContextProvider));
      // This needs both the Bluetooth and SharedPreferences providers to be assigned already.
      // Through the DoubleCheck wrappers, every repository built here shares those two singletons.
      this.defaultCommonDeviceRepositoryProvider = DefaultCommonDeviceRepository_Factory.create(provideCommonBluetoothProvider, provideGlobalSharedPreferencesManagerProvider);
      // The raw cast is needed because Java generics do not treat
      // Provider<DefaultCommonDeviceRepository> as a Provider<CommonDeviceRepository>. It relies
      // on DefaultCommonDeviceRepository implementing CommonDeviceRepository. With DoubleCheck,
      // consumers of the interface get one shared instance. Consumers of
      // defaultCommonDeviceRepositoryProvider still get a new object on each get().
      this.bindCommonDeviceRepositoryProvider = DoubleCheck.provider((Provider) defaultCommonDeviceRepositoryProvider);
      // This has no provider dependencies, so only the module instance is passed. Its position in
      // the sequence therefore does not matter.
      this.provideCommonExecutionDispatchersProvider = DoubleCheck.provider(CommonDataModule_ProvideCommonExecutionDispatchersFactory.create(commonDataModuleParam));
      this.provideCommonApiAdminManagerProvider = DoubleCheck.provider(CommonDataModule_ProvideCommonApiAdminManagerFactory.create(commonDataModuleParam, provideContextProvider));
    }
  }
}
