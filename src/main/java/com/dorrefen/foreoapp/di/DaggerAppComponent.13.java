package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.GlobalLunaFofoMainFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoAdvancedMeasurementFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoMeasureFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoRecommendedRoutineFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage.GlobalMassagesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsMassageModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen.GlobalMaskInfoScreenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList.GlobalMaskSelectListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FofoMainFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FofoTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3MenMassagesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LunaFofoFullFaceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskInfoScreenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskSelectListFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the fragment injection bindings for the global device screens. All nine pairs below share
 * one shape: a factory that rejects a null fragment, and a subcomponent that fills the same two
 * members from the shared AppComponentImpl. A change to how one screen is injected usually belongs
 * in every pair.
 */
public final class DaggerAppComponent {
  /**
   * Injects GlobalMassagesFragment, although it is declared under the Luna3MenMassagesFragment
   * module. When tracing this screen, search by the fragment type, not by the module name.
   */
  private static final class GlobalMassagesFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna3MenMassagesFragment.GlobalMassagesFragmentSubcomponent {
    private final GlobalMassagesFragmentSubcomponentImpl globalMassagesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment is accepted to satisfy the factory contract but is not kept. Only the parent
     * component is stored, so the subcomponent holds no reference to the fragment after
     * construction.
     */
    GlobalMassagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalMassagesFragment globalMassagesFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalMassagesFragment fragment) {
      // The helper's return value is dropped, because injection works by setting members on the
      // fragment that was passed in.
      injectGlobalMassagesFragment(fragment);
    }

