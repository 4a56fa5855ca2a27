package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.presentation.devices.DevicesFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_DevicesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings.FAQ202SettingsControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol.FAQ202RemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FAQPanelCommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_DeviceOtaFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq202MessageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq202SettingsControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqRemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_OtaStatusFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq.FAQCommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_F1sSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FaqCommonTreatment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.F1SSettingsFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent pair per fragment type. Every pair reads its bindings
 * from the one AppComponentImpl it is handed, so all these fragments share that component's graph.
 */
public final class DaggerAppComponent {
  /**
   * Keeps the component so that each create call can build a subcomponent over the same graph. The
   * factory itself keeps no per-fragment state.
   */
  private static final class FAQRemoteControlFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_FaqRemoteControlFragment.FAQRemoteControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQRemoteControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_FaqRemoteControlFragment.FAQRemoteControlFragmentSubcomponent create(FAQRemoteControlFragment fragment) {
      // A null fragment fails here, before any subcomponent is built. Each factory in this file
      // does the same check.
      Preconditions.checkNotNull(fragment);
      return new FAQRemoteControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Serves one FAQRemoteControlFragment injection. The constructor takes the fragment but does not
   * keep it, so this object holds nothing of the fragment after injection.
   */
  private static final class FAQRemoteControlFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_FaqRemoteControlFragment.FAQRemoteControlFragmentSubcomponent {
    private final FAQRemoteControlFragmentSubcomponentImpl fAQRemoteControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAQRemoteControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FAQRemoteControlFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FAQRemoteControlFragment fragment) {
      // The helper's return value is dropped. inject is called for its side effect of filling the
      // fragment's fields.
      injectFAQRemoteControlFragment(fragment);
    }

