package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareBillingInfomationFragment;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareBillingInfomationFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FAQSettingsControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings.Faq400DeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings.Faq411SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol.Faq411SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration.Faq500SensorFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.Faq500SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol.Faq500SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceGuideFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq411SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq500SensorFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq500SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq500SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqSettingsControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FindMyDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * This holds one factory and subcomponent pair per fragment type. Every pair refers back to the
 * AppComponentImpl it was built with, so all of them draw from that component's providers.
 */
public final class DaggerAppComponent {

  /**
   * A new subcomponent is built on every create call. Nothing is cached between fragments of the
   * same type.
   */
  private static final class FaqCareBillingInfomationFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FaqCareBillingInfomationFragment.FaqCareBillingInfomationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqCareBillingInfomationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_FaqCareBillingInfomationFragment.FaqCareBillingInfomationFragmentSubcomponent create(FaqCareBillingInfomationFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new FaqCareBillingInfomationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This is the subcomponent for FaqCareBillingInfomationFragment. It keeps only the parent
   * component, not the fragment it was created for.
   */
  private static final class FaqCareBillingInfomationFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqCareBillingInfomationFragment.FaqCareBillingInfomationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument only satisfies the factory signature and is never stored. Injection
     * works solely on the instance later passed to inject.
     */
    private FaqCareBillingInfomationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FaqCareBillingInfomationFragment faqCareBillingInfomationFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FaqCareBillingInfomationFragment faqCareBillingInfomationFragment) {
      injectFaqCareBillingInfomationFragment(faqCareBillingInfomationFragment);
    }

