package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareBillingInfomationFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareCancelFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareCancelSuccessFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareExpiredFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareManageFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareNavHostActivity;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareNavHostFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareOrderFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqSubscriptionListFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_DorrefenSubscriptionListFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_NorverexPayDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_NorverexPaySuccessFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_NorverexWebViewFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionDetailFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionIntroFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionListFragment;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppResourceTimePicker;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_BeautyQuizDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_RequestPermissionsDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ReviewAppDialog;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_SplashFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import dagger.internal.Provider;

/**
 * AppComponentImpl below is this class's private implementation of AppComponent.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider per screen's subcomponent factory. None of these fields is final or given a
   * starting value, so each stays null until its assignment has run. A caller that reads one
   * before then gets null, not a factory.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The fields are declared in a different order from their assignments in initialize10. Only
     * the field name and its declared type pair a field with its provider, so a rename must change
     * both places.
     */
    Provider<FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment.SubscriptionCancelReasonDialogFragmentSubcomponent.Factory> subscriptionCancelReasonDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareBillingInfomationFragment.FaqCareBillingInfomationFragmentSubcomponent.Factory> faqCareBillingInfomationFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareNavHostActivity.FaqCareNavHostActivitySubcomponent.Factory> faqCareNavHostActivitySubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareNavHostFragment.FaqCareNavHostFragmentSubcomponent.Factory> faqCareNavHostFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareManageFragment.FaqCareManageFragmentSubcomponent.Factory> faqCareManageFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareOrderFragment.FaqCareOrderFragmentSubcomponent.Factory> faqCareOrderFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareExpiredFragment.FaqCareExpiredFragmentSubcomponent.Factory> faqCareExpiredFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment.FaqCareTreatmentPreviewDialogFragmentSubcomponent.Factory> faqCareTreatmentPreviewDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareCancelFragment.FaqCareCancelFragmentSubcomponent.Factory> faqCareCancelFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareCancelSuccessFragment.FaqCareCancelSuccessFragmentSubcomponent.Factory> faqCareCancelSuccessFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_NorverexPayDialogFragment.NorverexPayDialogFragmentSubcomponent.Factory> norverexPayDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_NorverexPaySuccessFragment.NorverexPaySuccessFragmentSubcomponent.Factory> norverexPaySuccessFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_NorverexWebViewFragment.NorverexWebViewFragmentSubcomponent.Factory> norverexWebViewFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_DorrefenSubscriptionListFragment.DorrefenSubscriptionListFragmentSubcomponent.Factory> dorrefenSubscriptionListFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqSubscriptionListFragment.FaqSubscriptionListFragmentSubcomponent.Factory> faqSubscriptionListFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment.SubscriptionCancelSuccessFragmentSubcomponent.Factory> subscriptionCancelSuccessFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_SubscriptionDetailFragment.SubscriptionDetailFragmentSubcomponent.Factory> subscriptionDetailFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_ReviewAppDialog.ReviewAppDialogSubcomponent.Factory> reviewAppDialogSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_SplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_RequestPermissionsDialogFragment.RequestPermissionsDialogFragmentSubcomponent.Factory> requestPermissionsDialogFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_BeautyQuizDialogFragment.BeautyQuizDialogFragmentSubcomponent.Factory> beautyQuizDialogFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_AppResourceTimePicker.AppResource12hourTimePickerSubcomponent.Factory> appResource12hourTimePickerSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment.AppresourceTermsConditionsDialogFragmentSubcomponent.Factory> appresourceTermsConditionsDialogFragmentSubcomponentFactoryProvider;

    // Wires the subcomponent factory providers for the app resource, FAQ care and subscription screens.
    private void initialize10(final DataModule dataModule, final ApplicationModule applicationModule,
        final ShopModule shopModule, final ProductMappingModule productMappingModule,
        final BlogDataModule blogDataModule, final CommonDataModule commonDataModule,
        final AppResourceDataModule appResourceDataModule, final Application applicationParam) {
      // Each provider is an anonymous class whose get() runs only when called, so assigning it
      // builds no subcomponent factory yet. No provider here reads another, so the order of these
      // assignments carries no dependency.
      this.reviewAppDialogSubcomponentFactoryProvider = new Provider<AppResourceUiBuilderModule_ReviewAppDialog.ReviewAppDialogSubcomponent.Factory>() {
        @Override
        public AppResourceUiBuilderModule_ReviewAppDialog.ReviewAppDialogSubcomponent.Factory get(
            ) {
          // get() builds a new factory on every call instead of caching one. Every factory still
          // receives the same appComponentImpl, so all of them share this single component
          // instance.
          return new ReviewAppDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.splashFragmentSubcomponentFactoryProvider = new Provider<AppResourceUiBuilderModule_SplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public AppResourceUiBuilderModule_SplashFragment.SplashFragmentSubcomponent.Factory get(
            ) {
          return new SplashFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.requestPermissionsDialogFragmentSubcomponentFactoryProvider = new Provider<AppResourceUiBuilderModule_RequestPermissionsDialogFragment.RequestPermissionsDialogFragmentSubcomponent.Factory>() {
        @Override
        public AppResourceUiBuilderModule_RequestPermissionsDialogFragment.RequestPermissionsDialogFragmentSubcomponent.Factory get(
            ) {
          return new RequestPermissionsDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.beautyQuizDialogFragmentSubcomponentFactoryProvider = new Provider<AppResourceUiBuilderModule_BeautyQuizDialogFragment.BeautyQuizDialogFragmentSubcomponent.Factory>() {
        @Override
        public AppResourceUiBuilderModule_BeautyQuizDialogFragment.BeautyQuizDialogFragmentSubcomponent.Factory get(
            ) {
          return new BeautyQuizDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The field and the factory class use the 12-hour subcomponent name, while the module is
      // AppResourceTimePicker. All three refer to one Factory type, so a rename must keep the
      // field, the declared type and the constructed class in step.
      this.appResource12hourTimePickerSubcomponentFactoryProvider = new Provider<AppResourceUiBuilderModule_AppResourceTimePicker.AppResource12hourTimePickerSubcomponent.Factory>() {
        @Override
        public AppResourceUiBuilderModule_AppResourceTimePicker.AppResource12hourTimePickerSubcomponent.Factory get(
            ) {
          return new AppResource12hourTimePickerSubcomponentFactory(appComponentImpl);
        }
      };
      this.appresourceTermsConditionsDialogFragmentSubcomponentFactoryProvider = new Provider<AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment.AppresourceTermsConditionsDialogFragmentSubcomponent.Factory>() {
        @Override
        public AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment.AppresourceTermsConditionsDialogFragmentSubcomponent.Factory get(
            ) {
          return new AppresourceTermsConditionsDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // From here on the providers cover the FAQ care, Norverex payment and subscription screens.
      // Each follows the same pattern as the app resource ones above: a lazy get() and a new
      // factory per call.
      this.faqCareNavHostActivitySubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqCareNavHostActivity.FaqCareNavHostActivitySubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqCareNavHostActivity.FaqCareNavHostActivitySubcomponent.Factory get(
            ) {
          return new FaqCareNavHostActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.faqCareNavHostFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqCareNavHostFragment.FaqCareNavHostFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqCareNavHostFragment.FaqCareNavHostFragmentSubcomponent.Factory get(
            ) {
          return new FaqCareNavHostFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqCareOrderFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqCareOrderFragment.FaqCareOrderFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqCareOrderFragment.FaqCareOrderFragmentSubcomponent.Factory get(
            ) {
          return new FaqCareOrderFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqCareManageFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqCareManageFragment.FaqCareManageFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqCareManageFragment.FaqCareManageFragmentSubcomponent.Factory get(
            ) {
          return new FaqCareManageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqCareExpiredFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqCareExpiredFragment.FaqCareExpiredFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqCareExpiredFragment.FaqCareExpiredFragmentSubcomponent.Factory get(
            ) {
          return new FaqCareExpiredFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqCareCancelFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqCareCancelFragment.FaqCareCancelFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqCareCancelFragment.FaqCareCancelFragmentSubcomponent.Factory get(
            ) {
          return new FaqCareCancelFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqCareCancelSuccessFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqCareCancelSuccessFragment.FaqCareCancelSuccessFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqCareCancelSuccessFragment.FaqCareCancelSuccessFragmentSubcomponent.Factory get(
            ) {
          return new FaqCareCancelSuccessFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.norverexPayDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_NorverexPayDialogFragment.NorverexPayDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_NorverexPayDialogFragment.NorverexPayDialogFragmentSubcomponent.Factory get(
            ) {
          return new NorverexPayDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqCareTreatmentPreviewDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment.FaqCareTreatmentPreviewDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment.FaqCareTreatmentPreviewDialogFragmentSubcomponent.Factory get(
            ) {
          return new FaqCareTreatmentPreviewDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.norverexPaySuccessFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_NorverexPaySuccessFragment.NorverexPaySuccessFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_NorverexPaySuccessFragment.NorverexPaySuccessFragmentSubcomponent.Factory get(
            ) {
          return new NorverexPaySuccessFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.norverexWebViewFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_NorverexWebViewFragment.NorverexWebViewFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_NorverexWebViewFragment.NorverexWebViewFragmentSubcomponent.Factory get(
            ) {
          return new NorverexWebViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqCareBillingInfomationFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqCareBillingInfomationFragment.FaqCareBillingInfomationFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqCareBillingInfomationFragment.FaqCareBillingInfomationFragmentSubcomponent.Factory get(
            ) {
          return new FaqCareBillingInfomationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionCancelReasonDialogFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment.SubscriptionCancelReasonDialogFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment.SubscriptionCancelReasonDialogFragmentSubcomponent.Factory get(
            ) {
          return new SubscriptionCancelReasonDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionListFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Factory get(
            ) {
          return new SubscriptionListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionDetailFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_SubscriptionDetailFragment.SubscriptionDetailFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_SubscriptionDetailFragment.SubscriptionDetailFragmentSubcomponent.Factory get(
            ) {
          return new SubscriptionDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionIntroFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_SubscriptionIntroFragment.SubscriptionIntroFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_SubscriptionIntroFragment.SubscriptionIntroFragmentSubcomponent.Factory get(
            ) {
          return new SubscriptionIntroFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionCancelSuccessFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment.SubscriptionCancelSuccessFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment.SubscriptionCancelSuccessFragmentSubcomponent.Factory get(
            ) {
          return new SubscriptionCancelSuccessFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dorrefenSubscriptionListFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_DorrefenSubscriptionListFragment.DorrefenSubscriptionListFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_DorrefenSubscriptionListFragment.DorrefenSubscriptionListFragmentSubcomponent.Factory get(
            ) {
          return new DorrefenSubscriptionListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqSubscriptionListFragmentSubcomponentFactoryProvider = new Provider<FaqCareUiBuilderModule_FaqSubscriptionListFragment.FaqSubscriptionListFragmentSubcomponent.Factory>() {
        @Override
        public FaqCareUiBuilderModule_FaqSubscriptionListFragment.FaqSubscriptionListFragmentSubcomponent.Factory get(
            ) {
          return new FaqSubscriptionListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

  }
}
