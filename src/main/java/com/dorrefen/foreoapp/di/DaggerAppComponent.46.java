package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ActivateUserFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppResourceWebViewActivity;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppResourceWebViewDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_CreateAccountFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ForgotPasswordFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_LegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_LoginActivity;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_LoginFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_PdfReadFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ResetPasswordFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq411SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq500SensorFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq500SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq500SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment;
import dagger.internal.Provider;

/**
 * Holds the nested AppComponentImpl. This class declares no state of its own, so all the screen
 * wiring lives in the nested class.
 */
public final class DaggerAppComponent {

  /**
   * Concrete AppComponent. Its per-screen factory providers start out null and are filled in only
   * by initialize9. An instance can serve these screens only after that method has run.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Each provider field is package-visible and non-final so that initialize9 can assign it after
     * construction. The declared type must be the Factory nested in the matching
     * FaqAndroidUiBuilderModule_* class, or the assignment in initialize9 will not type-check.
     */
    Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment
        .Luna4HairSettingsFragmentSubcomponent.Factory>
        luna4HairSettingsFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment
        .Luna4HairRegularModeFragmentSubcomponent.Factory>
        luna4HairRegularModeFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment
        .Luna4HairPremiumModeFragmentSubcomponent.Factory>
        luna4HairPremiumModeFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment
        .Faq411SettingsFragmentSubcomponent.Factory>
        faq411SettingsFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_Faq411SmartControlFragment
        .Faq411SmartControlFragmentSubcomponent.Factory>
        faq411SmartControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_Faq500SettingsFragment
        .Faq500SettingsFragmentSubcomponent.Factory>
        faq500SettingsFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_Faq500SensorFragment
        .Faq500SensorFragmentSubcomponent.Factory>
        faq500SensorFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_Faq500SmartControlFragment
        .Faq500SmartControlFragmentSubcomponent.Factory>
        faq500SmartControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment
        .FaqLedPanelSettingsFragmentSubcomponent.Factory>
        faqLedPanelSettingsFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment
        .FaqLedPanelSmartControlFragmentSubcomponent.Factory>
        faqLedPanelSmartControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment
        .Faq400DeviceSettingsFragmentSubcomponent.Factory>
        faq400DeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment
        .FaqLedPanelSmartControlV2FragmentSubcomponent.Factory>
        faqLedPanelSmartControlV2FragmentSubcomponentFactoryProvider;

    /**
     * From here on the providers hand out factories nested in AppResourceUiBuilderModule_* classes
     * instead of the FAQ module. The same rules hold: the field is non-final, it is null until
     * initialize9 runs, and there is one field per screen type.
     */
    Provider<AppResourceUiBuilderModule_AppResourceWebViewActivity
        .AppResourceWebViewActivitySubcomponent.Factory>
        appResourceWebViewActivitySubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_LoginActivity
        .LoginActivitySubcomponent.Factory>
        loginActivitySubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_LegalAndRegulatoryFragment
        .LegalAndRegulatoryFragmentSubcomponent.Factory>
        legalAndRegulatoryFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment
        .FaqLegalAndRegulatoryFragmentSubcomponent.Factory>
        faqLegalAndRegulatoryFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment
        .GlobalLegalAndRegulatoryFragmentSubcomponent.Factory>
        globalLegalAndRegulatoryFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_PdfReadFragment
        .PdfReadFragmentSubcomponent.Factory>
        pdfReadFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_AppResourceWebViewDialogFragment
        .AppResourceWebViewDialogFragmentSubcomponent.Factory>
        appResourceWebViewDialogFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_LoginFragment
        .LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_ForgotPasswordFragment
        .ForgotPasswordFragmentSubcomponent.Factory>
        forgotPasswordFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_CreateAccountFragment
        .CreateAccountFragmentSubcomponent.Factory>
        createAccountFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_ActivateUserFragment
        .ActivateUserFragmentSubcomponent.Factory>
        activateUserFragmentSubcomponentFactoryProvider;

