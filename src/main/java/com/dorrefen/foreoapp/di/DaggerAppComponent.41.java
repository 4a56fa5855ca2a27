package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ActiviteFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BleWebViewActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceOtaFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceOtaFragmentV2;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FofoMainFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FofoTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LocalVideoTutorialFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3MenMassagesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3StartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3TreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LunaFofoFullFaceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_NavHostActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_OtaStatusFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_PdfReadFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListFaqFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListDorrefenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TestSkinFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoMaskSetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoTreatmentsDetailFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoTreatmentsFragment;
import dagger.internal.Provider;

/**
 * Entry type for the app's dependency graph. AppComponentImpl is its only nested class here and is
 * private, so code outside this class reaches the graph only through the AppComponent interface.
 */
public final class DaggerAppComponent {
  /**
   * Holds one provider field per activity or fragment subcomponent factory. The fields are not
   * final and start as null. They only hold providers once initialize4 has assigned them, so
   * nothing may call get() on them before that.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Inside the anonymous Provider classes below, `this` means the Provider itself and not the
     * component. This field keeps a reference to the enclosing component so every factory can be
     * handed it. Field initializers run before the constructor body, so the reference is already
     * set by the time initialize4 can run. It never changes, so every factory built at any time
     * shares one component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Stays null until initialize4 runs, like every provider field in this class. A read before
     * that fails with a NullPointerException on get().
     */
    Provider<AndroidUiBuilderModule_ActiviteFragment.GlobalActivateFragmentSubcomponent.Factory> globalActivateFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DeviceOtaFragment.GlobalDeviceOtaFragmentSubcomponent.Factory> globalDeviceOtaFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DeviceOtaFragmentV2.GlobalDeviceTelinkOtaFragmentSubcomponent.Factory> globalDeviceTelinkOtaFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_PdfReadFragment.GlobalHowToUsePDFFragmentSubcomponent.Factory> globalHowToUsePDFFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_HowToUseFragment.GlobalHowToUsePicFragmentSubcomponent.Factory> globalHowToUsePicFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_LocalVideoTutorialFragment.GlobalHowToUseVideoFragmentSubcomponent.Factory> globalHowToUseVideoFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3TreatmentFragment.GlobalLuna3TreatmentFragmentSubcomponent.Factory> globalLuna3TreatmentFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment.GlobalLuna4PlaySmartMeasureFragmentSubcomponent.Factory> globalLuna4PlaySmartMeasureFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3StartCleaningFragment.GlobalLunaFamilyCleaningFragmentSubcomponent.Factory> globalLunaFamilyCleaningFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_LunaFofoFullFaceFragment.GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent.Factory> globalLunaFofoAdvancedMeasurementFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FofoMainFragment.GlobalLunaFofoMainFragmentSubcomponent.Factory> globalLunaFofoMainFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FofoTreatmentFragment.GlobalLunaFofoMeasureFragmentSubcomponent.Factory> globalLunaFofoMeasureFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment.GlobalLunaFofoRecommendedRoutineFragmentSubcomponent.Factory> globalLunaFofoRecommendedRoutineFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_Luna3MenMassagesFragment.GlobalMassagesFragmentSubcomponent.Factory> globalMassagesFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_OtaStatusFragment.GlobalOtaStatusFragmentSubcomponent.Factory> globalOtaStatusFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TestSkinFragment.GlobalTestSkinFragmentSubcomponent.Factory> globalTestSkinFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoTreatmentsDetailFragment.GlobalUFOTreatmentsDetailFragmentSubcomponent.Factory> globalUFOTreatmentsDetailFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoTreatmentsFragment.GlobalUFOTreatmentsFragmentSubcomponent.Factory> globalUFOTreatmentsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_UfoMaskSetFragment.GlobalUfoMaskSetFragmentSubcomponent.Factory> globalUfoMaskSetFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_RegisterListActivity.RegisterListActivitySubcomponent.Factory> registerListActivitySubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_NavHostActivity.NavHostActivitySubcomponent.Factory> navHostActivitySubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_BleWebViewActivity.BleWebViewActivitySubcomponent.Factory> bleWebViewActivitySubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent.Factory> deviceListFragmentSubcomponentFactoryProvider;

