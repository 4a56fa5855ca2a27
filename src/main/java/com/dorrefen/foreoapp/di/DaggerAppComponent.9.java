package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_LegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.LegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode.LedHairbrushRegularSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode.LedHairbrushProSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol.Issa4SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning.Issa4StartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.usage.Issa4UsageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsCommonFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SmartStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4UsageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LedHairbrushProSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LeloCommonDevicePlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonplay.LeloCommonDevicePlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per fragment type. Each factory builds a subcomponent for
 * a single fragment instance, and that subcomponent's inject fills two fields from providers on
 * the shared AppComponentImpl. The nested classes are static, so every one of them receives the
 * AppComponentImpl explicitly rather than through an outer instance.
 */
public final class DaggerAppComponent {

  private static final class Issa4SettingsCommonFragmentSubcomponentImpl implements AndroidUiBuilderModule_Issa4SettingsCommonFragment.Issa4SettingsCommonFragmentSubcomponent {
    private final Issa4SettingsCommonFragmentSubcomponentImpl issa4SettingsCommonFragmentSubcomponentImpl = this;

    /**
     * Parent link used to reach shared providers. The fragment passed to the constructor is not
     * kept.
     */
    private final AppComponentImpl appComponentImpl;

    Issa4SettingsCommonFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Issa4SettingsCommonFragment issa4SettingsCommonFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(Issa4SettingsCommonFragment issa4SettingsCommonFragment) {
      injectIssa4SettingsCommonFragment(issa4SettingsCommonFragment);
    }
  }

  private static final class Issa4SettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_Issa4SettingsFragment.Issa4SettingsFragmentSubcomponent {
    private final Issa4SettingsFragmentSubcomponentImpl issa4SettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only the app component is stored. The fragment argument is accepted so the constructor
     * matches the factory's create call.
     */
    Issa4SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Issa4SettingsFragment issa4SettingsFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(Issa4SettingsFragment issa4SettingsFragment) {
      injectIssa4SettingsFragment(issa4SettingsFragment);
    }