    /**
     * Installs one provider for every screen factory type listed above. None of the assignments
     * reads a field set earlier in this method, so their order can change freely. This method must
     * run before anything asks a provider for a factory, because until then the fields are null.
     * Calling it again swaps in new provider objects. Factories already handed out are unaffected,
     * since each holds only the component reference and not its provider.
     */
    private void initialize9(
        DataModule dataModule,
        ApplicationModule applicationModule,
        ShopModule shopModule,
        ProductMappingModule productMappingModule,
        BlogDataModule blogDataModule,
        CommonDataModule commonDataModule,
        AppResourceDataModule appResourceDataModule,
        Application application) {
      // Each provider is an anonymous class, so no factory is built at this point. A factory
      // exists only once get() is called, which leaves one small provider object per screen as the
      // whole up-front cost.
      this.luna4HairSmartControlFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment
              .Luna4HairSmartControlFragmentSubcomponent.Factory>() {
            // get() keeps no cache, so every call returns a new factory instance and two callers
            // never share one. Code that compares factories by identity will see them differ.
            @Override
            public FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment
                .Luna4HairSmartControlFragmentSubcomponent.Factory get() {
              // The factory receives appComponentImpl as it stands when get() runs, not when this
              // provider was created. That value must therefore be set before the first call.
              return new Luna4HairSmartControlFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // Same lazy pattern for the settings screen. Only the Factory return type ties a provider to
      // its screen. The field name plays no part in that match.
      this.luna4HairSettingsFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment
              .Luna4HairSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment
                .Luna4HairSettingsFragmentSubcomponent.Factory get() {
              return new Luna4HairSettingsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.luna4HairRegularModeFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment
              .Luna4HairRegularModeFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment
                .Luna4HairRegularModeFragmentSubcomponent.Factory get() {
              return new Luna4HairRegularModeFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.luna4HairPremiumModeFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment
              .Luna4HairPremiumModeFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment
                .Luna4HairPremiumModeFragmentSubcomponent.Factory get() {
              return new Luna4HairPremiumModeFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The module class carries the doubled prefix FaqFaq411, while the concrete factory and the
      // field use Faq411. Renaming one side without the other breaks the type reference.
      this.faq411SettingsFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment
              .Faq411SettingsFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment
                .Faq411SettingsFragmentSubcomponent.Factory get() {
              return new Faq411SettingsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // Separate from the settings provider above. The two return different Factory types, so one
      // cannot stand in for the other.
      this.faq411SmartControlFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_Faq411SmartControlFragment
              .Faq411SmartControlFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_Faq411SmartControlFragment
                .Faq411SmartControlFragmentSubcomponent.Factory get() {
              return new Faq411SmartControlFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.faq500SettingsFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_Faq500SettingsFragment
              .Faq500SettingsFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_Faq500SettingsFragment
                .Faq500SettingsFragmentSubcomponent.Factory get() {
              return new Faq500SettingsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The sensor screen gets its own provider. Dropping it leaves its field null even though the
      // other Faq500 providers are set.
      this.faq500SensorFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_Faq500SensorFragment
              .Faq500SensorFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_Faq500SensorFragment
                .Faq500SensorFragmentSubcomponent.Factory get() {
              return new Faq500SensorFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.faq500SmartControlFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_Faq500SmartControlFragment
              .Faq500SmartControlFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_Faq500SmartControlFragment
                .Faq500SmartControlFragmentSubcomponent.Factory get() {
              return new Faq500SmartControlFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.faqLedPanelSettingsFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment
              .FaqLedPanelSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment
                .FaqLedPanelSettingsFragmentSubcomponent.Factory get() {
              return new FaqLedPanelSettingsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.faqLedPanelSmartControlFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment
              .FaqLedPanelSmartControlFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment
                .FaqLedPanelSmartControlFragmentSubcomponent.Factory get() {
              return new FaqLedPanelSmartControlFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The only Faq400 entry. Its factory type is distinct from every Faq411 and Faq500 type.
      this.faq400DeviceSettingsFragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment
              .Faq400DeviceSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment
                .Faq400DeviceSettingsFragmentSubcomponent.Factory get() {
              return new Faq400DeviceSettingsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The V2 smart-control factory is a separate type from the one assigned just above. Both
      // providers must be installed for both screens to get a factory.
      this.faqLedPanelSmartControlV2FragmentSubcomponentFactoryProvider =
          new Provider<FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment
              .FaqLedPanelSmartControlV2FragmentSubcomponent.Factory>() {
            @Override
            public FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment
                .FaqLedPanelSmartControlV2FragmentSubcomponent.Factory get() {
              return new FaqLedPanelSmartControlV2FragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // This provider serves an activity rather than a fragment. Otherwise it follows the same
      // lazy, uncached pattern.
      this.appResourceWebViewActivitySubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_AppResourceWebViewActivity
              .AppResourceWebViewActivitySubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_AppResourceWebViewActivity
                .AppResourceWebViewActivitySubcomponent.Factory get() {
              return new AppResourceWebViewActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // Login has two entries, this activity one and a fragment one further down. Each has its own
      // Factory type and provider.
      this.loginActivitySubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_LoginActivity
              .LoginActivitySubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_LoginActivity
                .LoginActivitySubcomponent.Factory get() {
              return new LoginActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // Three legal-and-regulatory providers follow, one each for the plain, FAQ and Global module
      // classes. Each returns a different Factory type, so none can be merged with another.
      this.legalAndRegulatoryFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_LegalAndRegulatoryFragment
              .LegalAndRegulatoryFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_LegalAndRegulatoryFragment
                .LegalAndRegulatoryFragmentSubcomponent.Factory get() {
              return new LegalAndRegulatoryFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.faqLegalAndRegulatoryFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment
              .FaqLegalAndRegulatoryFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment
                .FaqLegalAndRegulatoryFragmentSubcomponent.Factory get() {
              return new FaqLegalAndRegulatoryFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.globalLegalAndRegulatoryFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment
              .GlobalLegalAndRegulatoryFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment
                .GlobalLegalAndRegulatoryFragmentSubcomponent.Factory get() {
              return new GlobalLegalAndRegulatoryFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // Like every provider here, this builds a new factory on each get(). The factory is given
      // the component reference and nothing else.
      this.pdfReadFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_PdfReadFragment
              .PdfReadFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_PdfReadFragment
                .PdfReadFragmentSubcomponent.Factory get() {
              return new PdfReadFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The dialog variant of the web view has its own Factory type, distinct from the activity
      // variant at the start of this group.
      this.appResourceWebViewDialogFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_AppResourceWebViewDialogFragment
              .AppResourceWebViewDialogFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_AppResourceWebViewDialogFragment
                .AppResourceWebViewDialogFragmentSubcomponent.Factory get() {
              return new AppResourceWebViewDialogFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // This is the fragment-level login provider. It is independent of the activity-level one
      // above.
      this.loginFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_LoginFragment
              .LoginFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_LoginFragment
                .LoginFragmentSubcomponent.Factory get() {
              return new LoginFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.forgotPasswordFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_ForgotPasswordFragment
              .ForgotPasswordFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_ForgotPasswordFragment
                .ForgotPasswordFragmentSubcomponent.Factory get() {
              return new ForgotPasswordFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The password screens (forgot and reset) each get their own provider and factory type.
      this.resetPasswordFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_ResetPasswordFragment
              .ResetPasswordFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_ResetPasswordFragment
                .ResetPasswordFragmentSubcomponent.Factory get() {
              return new ResetPasswordFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // Account creation has no dependency on the login or password providers assigned before it.
      // Moving it within this method changes nothing.
      this.createAccountFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_CreateAccountFragment
              .CreateAccountFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_CreateAccountFragment
                .CreateAccountFragmentSubcomponent.Factory get() {
              return new CreateAccountFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // This is the last assignment. Once it completes, every provider field touched by this
      // method is non-null.
      this.activateUserFragmentSubcomponentFactoryProvider =
          new Provider<AppResourceUiBuilderModule_ActivateUserFragment
              .ActivateUserFragmentSubcomponent.Factory>() {
            @Override
            public AppResourceUiBuilderModule_ActivateUserFragment
                .ActivateUserFragmentSubcomponent.Factory get() {
              return new ActivateUserFragmentSubcomponentFactory(appComponentImpl);
            }
          };
    }

  }

}
