package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.GlobalBearFamilyTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.GlobalBearFamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsDialog;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare.GlobalDeviceCareFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeDescFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalCNRemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BearFamilyTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ConnectionDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CustomModeDescFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CustomModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceCareFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalCommonAdvancedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalCommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RemoteControlCNUfoFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the per-screen injector factories and subcomponents. Every one of them shares a single
 * AppComponentImpl, so all screens resolve their bindings from the same application graph.
 */
public final class DaggerAppComponent {
  /**
   * Factory for the device care screen. Each call to create builds a new subcomponent for the
   * fragment passed in. The factory keeps only the app component reference and holds no
   * per-fragment state.
   */
  private static final class GlobalDeviceCareFragmentSubcomponentFactory implements AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalDeviceCareFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent create(
        GlobalDeviceCareFragment fragment) {
      // A null fragment fails here with a NullPointerException. Without this check it would fail
      // later inside member injection, where the cause is harder to trace.
      Preconditions.checkNotNull(fragment);
      // Each call returns a new subcomponent and nothing is cached, so two instances of the same
      // screen never share an injector object.
      return new GlobalDeviceCareFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same contract as the device care factory: a null fragment is rejected and each call returns a
   * new subcomponent.
   */
  private static final class GlobalCustomModeFragmentSubcomponentFactory implements AndroidUiBuilderModule_CustomModeFragment.GlobalCustomModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalCustomModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_CustomModeFragment.GlobalCustomModeFragmentSubcomponent create(
        GlobalCustomModeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalCustomModeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same contract as the device care factory, for the custom mode description screen.
   */
  private static final class GlobalCustomModeDescFragmentSubcomponentFactory implements AndroidUiBuilderModule_CustomModeDescFragment.GlobalCustomModeDescFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalCustomModeDescFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_CustomModeDescFragment.GlobalCustomModeDescFragmentSubcomponent create(
        GlobalCustomModeDescFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalCustomModeDescFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same contract as the device care factory, for the connection screen.
   */
  private static final class GlobalConnectionDeviceFragmentSubcomponentFactory implements AndroidUiBuilderModule_ConnectionDeviceFragment.GlobalConnectionDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalConnectionDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ConnectionDeviceFragment.GlobalConnectionDeviceFragmentSubcomponent create(
        GlobalConnectionDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalConnectionDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This factory serves a dialog, not a fragment. Its subcomponent injects through the dialog base
   * classes and draws a different view model factory provider than the fragment screens.
   */
  private static final class GlobalCommonTreatmentSettingsDialogSubcomponentFactory implements AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog.GlobalCommonTreatmentSettingsDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalCommonTreatmentSettingsDialogSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog.GlobalCommonTreatmentSettingsDialogSubcomponent create(
        GlobalCommonTreatmentSettingsDialog dialog) {
      // A null dialog is rejected here, before any member injection can run.
      Preconditions.checkNotNull(dialog);
      return new GlobalCommonTreatmentSettingsDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  /**
   * Same contract as the device care factory, for the common treatment screen.
   */
  private static final class GlobalCommonTreatmentFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalCommonTreatmentFragment.GlobalCommonTreatmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalCommonTreatmentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalCommonTreatmentFragment.GlobalCommonTreatmentFragmentSubcomponent create(
        GlobalCommonTreatmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalCommonTreatmentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same contract as the device care factory, for the common advanced screen.
   */
  private static final class GlobalCommonAdvancedFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalCommonAdvancedFragment.GlobalCommonAdvancedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalCommonAdvancedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalCommonAdvancedFragment.GlobalCommonAdvancedFragmentSubcomponent create(
        GlobalCommonAdvancedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalCommonAdvancedFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same contract as the device care factory, for the remote control screen.
   */
  private static final class GlobalCNRemoteControlFragmentSubcomponentFactory implements AndroidUiBuilderModule_RemoteControlCNUfoFragment.GlobalCNRemoteControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalCNRemoteControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_RemoteControlCNUfoFragment.GlobalCNRemoteControlFragmentSubcomponent create(
        GlobalCNRemoteControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalCNRemoteControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same contract as the device care factory, for the bear family treatment screen.
   */
  private static final class GlobalBearFamilyTreatmentFragmentSubcomponentFactory implements AndroidUiBuilderModule_BearFamilyTreatmentFragment.GlobalBearFamilyTreatmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalBearFamilyTreatmentFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_BearFamilyTreatmentFragment.GlobalBearFamilyTreatmentFragmentSubcomponent create(
        GlobalBearFamilyTreatmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalBearFamilyTreatmentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects a device care fragment with the two members its base classes declare. It reads both
   * from the shared app component at injection time.
   */
  private static final class GlobalDeviceCareFragmentSubcomponentImpl implements AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    GlobalDeviceCareFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalDeviceCareFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalDeviceCareFragment fragment) {
      // The injected instance returned by the helper is ignored, because the caller already holds
      // the fragment.
      injectGlobalDeviceCareFragment(fragment);
    }

    private GlobalDeviceCareFragment injectGlobalDeviceCareFragment(
        GlobalDeviceCareFragment instance) {
      // The dispatching injector is what this fragment hands to its own child fragments when they
      // inject themselves through dagger.android. It is set on every injection, so a recreated
      // fragment gets it again.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fragment screens take their view model factory from viewModelFactoryProvider4. Pointing a
      // screen at another provider changes which factory its view models are built with.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      // Returning the same instance lets the helper be used in an expression. Nothing else is done
      // to the fragment afterwards.
      return instance;
    }
  }

  /**
   * Custom mode screen. It injects the same two members from the same providers as the device care
   * screen.
   */
  private static final class GlobalCustomModeFragmentSubcomponentImpl implements AndroidUiBuilderModule_CustomModeFragment.GlobalCustomModeFragmentSubcomponent {
    private final GlobalCustomModeFragmentSubcomponentImpl globalCustomModeFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    GlobalCustomModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalCustomModeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalCustomModeFragment fragment) {
      injectGlobalCustomModeFragment(fragment);
    }

    private GlobalCustomModeFragment injectGlobalCustomModeFragment(
        GlobalCustomModeFragment instance) {
      // Sets the dispatching injector so child fragments of this screen can be injected through
      // it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Custom mode description screen. It uses the same two members and the same providers as the
   * other fragment screens.
   */
  private static final class GlobalCustomModeDescFragmentSubcomponentImpl implements AndroidUiBuilderModule_CustomModeDescFragment.GlobalCustomModeDescFragmentSubcomponent {
    private final GlobalCustomModeDescFragmentSubcomponentImpl globalCustomModeDescFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    GlobalCustomModeDescFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalCustomModeDescFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalCustomModeDescFragment fragment) {
      injectGlobalCustomModeDescFragment(fragment);
    }

    private GlobalCustomModeDescFragment injectGlobalCustomModeDescFragment(
        GlobalCustomModeDescFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Connection screen. It uses the same two members and the same providers as the other fragment
   * screens.
   */
  private static final class GlobalConnectionDeviceFragmentSubcomponentImpl implements AndroidUiBuilderModule_ConnectionDeviceFragment.GlobalConnectionDeviceFragmentSubcomponent {
    private final GlobalConnectionDeviceFragmentSubcomponentImpl globalConnectionDeviceFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    GlobalConnectionDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalConnectionDeviceFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalConnectionDeviceFragment fragment) {
      injectGlobalConnectionDeviceFragment(fragment);
    }

    private GlobalConnectionDeviceFragment injectGlobalConnectionDeviceFragment(
        GlobalConnectionDeviceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Settings dialog subcomponent. This is the only one here that goes through the dialog base
   * classes.
   */
  private static final class GlobalCommonTreatmentSettingsDialogSubcomponentImpl implements AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog.GlobalCommonTreatmentSettingsDialogSubcomponent {
    private final GlobalCommonTreatmentSettingsDialogSubcomponentImpl globalCommonTreatmentSettingsDialogSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    GlobalCommonTreatmentSettingsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalCommonTreatmentSettingsDialog dialog) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalCommonTreatmentSettingsDialog dialog) {
      injectGlobalCommonTreatmentSettingsDialog(dialog);
    }

    private GlobalCommonTreatmentSettingsDialog injectGlobalCommonTreatmentSettingsDialog(
        GlobalCommonTreatmentSettingsDialog instance) {
      // The dialog variant of the injector setter is used because this type extends the dialog
      // base class, not the fragment base class.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The dialog's view model factory comes from viewModelFactoryProvider2, while every fragment
      // screen here uses viewModelFactoryProvider4. Moving this type onto the fragment base class
      // would also switch which factory it receives.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Common treatment screen. It uses the same two members and the same providers as the other
   * fragment screens.
   */
  private static final class GlobalCommonTreatmentFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalCommonTreatmentFragment.GlobalCommonTreatmentFragmentSubcomponent {
    private final GlobalCommonTreatmentFragmentSubcomponentImpl globalCommonTreatmentFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    GlobalCommonTreatmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalCommonTreatmentFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalCommonTreatmentFragment fragment) {
      injectGlobalCommonTreatmentFragment(fragment);
    }

    private GlobalCommonTreatmentFragment injectGlobalCommonTreatmentFragment(
        GlobalCommonTreatmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Common advanced screen. It uses the same two members and the same providers as the other
   * fragment screens.
   */
  private static final class GlobalCommonAdvancedFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalCommonAdvancedFragment.GlobalCommonAdvancedFragmentSubcomponent {
    private final GlobalCommonAdvancedFragmentSubcomponentImpl globalCommonAdvancedFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    GlobalCommonAdvancedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalCommonAdvancedFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalCommonAdvancedFragment fragment) {
      injectGlobalCommonAdvancedFragment(fragment);
    }

    private GlobalCommonAdvancedFragment injectGlobalCommonAdvancedFragment(
        GlobalCommonAdvancedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Remote control screen. It uses the same two members and the same providers as the other
   * fragment screens.
   */
  private static final class GlobalCNRemoteControlFragmentSubcomponentImpl implements AndroidUiBuilderModule_RemoteControlCNUfoFragment.GlobalCNRemoteControlFragmentSubcomponent {
    private final GlobalCNRemoteControlFragmentSubcomponentImpl globalCNRemoteControlFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    GlobalCNRemoteControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalCNRemoteControlFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalCNRemoteControlFragment fragment) {
      injectGlobalCNRemoteControlFragment(fragment);
    }

    private GlobalCNRemoteControlFragment injectGlobalCNRemoteControlFragment(
        GlobalCNRemoteControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Bear family treatment screen. It uses the same two members and the same providers as the other
   * fragment screens.
   */
  private static final class GlobalBearFamilyTreatmentFragmentSubcomponentImpl implements AndroidUiBuilderModule_BearFamilyTreatmentFragment.GlobalBearFamilyTreatmentFragmentSubcomponent {
    private final GlobalBearFamilyTreatmentFragmentSubcomponentImpl globalBearFamilyTreatmentFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    GlobalBearFamilyTreatmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalBearFamilyTreatmentFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalBearFamilyTreatmentFragment fragment) {
      injectGlobalBearFamilyTreatmentFragment(fragment);
    }

    private GlobalBearFamilyTreatmentFragment injectGlobalBearFamilyTreatmentFragment(
        GlobalBearFamilyTreatmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the bear family settings screen. Like the others, it keeps only the shared
   * app component.
   */
  private static final class GlobalBearFamilySettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_BearFamilySettingsFragment.GlobalBearFamilySettingsFragmentSubcomponent {
    private final GlobalBearFamilySettingsFragmentSubcomponentImpl globalBearFamilySettingsFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    GlobalBearFamilySettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalBearFamilySettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalBearFamilySettingsFragment fragment) {
      injectGlobalBearFamilySettingsFragment(fragment);
    }
  }
}
