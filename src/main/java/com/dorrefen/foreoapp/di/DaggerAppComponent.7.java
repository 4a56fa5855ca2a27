package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_MainActivity;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_MainFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_NavHostActivity2;
import com.dorrefen.foreoapp.presentation.main.MainActivity;
import com.dorrefen.foreoapp.presentation.main.MainActivity_MembersInjector;
import com.dorrefen.foreoapp.presentation.main.MainFragment;
import com.dorrefen.foreoapp.presentation.navhost.NavHostActivity2;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning.Luna4PlayStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings.Luna4playSmartSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning.Luna4playSmartStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedCleansingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlayStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4playSmartSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5LedCleansingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5LedMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5LedSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna5SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_NavHostActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and factory pair per injectable screen. Each pair shares the bindings of
 * AppComponentImpl, so anything that component scopes is the same object for every screen injected
 * through it.
 */
public final class DaggerAppComponent {
  /**
   * Injects NavHostActivity from the commonresourcelib package. It keeps only the parent component
   * and no per-activity state, so one instance could inject any NavHostActivity.
   */
  private static final class NavHostActivitySubcomponentImpl
      implements AndroidUiBuilderModule_NavHostActivity.NavHostActivitySubcomponent {
    private final NavHostActivitySubcomponentImpl navHostActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the parent component is kept. Injection works on whatever instance is later passed to
     * inject, not on the constructor argument.
     */
    NavHostActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NavHostActivity navHostActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NavHostActivity arg0) {
      injectNavHostActivity(arg0);
    }

    /**
     * Fields are set on an instance that already exists, so this has to run before the activity
     * reads its injector or view model factory. The instance is returned unchanged so the call can
     * be chained.
     */
    private NavHostActivity injectNavHostActivity(NavHostActivity instance) {
      // Every screen receives the same dispatching injector from the app component. That is what
      // lets fragments hosted here be injected through this same graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This uses viewModelFactoryProvider4 and the commonresourcelib BaseActivity injector. The
      // foreoapp screens use viewModelFactoryProvider instead. Swapping the two would give this
      // activity the other module's factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Builds the NavHostActivity subcomponent. Every subcomponent it creates refers to the single
   * app component it was given.
   */
  private static final class NavHostActivitySubcomponentFactory implements AndroidUiBuilderModule_NavHostActivity.NavHostActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NavHostActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_NavHostActivity.NavHostActivitySubcomponent create(
        NavHostActivity navHostActivity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(navHostActivity);
      return new NavHostActivitySubcomponentImpl(appComponentImpl, navHostActivity);
    }
  }

  /**
   * Injects NavHostActivity2 from the foreoapp package. It is kept separate from NavHostActivity
   * because the two use different base classes and different view model factories.
   */
  private static final class NavHostActivity2SubcomponentImpl
      implements AndroidUiBuilderModule_NavHostActivity2.NavHostActivity2Subcomponent {
    private final NavHostActivity2SubcomponentImpl navHostActivity2SubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    NavHostActivity2SubcomponentImpl(AppComponentImpl appComponentImpl,
        NavHostActivity2 navHostActivity2Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NavHostActivity2 arg0) {
      injectNavHostActivity2(arg0);
    }

    /**
     * The provider is read on every injection, not when the subcomponent is built. Whether each
     * call returns a new factory depends on how the app component scopes that provider.
     */
    private NavHostActivity2 injectNavHostActivity2(NavHostActivity2 instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The fully qualified foreoapp BaseActivity injector is required here. The imported
      // BaseActivity_MembersInjector belongs to commonresourcelib and pairs with
      // viewModelFactoryProvider4.
      com.dorrefen.foreoapp.presentation.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NavHostActivity2. A null activity fails in create, the same way as for the other
   * factories.
   */
  private static final class NavHostActivity2SubcomponentFactory implements AndroidUiBuilderModule_NavHostActivity2.NavHostActivity2Subcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NavHostActivity2SubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_NavHostActivity2.NavHostActivity2Subcomponent create(
        NavHostActivity2 navHostActivity2) {
      Preconditions.checkNotNull(navHostActivity2);
      return new NavHostActivity2SubcomponentImpl(appComponentImpl, navHostActivity2);
    }
  }

  /**
   * Injects the foreoapp MainFragment. Its ViewModel factory comes from the same provider as
   * MainActivity and NavHostActivity2.
   */
  private static final class MainFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_MainFragment.MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    MainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainFragment mainFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainFragment arg0) {
      injectMainFragment(arg0);
    }

