package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Bear2FamilyTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilyAdvancedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilyTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ConnectionDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CustomModeDescFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CustomModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceCareFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindMyDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseBearFamilyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseLuna3FamilyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3FamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3MassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3MenMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3PlusMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskInfoScreenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskSelectListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskSettingScreenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskVideoTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RemoteControlCNUfoFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_SecureTheMaskFragment;
import dagger.internal.Provider;

/**
 * Holds the app-wide Dagger component. The nested implementation owns one provider per fragment
 * subcomponent factory, and every factory it builds is handed this component as its parent.
 */
public final class DaggerAppComponent {
  /**
   * Implements AppComponent. Each provider field below starts as null and holds nothing usable
   * until initialize3 has assigned it, so this method must run before any provider is read. The
   * fields are not final because they are assigned after construction rather than where they are
   * declared.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field's type names the Factory nested in one AndroidUiBuilderModule_ class, and that
     * Factory type is the binding key. Renaming the field alone changes nothing, but pointing it
     * at another module's Factory type changes which subcomponent the binding yields.
     */
    Provider<AndroidUiBuilderModule_Bear2FamilyTreatmentFragment.GlobalBear2FamilyOfflineSettingsFragmentSubcomponent.Factory> globalBear2FamilyOfflineSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment.GlobalBear2FamilySmartControlFragmentSubcomponent.Factory> globalBear2FamilySmartControlFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_BearFamilyAdvancedFragment.GlobalBearFamilyAdvancedFragmentSubcomponent.Factory> globalBearFamilyAdvancedFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment.GlobalBearFamilyOfflineSettingsFragmentSubcomponent.Factory> globalBearFamilyOfflineSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_BearFamilySettingsFragment.GlobalBearFamilySettingsFragmentSubcomponent.Factory> globalBearFamilySettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_BearFamilyTreatmentFragment.GlobalBearFamilyTreatmentFragmentSubcomponent.Factory> globalBearFamilyTreatmentFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_RemoteControlCNUfoFragment.GlobalCNRemoteControlFragmentSubcomponent.Factory> globalCNRemoteControlFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ConnectionDeviceFragment.GlobalConnectionDeviceFragmentSubcomponent.Factory> globalConnectionDeviceFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_CustomModeDescFragment.GlobalCustomModeDescFragmentSubcomponent.Factory> globalCustomModeDescFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_CustomModeFragment.GlobalCustomModeFragmentSubcomponent.Factory> globalCustomModeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent.Factory> globalDeviceCareFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FindMyDeviceFragment.GlobalFindMyDeviceFragmentSubcomponent.Factory> globalFindMyDeviceFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_HowToUseBearFamilyFragment.GlobalHowToUseBearFamilyFragmentSubcomponent.Factory> globalHowToUseBearFamilyFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_HowToUseLuna3FamilyFragment.GlobalHowToUseLuna3FamilyFragmentSubcomponent.Factory> globalHowToUseLuna3FamilyFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3MassageFragment.GlobalLuna3MassageFragmentSubcomponent.Factory> globalLuna3MassageFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3MenMassageFragment.GlobalLuna3MenMassageFragmentSubcomponent.Factory> globalLuna3MenMassageFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3PlusMassageFragment.GlobalLuna3PlusMassageFragmentSubcomponent.Factory> globalLuna3PlusMassageFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3FamilySettingsFragment.GlobalLunaFamilySettingsFragmentSubcomponent.Factory> globalLunaFamilySettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent.Factory> globalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_MaskInfoScreenFragment.GlobalMaskInfoScreenFragmentSubcomponent.Factory> globalMaskInfoScreenFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_MaskSelectListFragment.GlobalMaskSelectListFragmentSubcomponent.Factory> globalMaskSelectListFragmentSubcomponentFactoryProvider;