    /**
     * Sets the android injector first and the view model factory second, then returns the same
     * instance. Both fields are filled on every call, so injecting the same fragment twice
     * overwrites both.
     */
    private Issa4SettingsFragment injectIssa4SettingsFragment(
        Issa4SettingsFragment instance) {
      // The dispatching injector comes from the app component. Through the DaggerFragment base,
      // this fragment can then inject child fragments that ask their parent for an injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This name is fully qualified because the lelo base package has a class of the same name.
      // Issa4 and hairbrush fragments use the global one. get() is called on every injection, so
      // nothing is cached here, and each fragment receives whatever the provider yields at that
      // time.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Holds only the app component. A new subcomponent is built on each create call, one per
   * fragment instance.
   */
  private static final class Issa4SettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_Issa4SettingsFragment.Issa4SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Issa4SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Issa4SettingsFragment.Issa4SettingsFragmentSubcomponent create(Issa4SettingsFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists.
      // Calling create twice for one fragment gives two independent subcomponents.
      Preconditions.checkNotNull(instance);
      return new Issa4SettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class Issa4SmartControlFragmentSubcomponentImpl implements AndroidUiBuilderModule_Issa4SmartControlFragment.Issa4SmartControlFragmentSubcomponent {
    private final Issa4SmartControlFragmentSubcomponentImpl issa4SmartControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Issa4SmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Issa4SmartControlFragment issa4SmartControlFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(Issa4SmartControlFragment issa4SmartControlFragment) {
      injectIssa4SmartControlFragment(issa4SmartControlFragment);
    }

    private Issa4SmartControlFragment injectIssa4SmartControlFragment(
        Issa4SmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same provider as the other global-base fragments. Changing the provider index for one
      // fragment type only affects that fragment.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Issa4SmartControlFragmentSubcomponentFactory implements AndroidUiBuilderModule_Issa4SmartControlFragment.Issa4SmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Issa4SmartControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Issa4SmartControlFragment.Issa4SmartControlFragmentSubcomponent create(Issa4SmartControlFragment instance) {
      // Rejects a null fragment before construction, as in every factory in this class.
      Preconditions.checkNotNull(instance);
      return new Issa4SmartControlFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class Issa4StartCleaningFragmentSubcomponentImpl implements AndroidUiBuilderModule_Issa4SmartStartCleaningFragment.Issa4StartCleaningFragmentSubcomponent {
    private final Issa4StartCleaningFragmentSubcomponentImpl issa4StartCleaningFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Issa4StartCleaningFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Issa4StartCleaningFragment issa4StartCleaningFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(Issa4StartCleaningFragment issa4StartCleaningFragment) {
      injectIssa4StartCleaningFragment(issa4StartCleaningFragment);
    }

    private Issa4StartCleaningFragment injectIssa4StartCleaningFragment(
        Issa4StartCleaningFragment instance) {
      // The child-injector step comes first, as in the other inject methods.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Issa4StartCleaningFragmentSubcomponentFactory implements AndroidUiBuilderModule_Issa4SmartStartCleaningFragment.Issa4StartCleaningFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Issa4StartCleaningFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Issa4SmartStartCleaningFragment.Issa4StartCleaningFragmentSubcomponent create(Issa4StartCleaningFragment instance) {
      Preconditions.checkNotNull(instance);
      return new Issa4StartCleaningFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class Issa4UsageFragmentSubcomponentImpl implements AndroidUiBuilderModule_Issa4UsageFragment.Issa4UsageFragmentSubcomponent {
    private final Issa4UsageFragmentSubcomponentImpl issa4UsageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Issa4UsageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Issa4UsageFragment issa4UsageFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(Issa4UsageFragment issa4UsageFragment) {
      injectIssa4UsageFragment(issa4UsageFragment);
    }

    private Issa4UsageFragment injectIssa4UsageFragment(Issa4UsageFragment instance) {
      // Both injector calls are static helpers. They return nothing, and this method returns the
      // same instance it was given.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Issa4UsageFragmentSubcomponentFactory implements AndroidUiBuilderModule_Issa4UsageFragment.Issa4UsageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Issa4UsageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Issa4UsageFragment.Issa4UsageFragmentSubcomponent create(Issa4UsageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new Issa4UsageFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LedHairbrushProSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_LedHairbrushProSettingsFragment.LedHairbrushProSettingsFragmentSubcomponent {
    private final LedHairbrushProSettingsFragmentSubcomponentImpl ledHairbrushProSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LedHairbrushProSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LedHairbrushProSettingsFragment ledHairbrushProSettingsFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LedHairbrushProSettingsFragment ledHairbrushProSettingsFragment) {
      injectLedHairbrushProSettingsFragment(ledHairbrushProSettingsFragment);
    }

    private LedHairbrushProSettingsFragment injectLedHairbrushProSettingsFragment(
        LedHairbrushProSettingsFragment instance) {
      // The hairbrush pro and regular screens share the global base injector and
      // viewModelFactoryProvider4 with the Issa4 screens.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class LedHairbrushProSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_LedHairbrushProSettingsFragment.LedHairbrushProSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LedHairbrushProSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_LedHairbrushProSettingsFragment.LedHairbrushProSettingsFragmentSubcomponent create(LedHairbrushProSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LedHairbrushProSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LedHairbrushRegularSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment.LedHairbrushRegularSettingsFragmentSubcomponent {
    private final LedHairbrushRegularSettingsFragmentSubcomponentImpl ledHairbrushRegularSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LedHairbrushRegularSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LedHairbrushRegularSettingsFragment ledHairbrushRegularSettingsFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LedHairbrushRegularSettingsFragment ledHairbrushRegularSettingsFragment) {
      injectLedHairbrushRegularSettingsFragment(ledHairbrushRegularSettingsFragment);
    }

    private LedHairbrushRegularSettingsFragment injectLedHairbrushRegularSettingsFragment(
        LedHairbrushRegularSettingsFragment instance) {
      // Identical steps to the pro settings screen. A change to one of these two methods usually
      // needs the same change in the other.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class LedHairbrushRegularSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment.LedHairbrushRegularSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LedHairbrushRegularSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment.LedHairbrushRegularSettingsFragmentSubcomponent create(LedHairbrushRegularSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LedHairbrushRegularSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LegalAndRegulatoryFragmentSubcomponentImpl implements AppResourceUiBuilderModule_LegalAndRegulatoryFragment.LegalAndRegulatoryFragmentSubcomponent {
    private final LegalAndRegulatoryFragmentSubcomponentImpl legalAndRegulatoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Subcomponent for the legal screen. It differs from its siblings only in the base injector
     * and provider it uses.
     */
    LegalAndRegulatoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LegalAndRegulatoryFragment legalAndRegulatoryFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LegalAndRegulatoryFragment legalAndRegulatoryFragment) {
      injectLegalAndRegulatoryFragment(legalAndRegulatoryFragment);
    }

    private LegalAndRegulatoryFragment injectLegalAndRegulatoryFragment(
        LegalAndRegulatoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Uses the AppResourceBaseFragment injector with viewModelFactoryProvider2. Every other
      // fragment here uses viewModelFactoryProvider4. Each base class's injector is called with
      // its own provider, so keep the pairing when a fragment changes base class.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class LegalAndRegulatoryFragmentSubcomponentFactory implements AppResourceUiBuilderModule_LegalAndRegulatoryFragment.LegalAndRegulatoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LegalAndRegulatoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_LegalAndRegulatoryFragment.LegalAndRegulatoryFragmentSubcomponent create(LegalAndRegulatoryFragment instance) {
      // A null fragment throws here, so the legal screen never gets a subcomponent without an
      // instance.
      Preconditions.checkNotNull(instance);
      return new LegalAndRegulatoryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LeloCommonDevicePlayFragmentSubcomponentImpl implements AndroidUiBuilderModule_LeloCommonDevicePlayFragment.LeloCommonDevicePlayFragmentSubcomponent {
    private final LeloCommonDevicePlayFragmentSubcomponentImpl leloCommonDevicePlayFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LeloCommonDevicePlayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LeloCommonDevicePlayFragment leloCommonDevicePlayFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LeloCommonDevicePlayFragment leloCommonDevicePlayFragment) {
      injectLeloCommonDevicePlayFragment(leloCommonDevicePlayFragment);
    }

    private LeloCommonDevicePlayFragment injectLeloCommonDevicePlayFragment(
        LeloCommonDevicePlayFragment instance) {
      // Lelo fragments still get the same app-wide dispatching injector as the global fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Uses the lelo BaseFragment_MembersInjector but the same viewModelFactoryProvider4 as the
      // global fragments, so both base classes receive their factory from one provider.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class LeloCommonDevicePlayFragmentSubcomponentFactory implements AndroidUiBuilderModule_LeloCommonDevicePlayFragment.LeloCommonDevicePlayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LeloCommonDevicePlayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_LeloCommonDevicePlayFragment.LeloCommonDevicePlayFragmentSubcomponent create(LeloCommonDevicePlayFragment instance) {
      // Null fragments are rejected before construction. Otherwise the factory builds a fresh
      // subcomponent on every call.
      Preconditions.checkNotNull(instance);
      return new LeloCommonDevicePlayFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LeloCommonDeviceSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment.LeloCommonDeviceSettingsFragmentSubcomponent {
    private final LeloCommonDeviceSettingsFragmentSubcomponentImpl leloCommonDeviceSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LeloCommonDeviceSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LeloCommonDeviceSettingsFragment leloCommonDeviceSettingsFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LeloCommonDeviceSettingsFragment leloCommonDeviceSettingsFragment) {
      injectLeloCommonDeviceSettingsFragment(leloCommonDeviceSettingsFragment);
    }

    private LeloCommonDeviceSettingsFragment injectLeloCommonDeviceSettingsFragment(
        LeloCommonDeviceSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same pairing as the lelo play screen: lelo base injector with viewModelFactoryProvider4.
      // Keep the two lelo screens in step if the base class changes.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class LeloCommonDeviceSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment.LeloCommonDeviceSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LeloCommonDeviceSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment.LeloCommonDeviceSettingsFragmentSubcomponent create(LeloCommonDeviceSettingsFragment instance) {
      // The checkNotNull result is not used. The call only enforces the non-null rule.
      Preconditions.checkNotNull(instance);
      return new LeloCommonDeviceSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
