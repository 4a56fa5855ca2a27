package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_BluetoothConnectFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_BluetoothPermissionFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_DeviceCareFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_DeviceConnectProblemFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_DeviceOtaFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq202MessageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq202SettingsControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqRemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqSettingsControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqVideoPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FindMyDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_LocalVideoTutorialFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_OtaStatusFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_QuestionnaireFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_TechnologiesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_ZhHowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TeethDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TeethSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TeethSmartControlModeFragment;
import dagger.internal.Provider;

/**
 * Holds the application-level component; each fragment screen gets its own subcomponent, reached
 * through one factory provider per fragment type.
 */
public final class DaggerAppComponent {
  /**
   * Every provider field below is null until initialize8 assigns it, so a lookup that runs before
   * initialization fails with a NullPointerException rather than returning a factory.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field is typed by the Factory nested in a builder module's subcomponent, and the
     * assignment in initialize8 must return a class implementing exactly that Factory type.
     */
    Provider<AndroidUiBuilderModule_TeethSmartControlFragment.TeethSmartControlFragmentSubcomponent.Factory> teethSmartControlFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TeethDeviceSettingsFragment.TeethDeviceSettingsFragmentSubcomponent.Factory> teethDeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_BluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent.Factory> bluetoothPermissionFragmentSubcomponentFactoryProvider;

    /**
     * The field and factory names follow the subcomponent name (FAQOtaStatusFragmentSubcomponent),
     * not the module name (OtaStatusFragment), so search by the subcomponent name when tracing
     * this binding.
     */
    Provider<FaqAndroidUiBuilderModule_OtaStatusFragment.FAQOtaStatusFragmentSubcomponent.Factory> fAQOtaStatusFragmentSubcomponentFactoryProvider;

    /**
     * The "2" suffix marks one of the two fields whose factory class carries a module-derived
     * prefix (FAUBM_FMDF_ and FAUBM_FMDGF_); keep field and factory paired when renaming.
     */
    Provider<FaqAndroidUiBuilderModule_FindMyDeviceFragment.FindMyDeviceFragmentSubcomponent.Factory> findMyDeviceFragmentSubcomponentFactoryProvider2;

    Provider<FaqAndroidUiBuilderModule_FaqRemoteControlFragment.FAQRemoteControlFragmentSubcomponent.Factory> fAQRemoteControlFragmentSubcomponentFactoryProvider;

    /**
     * The module is named Faq2021RemoteControlFragment while its subcomponent is
     * FAQ202RemoteControlFragmentSubcomponent; the field takes the subcomponent's spelling.
     */
    Provider<FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment.FAQ202RemoteControlFragmentSubcomponent.Factory> fAQ202RemoteControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqSettingsControlFragment.FAQSettingsControlFragmentSubcomponent.Factory> fAQSettingsControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_Faq202SettingsControlFragment.FAQ202SettingsControlFragmentSubcomponent.Factory> fAQ202SettingsControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_Faq202MessageFragment.FAQ202MessageFragmentSubcomponent.Factory> fAQ202MessageFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory> findMyDeviceGuideFragmentSubcomponentFactoryProvider2;

    Provider<FaqAndroidUiBuilderModule_DeviceCareFragment.DeviceCareFragmentSubcomponent.Factory> deviceCareFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_LocalVideoTutorialFragment.LocalVideoTutorialFragmentSubcomponent.Factory> localVideoTutorialFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_DeviceConnectProblemFragment.DeviceConnectProblemFragmentSubcomponent.Factory> deviceConnectProblemFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_TechnologiesFragment.TechnologiesFragmentSubcomponent.Factory> technologiesFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_QuestionnaireFragment.QuestionnaireFragmentSubcomponent.Factory> questionnaireFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_BluetoothConnectFragment.BluetoothConnectFragmentSubcomponent.Factory> bluetoothConnectFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqVideoPlayFragment.FaqVideoPlayFragmentSubcomponent.Factory> faqVideoPlayFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_DeviceOtaFragment.DeviceOtaFragmentSubcomponent.Factory> deviceOtaFragmentSubcomponentFactoryProvider;

