package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.GlobalFaqSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium.GlobalFaqPremiumModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular.GlobalFaqRegularModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol.GlobalFaqSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.GlobalDeviceRegistrationFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice.GlobalFindDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice.GlobalFindMyDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceCareFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceOtaFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceOtaFragmentV2;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceRegistrationFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindMyDeviceFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and subcomponent per fragment type. Every factory is bound to a single
 * AppComponentImpl, so all of these fragments draw their injector and view-model factory from that
 * same app-level graph.
 */
public final class DaggerAppComponent {

  /**
   * Builds the injector for one GlobalFindMyDeviceFragment. It keeps no state beyond the parent
   * component, so each create call returns a fresh subcomponent and nothing is shared between
   * fragments.
   */
  private static final class GlobalFindMyDeviceFragmentSubcomponentFactory implements AndroidUiBuilderModule_FindMyDeviceFragment.GlobalFindMyDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalFindMyDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FindMyDeviceFragment.GlobalFindMyDeviceFragmentSubcomponent create(
        GlobalFindMyDeviceFragment fragment) {
      // A null fragment stops here with a NullPointerException before any subcomponent exists, so
      // callers never get an injector tied to nothing.
      Preconditions.checkNotNull(fragment);
      // The fragment is passed on but not stored. The subcomponent only needs the parent graph,
      // and the real target arrives again through inject.
      return new GlobalFindMyDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * A per-fragment injector. Its only dependency is the parent component, so it can inject any
   * GlobalFindMyDeviceFragment instance, not just the one given to its factory.
   */
  private static final class GlobalFindMyDeviceFragmentSubcomponentImpl implements AndroidUiBuilderModule_FindMyDeviceFragment.GlobalFindMyDeviceFragmentSubcomponent {
    private final GlobalFindMyDeviceFragmentSubcomponentImpl globalFindMyDeviceFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalFindMyDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalFindMyDeviceFragment fragment) {
      // The fragment argument is dropped. Keep it that way unless a binding in this subcomponent
      // must depend on the specific fragment instance.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalFindMyDeviceFragment fragment) {
      // Delegates so the member-injection steps live in one place. The returned instance is
      // ignored because injection mutates the fragment in place.
      injectGlobalFindMyDeviceFragment(fragment);
    }

    private GlobalFindMyDeviceFragment injectGlobalFindMyDeviceFragment(
        GlobalFindMyDeviceFragment instance) {
      // Sets the fragment's own AndroidInjector first, so child fragments it hosts can be injected
      // from the same dispatching map. A new dispatcher is requested on every injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory comes from the provider at injection time. Whether two fragments share one
      // factory depends on how that provider is scoped, not on anything here.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Same shape as the find-my-device factory. It rejects a null fragment and returns a new
   * subcomponent per call.
   */
  private static final class GlobalFindDeviceFragmentSubcomponentFactory implements AndroidUiBuilderModule_FindDeviceFragment.GlobalFindDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalFindDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FindDeviceFragment.GlobalFindDeviceFragmentSubcomponent create(
        GlobalFindDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalFindDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalFindDeviceFragment with the same two members as the other BaseFragment screens:
   * the android injector and the view-model factory.
   */
  private static final class GlobalFindDeviceFragmentSubcomponentImpl implements AndroidUiBuilderModule_FindDeviceFragment.GlobalFindDeviceFragmentSubcomponent {
    private final GlobalFindDeviceFragmentSubcomponentImpl globalFindDeviceFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalFindDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalFindDeviceFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalFindDeviceFragment fragment) {
      injectGlobalFindDeviceFragment(fragment);
    }

    private GlobalFindDeviceFragment injectGlobalFindDeviceFragment(
        GlobalFindDeviceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the smart-control FAQ screen. It follows the same null check and per-call creation
   * rule as the other fragment factories.
   */
  private static final class GlobalFaqSmartControlFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment.GlobalFaqSmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalFaqSmartControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment.GlobalFaqSmartControlFragmentSubcomponent create(
        GlobalFaqSmartControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalFaqSmartControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Holds only the parent graph. Any new binding this screen needs must come from AppComponentImpl
   * or be added here.
   */
  private static final class GlobalFaqSmartControlFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment.GlobalFaqSmartControlFragmentSubcomponent {
    private final GlobalFaqSmartControlFragmentSubcomponentImpl globalFaqSmartControlFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalFaqSmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalFaqSmartControlFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalFaqSmartControlFragment fragment) {
      injectGlobalFaqSmartControlFragment(fragment);
    }

    private GlobalFaqSmartControlFragment injectGlobalFaqSmartControlFragment(
        GlobalFaqSmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the FAQ settings screen. A null fragment fails with NullPointerException before
   * anything is built.
   */
  private static final class GlobalFaqSettingsFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment.GlobalFaqSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalFaqSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment.GlobalFaqSettingsFragmentSubcomponent create(
        GlobalFaqSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalFaqSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects GlobalFaqSettingsFragment through the BaseFragment members injector. If this fragment
   * stops extending that base, the call at the view-model step must change with it.
   */
  private static final class GlobalFaqSettingsFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment.GlobalFaqSettingsFragmentSubcomponent {
    private final GlobalFaqSettingsFragmentSubcomponentImpl globalFaqSettingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalFaqSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalFaqSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalFaqSettingsFragment fragment) {
      injectGlobalFaqSettingsFragment(fragment);
    }

    private GlobalFaqSettingsFragment injectGlobalFaqSettingsFragment(
        GlobalFaqSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the regular-mode FAQ screen, with the same contract as the other FAQ factories.
   */
  private static final class GlobalFaqRegularModeFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment.GlobalFaqRegularModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalFaqRegularModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment.GlobalFaqRegularModeFragmentSubcomponent create(
        GlobalFaqRegularModeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalFaqRegularModeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class GlobalFaqRegularModeFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment.GlobalFaqRegularModeFragmentSubcomponent {
    private final GlobalFaqRegularModeFragmentSubcomponentImpl globalFaqRegularModeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalFaqRegularModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalFaqRegularModeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalFaqRegularModeFragment fragment) {
      injectGlobalFaqRegularModeFragment(fragment);
    }

    private GlobalFaqRegularModeFragment injectGlobalFaqRegularModeFragment(
        GlobalFaqRegularModeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the premium-mode FAQ screen, with the same contract as the other FAQ factories.
   */
  private static final class GlobalFaqPremiumModeFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment.GlobalFaqPremiumModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalFaqPremiumModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment.GlobalFaqPremiumModeFragmentSubcomponent create(
        GlobalFaqPremiumModeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalFaqPremiumModeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class GlobalFaqPremiumModeFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment.GlobalFaqPremiumModeFragmentSubcomponent {
    private final GlobalFaqPremiumModeFragmentSubcomponentImpl globalFaqPremiumModeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalFaqPremiumModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalFaqPremiumModeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalFaqPremiumModeFragment fragment) {
      injectGlobalFaqPremiumModeFragment(fragment);
    }

    private GlobalFaqPremiumModeFragment injectGlobalFaqPremiumModeFragment(
        GlobalFaqPremiumModeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the Telink OTA screen. The screen is a dialog fragment, so its subcomponent uses
   * the dialog-fragment injectors instead of the BaseFragment ones.
   */
  private static final class GlobalDeviceTelinkOtaFragmentSubcomponentFactory implements AndroidUiBuilderModule_DeviceOtaFragmentV2.GlobalDeviceTelinkOtaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalDeviceTelinkOtaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_DeviceOtaFragmentV2.GlobalDeviceTelinkOtaFragmentSubcomponent create(
        GlobalDeviceTelinkOtaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalDeviceTelinkOtaFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Unlike the plain screens, this one gets its members through the DaggerDialogFragment and
   * GlobalDeviceTelinkOtaFragment injectors. Swapping in BaseFragment_MembersInjector would not
   * match its type.
   */
  private static final class GlobalDeviceTelinkOtaFragmentSubcomponentImpl implements AndroidUiBuilderModule_DeviceOtaFragmentV2.GlobalDeviceTelinkOtaFragmentSubcomponent {
    private final GlobalDeviceTelinkOtaFragmentSubcomponentImpl globalDeviceTelinkOtaFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalDeviceTelinkOtaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalDeviceTelinkOtaFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalDeviceTelinkOtaFragment fragment) {
      injectGlobalDeviceTelinkOtaFragment(fragment);
    }

    private GlobalDeviceTelinkOtaFragment injectGlobalDeviceTelinkOtaFragment(
        GlobalDeviceTelinkOtaFragment instance) {
      // The dialog-fragment base needs its own AndroidInjector set, the same way DaggerFragment
      // does, so children of the dialog can be injected.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory is injected through the fragment's own members injector because the
      // field lives on that class, not on BaseFragment.
      GlobalDeviceTelinkOtaFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the device registration screen. It rejects null and creates a new subcomponent on
   * every call.
   */
  private static final class GlobalDeviceRegistrationFragmentSubcomponentFactory implements AndroidUiBuilderModule_DeviceRegistrationFragment.GlobalDeviceRegistrationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalDeviceRegistrationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_DeviceRegistrationFragment.GlobalDeviceRegistrationFragmentSubcomponent create(
        GlobalDeviceRegistrationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalDeviceRegistrationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Registration uses the same BaseFragment injection pair as the find-device screens.
   */
  private static final class GlobalDeviceRegistrationFragmentSubcomponentImpl implements AndroidUiBuilderModule_DeviceRegistrationFragment.GlobalDeviceRegistrationFragmentSubcomponent {
    private final GlobalDeviceRegistrationFragmentSubcomponentImpl globalDeviceRegistrationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalDeviceRegistrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalDeviceRegistrationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalDeviceRegistrationFragment fragment) {
      injectGlobalDeviceRegistrationFragment(fragment);
    }

    private GlobalDeviceRegistrationFragment injectGlobalDeviceRegistrationFragment(
        GlobalDeviceRegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the first OTA screen. Like the Telink variant, it builds a subcomponent that
   * injects a dialog fragment.
   */
  private static final class GlobalDeviceOtaFragmentSubcomponentFactory implements AndroidUiBuilderModule_DeviceOtaFragment.GlobalDeviceOtaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalDeviceOtaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_DeviceOtaFragment.GlobalDeviceOtaFragmentSubcomponent create(
        GlobalDeviceOtaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalDeviceOtaFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Mirrors the Telink OTA subcomponent but targets GlobalDeviceOtaFragment. The two must each use
   * their own members injector for the view-model field.
   */
  private static final class GlobalDeviceOtaFragmentSubcomponentImpl implements AndroidUiBuilderModule_DeviceOtaFragment.GlobalDeviceOtaFragmentSubcomponent {
    private final GlobalDeviceOtaFragmentSubcomponentImpl globalDeviceOtaFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalDeviceOtaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalDeviceOtaFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalDeviceOtaFragment fragment) {
      injectGlobalDeviceOtaFragment(fragment);
    }

    private GlobalDeviceOtaFragment injectGlobalDeviceOtaFragment(GlobalDeviceOtaFragment instance) {
      // The dialog base receives the dispatching injector before the fragment-specific field is
      // set, matching the order used for every other screen here.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      GlobalDeviceOtaFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Holds only a reference to the parent component. Any injection it performs must draw from that
   * graph.
   */
  private static final class GlobalDeviceCareFragmentSubcomponentImpl implements AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent {
    private final GlobalDeviceCareFragmentSubcomponentImpl globalDeviceCareFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
  }
}
