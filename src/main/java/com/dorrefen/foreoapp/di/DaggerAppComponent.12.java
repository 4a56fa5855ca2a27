package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices.GlobalScannedDevicesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalOfflineSettingsDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalRegularTreatmentSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning.GlobalTelinkLuna3PlusCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.GlobalPeachOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails.GlobalRegistrationDetailsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask.GlobalSecureTheMaskFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_OtaStatusFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegistrationDetailsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ScannedDevicesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_SecureTheMaskFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent implementation and one factory per fragment type. The factories and
 * subcomponents keep no state of their own beyond a reference to the parent AppComponentImpl.
 * Every dependency they hand out is read from that parent at injection time.
 */
public final class DaggerAppComponent {

  /**
   * Injects a GlobalTelinkLuna3PlusCleaningFragment with the parent's android injector and its
   * viewModelFactoryProvider4 factory. The other fragment subcomponents below follow this same
   * pattern unless noted.
   */
  private static final class GlobalTelinkLuna3PlusCleaningFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment.GlobalTelinkLuna3PlusCleaningFragmentSubcomponent {
    private final GlobalTelinkLuna3PlusCleaningFragmentSubcomponentImpl globalTelinkLuna3PlusCleaningFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but not stored. Only the parent is kept, so inject works
     * on whichever fragment instance is passed to it, not on the one given to create.
     */
    GlobalTelinkLuna3PlusCleaningFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalTelinkLuna3PlusCleaningFragment globalTelinkLuna3PlusCleaningFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalTelinkLuna3PlusCleaningFragment fragment) {
      // The returned instance is dropped here because the interface method is void. The private
      // helper returns it only so it could be chained.
      injectGlobalTelinkLuna3PlusCleaningFragment(fragment);
    }

    private GlobalTelinkLuna3PlusCleaningFragment injectGlobalTelinkLuna3PlusCleaningFragment(
        GlobalTelinkLuna3PlusCleaningFragment instance) {
      // The android injector is set before the view model factory. Both fields are assigned before
      // inject returns, so the fragment must not read either one before its own injection call has
      // completed.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is queried on every injection, not when the subcomponent is built. Whether
      // two fragments share one factory instance therefore depends on how
      // viewModelFactoryProvider4 is scoped in the parent.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Builds a fresh GlobalTelinkLuna3PlusCleaningFragmentSubcomponentImpl for each fragment handed
   * to it. The factory itself is tied to a single AppComponentImpl for its whole life.
   */
  private static final class GlobalTelinkLuna3PlusCleaningFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment.GlobalTelinkLuna3PlusCleaningFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalTelinkLuna3PlusCleaningFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment.GlobalTelinkLuna3PlusCleaningFragmentSubcomponent create(
        GlobalTelinkLuna3PlusCleaningFragment globalTelinkLuna3PlusCleaningFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created. This is the only place the fragment argument is checked.
      Preconditions.checkNotNull(globalTelinkLuna3PlusCleaningFragment);
      // Nothing is cached. Calling create twice for the same fragment yields two independent
      // subcomponents over the same parent.
      return new GlobalTelinkLuna3PlusCleaningFragmentSubcomponentImpl(appComponentImpl, globalTelinkLuna3PlusCleaningFragment);
    }
  }

  /**
   * Same shape as the cleaning-fragment subcomponent. It injects GlobalSecureTheMaskFragment
   * through the shared base-fragment injector with viewModelFactoryProvider4.
   */
  private static final class GlobalSecureTheMaskFragmentSubcomponentImpl implements AndroidUiBuilderModule_SecureTheMaskFragment.GlobalSecureTheMaskFragmentSubcomponent {
    private final GlobalSecureTheMaskFragmentSubcomponentImpl globalSecureTheMaskFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalSecureTheMaskFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalSecureTheMaskFragment globalSecureTheMaskFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalSecureTheMaskFragment fragment) {
      injectGlobalSecureTheMaskFragment(fragment);
    }

    private GlobalSecureTheMaskFragment injectGlobalSecureTheMaskFragment(
        GlobalSecureTheMaskFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalSecureTheMaskFragmentSubcomponentFactory implements AndroidUiBuilderModule_SecureTheMaskFragment.GlobalSecureTheMaskFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalSecureTheMaskFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_SecureTheMaskFragment.GlobalSecureTheMaskFragmentSubcomponent create(
        GlobalSecureTheMaskFragment globalSecureTheMaskFragment) {
      // Rejects a null fragment with a NullPointerException, as every factory here does.
      Preconditions.checkNotNull(globalSecureTheMaskFragment);
      return new GlobalSecureTheMaskFragmentSubcomponentImpl(appComponentImpl, globalSecureTheMaskFragment);
    }
  }

