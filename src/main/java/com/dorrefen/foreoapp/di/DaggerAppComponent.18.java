package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBear2FamilySmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBearFamilyAdvancedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBear2FamilyOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBearFamilyOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.GlobalBearFamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalAdvancedTreatmentSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalBasicTreatmentSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_AllDevicesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BarcodeScannerFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Bear2FamilyTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilyAdvancedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one implementation and factory pair per fragment type. A factory captures only the shared
 * AppComponentImpl. An implementation copies that reference and reads providers from it only
 * inside inject. So a subcomponent carries no state of its own beyond the app component it was
 * built from.
 */
public final class DaggerAppComponent {

  /**
   * Injects GlobalAdvancedTreatmentSettingFragment. It is the only subcomponent here whose
   * fragment is filled through the AppResourceBaseFragment path rather than the BaseFragment path.
   */
  private static final class GlobalAdvancedTreatmentSettingFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment.GlobalAdvancedTreatmentSettingFragmentSubcomponent {
    private final GlobalAdvancedTreatmentSettingFragmentSubcomponentImpl globalAdvancedTreatmentSettingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment given here is not stored. Members go only into the instance later passed to
     * inject(), so that is the fragment that ends up filled.
     */
    GlobalAdvancedTreatmentSettingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalAdvancedTreatmentSettingFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalAdvancedTreatmentSettingFragment fragment) {
      injectGlobalAdvancedTreatmentSettingFragment(fragment);
    }

