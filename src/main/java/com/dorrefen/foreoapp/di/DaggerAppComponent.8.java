package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseActivity_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_LoginActivity;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_LoginFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay.LocalVideoTutorialFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_LocalVideoTutorialFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium.Luna4HairPremiumModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular.Luna4HairRegularModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol.Luna4HairSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings.Luna4PlaySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning.Luna4PlayStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LiveDataFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlaySetttingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlayStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and subcomponent pair per screen, all of the same shape. The factory
 * null-checks the screen and builds a subcomponent, and that subcomponent's inject sets the
 * Android injector and the view model factory. A new screen needs both halves, and it must call
 * the base injector that matches its own base class.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one Luna4PlayStartCleaningFragment. It adds no bindings of its own and reads
   * everything from the app component, so every field it sets comes from app-wide providers.
   */
  private static final class Luna4PlayStartCleaningFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna4PlayStartCleaningFragment.Luna4PlayStartCleaningFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    Luna4PlayStartCleaningFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna4PlayStartCleaningFragment fragment) {
      // Only the app component is kept. The fragment handed to the constructor is not stored, so
      // the subcomponent holds no reference to the screen, and the screen to fill arrives again
      // through inject.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna4PlayStartCleaningFragment fragment) {
      injectLuna4PlayStartCleaningFragment(fragment);
    }

    private Luna4PlayStartCleaningFragment injectLuna4PlayStartCleaningFragment(Luna4PlayStartCleaningFragment instance) {
      // This fragment uses the dispatching injector set here to inject its own child fragments.
      // The view model factory is set next, and both fields are filled before inject returns.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The global base package is written out in full because the faq import already holds the
      // simple name BaseFragment_MembersInjector. For this call to compile, the fragment has to be
      // assignable to that package's base fragment type.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory paired with the subcomponent above. It keeps only the app component, so each create
   * call builds a fresh subcomponent with no other state carried over.
   */
  private static final class Luna4PlayStartCleaningFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna4PlayStartCleaningFragment.Luna4PlayStartCleaningFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna4PlayStartCleaningFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna4PlayStartCleaningFragment.Luna4PlayStartCleaningFragmentSubcomponent create(Luna4PlayStartCleaningFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new Luna4PlayStartCleaningFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same shape as the start-cleaning pair, using the global base injector and
   * viewModelFactoryProvider4; only the screen type differs.
   */
  private static final class Luna4PlaySettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna4PlaySetttingsFragment.Luna4PlaySettingsFragmentSubcomponent {
    private final Luna4PlaySettingsFragmentSubcomponentImpl luna4PlaySettingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna4PlaySettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna4PlaySettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna4PlaySettingsFragment fragment) {
      injectLuna4PlaySettingsFragment(fragment);
    }

    private Luna4PlaySettingsFragment injectLuna4PlaySettingsFragment(Luna4PlaySettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna4PlaySettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna4PlaySetttingsFragment.Luna4PlaySettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna4PlaySettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna4PlaySetttingsFragment.Luna4PlaySettingsFragmentSubcomponent create(Luna4PlaySettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Luna4PlaySettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Smart control screen of the hair device, registered through the faq builder module but filled
   * through the global base injector.
   */
  private static final class Luna4HairSmartControlFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment.Luna4HairSmartControlFragmentSubcomponent {
    private final Luna4HairSmartControlFragmentSubcomponentImpl luna4HairSmartControlFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna4HairSmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna4HairSmartControlFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna4HairSmartControlFragment fragment) {
      injectLuna4HairSmartControlFragment(fragment);
    }

    private Luna4HairSmartControlFragment injectLuna4HairSmartControlFragment(Luna4HairSmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs on every injection, so each fragment instance receives whatever the provider
      // yields at that moment. Whether that object is shared across screens depends on how the
      // provider is scoped.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna4HairSmartControlFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment.Luna4HairSmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna4HairSmartControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment.Luna4HairSmartControlFragmentSubcomponent create(Luna4HairSmartControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Luna4HairSmartControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Settings screen of the hair device. Like the other hair screens, it is registered in the faq
   * builder module and uses the global base injector.
   */
  private static final class Luna4HairSettingsFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment.Luna4HairSettingsFragmentSubcomponent {
    private final Luna4HairSettingsFragmentSubcomponentImpl luna4HairSettingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna4HairSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna4HairSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna4HairSettingsFragment fragment) {
      injectLuna4HairSettingsFragment(fragment);
    }

    private Luna4HairSettingsFragment injectLuna4HairSettingsFragment(Luna4HairSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna4HairSettingsFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment.Luna4HairSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna4HairSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment.Luna4HairSettingsFragmentSubcomponent create(Luna4HairSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Luna4HairSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Regular mode screen, following the same faq-registered, global-injected pattern as the other
   * hair screens.
   */
  private static final class Luna4HairRegularModeFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment.Luna4HairRegularModeFragmentSubcomponent {
    private final Luna4HairRegularModeFragmentSubcomponentImpl luna4HairRegularModeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna4HairRegularModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna4HairRegularModeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna4HairRegularModeFragment fragment) {
      injectLuna4HairRegularModeFragment(fragment);
    }

    private Luna4HairRegularModeFragment injectLuna4HairRegularModeFragment(Luna4HairRegularModeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna4HairRegularModeFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment.Luna4HairRegularModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna4HairRegularModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment.Luna4HairRegularModeFragmentSubcomponent create(Luna4HairRegularModeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Luna4HairRegularModeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Premium mode screen, injected exactly like the regular mode screen.
   */
  private static final class Luna4HairPremiumModeFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment.Luna4HairPremiumModeFragmentSubcomponent {
    private final Luna4HairPremiumModeFragmentSubcomponentImpl luna4HairPremiumModeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    Luna4HairPremiumModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Luna4HairPremiumModeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Luna4HairPremiumModeFragment fragment) {
      injectLuna4HairPremiumModeFragment(fragment);
    }

    private Luna4HairPremiumModeFragment injectLuna4HairPremiumModeFragment(Luna4HairPremiumModeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Luna4HairPremiumModeFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment.Luna4HairPremiumModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Luna4HairPremiumModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment.Luna4HairPremiumModeFragmentSubcomponent create(Luna4HairPremiumModeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Luna4HairPremiumModeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Login fragment pair. It differs from the device screens only in its base injector and in
   * drawing from viewModelFactoryProvider2.
   */
  private static final class LoginFragmentSubcomponentImpl implements AppResourceUiBuilderModule_LoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LoginFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The login screens take their factory from viewModelFactoryProvider2, while every other
      // screen here uses viewModelFactoryProvider4. The screen only receives what that provider's
      // factory supplies.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class LoginFragmentSubcomponentFactory implements AppResourceUiBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_LoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Activity variant of the pattern. The factory checks the activity rather than a fragment, and
   * injection goes through the app-compat activity injectors.
   */
  private static final class LoginActivitySubcomponentImpl implements AppResourceUiBuilderModule_LoginActivity.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The activity is filled through DaggerAppCompatActivity's injector rather than
      // DaggerFragment's. It receives the same kind of dispatching injector, which it then uses to
      // inject the fragments it hosts.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // LoginActivity draws from viewModelFactoryProvider2, as LoginFragment does, so both login
      // screens get their factory from the same field.
      AppResourceBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class LoginActivitySubcomponentFactory implements AppResourceUiBuilderModule_LoginActivity.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      // A null activity fails here with a NullPointerException, so no subcomponent is built for
      // it.
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Video tutorial screen. It is the only screen here whose view model factory goes through the
   * imported faq base injector.
   */
  private static final class LocalVideoTutorialFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_LocalVideoTutorialFragment.LocalVideoTutorialFragmentSubcomponent {
    private final LocalVideoTutorialFragmentSubcomponentImpl localVideoTutorialFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    LocalVideoTutorialFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocalVideoTutorialFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocalVideoTutorialFragment fragment) {
      injectLocalVideoTutorialFragment(fragment);
    }

    private LocalVideoTutorialFragment injectLocalVideoTutorialFragment(LocalVideoTutorialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This BaseFragment_MembersInjector is the imported one from the faq base package. Three
      // classes here share that simple name, so changing the import changes which class this call
      // reaches.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class LocalVideoTutorialFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_LocalVideoTutorialFragment.LocalVideoTutorialFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocalVideoTutorialFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_LocalVideoTutorialFragment.LocalVideoTutorialFragmentSubcomponent create(LocalVideoTutorialFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LocalVideoTutorialFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Live data screen, filled through the lelo base package injector.
   */
  private static final class LiveDataFragmentSubcomponentImpl implements AndroidUiBuilderModule_LiveDataFragment.LiveDataFragmentSubcomponent {
    private final LiveDataFragmentSubcomponentImpl liveDataFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    LiveDataFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LiveDataFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LiveDataFragment fragment) {
      injectLiveDataFragment(fragment);
    }

    private LiveDataFragment injectLiveDataFragment(LiveDataFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This one is spelled out with the lelo base package. LiveDataFragment gets its factory
      // through that package's injector, but from the same viewModelFactoryProvider4 as the global
      // and faq screens.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class LiveDataFragmentSubcomponentFactory implements AndroidUiBuilderModule_LiveDataFragment.LiveDataFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveDataFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_LiveDataFragment.LiveDataFragmentSubcomponent create(LiveDataFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LiveDataFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