    // Wires each subcomponent factory provider to a new factory bound to this component.
    private void initialize4(final DataModule dataModuleParam,
        final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
        final ProductMappingModule productMappingModuleParam,
        final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
        final AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
      // get() builds a new factory on every call and caches nothing, so two calls never return the
      // same instance. Callers must not rely on identity between factories. Building one is cheap
      // because the factory constructor takes only the component. None of these anonymous
      // providers reads another field of this class, so the assignments in this method may run in
      // any order.
      this.globalTestSkinFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_TestSkinFragment.GlobalTestSkinFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_TestSkinFragment.GlobalTestSkinFragmentSubcomponent.Factory get() {
          // This passes appComponentImpl rather than `this`. Here `this` would be the anonymous
          // Provider, and the factory constructor expects the component.
          return new GlobalTestSkinFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module class name and the subcomponent name differ here (ActiviteFragment versus
      // GlobalActivateFragment). Keep both spellings exactly as they stand. Renaming one side
      // alone breaks the type reference, and a search by one name will not find the other.
      this.globalActivateFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ActiviteFragment.GlobalActivateFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ActiviteFragment.GlobalActivateFragmentSubcomponent.Factory get() {
          return new GlobalActivateFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLunaFofoMainFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FofoMainFragment.GlobalLunaFofoMainFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_FofoMainFragment.GlobalLunaFofoMainFragmentSubcomponent.Factory get() {
          return new GlobalLunaFofoMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module name FofoTreatmentFragment and the subcomponent GlobalLunaFofoMeasureFragment
      // do not match. Search by the type on the right side when tracing this binding.
      this.globalLunaFofoMeasureFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FofoTreatmentFragment.GlobalLunaFofoMeasureFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_FofoTreatmentFragment.GlobalLunaFofoMeasureFragmentSubcomponent.Factory get() {
          return new GlobalLunaFofoMeasureFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLuna4PlaySmartMeasureFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment.GlobalLuna4PlaySmartMeasureFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment.GlobalLuna4PlaySmartMeasureFragmentSubcomponent.Factory get() {
          return new GlobalLuna4PlaySmartMeasureFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module name LunaFofoFullFaceFragment pairs with
      // GlobalLunaFofoAdvancedMeasurementFragment. Trace the binding by both names.
      this.globalLunaFofoAdvancedMeasurementFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_LunaFofoFullFaceFragment.GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_LunaFofoFullFaceFragment.GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent.Factory get() {
          return new GlobalLunaFofoAdvancedMeasurementFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLunaFofoRecommendedRoutineFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment.GlobalLunaFofoRecommendedRoutineFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment.GlobalLunaFofoRecommendedRoutineFragmentSubcomponent.Factory get() {
          return new GlobalLunaFofoRecommendedRoutineFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalLuna3TreatmentFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna3TreatmentFragment.GlobalLuna3TreatmentFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna3TreatmentFragment.GlobalLuna3TreatmentFragmentSubcomponent.Factory get() {
          return new GlobalLuna3TreatmentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalUFOTreatmentsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_UfoTreatmentsFragment.GlobalUFOTreatmentsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_UfoTreatmentsFragment.GlobalUFOTreatmentsFragmentSubcomponent.Factory get() {
          return new GlobalUFOTreatmentsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalUFOTreatmentsDetailFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_UfoTreatmentsDetailFragment.GlobalUFOTreatmentsDetailFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_UfoTreatmentsDetailFragment.GlobalUFOTreatmentsDetailFragmentSubcomponent.Factory get() {
          return new GlobalUFOTreatmentsDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module name LocalVideoTutorialFragment pairs with GlobalHowToUseVideoFragment. The two
      // names must be kept together when either is changed.
      this.globalHowToUseVideoFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_LocalVideoTutorialFragment.GlobalHowToUseVideoFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_LocalVideoTutorialFragment.GlobalHowToUseVideoFragmentSubcomponent.Factory get() {
          return new GlobalHowToUseVideoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalHowToUsePicFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_HowToUseFragment.GlobalHowToUsePicFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_HowToUseFragment.GlobalHowToUsePicFragmentSubcomponent.Factory get() {
          return new GlobalHowToUsePicFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module name PdfReadFragment pairs with GlobalHowToUsePDFFragment. The three HowToUse
      // providers are separate bindings and do not share a factory.
      this.globalHowToUsePDFFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_PdfReadFragment.GlobalHowToUsePDFFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_PdfReadFragment.GlobalHowToUsePDFFragmentSubcomponent.Factory get() {
          return new GlobalHowToUsePDFFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module name Luna3StartCleaningFragment pairs with GlobalLunaFamilyCleaningFragment.
      // Likewise, Luna3MenMassagesFragment below pairs with GlobalMassagesFragment.
      this.globalLunaFamilyCleaningFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna3StartCleaningFragment.GlobalLunaFamilyCleaningFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna3StartCleaningFragment.GlobalLunaFamilyCleaningFragmentSubcomponent.Factory get() {
          return new GlobalLunaFamilyCleaningFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalMassagesFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna3MenMassagesFragment.GlobalMassagesFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_Luna3MenMassagesFragment.GlobalMassagesFragmentSubcomponent.Factory get() {
          return new GlobalMassagesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalUfoMaskSetFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_UfoMaskSetFragment.GlobalUfoMaskSetFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_UfoMaskSetFragment.GlobalUfoMaskSetFragmentSubcomponent.Factory get() {
          return new GlobalUfoMaskSetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalOtaStatusFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_OtaStatusFragment.GlobalOtaStatusFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_OtaStatusFragment.GlobalOtaStatusFragmentSubcomponent.Factory get() {
          return new GlobalOtaStatusFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.globalDeviceOtaFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_DeviceOtaFragment.GlobalDeviceOtaFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_DeviceOtaFragment.GlobalDeviceOtaFragmentSubcomponent.Factory get() {
          return new GlobalDeviceOtaFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // DeviceOtaFragmentV2 pairs with GlobalDeviceTelinkOtaFragment, while the provider above
      // pairs DeviceOtaFragment with GlobalDeviceOtaFragment. These are two distinct bindings, and
      // each needs its own factory class.
      this.globalDeviceTelinkOtaFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_DeviceOtaFragmentV2.GlobalDeviceTelinkOtaFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_DeviceOtaFragmentV2.GlobalDeviceTelinkOtaFragmentSubcomponent.Factory get() {
          return new GlobalDeviceTelinkOtaFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This provider and the one below are assigned here just like the global ones. They follow
      // the same rule: null until this method runs, and a new factory on each get().
      this.registerListDorrefenFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_RegisterListDorrefenFragment.RegisterListDorrefenFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_RegisterListDorrefenFragment.RegisterListDorrefenFragmentSubcomponent.Factory get() {
          return new RegisterListDorrefenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.registerListFaqFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_RegisterListFaqFragment.RegisterListFaqFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_RegisterListFaqFragment.RegisterListFaqFragmentSubcomponent.Factory get() {
          return new RegisterListFaqFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Activity subcomponents are wired in exactly the same way as fragment ones. Nothing in the
      // provider type tells them apart; only the module and subcomponent names show which kind
      // each one is.
      this.registerListActivitySubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_RegisterListActivity.RegisterListActivitySubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_RegisterListActivity.RegisterListActivitySubcomponent.Factory get() {
          return new RegisterListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.navHostActivitySubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_NavHostActivity.NavHostActivitySubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_NavHostActivity.NavHostActivitySubcomponent.Factory get() {
          return new NavHostActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bleWebViewActivitySubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_BleWebViewActivity.BleWebViewActivitySubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_BleWebViewActivity.BleWebViewActivitySubcomponent.Factory get() {
          return new BleWebViewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceListFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent.Factory get() {
          return new DeviceListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