  /**
   * Injects GlobalScannedDevicesFragment through the base-fragment path with
   * viewModelFactoryProvider4.
   */
  private static final class GlobalScannedDevicesFragmentSubcomponentImpl implements AndroidUiBuilderModule_ScannedDevicesFragment.GlobalScannedDevicesFragmentSubcomponent {
    private final GlobalScannedDevicesFragmentSubcomponentImpl globalScannedDevicesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalScannedDevicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalScannedDevicesFragment globalScannedDevicesFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalScannedDevicesFragment fragment) {
      injectGlobalScannedDevicesFragment(fragment);
    }

    private GlobalScannedDevicesFragment injectGlobalScannedDevicesFragment(
        GlobalScannedDevicesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalScannedDevicesFragmentSubcomponentFactory implements AndroidUiBuilderModule_ScannedDevicesFragment.GlobalScannedDevicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalScannedDevicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ScannedDevicesFragment.GlobalScannedDevicesFragmentSubcomponent create(
        GlobalScannedDevicesFragment globalScannedDevicesFragment) {
      Preconditions.checkNotNull(globalScannedDevicesFragment);
      return new GlobalScannedDevicesFragmentSubcomponentImpl(appComponentImpl, globalScannedDevicesFragment);
    }
  }

  /**
   * Injects GlobalRegularTreatmentSettingFragment, although its module interface is named for
   * treatment cards. The Factory type to bind against is
   * AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment's, not one named after the setting
   * fragment.
   */
  private static final class GlobalRegularTreatmentSettingFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment.GlobalRegularTreatmentSettingFragmentSubcomponent {
    private final GlobalRegularTreatmentSettingFragmentSubcomponentImpl globalRegularTreatmentSettingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalRegularTreatmentSettingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalRegularTreatmentSettingFragment globalRegularTreatmentSettingFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalRegularTreatmentSettingFragment fragment) {
      injectGlobalRegularTreatmentSettingFragment(fragment);
    }

    private GlobalRegularTreatmentSettingFragment injectGlobalRegularTreatmentSettingFragment(
        GlobalRegularTreatmentSettingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalRegularTreatmentSettingFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment.GlobalRegularTreatmentSettingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalRegularTreatmentSettingFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment.GlobalRegularTreatmentSettingFragmentSubcomponent create(
        GlobalRegularTreatmentSettingFragment globalRegularTreatmentSettingFragment) {
      Preconditions.checkNotNull(globalRegularTreatmentSettingFragment);
      return new GlobalRegularTreatmentSettingFragmentSubcomponentImpl(appComponentImpl, globalRegularTreatmentSettingFragment);
    }
  }

  /**
   * Injects GlobalRegistrationDetailsFragment through the base-fragment path with
   * viewModelFactoryProvider4.
   */
  private static final class GlobalRegistrationDetailsFragmentSubcomponentImpl implements AndroidUiBuilderModule_RegistrationDetailsFragment.GlobalRegistrationDetailsFragmentSubcomponent {
    private final GlobalRegistrationDetailsFragmentSubcomponentImpl globalRegistrationDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalRegistrationDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalRegistrationDetailsFragment globalRegistrationDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalRegistrationDetailsFragment fragment) {
      injectGlobalRegistrationDetailsFragment(fragment);
    }

    private GlobalRegistrationDetailsFragment injectGlobalRegistrationDetailsFragment(
        GlobalRegistrationDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalRegistrationDetailsFragmentSubcomponentFactory implements AndroidUiBuilderModule_RegistrationDetailsFragment.GlobalRegistrationDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalRegistrationDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_RegistrationDetailsFragment.GlobalRegistrationDetailsFragmentSubcomponent create(
        GlobalRegistrationDetailsFragment globalRegistrationDetailsFragment) {
      Preconditions.checkNotNull(globalRegistrationDetailsFragment);
      return new GlobalRegistrationDetailsFragmentSubcomponentImpl(appComponentImpl, globalRegistrationDetailsFragment);
    }
  }

  /**
   * Injects GlobalRegisterDeviceFragment through the base-fragment path with
   * viewModelFactoryProvider4.
   */
  private static final class GlobalRegisterDeviceFragmentSubcomponentImpl implements AndroidUiBuilderModule_RegisterDeviceFragment.GlobalRegisterDeviceFragmentSubcomponent {
    private final GlobalRegisterDeviceFragmentSubcomponentImpl globalRegisterDeviceFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalRegisterDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalRegisterDeviceFragment globalRegisterDeviceFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalRegisterDeviceFragment fragment) {
      injectGlobalRegisterDeviceFragment(fragment);
    }

    private GlobalRegisterDeviceFragment injectGlobalRegisterDeviceFragment(
        GlobalRegisterDeviceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalRegisterDeviceFragmentSubcomponentFactory implements AndroidUiBuilderModule_RegisterDeviceFragment.GlobalRegisterDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalRegisterDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_RegisterDeviceFragment.GlobalRegisterDeviceFragmentSubcomponent create(
        GlobalRegisterDeviceFragment globalRegisterDeviceFragment) {
      Preconditions.checkNotNull(globalRegisterDeviceFragment);
      return new GlobalRegisterDeviceFragmentSubcomponentImpl(appComponentImpl, globalRegisterDeviceFragment);
    }
  }