    /**
     * Returns the same instance it was given, after both fields are set. inject() discards the
     * result, so the return value only matters to callers that chain on it.
     */
    private GlobalAdvancedTreatmentSettingFragment injectGlobalAdvancedTreatmentSettingFragment(GlobalAdvancedTreatmentSettingFragment instance) {
      // The DaggerFragment field is set before the subclass field, following Dagger's rule of
      // injecting supertype members first. The dispatching injector is asked from the app
      // component on every inject call, and this subcomponent never holds it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Only this fragment is filled through AppResourceBaseFragment_MembersInjector with
      // viewModelFactoryProvider2. Every other fragment in this class goes through
      // BaseFragment_MembersInjector with viewModelFactoryProvider4. The injector and the provider
      // go together with the fragment's base class. Changing one without the other would hand the
      // fragment a factory from a different provider than its base class is wired to.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class GlobalAdvancedTreatmentSettingFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment.GlobalAdvancedTreatmentSettingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, but reachable from DaggerAppComponent because the class is nested in it. Each
     * factory is tied to exactly one AppComponentImpl for its whole life.
     */
    private GlobalAdvancedTreatmentSettingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment.GlobalAdvancedTreatmentSettingFragmentSubcomponent create(GlobalAdvancedTreatmentSettingFragment fragment) {
      // A null fragment stops here with a NullPointerException before any subcomponent object
      // exists. So this factory never builds a subcomponent for null.
      Preconditions.checkNotNull(fragment);
      return new GlobalAdvancedTreatmentSettingFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalAllDevicesFragment through the BaseFragment path with viewModelFactoryProvider4,
   * the same as the barcode, basic setting and bear family fragments below.
   */
  private static final class GlobalAllDevicesFragmentSubcomponentImpl implements AndroidUiBuilderModule_AllDevicesFragment.GlobalAllDevicesFragmentSubcomponent {
    private final GlobalAllDevicesFragmentSubcomponentImpl globalAllDevicesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalAllDevicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalAllDevicesFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalAllDevicesFragment fragment) {
      injectGlobalAllDevicesFragment(fragment);
    }

    private GlobalAllDevicesFragment injectGlobalAllDevicesFragment(GlobalAllDevicesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider4 is read with get() on each inject call. Whether two fragments
      // share one factory therefore depends on how that provider is built in AppComponentImpl, not
      // on this subcomponent.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalAllDevicesFragmentSubcomponentFactory implements AndroidUiBuilderModule_AllDevicesFragment.GlobalAllDevicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalAllDevicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_AllDevicesFragment.GlobalAllDevicesFragmentSubcomponent create(GlobalAllDevicesFragment fragment) {
      // Same null rule as the other factories: a null fragment throws before the subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      return new GlobalAllDevicesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class GlobalBarcodeScannerFragmentSubcomponentImpl implements AndroidUiBuilderModule_BarcodeScannerFragment.GlobalBarcodeScannerFragmentSubcomponent {
    private final GlobalBarcodeScannerFragmentSubcomponentImpl globalBarcodeScannerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalBarcodeScannerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalBarcodeScannerFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalBarcodeScannerFragment fragment) {
      injectGlobalBarcodeScannerFragment(fragment);
    }

    private GlobalBarcodeScannerFragment injectGlobalBarcodeScannerFragment(GlobalBarcodeScannerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalBarcodeScannerFragmentSubcomponentFactory implements AndroidUiBuilderModule_BarcodeScannerFragment.GlobalBarcodeScannerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalBarcodeScannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_BarcodeScannerFragment.GlobalBarcodeScannerFragmentSubcomponent create(GlobalBarcodeScannerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalBarcodeScannerFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Declared in AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment while it injects
   * GlobalBasicTreatmentSettingFragment. The module and fragment names differ, so search by the
   * module name when changing this binding.
   */
  private static final class GlobalBasicTreatmentSettingFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment.GlobalBasicTreatmentSettingFragmentSubcomponent {
    private final GlobalBasicTreatmentSettingFragmentSubcomponentImpl globalBasicTreatmentSettingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalBasicTreatmentSettingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalBasicTreatmentSettingFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalBasicTreatmentSettingFragment fragment) {
      injectGlobalBasicTreatmentSettingFragment(fragment);
    }

    private GlobalBasicTreatmentSettingFragment injectGlobalBasicTreatmentSettingFragment(GlobalBasicTreatmentSettingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalBasicTreatmentSettingFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment.GlobalBasicTreatmentSettingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalBasicTreatmentSettingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment.GlobalBasicTreatmentSettingFragmentSubcomponent create(GlobalBasicTreatmentSettingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalBasicTreatmentSettingFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This subcomponent is declared in AndroidUiBuilderModule_Bear2FamilyTreatmentFragment, although
   * it injects GlobalBear2FamilyOfflineSettingsFragment. Look it up by that module name, not the
   * fragment name, when moving or removing the binding.
   */
  private static final class GlobalBear2FamilyOfflineSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_Bear2FamilyTreatmentFragment.GlobalBear2FamilyOfflineSettingsFragmentSubcomponent {
    private final GlobalBear2FamilyOfflineSettingsFragmentSubcomponentImpl globalBear2FamilyOfflineSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalBear2FamilyOfflineSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalBear2FamilyOfflineSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalBear2FamilyOfflineSettingsFragment fragment) {
      injectGlobalBear2FamilyOfflineSettingsFragment(fragment);
    }

    private GlobalBear2FamilyOfflineSettingsFragment injectGlobalBear2FamilyOfflineSettingsFragment(GlobalBear2FamilyOfflineSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalBear2FamilyOfflineSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_Bear2FamilyTreatmentFragment.GlobalBear2FamilyOfflineSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalBear2FamilyOfflineSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Bear2FamilyTreatmentFragment.GlobalBear2FamilyOfflineSettingsFragmentSubcomponent create(GlobalBear2FamilyOfflineSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalBear2FamilyOfflineSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalBear2FamilySmartControlFragment, declared in a module of its own name. The
   * injection order is the DaggerFragment injector first, then the BaseFragment view model
   * factory.
   */
  private static final class GlobalBear2FamilySmartControlFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment.GlobalBear2FamilySmartControlFragmentSubcomponent {
    private final GlobalBear2FamilySmartControlFragmentSubcomponentImpl globalBear2FamilySmartControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalBear2FamilySmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalBear2FamilySmartControlFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalBear2FamilySmartControlFragment fragment) {
      injectGlobalBear2FamilySmartControlFragment(fragment);
    }

    private GlobalBear2FamilySmartControlFragment injectGlobalBear2FamilySmartControlFragment(GlobalBear2FamilySmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalBear2FamilySmartControlFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment.GlobalBear2FamilySmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalBear2FamilySmartControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment.GlobalBear2FamilySmartControlFragmentSubcomponent create(GlobalBear2FamilySmartControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalBear2FamilySmartControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class GlobalBearFamilyAdvancedFragmentSubcomponentImpl implements AndroidUiBuilderModule_BearFamilyAdvancedFragment.GlobalBearFamilyAdvancedFragmentSubcomponent {
    private final GlobalBearFamilyAdvancedFragmentSubcomponentImpl globalBearFamilyAdvancedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalBearFamilyAdvancedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalBearFamilyAdvancedFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalBearFamilyAdvancedFragment fragment) {
      injectGlobalBearFamilyAdvancedFragment(fragment);
    }

    private GlobalBearFamilyAdvancedFragment injectGlobalBearFamilyAdvancedFragment(GlobalBearFamilyAdvancedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalBearFamilyAdvancedFragmentSubcomponentFactory implements AndroidUiBuilderModule_BearFamilyAdvancedFragment.GlobalBearFamilyAdvancedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalBearFamilyAdvancedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_BearFamilyAdvancedFragment.GlobalBearFamilyAdvancedFragmentSubcomponent create(GlobalBearFamilyAdvancedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalBearFamilyAdvancedFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Bound in AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment. Keep this distinct from the
   * Bear2 offline settings subcomponent, which injects a different fragment type through a
   * differently named module.
   */
  private static final class GlobalBearFamilyOfflineSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment.GlobalBearFamilyOfflineSettingsFragmentSubcomponent {
    private final GlobalBearFamilyOfflineSettingsFragmentSubcomponentImpl globalBearFamilyOfflineSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalBearFamilyOfflineSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalBearFamilyOfflineSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalBearFamilyOfflineSettingsFragment fragment) {
      injectGlobalBearFamilyOfflineSettingsFragment(fragment);
    }

    private GlobalBearFamilyOfflineSettingsFragment injectGlobalBearFamilyOfflineSettingsFragment(GlobalBearFamilyOfflineSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalBearFamilyOfflineSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment.GlobalBearFamilyOfflineSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalBearFamilyOfflineSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment.GlobalBearFamilyOfflineSettingsFragmentSubcomponent create(GlobalBearFamilyOfflineSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalBearFamilyOfflineSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Unlike the other implementations, this one keeps no field pointing to itself. Its injection
   * steps and their order are otherwise the same as the other BaseFragment-path subcomponents.
   */
  private static final class GlobalBearFamilySettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_BearFamilySettingsFragment.GlobalBearFamilySettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    GlobalBearFamilySettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalBearFamilySettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalBearFamilySettingsFragment fragment) {
      injectGlobalBearFamilySettingsFragment(fragment);
    }

    private GlobalBearFamilySettingsFragment injectGlobalBearFamilySettingsFragment(GlobalBearFamilySettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalBearFamilySettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_BearFamilySettingsFragment.GlobalBearFamilySettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalBearFamilySettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_BearFamilySettingsFragment.GlobalBearFamilySettingsFragmentSubcomponent create(GlobalBearFamilySettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalBearFamilySettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