    /**
     * Fills the fields declared on DaggerFragment and on the faq BaseFragment, the one imported
     * unqualified here. The fragment must extend both for these injector calls to match its
     * fields.
     */
    private FAQRemoteControlFragment injectFAQRemoteControlFragment(
        FAQRemoteControlFragment instance) {
      // Hands the fragment a dispatching injector from the app component, so child fragments it
      // hosts can be injected through the same graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Whether two fragments receive the same factory depends on
      // how viewModelFactoryProvider4 is scoped, not on this class.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Follows the same pattern as the remote-control pair above. The difference is that the view
   * model factory lands in the global package's BaseFragment.
   */
  private static final class FAQPanelCommonTreatmentFragmentSubcomponentFactory implements AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment.FAQPanelCommonTreatmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQPanelCommonTreatmentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment.FAQPanelCommonTreatmentFragmentSubcomponent create(FAQPanelCommonTreatmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAQPanelCommonTreatmentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class FAQPanelCommonTreatmentFragmentSubcomponentImpl implements AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment.FAQPanelCommonTreatmentFragmentSubcomponent {
    private final FAQPanelCommonTreatmentFragmentSubcomponentImpl fAQPanelCommonTreatmentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAQPanelCommonTreatmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FAQPanelCommonTreatmentFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FAQPanelCommonTreatmentFragment fragment) {
      injectFAQPanelCommonTreatmentFragment(fragment);
    }

    private FAQPanelCommonTreatmentFragment injectFAQPanelCommonTreatmentFragment(
        FAQPanelCommonTreatmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This is the global package's BaseFragment injector, written out in full because the
      // unqualified name refers to the faq one. If the fragment's superclass changes to another
      // BaseFragment, this call must change with it.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * The OTA status fragment is a DaggerDialogFragment, not a DaggerFragment, so its injectors
   * differ from the plain fragment pairs.
   */
  private static final class FAQOtaStatusFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_OtaStatusFragment.FAQOtaStatusFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQOtaStatusFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_OtaStatusFragment.FAQOtaStatusFragmentSubcomponent create(FAQOtaStatusFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAQOtaStatusFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class FAQOtaStatusFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_OtaStatusFragment.FAQOtaStatusFragmentSubcomponent {
    private final FAQOtaStatusFragmentSubcomponentImpl fAQOtaStatusFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAQOtaStatusFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FAQOtaStatusFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FAQOtaStatusFragment fragment) {
      injectFAQOtaStatusFragment(fragment);
    }

    private FAQOtaStatusFragment injectFAQOtaStatusFragment(FAQOtaStatusFragment instance) {
      // The dialog variant of the android-injector setter, matching the dialog superclass. The
      // plain DaggerFragment injector would not apply to this type.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory goes through the fragment's own members injector rather than a
      // BaseFragment one. The field therefore lives on FAQOtaStatusFragment or on a type it
      // inherits from other than those BaseFragments.
      FAQOtaStatusFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Injects FAQCommonTreatmentFragment through the global BaseFragment, the same as the panel
   * treatment pair.
   */
  private static final class FAQCommonTreatmentFragmentSubcomponentFactory implements AndroidUiBuilderModule_FaqCommonTreatment.FAQCommonTreatmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQCommonTreatmentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FaqCommonTreatment.FAQCommonTreatmentFragmentSubcomponent create(FAQCommonTreatmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAQCommonTreatmentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class FAQCommonTreatmentFragmentSubcomponentImpl implements AndroidUiBuilderModule_FaqCommonTreatment.FAQCommonTreatmentFragmentSubcomponent {
    private final FAQCommonTreatmentFragmentSubcomponentImpl fAQCommonTreatmentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAQCommonTreatmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FAQCommonTreatmentFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FAQCommonTreatmentFragment fragment) {
      injectFAQCommonTreatmentFragment(fragment);
    }

    private FAQCommonTreatmentFragment injectFAQCommonTreatmentFragment(
        FAQCommonTreatmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Uses the global BaseFragment injector, which is not the imported faq one.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Injects FAQ202SettingsControlFragment through the faq BaseFragment imported at the top of the
   * file.
   */
  private static final class FAQ202SettingsControlFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_Faq202SettingsControlFragment.FAQ202SettingsControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQ202SettingsControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_Faq202SettingsControlFragment.FAQ202SettingsControlFragmentSubcomponent create(FAQ202SettingsControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAQ202SettingsControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class FAQ202SettingsControlFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_Faq202SettingsControlFragment.FAQ202SettingsControlFragmentSubcomponent {
    private final FAQ202SettingsControlFragmentSubcomponentImpl fAQ202SettingsControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAQ202SettingsControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FAQ202SettingsControlFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FAQ202SettingsControlFragment fragment) {
      injectFAQ202SettingsControlFragment(fragment);
    }

    private FAQ202SettingsControlFragment injectFAQ202SettingsControlFragment(
        FAQ202SettingsControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * The module name reads Faq2021 while the fragment and subcomponent read FAQ202. These are the
   * names the bindings actually use.
   */
  private static final class FAQ202RemoteControlFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment.FAQ202RemoteControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQ202RemoteControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment.FAQ202RemoteControlFragmentSubcomponent create(FAQ202RemoteControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAQ202RemoteControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class FAQ202RemoteControlFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment.FAQ202RemoteControlFragmentSubcomponent {
    private final FAQ202RemoteControlFragmentSubcomponentImpl fAQ202RemoteControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAQ202RemoteControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FAQ202RemoteControlFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FAQ202RemoteControlFragment fragment) {
      injectFAQ202RemoteControlFragment(fragment);
    }

    private FAQ202RemoteControlFragment injectFAQ202RemoteControlFragment(
        FAQ202RemoteControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This pair uses the global BaseFragment injector, unlike the other FAQ202 fragments, which
      // use the faq one.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Injects FAQ202MessageFragment through the faq BaseFragment.
   */
  private static final class FAQ202MessageFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_Faq202MessageFragment.FAQ202MessageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQ202MessageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_Faq202MessageFragment.FAQ202MessageFragmentSubcomponent create(FAQ202MessageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAQ202MessageFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class FAQ202MessageFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_Faq202MessageFragment.FAQ202MessageFragmentSubcomponent {
    private final FAQ202MessageFragmentSubcomponentImpl fAQ202MessageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAQ202MessageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FAQ202MessageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FAQ202MessageFragment fragment) {
      injectFAQ202MessageFragment(fragment);
    }

    private FAQ202MessageFragment injectFAQ202MessageFragment(FAQ202MessageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Injects F1SSettingsFragment through the lelo package's BaseFragment.
   */
  private static final class F1SSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_F1sSettingsFragment.F1SSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private F1SSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_F1sSettingsFragment.F1SSettingsFragmentSubcomponent create(F1SSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new F1SSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class F1SSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_F1sSettingsFragment.F1SSettingsFragmentSubcomponent {
    private final F1SSettingsFragmentSubcomponentImpl f1SSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    F1SSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        F1SSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(F1SSettingsFragment fragment) {
      injectF1SSettingsFragment(fragment);
    }

    private F1SSettingsFragment injectF1SSettingsFragment(F1SSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The lelo package's BaseFragment injector. The fragment must extend that base for this call
      // to apply.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * The only pair in this file for a fragment in the com.dorrefen.foreoapp presentation package.
   */
  private static final class DevicesFragmentSubcomponentFactory implements AndroidUiBuilderModule_DevicesFragment.DevicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DevicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_DevicesFragment.DevicesFragmentSubcomponent create(DevicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DevicesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class DevicesFragmentSubcomponentImpl implements AndroidUiBuilderModule_DevicesFragment.DevicesFragmentSubcomponent {
    private final DevicesFragmentSubcomponentImpl devicesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DevicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DevicesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DevicesFragment fragment) {
      injectDevicesFragment(fragment);
    }

    private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This fragment takes its factory from viewModelFactoryProvider, while every other fragment
      // here uses viewModelFactoryProvider4. Switching providers changes which view models this
      // fragment can obtain.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Like the OTA status pair, this one targets a DaggerDialogFragment subtype.
   */
  private static final class DeviceOtaFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_DeviceOtaFragment.DeviceOtaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceOtaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_DeviceOtaFragment.DeviceOtaFragmentSubcomponent create(DeviceOtaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeviceOtaFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class DeviceOtaFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_DeviceOtaFragment.DeviceOtaFragmentSubcomponent {
    private final DeviceOtaFragmentSubcomponentImpl deviceOtaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DeviceOtaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DeviceOtaFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeviceOtaFragment fragment) {
      injectDeviceOtaFragment(fragment);
    }

    private DeviceOtaFragment injectDeviceOtaFragment(DeviceOtaFragment instance) {
      // This call must stay the dialog variant while DeviceOtaFragment extends
      // DaggerDialogFragment.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory is set through DeviceOtaFragment's own members injector. It comes from the
      // same provider the FAQ fragments use.
      DeviceOtaFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }
}
