package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CameraPreViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FlipLedDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalAICommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsBabyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsCommonFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SmartStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4UsageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LedHairbrushProSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5LedCleansingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5LedMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5LedSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RelaxFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_SunsetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TechnicalDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TreatmentPreparationDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoPanelSleepFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoPanelWakeUpFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_VideoPreViewFragment;
import dagger.internal.Provider;

/**
 * Holds the application-wide dependency graph; every binding is reached through the nested
 * component below.
 */
public final class DaggerAppComponent {
  /**
   * All fragment subcomponent factories are stored here as providers, so a factory object exists
   * only once some caller asks for it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are neither final nor set in a declaration, because they are assigned
     * inside initialize7 after the object exists. Until that method runs they are null, and
     * reading one earlier throws a NullPointerException.
     */
    Provider<AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment.Luna4playSmartStartCleaningFragmentSubcomponent.Factory> luna4playSmartStartCleaningFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalAICommonTreatmentFragment.GlobalAICommonTreatmentFragmentSubcomponent.Factory> globalAICommonTreatmentFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment.CommonBasicTreatmentSettingFragmentSubcomponent.Factory> commonBasicTreatmentSettingFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Issa4SmartControlFragment.Issa4SmartControlFragmentSubcomponent.Factory> issa4SmartControlFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna5SmartControlFragment.Luna5SmartControlFragmentSubcomponent.Factory> luna5SmartControlFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Issa4SmartStartCleaningFragment.Issa4StartCleaningFragmentSubcomponent.Factory> issa4StartCleaningFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Issa4SettingsFragment.Issa4SettingsFragmentSubcomponent.Factory> issa4SettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Issa4UsageFragment.Issa4UsageFragmentSubcomponent.Factory> issa4UsageFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Issa4SettingsCommonFragment.Issa4SettingsCommonFragmentSubcomponent.Factory> issa4SettingsCommonFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Issa4SettingsBabyFragment.Issa4BabySettingsFragmentSubcomponent.Factory> issa4BabySettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment.FlipPlayDeviceSettingsFragmentSubcomponent.Factory> flipPlayDeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoPanelSleepFragment.UfoPanelSleepFragmentSubcomponent.Factory> ufoPanelSleepFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_RelaxFragment.RelaxFragmentSubcomponent.Factory> relaxFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SunsetFragment.SunsetFragmentSubcomponent.Factory> sunsetFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FlipLedDeviceSettingsFragment.FlipLedDeviceSettingsFragmentSubcomponent.Factory> flipLedDeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna5LedSettingsFragment.Luna5LedSettingsFragmentSubcomponent.Factory> luna5LedSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna5LedCleansingFragment.Luna5LedCleansingFragmentSubcomponent.Factory> luna5LedCleansingFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna5LedMassageFragment.Luna5LedMassageFragmentSubcomponent.Factory> luna5LedMassageFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment.LedHairbrushRegularSettingsFragmentSubcomponent.Factory> ledHairbrushRegularSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_LedHairbrushProSettingsFragment.LedHairbrushProSettingsFragmentSubcomponent.Factory> ledHairbrushProSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TechnicalDialogFragment.TechnicalDialogFragmentSubcomponent.Factory> technicalDialogFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_CameraPreViewFragment.CameraPreViewFragmentSubcomponent.Factory> cameraPreViewFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TreatmentPreparationDialogFragment.TreatmentPreparationDialogFragmentSubcomponent.Factory> treatmentPreparationDialogFragmentSubcomponentFactoryProvider;