    /**
     * Anonymous Provider classes cannot use a bare this to reach the component, because inside
     * them this is the Provider itself. This alias lets each get() pass the enclosing component to
     * the factory it builds. It is final and set at construction, so it is never null when get()
     * runs.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Assigns one provider per fragment subcomponent factory. None of the module or application
     * parameters is read in this body, because the factories here need only the component
     * reference. The order of assignments does not matter, since no provider reads another while
     * being assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final DataModule dataModule, final ApplicationModule applicationModule,
        final ShopModule shopModule, final ProductMappingModule productMappingModule,
        final BlogDataModule blogDataModule, final CommonDataModule commonDataModule,
        final AppResourceDataModule appResourceDataModule, final Application application) {
      // Each provider builds a new factory on every get() and caches nothing, so two calls return
      // two distinct factory objects that share the same parent component. Creating a provider
      // therefore costs only the anonymous object, and no factory exists until something asks for
      // one.
      this.globalConnectionDeviceFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ConnectionDeviceFragment.GlobalConnectionDeviceFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ConnectionDeviceFragment.GlobalConnectionDeviceFragmentSubcomponent.Factory get(
            ) {
          // The factory keeps the component so that any subcomponent it creates can reach
          // app-level bindings. Passing any other AppComponentImpl here would tie the fragment
          // graph to a different parent.
          return new GlobalConnectionDeviceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalMaskInfoScreenFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_MaskInfoScreenFragment.GlobalMaskInfoScreenFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_MaskInfoScreenFragment.GlobalMaskInfoScreenFragmentSubcomponent.Factory get(
            ) {
          return new GlobalMaskInfoScreenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalMaskSelectListFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_MaskSelectListFragment.GlobalMaskSelectListFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_MaskSelectListFragment.GlobalMaskSelectListFragmentSubcomponent.Factory get(
            ) {
          return new GlobalMaskSelectListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalSecureTheMaskFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_SecureTheMaskFragment.GlobalSecureTheMaskFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_SecureTheMaskFragment.GlobalSecureTheMaskFragmentSubcomponent.Factory get(
            ) {
          return new GlobalSecureTheMaskFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // There are two remote-control bindings, this one and the CN one below. Each comes from its
      // own module and has its own Factory type, so they never resolve to each other.
      this.globalUfoRemoteControlFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_RemoteControlFragment.GlobalUfoRemoteControlFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_RemoteControlFragment.GlobalUfoRemoteControlFragmentSubcomponent.Factory get(
            ) {
          return new GlobalUfoRemoteControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is kept separate from the Ufo remote-control provider above because its Factory type
      // is keyed on AndroidUiBuilderModule_RemoteControlCNUfoFragment.
      this.globalCNRemoteControlFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_RemoteControlCNUfoFragment.GlobalCNRemoteControlFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_RemoteControlCNUfoFragment.GlobalCNRemoteControlFragmentSubcomponent.Factory get(
            ) {
          return new GlobalCNRemoteControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The field is keyed by the Factory nested in
      // AndroidUiBuilderModule_MaskSettingScreenFragment, even though it builds the
      // GlobalUFOAdvanced factory. The Factory type, not the field name, decides what this binding
      // serves.
      this.globalUFOAdvancedFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_MaskSettingScreenFragment.GlobalUFOAdvancedFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_MaskSettingScreenFragment.GlobalUFOAdvancedFragmentSubcomponent.Factory get(
            ) {
          return new GlobalUFOAdvancedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalVideoTreatmentFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_MaskVideoTreatmentFragment.GlobalVideoTreatmentFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_MaskVideoTreatmentFragment.GlobalVideoTreatmentFragmentSubcomponent.Factory get(
            ) {
          return new GlobalVideoTreatmentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The two Luna settings providers, this one and the Luna3PlusTemp one after it, have
      // distinct Factory types. Each can therefore be requested on its own without one shadowing
      // the other.
      this.globalLunaFamilySettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna3FamilySettingsFragment.GlobalLunaFamilySettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna3FamilySettingsFragment.GlobalLunaFamilySettingsFragmentSubcomponent.Factory get(
            ) {
          return new GlobalLunaFamilySettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent.Factory get(
            ) {
          return new GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLuna3MassageFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna3MassageFragment.GlobalLuna3MassageFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna3MassageFragment.GlobalLuna3MassageFragmentSubcomponent.Factory get(
            ) {
          return new GlobalLuna3MassageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalCustomModeFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_CustomModeFragment.GlobalCustomModeFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_CustomModeFragment.GlobalCustomModeFragmentSubcomponent.Factory get(
            ) {
          return new GlobalCustomModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalCustomModeDescFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_CustomModeDescFragment.GlobalCustomModeDescFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_CustomModeDescFragment.GlobalCustomModeDescFragmentSubcomponent.Factory get(
            ) {
          return new GlobalCustomModeDescFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLuna3MenMassageFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna3MenMassageFragment.GlobalLuna3MenMassageFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna3MenMassageFragment.GlobalLuna3MenMassageFragmentSubcomponent.Factory get(
            ) {
          return new GlobalLuna3MenMassageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLuna3PlusMassageFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna3PlusMassageFragment.GlobalLuna3PlusMassageFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna3PlusMassageFragment.GlobalLuna3PlusMassageFragmentSubcomponent.Factory get(
            ) {
          return new GlobalLuna3PlusMassageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalBearFamilySettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_BearFamilySettingsFragment.GlobalBearFamilySettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_BearFamilySettingsFragment.GlobalBearFamilySettingsFragmentSubcomponent.Factory get(
            ) {
          return new GlobalBearFamilySettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalBearFamilyOfflineSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment.GlobalBearFamilyOfflineSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment.GlobalBearFamilyOfflineSettingsFragmentSubcomponent.Factory get(
            ) {
          return new GlobalBearFamilyOfflineSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalBearFamilyAdvancedFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_BearFamilyAdvancedFragment.GlobalBearFamilyAdvancedFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_BearFamilyAdvancedFragment.GlobalBearFamilyAdvancedFragmentSubcomponent.Factory get(
            ) {
          return new GlobalBearFamilyAdvancedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalBearFamilyTreatmentFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_BearFamilyTreatmentFragment.GlobalBearFamilyTreatmentFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_BearFamilyTreatmentFragment.GlobalBearFamilyTreatmentFragmentSubcomponent.Factory get(
            ) {
          return new GlobalBearFamilyTreatmentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Like the MaskSettingScreen case above, this binding is keyed by the Factory type nested in
      // AndroidUiBuilderModule_Bear2FamilyTreatmentFragment. Matching the field name is not enough
      // to change what it serves.
      this.globalBear2FamilyOfflineSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Bear2FamilyTreatmentFragment.GlobalBear2FamilyOfflineSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Bear2FamilyTreatmentFragment.GlobalBear2FamilyOfflineSettingsFragmentSubcomponent.Factory get(
            ) {
          return new GlobalBear2FamilyOfflineSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalBear2FamilySmartControlFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment.GlobalBear2FamilySmartControlFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment.GlobalBear2FamilySmartControlFragmentSubcomponent.Factory get(
            ) {
          return new GlobalBear2FamilySmartControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalFindMyDeviceFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FindMyDeviceFragment.GlobalFindMyDeviceFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_FindMyDeviceFragment.GlobalFindMyDeviceFragmentSubcomponent.Factory get(
            ) {
          return new GlobalFindMyDeviceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalHowToUseLuna3FamilyFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_HowToUseLuna3FamilyFragment.GlobalHowToUseLuna3FamilyFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_HowToUseLuna3FamilyFragment.GlobalHowToUseLuna3FamilyFragmentSubcomponent.Factory get(
            ) {
          return new GlobalHowToUseLuna3FamilyFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalHowToUseBearFamilyFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_HowToUseBearFamilyFragment.GlobalHowToUseBearFamilyFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_HowToUseBearFamilyFragment.GlobalHowToUseBearFamilyFragmentSubcomponent.Factory get(
            ) {
          return new GlobalHowToUseBearFamilyFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the last assignment in the method. After it, every provider assigned here is
      // non-null, and a call to get() on any of them returns a fresh factory bound to this
      // component.
      this.globalDeviceCareFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent.Factory get(
            ) {
          return new GlobalDeviceCareFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
