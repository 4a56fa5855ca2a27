package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_HomeFragment;
import com.dorrefen.foreoapp.presentation.home.HomeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.authentication.terms.GlobalWebViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2Fragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby.Issa4BabySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.GlobalUfoMaskSetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalUfoRemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo.GlobalVideoTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalVideoPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GameHowToUsePDFFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalVideoPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseV2Fragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_IndexPageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsBabyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Issa4SettingsCommonFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskVideoTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoMaskSetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_WebViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.web.HowToUsePDFFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

// Generated component. Its nested subcomponents inject fragments with the Android injector
// and a view model factory.
public final class DaggerAppComponent {
  /**
   * Builds one HomeFragment subcomponent for each fragment instance the Android injector hands
   * over. It holds only the shared AppComponentImpl, so every subcomponent it makes draws its
   * bindings from the same application graph.
   */
  private static final class HomeFragmentSubcomponentFactory implements AndroidUiBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only the enclosing component can create this factory and
     * choose which AppComponentImpl it binds to.
     */
    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new subcomponent is made on every call. Nothing is cached across fragments or across
     * repeated injections of the same fragment.
     */
    @Override
    public AndroidUiBuilderModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so the injectors below never receive null from this path.
      Preconditions.checkNotNull(instance);
      return new HomeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for a single HomeFragment. Its only state is the parent component, and every
   * binding it hands out comes from AppComponentImpl.
   */
  private static final class HomeFragmentSubcomponentImpl implements AndroidUiBuilderModule_HomeFragment.HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed in is null-checked by the factory but not kept. Injection works on
     * whatever instance is given to inject().
     */
    HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeFragment homeFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HomeFragment homeFragment) {
      // The instance returned by the helper is dropped, because the fragment's fields are filled
      // in place.
      injectHomeFragment(homeFragment);
    }

    /**
     * Fills the fragment in two steps. First it sets the dispatching injector that DaggerFragment
     * holds for injecting its own children. Then it sets the view model factory declared on the
     * fragment's base class. Calling this again on the same fragment overwrites both fields with
     * new values from the parent.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // dispatchingAndroidInjectorOfObject() is asked for again on each injection. The fragment
      // gets whatever the parent returns at that moment, not a value stored in this subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // HomeFragment is the only fragment in this component that goes through the app's own
      // BaseFragment members injector and viewModelFactoryProvider. Every library fragment below
      // uses viewModelFactoryProvider4 instead. The injector class and the provider travel
      // together, so a change to HomeFragment's base class means revisiting both.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the HomeFragment factory: a null check, then a new subcomponent bound to the
   * shared parent.
   */
  private static final class HowToUsePDFFragmentSubcomponentFactory implements AndroidUiBuilderModule_GameHowToUsePDFFragment.HowToUsePDFFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HowToUsePDFFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GameHowToUsePDFFragment.HowToUsePDFFragmentSubcomponent create(HowToUsePDFFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HowToUsePDFFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class HowToUsePDFFragmentSubcomponentImpl implements AndroidUiBuilderModule_GameHowToUsePDFFragment.HowToUsePDFFragmentSubcomponent {
    private final HowToUsePDFFragmentSubcomponentImpl howToUsePDFFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HowToUsePDFFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HowToUsePDFFragment howToUsePDFFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HowToUsePDFFragment howToUsePDFFragment) {
      injectHowToUsePDFFragment(howToUsePDFFragment);
    }

    /**
     * The steps are the same as for HomeFragment, but the base class and factory provider differ.
     */
    private HowToUsePDFFragment injectHowToUsePDFFragment(HowToUsePDFFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // HowToUsePDFFragment and IndexPageFragment use the lelo base fragment's members injector.
      // Their factory still comes from viewModelFactoryProvider4, the same provider used by the
      // global fragments.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class HowToUseV2FragmentSubcomponentFactory implements AndroidUiBuilderModule_HowToUseV2Fragment.HowToUseV2FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HowToUseV2FragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_HowToUseV2Fragment.HowToUseV2FragmentSubcomponent create(HowToUseV2Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new HowToUseV2FragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class HowToUseV2FragmentSubcomponentImpl implements AndroidUiBuilderModule_HowToUseV2Fragment.HowToUseV2FragmentSubcomponent {
    private final HowToUseV2FragmentSubcomponentImpl howToUseV2FragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HowToUseV2FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HowToUseV2Fragment howToUseV2FragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HowToUseV2Fragment howToUseV2Fragment) {
      injectHowToUseV2Fragment(howToUseV2Fragment);
    }

    /**
     * This is the first of the global library fragments. Each of them pairs the global base
     * fragment's members injector with viewModelFactoryProvider4.
     */
    private HowToUseV2Fragment injectHowToUseV2Fragment(HowToUseV2Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This global base fragment injector is a different class from the lelo one used for the PDF
      // and index page fragments. Which one applies follows the fragment's package, not the module
      // name.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class IndexPageFragmentSubcomponentFactory implements AndroidUiBuilderModule_IndexPageFragment.IndexPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IndexPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_IndexPageFragment.IndexPageFragmentSubcomponent create(IndexPageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IndexPageFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IndexPageFragmentSubcomponentImpl implements AndroidUiBuilderModule_IndexPageFragment.IndexPageFragmentSubcomponent {
    private final IndexPageFragmentSubcomponentImpl indexPageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    IndexPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IndexPageFragment indexPageFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(IndexPageFragment indexPageFragment) {
      injectIndexPageFragment(indexPageFragment);
    }

    /**
     * Uses the lelo pairing, as HowToUsePDFFragment does.
     */
    private IndexPageFragment injectIndexPageFragment(IndexPageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Lelo base fragment injector with viewModelFactoryProvider4. Only the injector class
      // differs from the global fragments; the provider is the same.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Issa4BabySettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_Issa4SettingsBabyFragment.Issa4BabySettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Issa4BabySettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Issa4SettingsBabyFragment.Issa4BabySettingsFragmentSubcomponent create(Issa4BabySettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new Issa4BabySettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class Issa4BabySettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_Issa4SettingsBabyFragment.Issa4BabySettingsFragmentSubcomponent {
    private final Issa4BabySettingsFragmentSubcomponentImpl issa4BabySettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Issa4BabySettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Issa4BabySettingsFragment issa4BabySettingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(Issa4BabySettingsFragment issa4BabySettingsFragment) {
      injectIssa4BabySettingsFragment(issa4BabySettingsFragment);
    }

    /**
     * The baby settings fragment lives in a different package from Issa4SettingsCommonFragment,
     * but it is injected the same way.
     */
    private Issa4BabySettingsFragment injectIssa4BabySettingsFragment(Issa4BabySettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class Issa4SettingsCommonFragmentSubcomponentFactory implements AndroidUiBuilderModule_Issa4SettingsCommonFragment.Issa4SettingsCommonFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Issa4SettingsCommonFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Issa4SettingsCommonFragment.Issa4SettingsCommonFragmentSubcomponent create(Issa4SettingsCommonFragment instance) {
      Preconditions.checkNotNull(instance);
      return new Issa4SettingsCommonFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class Issa4SettingsCommonFragmentSubcomponentImpl implements AndroidUiBuilderModule_Issa4SettingsCommonFragment.Issa4SettingsCommonFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    Issa4SettingsCommonFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Issa4SettingsCommonFragment issa4SettingsCommonFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Issa4SettingsCommonFragment issa4SettingsCommonFragment) {
      injectIssa4SettingsCommonFragment(issa4SettingsCommonFragment);
    }

    /**
     * Uses the same global pairing as the baby settings fragment.
     */
    private Issa4SettingsCommonFragment injectIssa4SettingsCommonFragment(Issa4SettingsCommonFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Built from the parent component and the mask set fragment. inject() hands the fragment to
   * injectGlobalUfoMaskSetFragment on this class.
   */
  private static final class GlobalUfoMaskSetFragmentSubcomponentImpl implements AndroidUiBuilderModule_UfoMaskSetFragment.GlobalUfoMaskSetFragmentSubcomponent {
    private final GlobalUfoMaskSetFragmentSubcomponentImpl globalUfoMaskSetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalUfoMaskSetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalUfoMaskSetFragment globalUfoMaskSetFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalUfoMaskSetFragment globalUfoMaskSetFragment) {
      injectGlobalUfoMaskSetFragment(globalUfoMaskSetFragment);
    }

  }

  private static final class GlobalUfoRemoteControlFragmentSubcomponentFactory implements AndroidUiBuilderModule_RemoteControlFragment.GlobalUfoRemoteControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalUfoRemoteControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * As with every factory here, a null fragment is rejected before the subcomponent exists.
     */
    @Override
    public AndroidUiBuilderModule_RemoteControlFragment.GlobalUfoRemoteControlFragmentSubcomponent create(
        GlobalUfoRemoteControlFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GlobalUfoRemoteControlFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class GlobalUfoRemoteControlFragmentSubcomponentImpl implements AndroidUiBuilderModule_RemoteControlFragment.GlobalUfoRemoteControlFragmentSubcomponent {
    private final GlobalUfoRemoteControlFragmentSubcomponentImpl globalUfoRemoteControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalUfoRemoteControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalUfoRemoteControlFragment globalUfoRemoteControlFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalUfoRemoteControlFragment globalUfoRemoteControlFragment) {
      injectGlobalUfoRemoteControlFragment(globalUfoRemoteControlFragment);
    }

    /**
     * Uses the global base fragment injector with viewModelFactoryProvider4, like the other UFO
     * and video screens.
     */
    private GlobalUfoRemoteControlFragment injectGlobalUfoRemoteControlFragment(GlobalUfoRemoteControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalVideoPlayFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalVideoPlayFragment.GlobalVideoPlayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalVideoPlayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalVideoPlayFragment.GlobalVideoPlayFragmentSubcomponent create(GlobalVideoPlayFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GlobalVideoPlayFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class GlobalVideoPlayFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalVideoPlayFragment.GlobalVideoPlayFragmentSubcomponent {
    private final GlobalVideoPlayFragmentSubcomponentImpl globalVideoPlayFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalVideoPlayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalVideoPlayFragment globalVideoPlayFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalVideoPlayFragment globalVideoPlayFragment) {
      injectGlobalVideoPlayFragment(globalVideoPlayFragment);
    }

    /**
     * The video play fragment gets the same two fields as the other global fragments. Nothing
     * video-specific is injected here.
     */
    private GlobalVideoPlayFragment injectGlobalVideoPlayFragment(GlobalVideoPlayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalVideoTreatmentFragmentSubcomponentFactory implements AndroidUiBuilderModule_MaskVideoTreatmentFragment.GlobalVideoTreatmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalVideoTreatmentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_MaskVideoTreatmentFragment.GlobalVideoTreatmentFragmentSubcomponent create(GlobalVideoTreatmentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GlobalVideoTreatmentFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class GlobalVideoTreatmentFragmentSubcomponentImpl implements AndroidUiBuilderModule_MaskVideoTreatmentFragment.GlobalVideoTreatmentFragmentSubcomponent {
    private final GlobalVideoTreatmentFragmentSubcomponentImpl globalVideoTreatmentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalVideoTreatmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalVideoTreatmentFragment globalVideoTreatmentFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalVideoTreatmentFragment globalVideoTreatmentFragment) {
      injectGlobalVideoTreatmentFragment(globalVideoTreatmentFragment);
    }

    /**
     * The treatment video fragment is wired to the MaskVideoTreatmentFragment module but is
     * injected exactly like the other global fragments.
     */
    private GlobalVideoTreatmentFragment injectGlobalVideoTreatmentFragment(GlobalVideoTreatmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalWebViewFragmentSubcomponentFactory implements AndroidUiBuilderModule_WebViewFragment.GlobalWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalWebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_WebViewFragment.GlobalWebViewFragmentSubcomponent create(GlobalWebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GlobalWebViewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class GlobalWebViewFragmentSubcomponentImpl implements AndroidUiBuilderModule_WebViewFragment.GlobalWebViewFragmentSubcomponent {
    private final GlobalWebViewFragmentSubcomponentImpl globalWebViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalWebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalWebViewFragment globalWebViewFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalWebViewFragment globalWebViewFragment) {
      injectGlobalWebViewFragment(globalWebViewFragment);
    }

    /**
     * The web view fragment takes the same two fields. Both are read from the parent each time
     * inject() runs, so a reused fragment picks up the values current at that moment.
     */
    private GlobalWebViewFragment injectGlobalWebViewFragment(GlobalWebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }
}