    /**
     * DaggerFragment receives the app-wide dispatching injector, so child fragments resolve their
     * subcomponents from this same graph.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The fully qualified foreoapp BaseFragment injector is required. The Luna fragments use the
      // commonresourcelib BaseFragment injector with viewModelFactoryProvider4.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MainFragmentSubcomponentFactory implements AndroidUiBuilderModule_MainFragment.MainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_MainFragment.MainFragmentSubcomponent create(
        MainFragment mainFragment) {
      Preconditions.checkNotNull(mainFragment);
      return new MainFragmentSubcomponentImpl(appComponentImpl, mainFragment);
    }
  }

  /**
   * Injects MainActivity. Of the screens here, it is the only one that also receives a content
   * repository.
   */
  private static final class MainActivitySubcomponentImpl
      implements AndroidUiBuilderModule_MainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity mainActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * The order of these three calls does not matter, since each sets a separate field. Together
     * they must finish before the activity uses any of them.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoapp.presentation.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // The repository comes from bindGlobalContentRepositoryProvider on the app component. Every
      // MainActivity therefore shares whatever scope that binding has.
      MainActivity_MembersInjector.injectGlobalContentRepository(instance, appComponentImpl.bindGlobalContentRepositoryProvider.get());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements AndroidUiBuilderModule_MainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_MainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(appComponentImpl, mainActivity);
    }
  }

  /**
   * Injects Luna5SmartControlFragment with the commonresourcelib fragment base. The Luna fragment
   * subcomponents below follow the same two-step pattern.
   */
  private static final class Luna5SmartControlFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_Luna5SmartControlFragment.Luna5SmartControlFragmentSubcomponent {
    private final Luna5SmartControlFragmentSubcomponentImpl luna5SmartControlFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna5SmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna5SmartControlFragment luna5SmartControlFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna5SmartControlFragment arg0) {
      injectLuna5SmartControlFragment(arg0);
    }

    /**
     * Returns the same instance it received, after its injector and ViewModel factory fields are
     * filled.
     */
    private Luna5SmartControlFragment injectLuna5SmartControlFragment(
        Luna5SmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider4 pairs with the commonresourcelib BaseFragment injector. Every
      // Luna fragment in this class uses this pairing.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna5SmartControlFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna5SmartControlFragment.Luna5SmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna5SmartControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna5SmartControlFragment.Luna5SmartControlFragmentSubcomponent create(
        Luna5SmartControlFragment luna5SmartControlFragment) {
      // A null fragment throws NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(luna5SmartControlFragment);
      return new Luna5SmartControlFragmentSubcomponentImpl(appComponentImpl, luna5SmartControlFragment);
    }
  }

  /**
   * Injects Luna5LedSettingsFragment using the same bindings as the other Luna5 screens.
   */
  private static final class Luna5LedSettingsFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_Luna5LedSettingsFragment.Luna5LedSettingsFragmentSubcomponent {
    private final Luna5LedSettingsFragmentSubcomponentImpl luna5LedSettingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna5LedSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna5LedSettingsFragment luna5LedSettingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna5LedSettingsFragment arg0) {
      injectLuna5LedSettingsFragment(arg0);
    }

    private Luna5LedSettingsFragment injectLuna5LedSettingsFragment(
        Luna5LedSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna5LedSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna5LedSettingsFragment.Luna5LedSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna5LedSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna5LedSettingsFragment.Luna5LedSettingsFragmentSubcomponent create(
        Luna5LedSettingsFragment luna5LedSettingsFragment) {
      Preconditions.checkNotNull(luna5LedSettingsFragment);
      return new Luna5LedSettingsFragmentSubcomponentImpl(appComponentImpl, luna5LedSettingsFragment);
    }
  }

  /**
   * Injects Luna5LedMassageFragment. Its bindings are identical to Luna5LedSettingsFragment.
   */
  private static final class Luna5LedMassageFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_Luna5LedMassageFragment.Luna5LedMassageFragmentSubcomponent {
    private final Luna5LedMassageFragmentSubcomponentImpl luna5LedMassageFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna5LedMassageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna5LedMassageFragment luna5LedMassageFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna5LedMassageFragment arg0) {
      injectLuna5LedMassageFragment(arg0);
    }

    private Luna5LedMassageFragment injectLuna5LedMassageFragment(
        Luna5LedMassageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna5LedMassageFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna5LedMassageFragment.Luna5LedMassageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna5LedMassageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna5LedMassageFragment.Luna5LedMassageFragmentSubcomponent create(
        Luna5LedMassageFragment luna5LedMassageFragment) {
      Preconditions.checkNotNull(luna5LedMassageFragment);
      return new Luna5LedMassageFragmentSubcomponentImpl(appComponentImpl, luna5LedMassageFragment);
    }
  }

  /**
   * Injects Luna5LedCleansingFragment. Its bindings are identical to the other Luna5 LED screens.
   */
  private static final class Luna5LedCleansingFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_Luna5LedCleansingFragment.Luna5LedCleansingFragmentSubcomponent {
    private final Luna5LedCleansingFragmentSubcomponentImpl luna5LedCleansingFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna5LedCleansingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna5LedCleansingFragment luna5LedCleansingFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna5LedCleansingFragment arg0) {
      injectLuna5LedCleansingFragment(arg0);
    }

    private Luna5LedCleansingFragment injectLuna5LedCleansingFragment(
        Luna5LedCleansingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna5LedCleansingFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna5LedCleansingFragment.Luna5LedCleansingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna5LedCleansingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna5LedCleansingFragment.Luna5LedCleansingFragmentSubcomponent create(
        Luna5LedCleansingFragment luna5LedCleansingFragment) {
      Preconditions.checkNotNull(luna5LedCleansingFragment);
      return new Luna5LedCleansingFragmentSubcomponentImpl(appComponentImpl, luna5LedCleansingFragment);
    }
  }

  /**
   * Injects Luna4playSmartStartCleaningFragment. The module name spells it Luna4PlaySmart, while
   * the fragment and subcomponent use Luna4playSmart; each reference has to keep its own spelling.
   */
  private static final class Luna4playSmartStartCleaningFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment.Luna4playSmartStartCleaningFragmentSubcomponent {
    private final Luna4playSmartStartCleaningFragmentSubcomponentImpl luna4playSmartStartCleaningFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna4playSmartStartCleaningFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna4playSmartStartCleaningFragment luna4playSmartStartCleaningFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna4playSmartStartCleaningFragment arg0) {
      injectLuna4playSmartStartCleaningFragment(arg0);
    }

    private Luna4playSmartStartCleaningFragment injectLuna4playSmartStartCleaningFragment(
        Luna4playSmartStartCleaningFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna4playSmartStartCleaningFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment.Luna4playSmartStartCleaningFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna4playSmartStartCleaningFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment.Luna4playSmartStartCleaningFragmentSubcomponent create(
        Luna4playSmartStartCleaningFragment luna4playSmartStartCleaningFragment) {
      Preconditions.checkNotNull(luna4playSmartStartCleaningFragment);
      return new Luna4playSmartStartCleaningFragmentSubcomponentImpl(appComponentImpl, luna4playSmartStartCleaningFragment);
    }
  }

  /**
   * Injects Luna4playSmartSettingFragment through the commonresourcelib fragment base and
   * viewModelFactoryProvider4.
   */
  private static final class Luna4playSmartSettingFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_Luna4playSmartSettingFragment.Luna4playSmartSettingFragmentSubcomponent {
    private final Luna4playSmartSettingFragmentSubcomponentImpl luna4playSmartSettingFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna4playSmartSettingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna4playSmartSettingFragment luna4playSmartSettingFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna4playSmartSettingFragment arg0) {
      injectLuna4playSmartSettingFragment(arg0);
    }

    private Luna4playSmartSettingFragment injectLuna4playSmartSettingFragment(
        Luna4playSmartSettingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna4playSmartSettingFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna4playSmartSettingFragment.Luna4playSmartSettingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna4playSmartSettingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The create method accepts only a non-null fragment and builds a subcomponent bound to this
     * factory's app component.
     */
    @Override
    public AndroidUiBuilderModule_Luna4playSmartSettingFragment.Luna4playSmartSettingFragmentSubcomponent create(
        Luna4playSmartSettingFragment luna4playSmartSettingFragment) {
      Preconditions.checkNotNull(luna4playSmartSettingFragment);
      return new Luna4playSmartSettingFragmentSubcomponentImpl(appComponentImpl, luna4playSmartSettingFragment);
    }
  }

  /**
   * Subcomponent for Luna4PlayStartCleaningFragment. As with the others, it holds only the
   * reference to the parent app component.
   */
  private static final class Luna4PlayStartCleaningFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_Luna4PlayStartCleaningFragment.Luna4PlayStartCleaningFragmentSubcomponent {
    private final Luna4PlayStartCleaningFragmentSubcomponentImpl luna4PlayStartCleaningFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna4PlayStartCleaningFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna4PlayStartCleaningFragment luna4PlayStartCleaningFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }

}