    /**
     * This returns the same instance it was given, now filled in. The inject override above
     * ignores the return value.
     */
    private FaqCareBillingInfomationFragment injectFaqCareBillingInfomationFragment(FaqCareBillingInfomationFragment instance) {
      // Superclass members go in first, since Dagger injects from the top of the class hierarchy
      // down. Each injector in this file keeps that order: the AndroidInjector first, then the
      // view model factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The billing fragment is the only one here filled through AppResourceBaseFragment's
      // injector and viewModelFactoryProvider2. Every device fragment below takes
      // viewModelFactoryProvider4, so keep each provider paired with its base class.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * This factory is for Faq411SettingsFragment. It follows the same contract as the other
   * factories: a non-null fragment is required, and a fresh subcomponent is returned each time.
   */
  private static final class Faq411SettingsFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment.Faq411SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Faq411SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment.Faq411SettingsFragmentSubcomponent create(Faq411SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Faq411SettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class Faq411SettingsFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment.Faq411SettingsFragmentSubcomponent {
    private final Faq411SettingsFragmentSubcomponentImpl faq411SettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Faq411SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, Faq411SettingsFragment faq411SettingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Faq411SettingsFragment faq411SettingsFragment) {
      injectFaq411SettingsFragment(faq411SettingsFragment);
    }

    /**
     * The view model factory comes from viewModelFactoryProvider4 through the
     * global.presentation.base injector. This is the same pairing as the other Faq400, Faq411 and
     * Faq500 fragments.
     */
    private Faq411SettingsFragment injectFaq411SettingsFragment(Faq411SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called on each injection, so a fragment recreated later asks the provider again.
      // Whether it receives the same factory object depends on that provider's binding.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory is for Faq400DeviceSettingsFragment. It rejects a null fragment before building
   * its subcomponent.
   */
  private static final class Faq400DeviceSettingsFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment.Faq400DeviceSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Faq400DeviceSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment.Faq400DeviceSettingsFragmentSubcomponent create(Faq400DeviceSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Faq400DeviceSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class Faq400DeviceSettingsFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment.Faq400DeviceSettingsFragmentSubcomponent {
    private final Faq400DeviceSettingsFragmentSubcomponentImpl faq400DeviceSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Faq400DeviceSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Faq400DeviceSettingsFragment faq400DeviceSettingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Faq400DeviceSettingsFragment faq400DeviceSettingsFragment) {
      injectFaq400DeviceSettingsFragment(faq400DeviceSettingsFragment);
    }

    /**
     * The injection order here is the same as in the other fragments: first the AndroidInjector,
     * then the view model factory from viewModelFactoryProvider4.
     */
    private Faq400DeviceSettingsFragment injectFaq400DeviceSettingsFragment(Faq400DeviceSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory is for FindMyDeviceGuideFragment. Its class name keeps the FAUBM_FMDGF prefix as
   * it stands.
   */
  private static final class FAUBM_FMDGF_FindMyDeviceGuideFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAUBM_FMDGF_FindMyDeviceGuideFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent create(FindMyDeviceGuideFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAUBM_FMDGF_FindMyDeviceGuideFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class FAUBM_FMDGF_FindMyDeviceGuideFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent {
    private final FAUBM_FMDGF_FindMyDeviceGuideFragmentSubcomponentImpl fAUBM_FMDGF_FindMyDeviceGuideFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAUBM_FMDGF_FindMyDeviceGuideFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FindMyDeviceGuideFragment findMyDeviceGuideFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FindMyDeviceGuideFragment findMyDeviceGuideFragment) {
      injectFindMyDeviceGuideFragment(findMyDeviceGuideFragment);
    }

    /**
     * This fragment, FindMyDeviceFragment and FAQSettingsControlFragment share the
     * faq.presentation.base injector. The other device fragments use the global one.
     */
    private FindMyDeviceGuideFragment injectFindMyDeviceGuideFragment(FindMyDeviceGuideFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This uses the imported BaseFragment_MembersInjector from the faq.presentation.base
      // package, not the global.presentation.base one spelled out in full in the Faq400, Faq411
      // and Faq500 injectors. The call only compiles against the base type that injector expects,
      // so changing a fragment's superclass means switching this call too.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory is for FindMyDeviceFragment. Its class name keeps the FAUBM_FMDF prefix as it
   * stands.
   */
  private static final class FAUBM_FMDF_FindMyDeviceFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_FindMyDeviceFragment.FindMyDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAUBM_FMDF_FindMyDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_FindMyDeviceFragment.FindMyDeviceFragmentSubcomponent create(FindMyDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAUBM_FMDF_FindMyDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class FAUBM_FMDF_FindMyDeviceFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_FindMyDeviceFragment.FindMyDeviceFragmentSubcomponent {
    private final FAUBM_FMDF_FindMyDeviceFragmentSubcomponentImpl fAUBM_FMDF_FindMyDeviceFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAUBM_FMDF_FindMyDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FindMyDeviceFragment findMyDeviceFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FindMyDeviceFragment findMyDeviceFragment) {
      injectFindMyDeviceFragment(findMyDeviceFragment);
    }

    /**
     * The injector is the faq.presentation.base one, like the guide fragment, with the factory
     * from viewModelFactoryProvider4.
     */
    private FindMyDeviceFragment injectFindMyDeviceFragment(FindMyDeviceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory is for FAQSettingsControlFragment. The class name is spelled with upper-case FAQ,
   * while the module type uses FaqSettingsControlFragment.
   */
  private static final class FAQSettingsControlFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_FaqSettingsControlFragment.FAQSettingsControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQSettingsControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_FaqSettingsControlFragment.FAQSettingsControlFragmentSubcomponent create(FAQSettingsControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAQSettingsControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class FAQSettingsControlFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_FaqSettingsControlFragment.FAQSettingsControlFragmentSubcomponent {
    private final FAQSettingsControlFragmentSubcomponentImpl fAQSettingsControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FAQSettingsControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FAQSettingsControlFragment fAQSettingsControlFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FAQSettingsControlFragment fAQSettingsControlFragment) {
      injectFAQSettingsControlFragment(fAQSettingsControlFragment);
    }

    /**
     * The injector is the faq.presentation.base one, taking the factory from
     * viewModelFactoryProvider4.
     */
    private FAQSettingsControlFragment injectFAQSettingsControlFragment(FAQSettingsControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory is for Faq411SmartControlFragment. It rejects a null fragment before building its
   * subcomponent.
   */
  private static final class Faq411SmartControlFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_Faq411SmartControlFragment.Faq411SmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Faq411SmartControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_Faq411SmartControlFragment.Faq411SmartControlFragmentSubcomponent create(Faq411SmartControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Faq411SmartControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class Faq411SmartControlFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_Faq411SmartControlFragment.Faq411SmartControlFragmentSubcomponent {
    private final Faq411SmartControlFragmentSubcomponentImpl faq411SmartControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Faq411SmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Faq411SmartControlFragment faq411SmartControlFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Faq411SmartControlFragment faq411SmartControlFragment) {
      injectFaq411SmartControlFragment(faq411SmartControlFragment);
    }

    /**
     * The injector is the global.presentation.base one, the same as Faq411SettingsFragment.
     */
    private Faq411SmartControlFragment injectFaq411SmartControlFragment(Faq411SmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory is for Faq500SensorFragment. It rejects a null fragment before building its
   * subcomponent.
   */
  private static final class Faq500SensorFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_Faq500SensorFragment.Faq500SensorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Faq500SensorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_Faq500SensorFragment.Faq500SensorFragmentSubcomponent create(Faq500SensorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Faq500SensorFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class Faq500SensorFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_Faq500SensorFragment.Faq500SensorFragmentSubcomponent {
    private final Faq500SensorFragmentSubcomponentImpl faq500SensorFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Faq500SensorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Faq500SensorFragment faq500SensorFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Faq500SensorFragment faq500SensorFragment) {
      injectFaq500SensorFragment(faq500SensorFragment);
    }

    /**
     * The injector is the global.presentation.base one with viewModelFactoryProvider4, the same as
     * the other Faq500 fragments.
     */
    private Faq500SensorFragment injectFaq500SensorFragment(Faq500SensorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory is for Faq500SettingsFragment. It rejects a null fragment before building its
   * subcomponent.
   */
  private static final class Faq500SettingsFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_Faq500SettingsFragment.Faq500SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Faq500SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_Faq500SettingsFragment.Faq500SettingsFragmentSubcomponent create(Faq500SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Faq500SettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class Faq500SettingsFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_Faq500SettingsFragment.Faq500SettingsFragmentSubcomponent {
    private final Faq500SettingsFragmentSubcomponentImpl faq500SettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Faq500SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Faq500SettingsFragment faq500SettingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Faq500SettingsFragment faq500SettingsFragment) {
      injectFaq500SettingsFragment(faq500SettingsFragment);
    }

    private Faq500SettingsFragment injectFaq500SettingsFragment(Faq500SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory is for Faq500SmartControlFragment. It rejects a null fragment before building its
   * subcomponent.
   */
  private static final class Faq500SmartControlFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_Faq500SmartControlFragment.Faq500SmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Faq500SmartControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_Faq500SmartControlFragment.Faq500SmartControlFragmentSubcomponent create(Faq500SmartControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new Faq500SmartControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class Faq500SmartControlFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_Faq500SmartControlFragment.Faq500SmartControlFragmentSubcomponent {
    private final Faq500SmartControlFragmentSubcomponentImpl faq500SmartControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Faq500SmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        Faq500SmartControlFragment faq500SmartControlFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Faq500SmartControlFragment faq500SmartControlFragment) {
      injectFaq500SmartControlFragment(faq500SmartControlFragment);
    }

    /**
     * The injector is the global.presentation.base one with viewModelFactoryProvider4, the same as
     * the other Faq500 fragments.
     */
    private Faq500SmartControlFragment injectFaq500SmartControlFragment(Faq500SmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }
}