  /**
   * Injects GlobalPeachOfflineSettingsFragment. Unlike GlobalOfflineSettingsDialogFragment, it
   * goes through the fragment injectors and viewModelFactoryProvider4.
   */
  private static final class GlobalPeachOfflineSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment.GlobalPeachOfflineSettingsFragmentSubcomponent {
    private final GlobalPeachOfflineSettingsFragmentSubcomponentImpl globalPeachOfflineSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalPeachOfflineSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalPeachOfflineSettingsFragment globalPeachOfflineSettingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalPeachOfflineSettingsFragment fragment) {
      injectGlobalPeachOfflineSettingsFragment(fragment);
    }

    private GlobalPeachOfflineSettingsFragment injectGlobalPeachOfflineSettingsFragment(
        GlobalPeachOfflineSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalPeachOfflineSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment.GlobalPeachOfflineSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalPeachOfflineSettingsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment.GlobalPeachOfflineSettingsFragmentSubcomponent create(
        GlobalPeachOfflineSettingsFragment globalPeachOfflineSettingsFragment) {
      Preconditions.checkNotNull(globalPeachOfflineSettingsFragment);
      return new GlobalPeachOfflineSettingsFragmentSubcomponentImpl(appComponentImpl, globalPeachOfflineSettingsFragment);
    }
  }

  /**
   * GlobalOtaStatusFragment is injected as a dialog fragment despite its name. Its android
   * injector comes from the dialog-fragment injector, and its view model factory goes through its
   * own members injector rather than the shared base-fragment one.
   */
  private static final class GlobalOtaStatusFragmentSubcomponentImpl implements AndroidUiBuilderModule_OtaStatusFragment.GlobalOtaStatusFragmentSubcomponent {
    private final GlobalOtaStatusFragmentSubcomponentImpl globalOtaStatusFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalOtaStatusFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalOtaStatusFragment globalOtaStatusFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalOtaStatusFragment fragment) {
      injectGlobalOtaStatusFragment(fragment);
    }

    /**
     * If this fragment's base class changes, both calls below must change with it. The member
     * injectors used must match the fields the fragment actually declares.
     */
    private GlobalOtaStatusFragment injectGlobalOtaStatusFragment(GlobalOtaStatusFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The OTA fragment uses viewModelFactoryProvider4 like the plain fragments, even though it
      // takes the dialog-fragment android injector.
      GlobalOtaStatusFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class GlobalOtaStatusFragmentSubcomponentFactory implements AndroidUiBuilderModule_OtaStatusFragment.GlobalOtaStatusFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalOtaStatusFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_OtaStatusFragment.GlobalOtaStatusFragmentSubcomponent create(
        GlobalOtaStatusFragment globalOtaStatusFragment) {
      Preconditions.checkNotNull(globalOtaStatusFragment);
      return new GlobalOtaStatusFragmentSubcomponentImpl(appComponentImpl, globalOtaStatusFragment);
    }
  }

  /**
   * Injects GlobalOfflineSettingsDialogFragment through the dialog-fragment injector and
   * BaseDialogFragment's members injector. It is the only type in this class that reads
   * viewModelFactoryProvider2.
   */
  private static final class GlobalOfflineSettingsDialogFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment.GlobalOfflineSettingsDialogFragmentSubcomponent {
    private final GlobalOfflineSettingsDialogFragmentSubcomponentImpl globalOfflineSettingsDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalOfflineSettingsDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalOfflineSettingsDialogFragment globalOfflineSettingsDialogFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalOfflineSettingsDialogFragment fragment) {
      injectGlobalOfflineSettingsDialogFragment(fragment);
    }

    private GlobalOfflineSettingsDialogFragment injectGlobalOfflineSettingsDialogFragment(
        GlobalOfflineSettingsDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This uses viewModelFactoryProvider2, not provider4. Moving this fragment onto the shared
      // base-fragment path would also change which factory it receives.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Each create call returns a new subcomponent bound to the same parent, and a null fragment
   * raises a NullPointerException before construction.
   */
  private static final class GlobalOfflineSettingsDialogFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment.GlobalOfflineSettingsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalOfflineSettingsDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment.GlobalOfflineSettingsDialogFragmentSubcomponent create(
        GlobalOfflineSettingsDialogFragment globalOfflineSettingsDialogFragment) {
      Preconditions.checkNotNull(globalOfflineSettingsDialogFragment);
      return new GlobalOfflineSettingsDialogFragmentSubcomponentImpl(appComponentImpl, globalOfflineSettingsDialogFragment);
    }
  }
}