    /**
     * The anonymous Provider classes below need the enclosing component. Inside their get()
     * methods "this" is the Provider itself, so this alias is what they pass on. An instance field
     * initializer runs before any constructor body, so the alias is set before initialize7 can be
     * called.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Fills in the fragment subcomponent factory providers. It has to run once, before any
     * provider is read. The module and Application parameters match the other initialization steps
     * and are not read in this body.
     */
    private void initialize7(final DataModule dataModuleParam, final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam, final ProductMappingModule productMappingModuleParam, final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam, final AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
      // Creating the Provider does not create the factory. Each get() call builds a new factory
      // and caches nothing, so two calls return two distinct objects that share the same
      // component.
      this.luna4playSmartStartCleaningFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment.Luna4playSmartStartCleaningFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment.Luna4playSmartStartCleaningFragmentSubcomponent.Factory get() {
          // The factory gets the component rather than individual dependencies, so the
          // subcomponent it builds can reach anything in the application graph.
          return new Luna4playSmartStartCleaningFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The assignments follow a different order from the field declarations. Nothing is built
      // until get() is called, so the order of these assignments does not matter.
      this.globalAICommonTreatmentFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalAICommonTreatmentFragment.GlobalAICommonTreatmentFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GlobalAICommonTreatmentFragment.GlobalAICommonTreatmentFragmentSubcomponent.Factory get() {
          return new GlobalAICommonTreatmentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The camera and video preview providers follow the same pattern: each get() returns a fresh
      // factory tied to this component.
      this.cameraPreViewFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_CameraPreViewFragment.CameraPreViewFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_CameraPreViewFragment.CameraPreViewFragmentSubcomponent.Factory get() {
          return new CameraPreViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.videoPreViewFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_VideoPreViewFragment.VideoPreViewFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_VideoPreViewFragment.VideoPreViewFragmentSubcomponent.Factory get() {
          return new VideoPreViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This dialog fragment goes through the same subcomponent path as the plain fragments, so
      // the injection setup is the same for both.
      this.treatmentPreparationDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_TreatmentPreparationDialogFragment.TreatmentPreparationDialogFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_TreatmentPreparationDialogFragment.TreatmentPreparationDialogFragmentSubcomponent.Factory get() {
          return new TreatmentPreparationDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.commonBasicTreatmentSettingFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment.CommonBasicTreatmentSettingFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment.CommonBasicTreatmentSettingFragmentSubcomponent.Factory get() {
          return new CommonBasicTreatmentSettingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The Issa4 providers from here to the baby settings provider each stand for a separate
      // subcomponent type. Adding another screen means adding a field, an assignment here, and a
      // matching factory class.
      this.issa4SmartControlFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Issa4SmartControlFragment.Issa4SmartControlFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Issa4SmartControlFragment.Issa4SmartControlFragmentSubcomponent.Factory get() {
          return new Issa4SmartControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.luna5SmartControlFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna5SmartControlFragment.Luna5SmartControlFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna5SmartControlFragment.Luna5SmartControlFragmentSubcomponent.Factory get() {
          return new Luna5SmartControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.issa4StartCleaningFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Issa4SmartStartCleaningFragment.Issa4StartCleaningFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Issa4SmartStartCleaningFragment.Issa4StartCleaningFragmentSubcomponent.Factory get() {
          return new Issa4StartCleaningFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.issa4SettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Issa4SettingsFragment.Issa4SettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Issa4SettingsFragment.Issa4SettingsFragmentSubcomponent.Factory get() {
          return new Issa4SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.issa4UsageFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Issa4UsageFragment.Issa4UsageFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Issa4UsageFragment.Issa4UsageFragmentSubcomponent.Factory get() {
          return new Issa4UsageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.issa4SettingsCommonFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Issa4SettingsCommonFragment.Issa4SettingsCommonFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Issa4SettingsCommonFragment.Issa4SettingsCommonFragmentSubcomponent.Factory get() {
          return new Issa4SettingsCommonFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.issa4BabySettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Issa4SettingsBabyFragment.Issa4BabySettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Issa4SettingsBabyFragment.Issa4BabySettingsFragmentSubcomponent.Factory get() {
          return new Issa4BabySettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.flipPlayDeviceSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment.FlipPlayDeviceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment.FlipPlayDeviceSettingsFragmentSubcomponent.Factory get() {
          return new FlipPlayDeviceSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The wake-up and sleep providers are independent. Each get() builds its own factory, and
      // there is no state shared between them beyond the component.
      this.ufoPanelWakeUpFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_UfoPanelWakeUpFragment.UfoPanelWakeUpFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_UfoPanelWakeUpFragment.UfoPanelWakeUpFragmentSubcomponent.Factory get() {
          return new UfoPanelWakeUpFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.ufoPanelSleepFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_UfoPanelSleepFragment.UfoPanelSleepFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_UfoPanelSleepFragment.UfoPanelSleepFragmentSubcomponent.Factory get() {
          return new UfoPanelSleepFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.relaxFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_RelaxFragment.RelaxFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_RelaxFragment.RelaxFragmentSubcomponent.Factory get() {
          return new RelaxFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sunsetFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_SunsetFragment.SunsetFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_SunsetFragment.SunsetFragmentSubcomponent.Factory get() {
          return new SunsetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.flipLedDeviceSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FlipLedDeviceSettingsFragment.FlipLedDeviceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_FlipLedDeviceSettingsFragment.FlipLedDeviceSettingsFragmentSubcomponent.Factory get() {
          return new FlipLedDeviceSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The three Luna5 LED providers return different factory types even though they are built
      // the same way, so one cannot stand in for another.
      this.luna5LedSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna5LedSettingsFragment.Luna5LedSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna5LedSettingsFragment.Luna5LedSettingsFragmentSubcomponent.Factory get() {
          return new Luna5LedSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.luna5LedCleansingFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna5LedCleansingFragment.Luna5LedCleansingFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna5LedCleansingFragment.Luna5LedCleansingFragmentSubcomponent.Factory get() {
          return new Luna5LedCleansingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.luna5LedMassageFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna5LedMassageFragment.Luna5LedMassageFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna5LedMassageFragment.Luna5LedMassageFragmentSubcomponent.Factory get() {
          return new Luna5LedMassageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.ledHairbrushRegularSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment.LedHairbrushRegularSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment.LedHairbrushRegularSettingsFragmentSubcomponent.Factory get() {
          return new LedHairbrushRegularSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.ledHairbrushProSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_LedHairbrushProSettingsFragment.LedHairbrushProSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_LedHairbrushProSettingsFragment.LedHairbrushProSettingsFragmentSubcomponent.Factory get() {
          return new LedHairbrushProSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the last assignment in this step. Any provider read before initialize7 returns is
      // null, so callers must wait until initialization has finished.
      this.technicalDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_TechnicalDialogFragment.TechnicalDialogFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_TechnicalDialogFragment.TechnicalDialogFragmentSubcomponent.Factory get() {
          return new TechnicalDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