    /**
     * Sets the android injector first, then the view model factory. Both come from the parent
     * component, so every fragment of this type resolves its own children through the same
     * dispatching injector.
     */
    private GlobalMassagesFragment injectGlobalMassagesFragment(GlobalMassagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called again on each injection. Whether two fragments receive the same factory
      // instance depends on how viewModelFactoryProvider4 is scoped in AppComponentImpl.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * There is one factory per fragment type. It keeps only the parent component and builds a new
   * subcomponent on every create call, caching nothing between calls.
   */
  private static final class GlobalMassagesFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna3MenMassagesFragment.GlobalMassagesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalMassagesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl
        ) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna3MenMassagesFragment.GlobalMassagesFragmentSubcomponent create(GlobalMassagesFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists,
      // rather than later during member injection.
      Preconditions.checkNotNull(fragment);
      return new GlobalMassagesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalMaskSelectListFragment with the same two members, from the
   * MaskSelectListFragment module.
   */
  private static final class GlobalMaskSelectListFragmentSubcomponentImpl implements AndroidUiBuilderModule_MaskSelectListFragment.GlobalMaskSelectListFragmentSubcomponent {
    private final GlobalMaskSelectListFragmentSubcomponentImpl globalMaskSelectListFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalMaskSelectListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalMaskSelectListFragment globalMaskSelectListFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalMaskSelectListFragment fragment) {
      injectGlobalMaskSelectListFragment(fragment);
    }

    /**
     * Member order and sources match every other subcomponent here. Keep them aligned if
     * BaseFragment gains or loses an injected member.
     */
    private GlobalMaskSelectListFragment injectGlobalMaskSelectListFragment(GlobalMaskSelectListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalMaskSelectListFragmentSubcomponentFactory implements AndroidUiBuilderModule_MaskSelectListFragment.GlobalMaskSelectListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalMaskSelectListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl
        ) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_MaskSelectListFragment.GlobalMaskSelectListFragmentSubcomponent create(GlobalMaskSelectListFragment fragment) {
      // Null is rejected before construction, as in every factory in this class.
      Preconditions.checkNotNull(fragment);
      return new GlobalMaskSelectListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalMaskInfoScreenFragment with the same two members, from the
   * MaskInfoScreenFragment module.
   */
  private static final class GlobalMaskInfoScreenFragmentSubcomponentImpl implements AndroidUiBuilderModule_MaskInfoScreenFragment.GlobalMaskInfoScreenFragmentSubcomponent {
    private final GlobalMaskInfoScreenFragmentSubcomponentImpl globalMaskInfoScreenFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalMaskInfoScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalMaskInfoScreenFragment globalMaskInfoScreenFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalMaskInfoScreenFragment fragment) {
      injectGlobalMaskInfoScreenFragment(fragment);
    }

    private GlobalMaskInfoScreenFragment injectGlobalMaskInfoScreenFragment(
        GlobalMaskInfoScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalMaskInfoScreenFragmentSubcomponentFactory implements AndroidUiBuilderModule_MaskInfoScreenFragment.GlobalMaskInfoScreenFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalMaskInfoScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl
        ) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_MaskInfoScreenFragment.GlobalMaskInfoScreenFragmentSubcomponent create(GlobalMaskInfoScreenFragment fragment) {
      // Null is rejected before construction; each call returns a distinct subcomponent.
      Preconditions.checkNotNull(fragment);
      return new GlobalMaskInfoScreenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalLunaFofoRecommendedRoutineFragment under the LunaFofoRecommendedRoutineFragment
   * module.
   */
  private static final class GlobalLunaFofoRecommendedRoutineFragmentSubcomponentImpl implements AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment.GlobalLunaFofoRecommendedRoutineFragmentSubcomponent {
    private final GlobalLunaFofoRecommendedRoutineFragmentSubcomponentImpl globalLunaFofoRecommendedRoutineFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalLunaFofoRecommendedRoutineFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLunaFofoRecommendedRoutineFragment globalLunaFofoRecommendedRoutineFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalLunaFofoRecommendedRoutineFragment fragment) {
      injectGlobalLunaFofoRecommendedRoutineFragment(fragment);
    }

    private GlobalLunaFofoRecommendedRoutineFragment injectGlobalLunaFofoRecommendedRoutineFragment(
        GlobalLunaFofoRecommendedRoutineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalLunaFofoRecommendedRoutineFragmentSubcomponentFactory implements AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment.GlobalLunaFofoRecommendedRoutineFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFofoRecommendedRoutineFragmentSubcomponentFactory(AppComponentImpl appComponentImpl
        ) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment.GlobalLunaFofoRecommendedRoutineFragmentSubcomponent create(
        GlobalLunaFofoRecommendedRoutineFragment fragment) {
      // Null is rejected before construction, as for the other fragment factories.
      Preconditions.checkNotNull(fragment);
      return new GlobalLunaFofoRecommendedRoutineFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalLunaFofoMeasureFragment, even though its module is named FofoTreatmentFragment.
   * The module name does not match the fragment type it binds.
   */
  private static final class GlobalLunaFofoMeasureFragmentSubcomponentImpl implements AndroidUiBuilderModule_FofoTreatmentFragment.GlobalLunaFofoMeasureFragmentSubcomponent {
    private final GlobalLunaFofoMeasureFragmentSubcomponentImpl globalLunaFofoMeasureFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalLunaFofoMeasureFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLunaFofoMeasureFragment globalLunaFofoMeasureFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalLunaFofoMeasureFragment fragment) {
      injectGlobalLunaFofoMeasureFragment(fragment);
    }

    private GlobalLunaFofoMeasureFragment injectGlobalLunaFofoMeasureFragment(
        GlobalLunaFofoMeasureFragment instance) {
      // This fragment gets the same injector and view model factory source as the treatment-named
      // module suggests for any other screen; nothing here is specific to measuring.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalLunaFofoMeasureFragmentSubcomponentFactory implements AndroidUiBuilderModule_FofoTreatmentFragment.GlobalLunaFofoMeasureFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFofoMeasureFragmentSubcomponentFactory(AppComponentImpl appComponentImpl
        ) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FofoTreatmentFragment.GlobalLunaFofoMeasureFragmentSubcomponent create(GlobalLunaFofoMeasureFragment fragment) {
      // Null is rejected before construction; no state is carried from one create call to the
      // next.
      Preconditions.checkNotNull(fragment);
      return new GlobalLunaFofoMeasureFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalLunaFofoMainFragment under the FofoMainFragment module.
   */
  private static final class GlobalLunaFofoMainFragmentSubcomponentImpl implements AndroidUiBuilderModule_FofoMainFragment.GlobalLunaFofoMainFragmentSubcomponent {
    private final GlobalLunaFofoMainFragmentSubcomponentImpl globalLunaFofoMainFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalLunaFofoMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLunaFofoMainFragment globalLunaFofoMainFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalLunaFofoMainFragment fragment) {
      injectGlobalLunaFofoMainFragment(fragment);
    }

    private GlobalLunaFofoMainFragment injectGlobalLunaFofoMainFragment(
        GlobalLunaFofoMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalLunaFofoMainFragmentSubcomponentFactory implements AndroidUiBuilderModule_FofoMainFragment.GlobalLunaFofoMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFofoMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl
        ) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FofoMainFragment.GlobalLunaFofoMainFragmentSubcomponent create(GlobalLunaFofoMainFragment fragment) {
      // Null is rejected before construction, as in the other factories.
      Preconditions.checkNotNull(fragment);
      return new GlobalLunaFofoMainFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalLunaFofoAdvancedMeasurementFragment, although its module is named
   * LunaFofoFullFaceFragment. Look up this screen by fragment type when changing its bindings.
   */
  private static final class GlobalLunaFofoAdvancedMeasurementFragmentSubcomponentImpl implements AndroidUiBuilderModule_LunaFofoFullFaceFragment.GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent {
    private final GlobalLunaFofoAdvancedMeasurementFragmentSubcomponentImpl globalLunaFofoAdvancedMeasurementFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalLunaFofoAdvancedMeasurementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLunaFofoAdvancedMeasurementFragment globalLunaFofoAdvancedMeasurementFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalLunaFofoAdvancedMeasurementFragment fragment) {
      injectGlobalLunaFofoAdvancedMeasurementFragment(fragment);
    }

    private GlobalLunaFofoAdvancedMeasurementFragment injectGlobalLunaFofoAdvancedMeasurementFragment(
        GlobalLunaFofoAdvancedMeasurementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalLunaFofoAdvancedMeasurementFragmentSubcomponentFactory implements AndroidUiBuilderModule_LunaFofoFullFaceFragment.GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFofoAdvancedMeasurementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl
        ) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_LunaFofoFullFaceFragment.GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent create(
        GlobalLunaFofoAdvancedMeasurementFragment fragment) {
      // Null is rejected before construction, as in the other factories.
      Preconditions.checkNotNull(fragment);
      return new GlobalLunaFofoAdvancedMeasurementFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalLunaFamilySettingsMassageModeFragment under the module of the same name, with
   * the two shared members.
   */
  private static final class GlobalLunaFamilySettingsMassageModeFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment.GlobalLunaFamilySettingsMassageModeFragmentSubcomponent {
    private final GlobalLunaFamilySettingsMassageModeFragmentSubcomponentImpl globalLunaFamilySettingsMassageModeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalLunaFamilySettingsMassageModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLunaFamilySettingsMassageModeFragment globalLunaFamilySettingsMassageModeFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalLunaFamilySettingsMassageModeFragment fragment) {
      injectGlobalLunaFamilySettingsMassageModeFragment(fragment);
    }

    private GlobalLunaFamilySettingsMassageModeFragment injectGlobalLunaFamilySettingsMassageModeFragment(
        GlobalLunaFamilySettingsMassageModeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalLunaFamilySettingsMassageModeFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment.GlobalLunaFamilySettingsMassageModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFamilySettingsMassageModeFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment.GlobalLunaFamilySettingsMassageModeFragmentSubcomponent create(
        GlobalLunaFamilySettingsMassageModeFragment fragment) {
      // Null is rejected before construction, as in the other factories.
      Preconditions.checkNotNull(fragment);
      return new GlobalLunaFamilySettingsMassageModeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalLunaFamilySettingsLuna3PlusTempFragment under the
   * Luna3FamilySettingsLuna3PlusTempFragment module. The class name and the module name differ
   * only in their Global and Luna3 prefixes.
   */
  private static final class GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent {
    private final GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentImpl globalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLunaFamilySettingsLuna3PlusTempFragment globalLunaFamilySettingsLuna3PlusTempFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalLunaFamilySettingsLuna3PlusTempFragment fragment) {
      injectGlobalLunaFamilySettingsLuna3PlusTempFragment(fragment);
    }

    private GlobalLunaFamilySettingsLuna3PlusTempFragment injectGlobalLunaFamilySettingsLuna3PlusTempFragment(
        GlobalLunaFamilySettingsLuna3PlusTempFragment instance) {
      // Same two members in the same order as its siblings. There is no binding here tied to the
      // device family in the name.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent create(
        GlobalLunaFamilySettingsLuna3PlusTempFragment fragment) {
      // Null is rejected before construction, as in the other factories.
      Preconditions.checkNotNull(fragment);
      return new GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
