package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ConnectionFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceListFaqFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceListDorrefenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_F1SPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_F1sSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GalleryHowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GalleryHowToUseStartFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GameFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GameHowToUsePDFFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalVideoPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseV2Fragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_IndexPageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LeloCommonDevicePlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LiveDataFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_OtherDevicePlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_OtherDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ToysFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_VideoFragment;
import dagger.internal.Provider;

/**
 * Outer holder for the application-wide injection component. It declares no state of its own;
 * everything lives in the nested implementation class.
 */
public final class DaggerAppComponent {

  /**
   * Static nested class, so it holds no hidden reference to an enclosing instance. Everything it
   * needs comes through its own fields and the module parameters handed to its initialize methods.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Field initializers run before any constructor body, so this self-reference is already set
     * when the initialize methods run. The anonymous providers below capture it, and each
     * subcomponent factory they build receives it. That gives every fragment subcomponent access
     * to this same component's bindings, not a fresh copy.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These provider fields are neither final nor set in a declaration. They stay null until the
     * initialize method that assigns them has run. Any lookup through one of them before that
     * throws a NullPointerException. This field is named after its subcomponent (CommonToys...),
     * not after its module (ToysFragment), so search by the subcomponent name.
     */
    Provider<AndroidUiBuilderModule_ToysFragment.CommonToysFragmentSubcomponent.Factory> commonToysFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ConnectionFragment.ConnectionFragmentSubcomponent.Factory> connectionFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_IndexPageFragment.IndexPageFragmentSubcomponent.Factory> indexPageFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DeviceListFaqFragment.DeviceListFaqFragmentSubcomponent.Factory> deviceListFaqFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DeviceListDorrefenFragment.DeviceListDorrefenFragmentSubcomponent.Factory> deviceListDorrefenFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment.GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent.Factory> globalLunaFamilySettingsCleansingModeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment.GlobalLunaFamilySettingsMassageModeFragmentSubcomponent.Factory> globalLunaFamilySettingsMassageModeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent.Factory> globalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_HowToUseV2Fragment.HowToUseV2FragmentSubcomponent.Factory> howToUseV2FragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalVideoPlayFragment.GlobalVideoPlayFragmentSubcomponent.Factory> globalVideoPlayFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_LiveDataFragment.LiveDataFragmentSubcomponent.Factory> liveDataFragmentSubcomponentFactoryProvider;

    /**
     * The module and its subcomponent differ only in the case of one letter (F1s versus F1S). The
     * field follows the subcomponent's spelling.
     */
    Provider<AndroidUiBuilderModule_F1sSettingsFragment.F1SSettingsFragmentSubcomponent.Factory> f1SSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GameFragment.GameFragmentSubcomponent.Factory> gameFragmentSubcomponentFactoryProvider;

    /**
     * The subcomponent and this field drop the "Game" prefix that the module name carries, so a
     * search for the module name alone will not find them.
     */
    Provider<AndroidUiBuilderModule_GameHowToUsePDFFragment.HowToUsePDFFragmentSubcomponent.Factory> howToUsePDFFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_OtherDevicePlayFragment.OtherDevicePlayFragmentSubcomponent.Factory> otherDevicePlayFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_LeloCommonDevicePlayFragment.LeloCommonDevicePlayFragmentSubcomponent.Factory> leloCommonDevicePlayFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment.LeloCommonDeviceSettingsFragmentSubcomponent.Factory> leloCommonDeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GalleryHowToUseStartFragment.GalleryHowToUseStartFragmentSubcomponent.Factory> galleryHowToUseStartFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GalleryHowToUseFragment.GalleryHowToUseFragmentSubcomponent.Factory> galleryHowToUseFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment.GlobalTelinkLuna3PlusMassagesFragmentSubcomponent.Factory> globalTelinkLuna3PlusMassagesFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment.GlobalTelinkLuna3PlusCleaningFragmentSubcomponent.Factory> globalTelinkLuna3PlusCleaningFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment.GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent.Factory> globalTelinkLuna3PlusTreatmentFragmentSubcomponentFactoryProvider;

