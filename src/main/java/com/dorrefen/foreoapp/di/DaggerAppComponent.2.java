package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionIntroFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionListFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionDowngradeDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionUpgradeDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction.SubscriptionIntroFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SupportFragment;
import com.dorrefen.foreoapp.presentation.support.SupportFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.technologies.TechnologiesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_TechnologiesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings.TeethDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset.SunsetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_SunsetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TechnicalDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TeethDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TeethSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.TechnicalDialogFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/*
 * Subcomponent implementations and factories for the fragments and dialogs, each one
 * injecting its fields from the app component.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for TeethSmartControlFragment. It fills the fragment with the app-wide Android
   * injector and the global view model factory, both taken from the shared app component.
   */
  private static final class TeethSmartControlFragmentSubcomponentImpl implements AndroidUiBuilderModule_TeethSmartControlFragment.TeethSmartControlFragmentSubcomponent {
    private final TeethSmartControlFragmentSubcomponentImpl teethSmartControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The factory checks the fragment argument but does not keep it. The inject call receives the
     * instance to fill, so one subcomponent carries no per-fragment state beyond the app
     * component.
     */
    TeethSmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeethSmartControlFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TeethSmartControlFragment fragment) {
      injectTeethSmartControlFragment(fragment);
    }

    /**
     * Sets the Android injector first and then the view model factory on the given instance, and
     * returns that same instance.
     */
    private TeethSmartControlFragment injectTeethSmartControlFragment(TeethSmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fragments built on the global presentation BaseFragment take their view model factory from
      // viewModelFactoryProvider4. The provider is read on every injection, not once per
      // subcomponent.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Builds a fresh subcomponent for each fragment instance. All of them share the one app
   * component passed in here.
   */
  private static final class TeethSmartControlFragmentSubcomponentFactory implements AndroidUiBuilderModule_TeethSmartControlFragment.TeethSmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeethSmartControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_TeethSmartControlFragment.TeethSmartControlFragmentSubcomponent create(TeethSmartControlFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new TeethSmartControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for TeethDeviceSettingsFragment. Its injection is the same as the smart-control
   * screen: global base injector and viewModelFactoryProvider4.
   */
  private static final class TeethDeviceSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_TeethDeviceSettingsFragment.TeethDeviceSettingsFragmentSubcomponent {
    private final TeethDeviceSettingsFragmentSubcomponentImpl teethDeviceSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TeethDeviceSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeethDeviceSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TeethDeviceSettingsFragment fragment) {
      injectTeethDeviceSettingsFragment(fragment);
    }

    private TeethDeviceSettingsFragment injectTeethDeviceSettingsFragment(TeethDeviceSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Creates TeethDeviceSettingsFragment subcomponents bound to the shared app component.
   */
  private static final class TeethDeviceSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_TeethDeviceSettingsFragment.TeethDeviceSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeethDeviceSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_TeethDeviceSettingsFragment.TeethDeviceSettingsFragmentSubcomponent create(TeethDeviceSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeethDeviceSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for TechnologiesFragment. It uses the faq base fragment injector, which still
   * draws from viewModelFactoryProvider4.
   */
  private static final class TechnologiesFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_TechnologiesFragment.TechnologiesFragmentSubcomponent {
    private final TechnologiesFragmentSubcomponentImpl technologiesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TechnologiesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TechnologiesFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TechnologiesFragment fragment) {
      injectTechnologiesFragment(fragment);
    }

    private TechnologiesFragment injectTechnologiesFragment(TechnologiesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The unqualified BaseFragment_MembersInjector here is the one imported from the faq
      // presentation package. The global and foreoapp base injectors share its simple name and are
      // written out in full elsewhere, so editing the imports can silently change which one this
      // line binds to.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Creates TechnologiesFragment subcomponents bound to the shared app component.
   */
  private static final class TechnologiesFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_TechnologiesFragment.TechnologiesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TechnologiesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_TechnologiesFragment.TechnologiesFragmentSubcomponent create(TechnologiesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TechnologiesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for TechnicalDialogFragment, the only dialog here from the global presentation
   * package. It still uses the BaseDialogFragment injector and viewModelFactoryProvider2.
   */
  private static final class TechnicalDialogFragmentSubcomponentImpl implements AndroidUiBuilderModule_TechnicalDialogFragment.TechnicalDialogFragmentSubcomponent {
    private final TechnicalDialogFragmentSubcomponentImpl technicalDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TechnicalDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TechnicalDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TechnicalDialogFragment fragment) {
      injectTechnicalDialogFragment(fragment);
    }

    private TechnicalDialogFragment injectTechnicalDialogFragment(TechnicalDialogFragment instance) {
      // Dialog fragments get their Android injector through the dialog-fragment members injector
      // rather than the fragment one, matching their dialog base type.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Dialogs on BaseDialogFragment share viewModelFactoryProvider2 with the fragments on
      // AppResourceBaseFragment, so a change to that provider reaches both kinds of screen.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Creates TechnicalDialogFragment subcomponents bound to the shared app component.
   */
  private static final class TechnicalDialogFragmentSubcomponentFactory implements AndroidUiBuilderModule_TechnicalDialogFragment.TechnicalDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TechnicalDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_TechnicalDialogFragment.TechnicalDialogFragmentSubcomponent create(TechnicalDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TechnicalDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SupportFragment, the one screen wired to the foreoapp base fragment.
   */
  private static final class SupportFragmentSubcomponentImpl implements AndroidUiBuilderModule_SupportFragment.SupportFragmentSubcomponent {
    private final SupportFragmentSubcomponentImpl supportFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SupportFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SupportFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // SupportFragment alone uses the foreoapp BaseFragment injector and the plain
      // viewModelFactoryProvider. Its factory must match that base class, not the global or faq
      // ones.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates SupportFragment subcomponents bound to the shared app component.
   */
  private static final class SupportFragmentSubcomponentFactory implements AndroidUiBuilderModule_SupportFragment.SupportFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SupportFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_SupportFragment.SupportFragmentSubcomponent create(SupportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SunsetFragment. It follows the same global base fragment path as the teeth
   * screens.
   */
  private static final class SunsetFragmentSubcomponentImpl implements AndroidUiBuilderModule_SunsetFragment.SunsetFragmentSubcomponent {
    private final SunsetFragmentSubcomponentImpl sunsetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SunsetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SunsetFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SunsetFragment fragment) {
      injectSunsetFragment(fragment);
    }

    private SunsetFragment injectSunsetFragment(SunsetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Creates SunsetFragment subcomponents bound to the shared app component.
   */
  private static final class SunsetFragmentSubcomponentFactory implements AndroidUiBuilderModule_SunsetFragment.SunsetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SunsetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_SunsetFragment.SunsetFragmentSubcomponent create(SunsetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SunsetFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SubscriptionUpgradeDialogFragment. It uses the dialog-fragment injectors and
   * viewModelFactoryProvider2.
   */
  private static final class SubscriptionUpgradeDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment.SubscriptionUpgradeDialogFragmentSubcomponent {
    private final SubscriptionUpgradeDialogFragmentSubcomponentImpl subscriptionUpgradeDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubscriptionUpgradeDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionUpgradeDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SubscriptionUpgradeDialogFragment fragment) {
      injectSubscriptionUpgradeDialogFragment(fragment);
    }

    /**
     * The Android injector comes from the dialog members injector; the view model factory comes
     * from the BaseDialogFragment injector.
     */
    private SubscriptionUpgradeDialogFragment injectSubscriptionUpgradeDialogFragment(SubscriptionUpgradeDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Creates SubscriptionUpgradeDialogFragment subcomponents. A null dialog is rejected before
   * construction.
   */
  private static final class SubscriptionUpgradeDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment.SubscriptionUpgradeDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionUpgradeDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment.SubscriptionUpgradeDialogFragmentSubcomponent create(
        SubscriptionUpgradeDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubscriptionUpgradeDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SubscriptionListFragment, injected through the AppResourceBaseFragment path.
   */
  private static final class SubscriptionListFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent {
    private final SubscriptionListFragmentSubcomponentImpl subscriptionListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubscriptionListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionListFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SubscriptionListFragment fragment) {
      injectSubscriptionListFragment(fragment);
    }

    private SubscriptionListFragment injectSubscriptionListFragment(SubscriptionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Subscription screens built on AppResourceBaseFragment read viewModelFactoryProvider2, the
      // same provider the subscription dialogs use.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Creates SubscriptionListFragment subcomponents bound to the shared app component.
   */
  private static final class SubscriptionListFragmentSubcomponentFactory implements FaqCareUiBuilderModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent create(SubscriptionListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubscriptionListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SubscriptionIntroFragment, on the same AppResourceBaseFragment path as the
   * subscription list.
   */
  private static final class SubscriptionIntroFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubscriptionIntroFragment.SubscriptionIntroFragmentSubcomponent {
    private final SubscriptionIntroFragmentSubcomponentImpl subscriptionIntroFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubscriptionIntroFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionIntroFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SubscriptionIntroFragment fragment) {
      injectSubscriptionIntroFragment(fragment);
    }

    private SubscriptionIntroFragment injectSubscriptionIntroFragment(SubscriptionIntroFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Creates SubscriptionIntroFragment subcomponents bound to the shared app component.
   */
  private static final class SubscriptionIntroFragmentSubcomponentFactory implements FaqCareUiBuilderModule_SubscriptionIntroFragment.SubscriptionIntroFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionIntroFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_SubscriptionIntroFragment.SubscriptionIntroFragmentSubcomponent create(SubscriptionIntroFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubscriptionIntroFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SubscriptionFragment. It uses the same injectors and provider as the other
   * subscription fragments.
   */
  private static final class SubscriptionFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubscriptionFragment.SubscriptionFragmentSubcomponent {
    private final SubscriptionFragmentSubcomponentImpl subscriptionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubscriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SubscriptionFragment fragment) {
      injectSubscriptionFragment(fragment);
    }

    private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Creates SubscriptionFragment subcomponents bound to the shared app component.
   */
  private static final class SubscriptionFragmentSubcomponentFactory implements FaqCareUiBuilderModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_SubscriptionFragment.SubscriptionFragmentSubcomponent create(SubscriptionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubscriptionFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SubscriptionDowngradeDialogFragment, holding only the app component
   * reference.
   */
  private static final class SubscriptionDowngradeDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment.SubscriptionDowngradeDialogFragmentSubcomponent {
    private final SubscriptionDowngradeDialogFragmentSubcomponentImpl subscriptionDowngradeDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubscriptionDowngradeDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionDowngradeDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Fills the given dialog in place. The fragment held by the constructor is not involved.
     */
    @Override
    public void inject(SubscriptionDowngradeDialogFragment fragment) {
      injectSubscriptionDowngradeDialogFragment(fragment);
    }
  }
}