    /**
     * The four GlobalFaq300 modules expose subcomponents without the "300" in their names, and the
     * fields and factories use that shorter form.
     */
    Provider<FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment.GlobalFaqSmartControlFragmentSubcomponent.Factory> globalFaqSmartControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment.GlobalFaqSettingsFragmentSubcomponent.Factory> globalFaqSettingsFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment.GlobalFaqRegularModeFragmentSubcomponent.Factory> globalFaqRegularModeFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment.GlobalFaqPremiumModeFragmentSubcomponent.Factory> globalFaqPremiumModeFragmentSubcomponentFactoryProvider;

    /**
     * Only assigns providers; it builds no factory and no subcomponent, so it can run before any
     * fragment exists. None of the assignments reads another field set here, so their order among
     * themselves carries no dependency.
     */
    private void initialize8(final DataModule dataModule, final ApplicationModule applicationModule,
        final ShopModule shopModule, final ProductMappingModule productMappingModule,
        final BlogDataModule blogDataModule, final CommonDataModule commonDataModule,
        final AppResourceDataModule appResourceDataModule, final Application appInstance) {
      // Each provider is an anonymous inner class, so it keeps a reference to this component
      // instance for as long as the provider is held.
      this.teethSmartControlFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_TeethSmartControlFragment.TeethSmartControlFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_TeethSmartControlFragment.TeethSmartControlFragmentSubcomponent.Factory get()
            {
          // A new factory is built on every get() call; nothing is cached, so two lookups never
          // return the same factory instance and callers must not compare them by identity.
          return new TeethSmartControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.teethDeviceSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_TeethDeviceSettingsFragment.TeethDeviceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_TeethDeviceSettingsFragment.TeethDeviceSettingsFragmentSubcomponent.Factory get()
            {
          return new TeethDeviceSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This provider and the two above cover the teeth device screens from
      // AndroidUiBuilderModule; those below come from FaqAndroidUiBuilderModule.
      this.teethSmartControlModeFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_TeethSmartControlModeFragment.TeethSmartControlModeFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_TeethSmartControlModeFragment.TeethSmartControlModeFragmentSubcomponent.Factory get()
            {
          return new TeethSmartControlModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // From here on, every provider follows the same rule: get() returns a fresh factory bound to
      // the parent component and holds no state of its own.
      this.bluetoothPermissionFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_BluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_BluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent.Factory get(
            ) {
          return new BluetoothPermissionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fAQOtaStatusFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_OtaStatusFragment.FAQOtaStatusFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_OtaStatusFragment.FAQOtaStatusFragmentSubcomponent.Factory get(
            ) {
          return new FAQOtaStatusFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The field name ends in "2" and the factory class carries the FAUBM_FMDF_ prefix; both
      // names must stay in step with the field declaration and the factory class.
      this.findMyDeviceFragmentSubcomponentFactoryProvider2 = new Provider<FaqAndroidUiBuilderModule_FindMyDeviceFragment.FindMyDeviceFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_FindMyDeviceFragment.FindMyDeviceFragmentSubcomponent.Factory get(
            ) {
          return new FAUBM_FMDF_FindMyDeviceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fAQRemoteControlFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_FaqRemoteControlFragment.FAQRemoteControlFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_FaqRemoteControlFragment.FAQRemoteControlFragmentSubcomponent.Factory get(
            ) {
          return new FAQRemoteControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module name says 2021 but the subcomponent and factory say 202; the return type must
      // still be the Factory of FAQ202RemoteControlFragmentSubcomponent.
      this.fAQ202RemoteControlFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment.FAQ202RemoteControlFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment.FAQ202RemoteControlFragmentSubcomponent.Factory get(
            ) {
          return new FAQ202RemoteControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fAQSettingsControlFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_FaqSettingsControlFragment.FAQSettingsControlFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_FaqSettingsControlFragment.FAQSettingsControlFragmentSubcomponent.Factory get(
            ) {
          return new FAQSettingsControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fAQ202SettingsControlFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_Faq202SettingsControlFragment.FAQ202SettingsControlFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_Faq202SettingsControlFragment.FAQ202SettingsControlFragmentSubcomponent.Factory get(
            ) {
          return new FAQ202SettingsControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fAQ202MessageFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_Faq202MessageFragment.FAQ202MessageFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_Faq202MessageFragment.FAQ202MessageFragmentSubcomponent.Factory get(
            ) {
          return new FAQ202MessageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Paired with findMyDeviceFragmentSubcomponentFactoryProvider2: both guide and device
      // screens use prefixed factory classes and "2"-suffixed fields.
      this.findMyDeviceGuideFragmentSubcomponentFactoryProvider2 = new Provider<FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory get(
            ) {
          return new FAUBM_FMDGF_FindMyDeviceGuideFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceCareFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_DeviceCareFragment.DeviceCareFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_DeviceCareFragment.DeviceCareFragmentSubcomponent.Factory get(
            ) {
          return new DeviceCareFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.localVideoTutorialFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_LocalVideoTutorialFragment.LocalVideoTutorialFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_LocalVideoTutorialFragment.LocalVideoTutorialFragmentSubcomponent.Factory get(
            ) {
          return new LocalVideoTutorialFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceConnectProblemFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_DeviceConnectProblemFragment.DeviceConnectProblemFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_DeviceConnectProblemFragment.DeviceConnectProblemFragmentSubcomponent.Factory get(
            ) {
          return new DeviceConnectProblemFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.technologiesFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_TechnologiesFragment.TechnologiesFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_TechnologiesFragment.TechnologiesFragmentSubcomponent.Factory get(
            ) {
          return new TechnologiesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.questionnaireFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_QuestionnaireFragment.QuestionnaireFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_QuestionnaireFragment.QuestionnaireFragmentSubcomponent.Factory get(
            ) {
          return new QuestionnaireFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bluetoothConnectFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_BluetoothConnectFragment.BluetoothConnectFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_BluetoothConnectFragment.BluetoothConnectFragmentSubcomponent.Factory get(
            ) {
          return new BluetoothConnectFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqVideoPlayFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_FaqVideoPlayFragment.FaqVideoPlayFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_FaqVideoPlayFragment.FaqVideoPlayFragmentSubcomponent.Factory get(
            ) {
          return new FaqVideoPlayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Assigns zhHowToUseFragmentSubcomponentFactoryProvider in the same way as the FAQ providers
      // around it, with a new factory on each get().
      this.zhHowToUseFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_ZhHowToUseFragment.ZhHowToUseFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_ZhHowToUseFragment.ZhHowToUseFragmentSubcomponent.Factory get(
            ) {
          return new ZhHowToUseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceOtaFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_DeviceOtaFragment.DeviceOtaFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_DeviceOtaFragment.DeviceOtaFragmentSubcomponent.Factory get(
            ) {
          return new DeviceOtaFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The four GlobalFaq providers from here to the end map GlobalFaq300 modules to
      // subcomponents named without "300"; match on the subcomponent name when adding a fifth.
      this.globalFaqSmartControlFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment.GlobalFaqSmartControlFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment.GlobalFaqSmartControlFragmentSubcomponent.Factory get(
            ) {
          return new GlobalFaqSmartControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalFaqSettingsFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment.GlobalFaqSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment.GlobalFaqSettingsFragmentSubcomponent.Factory get(
            ) {
          return new GlobalFaqSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalFaqRegularModeFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment.GlobalFaqRegularModeFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment.GlobalFaqRegularModeFragmentSubcomponent.Factory get(
            ) {
          return new GlobalFaqRegularModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Last assignment in initialize8; once it returns, every provider field assigned in this
      // method is non-null.
      this.globalFaqPremiumModeFragmentSubcomponentFactoryProvider = new Provider<FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment.GlobalFaqPremiumModeFragmentSubcomponent.Factory>() {
        @Override
        public FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment.GlobalFaqPremiumModeFragmentSubcomponent.Factory get(
            ) {
          return new GlobalFaqPremiumModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