    /**
     * Fills in the fragment subcomponent factory providers. None of the bodies here read any of
     * the module or application parameters. Each provider only closes over the component
     * reference, which is already set. Because no provider reads another field, the order of these
     * assignments does not matter. New entries can be added anywhere in the sequence.
     */
    private void initialize5(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam,
        final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam,
        final Application applicationParam) {
      // Every provider here is lazy: assigning it builds nothing. A factory is created only when
      // get() is called, which keeps this method cheap no matter how many fragment types are
      // listed.
      this.deviceListFaqFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_DeviceListFaqFragment.DeviceListFaqFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_DeviceListFaqFragment.DeviceListFaqFragmentSubcomponent.Factory get() {
          // get() builds a new factory on every call and does not cache it. Two calls return
          // distinct objects, so callers must not rely on identity between them. The factory is
          // handed the shared component, never a new one.
          return new DeviceListFaqFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceListDorrefenFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_DeviceListDorrefenFragment.DeviceListDorrefenFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_DeviceListDorrefenFragment.DeviceListDorrefenFragmentSubcomponent.Factory get() {
          return new DeviceListDorrefenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLunaFamilySettingsCleansingModeFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment.GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment.GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent.Factory get() {
          return new GlobalLunaFamilySettingsCleansingModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLunaFamilySettingsMassageModeFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment.GlobalLunaFamilySettingsMassageModeFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment.GlobalLunaFamilySettingsMassageModeFragmentSubcomponent.Factory get() {
          return new GlobalLunaFamilySettingsMassageModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent.Factory get(
            ) {
          return new GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.howToUseV2FragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_HowToUseV2Fragment.HowToUseV2FragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_HowToUseV2Fragment.HowToUseV2FragmentSubcomponent.Factory get() {
          return new HowToUseV2FragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalVideoPlayFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalVideoPlayFragment.GlobalVideoPlayFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GlobalVideoPlayFragment.GlobalVideoPlayFragmentSubcomponent.Factory get() {
          return new GlobalVideoPlayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This provider's field and subcomponent are named PlayFragment, while the module is named
      // F1SPlayFragment. A search for the module name will not reach this field.
      this.playFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_F1SPlayFragment.PlayFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_F1SPlayFragment.PlayFragmentSubcomponent.Factory get() {
          return new PlayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.liveDataFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_LiveDataFragment.LiveDataFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_LiveDataFragment.LiveDataFragmentSubcomponent.Factory get() {
          return new LiveDataFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.f1SSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_F1sSettingsFragment.F1SSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_F1sSettingsFragment.F1SSettingsFragmentSubcomponent.Factory get() {
          return new F1SSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.gameFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GameFragment.GameFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GameFragment.GameFragmentSubcomponent.Factory get() {
          return new GameFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The field name comes from HowToUsePDFFragmentSubcomponent, not from the
      // GameHowToUsePDFFragment module that encloses it.
      this.howToUsePDFFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GameHowToUsePDFFragment.HowToUsePDFFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GameHowToUsePDFFragment.HowToUsePDFFragmentSubcomponent.Factory get() {
          return new HowToUsePDFFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.videoFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_VideoFragment.VideoFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_VideoFragment.VideoFragmentSubcomponent.Factory get() {
          return new VideoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.otherDevicePlayFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_OtherDevicePlayFragment.OtherDevicePlayFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_OtherDevicePlayFragment.OtherDevicePlayFragmentSubcomponent.Factory get() {
          return new OtherDevicePlayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.leloCommonDevicePlayFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_LeloCommonDevicePlayFragment.LeloCommonDevicePlayFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_LeloCommonDevicePlayFragment.LeloCommonDevicePlayFragmentSubcomponent.Factory get() {
          return new LeloCommonDevicePlayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.otherDeviceSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_OtherDeviceSettingsFragment.OtherDeviceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_OtherDeviceSettingsFragment.OtherDeviceSettingsFragmentSubcomponent.Factory get() {
          return new OtherDeviceSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.leloCommonDeviceSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment.LeloCommonDeviceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment.LeloCommonDeviceSettingsFragmentSubcomponent.Factory get() {
          return new LeloCommonDeviceSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.connectionFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ConnectionFragment.ConnectionFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ConnectionFragment.ConnectionFragmentSubcomponent.Factory get() {
          return new ConnectionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.indexPageFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_IndexPageFragment.IndexPageFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_IndexPageFragment.IndexPageFragmentSubcomponent.Factory get() {
          return new IndexPageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The subcomponent type and the factory class both use the CommonToys name, while the module
      // that declares them is ToysFragment.
      this.commonToysFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ToysFragment.CommonToysFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ToysFragment.CommonToysFragmentSubcomponent.Factory get() {
          return new CommonToysFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.galleryHowToUseStartFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GalleryHowToUseStartFragment.GalleryHowToUseStartFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GalleryHowToUseStartFragment.GalleryHowToUseStartFragmentSubcomponent.Factory get() {
          return new GalleryHowToUseStartFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.galleryHowToUseFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GalleryHowToUseFragment.GalleryHowToUseFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GalleryHowToUseFragment.GalleryHowToUseFragmentSubcomponent.Factory get() {
          return new GalleryHowToUseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalTelinkLuna3PlusMassagesFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment.GlobalTelinkLuna3PlusMassagesFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment.GlobalTelinkLuna3PlusMassagesFragmentSubcomponent.Factory get() {
          return new GlobalTelinkLuna3PlusMassagesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalTelinkLuna3PlusCleaningFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment.GlobalTelinkLuna3PlusCleaningFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment.GlobalTelinkLuna3PlusCleaningFragmentSubcomponent.Factory get() {
          return new GlobalTelinkLuna3PlusCleaningFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Last assignment in the method. Like the others it depends on nothing assigned earlier, so
      // its position at the end carries no ordering requirement.
      this.globalTelinkLuna3PlusTreatmentFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment.GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment.GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent.Factory get() {
          return new GlobalTelinkLuna3PlusTreatmentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
