package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqSubscriptionListFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.FaqSubscriptionListFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FaqFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FeedbackSuccessFragment;
import com.dorrefen.foreoapp.presentation.support.FaqFragment;
import com.dorrefen.foreoapp.presentation.support.fragment.FeedbackSuccessFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.FaqLegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.FaqVideoPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.FaqLedPanelSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.FaqLedPanelSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2.FaqLedPanelSmartControlV2Fragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqVideoPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings.FlipPlayDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.FlipLedDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FlipLedDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per fragment type. Each pair injects the same two fields:
 * the fragment's dispatching injector and a view-model factory. What varies is which base-class
 * injector and which view-model factory provider the fragment gets.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for FlipPlayDeviceSettingsFragment. It is created per fragment by its factory and
   * shares all bindings with the parent component.
   */
  private static final class FlipPlayDeviceSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment.FlipPlayDeviceSettingsFragmentSubcomponent {
    private final FlipPlayDeviceSettingsFragmentSubcomponentImpl flipPlayDeviceSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. Only the parent component is kept, so fields land on
     * whatever instance is later passed to inject.
     */
    FlipPlayDeviceSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlipPlayDeviceSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Entry point used by dagger.android when the fragment asks to be injected. It returns
     * nothing, so the helper's return value is dropped.
     */
    @Override
    public void inject(FlipPlayDeviceSettingsFragment fragment) {
      injectFlipPlayDeviceSettingsFragment(fragment);
    }

    /**
     * Sets the dispatching injector first, then the view-model factory. Both values come from the
     * parent component on each call, so a second inject call assigns them again.
     */
    private FlipPlayDeviceSettingsFragment injectFlipPlayDeviceSettingsFragment(
        FlipPlayDeviceSettingsFragment instance) {
      // This is the injector the fragment hands to its own children, so nested fragments resolve
      // through the same parent component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Written with the full package because the simple name BaseFragment_MembersInjector is
      // already imported for the faq base class. Dropping the qualifier would silently switch to
      // the other injector. This fragment pairs with viewModelFactoryProvider4.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory that dagger.android calls to build a fresh subcomponent for each
   * FlipPlayDeviceSettingsFragment.
   */
  private static final class FlipPlayDeviceSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment.FlipPlayDeviceSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlipPlayDeviceSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Always returns a new subcomponent, never a cached one.
     */
    @Override
    public AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment.FlipPlayDeviceSettingsFragmentSubcomponent create(
        FlipPlayDeviceSettingsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // The parent component is passed through, so every subcomponent from this factory reads the
      // same parent providers.
      return new FlipPlayDeviceSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same shape as the FlipPlay subcomponent. It pairs the global-package base injector with
   * viewModelFactoryProvider4.
   */
  private static final class FlipLedDeviceSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_FlipLedDeviceSettingsFragment.FlipLedDeviceSettingsFragmentSubcomponent {
    private final FlipLedDeviceSettingsFragmentSubcomponentImpl flipLedDeviceSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FlipLedDeviceSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlipLedDeviceSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FlipLedDeviceSettingsFragment fragment) {
      injectFlipLedDeviceSettingsFragment(fragment);
    }

    private FlipLedDeviceSettingsFragment injectFlipLedDeviceSettingsFragment(
        FlipLedDeviceSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fully qualified for the same reason as in the FlipPlay subcomponent: the imported simple
      // name points at the faq base class.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class FlipLedDeviceSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_FlipLedDeviceSettingsFragment.FlipLedDeviceSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlipLedDeviceSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FlipLedDeviceSettingsFragment.FlipLedDeviceSettingsFragmentSubcomponent create(
        FlipLedDeviceSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FlipLedDeviceSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * FeedbackSuccessFragment uses a third base class and the unnumbered viewModelFactoryProvider.
   * That sets it apart from the numbered providers used elsewhere in this class.
   */
  private static final class FeedbackSuccessFragmentSubcomponentImpl implements AndroidUiBuilderModule_FeedbackSuccessFragment.FeedbackSuccessFragmentSubcomponent {
    private final FeedbackSuccessFragmentSubcomponentImpl feedbackSuccessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FeedbackSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FeedbackSuccessFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FeedbackSuccessFragment fragment) {
      injectFeedbackSuccessFragment(fragment);
    }

    private FeedbackSuccessFragment injectFeedbackSuccessFragment(FeedbackSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The injector class must match the fragment's own base class. This one takes the foreoapp
      // presentation base, paired with viewModelFactoryProvider.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FeedbackSuccessFragmentSubcomponentFactory implements AndroidUiBuilderModule_FeedbackSuccessFragment.FeedbackSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FeedbackSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FeedbackSuccessFragment.FeedbackSuccessFragmentSubcomponent create(
        FeedbackSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeedbackSuccessFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * FaqVideoPlayFragment is the only fragment here that goes through the imported faq
   * BaseFragment_MembersInjector by its simple name.
   */
  private static final class FaqVideoPlayFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_FaqVideoPlayFragment.FaqVideoPlayFragmentSubcomponent {
    private final FaqVideoPlayFragmentSubcomponentImpl faqVideoPlayFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FaqVideoPlayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqVideoPlayFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FaqVideoPlayFragment fragment) {
      injectFaqVideoPlayFragment(fragment);
    }

    private FaqVideoPlayFragment injectFaqVideoPlayFragment(FaqVideoPlayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Simple name, so this resolves to the faq base-class injector from the imports, paired with
      // viewModelFactoryProvider4. Adding a different BaseFragment_MembersInjector import would
      // change this target.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class FaqVideoPlayFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_FaqVideoPlayFragment.FaqVideoPlayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqVideoPlayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_FaqVideoPlayFragment.FaqVideoPlayFragmentSubcomponent create(
        FaqVideoPlayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqVideoPlayFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * FaqSubscriptionListFragment sits in the faqcare package but is injected through the
   * app-resource base class. The injector follows the fragment's superclass, not the package of
   * its module.
   */
  private static final class FaqSubscriptionListFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqSubscriptionListFragment.FaqSubscriptionListFragmentSubcomponent {
    private final FaqSubscriptionListFragmentSubcomponentImpl faqSubscriptionListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FaqSubscriptionListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqSubscriptionListFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FaqSubscriptionListFragment fragment) {
      injectFaqSubscriptionListFragment(fragment);
    }

    private FaqSubscriptionListFragment injectFaqSubscriptionListFragment(
        FaqSubscriptionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Paired with viewModelFactoryProvider2, the same provider used for
      // FaqLegalAndRegulatoryFragment.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class FaqSubscriptionListFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FaqSubscriptionListFragment.FaqSubscriptionListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqSubscriptionListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_FaqSubscriptionListFragment.FaqSubscriptionListFragmentSubcomponent create(
        FaqSubscriptionListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqSubscriptionListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for FaqLegalAndRegulatoryFragment. It uses the app-resource base injector with
   * viewModelFactoryProvider2.
   */
  private static final class FaqLegalAndRegulatoryFragmentSubcomponentImpl implements AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment.FaqLegalAndRegulatoryFragmentSubcomponent {
    private final FaqLegalAndRegulatoryFragmentSubcomponentImpl faqLegalAndRegulatoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FaqLegalAndRegulatoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqLegalAndRegulatoryFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FaqLegalAndRegulatoryFragment fragment) {
      injectFaqLegalAndRegulatoryFragment(fragment);
    }

    private FaqLegalAndRegulatoryFragment injectFaqLegalAndRegulatoryFragment(
        FaqLegalAndRegulatoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Must stay on viewModelFactoryProvider2 as long as the fragment extends the app-resource
      // base class. A factory from another provider would be assigned to the base-class field of
      // the wrong type family.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class FaqLegalAndRegulatoryFragmentSubcomponentFactory implements AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment.FaqLegalAndRegulatoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqLegalAndRegulatoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment.FaqLegalAndRegulatoryFragmentSubcomponent create(
        FaqLegalAndRegulatoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqLegalAndRegulatoryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The V2 smart-control fragment is wired the same way as the first smart-control fragment. It
   * uses the global-package base injector with viewModelFactoryProvider4.
   */
  private static final class FaqLedPanelSmartControlV2FragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment.FaqLedPanelSmartControlV2FragmentSubcomponent {
    private final FaqLedPanelSmartControlV2FragmentSubcomponentImpl faqLedPanelSmartControlV2FragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FaqLedPanelSmartControlV2FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqLedPanelSmartControlV2Fragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FaqLedPanelSmartControlV2Fragment fragment) {
      injectFaqLedPanelSmartControlV2Fragment(fragment);
    }

    private FaqLedPanelSmartControlV2Fragment injectFaqLedPanelSmartControlV2Fragment(
        FaqLedPanelSmartControlV2Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fully qualified because the imported simple name refers to the faq base class, not the
      // global one.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class FaqLedPanelSmartControlV2FragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment.FaqLedPanelSmartControlV2FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqLedPanelSmartControlV2FragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment.FaqLedPanelSmartControlV2FragmentSubcomponent create(
        FaqLedPanelSmartControlV2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqLedPanelSmartControlV2FragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for FaqLedPanelSmartControlFragment. It pairs the global-package base injector
   * with viewModelFactoryProvider4.
   */
  private static final class FaqLedPanelSmartControlFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment.FaqLedPanelSmartControlFragmentSubcomponent {
    private final FaqLedPanelSmartControlFragmentSubcomponentImpl faqLedPanelSmartControlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FaqLedPanelSmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqLedPanelSmartControlFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FaqLedPanelSmartControlFragment fragment) {
      injectFaqLedPanelSmartControlFragment(fragment);
    }

    private FaqLedPanelSmartControlFragment injectFaqLedPanelSmartControlFragment(
        FaqLedPanelSmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class FaqLedPanelSmartControlFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment.FaqLedPanelSmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqLedPanelSmartControlFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment.FaqLedPanelSmartControlFragmentSubcomponent create(
        FaqLedPanelSmartControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqLedPanelSmartControlFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for FaqLedPanelSettingsFragment. It is wired like the other LED panel fragments.
   */
  private static final class FaqLedPanelSettingsFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment.FaqLedPanelSettingsFragmentSubcomponent {
    private final FaqLedPanelSettingsFragmentSubcomponentImpl faqLedPanelSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FaqLedPanelSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqLedPanelSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FaqLedPanelSettingsFragment fragment) {
      injectFaqLedPanelSettingsFragment(fragment);
    }

    private FaqLedPanelSettingsFragment injectFaqLedPanelSettingsFragment(
        FaqLedPanelSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class FaqLedPanelSettingsFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment.FaqLedPanelSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqLedPanelSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment.FaqLedPanelSettingsFragmentSubcomponent create(
        FaqLedPanelSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqLedPanelSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for FaqFragment. Its inject delegates to injectFaqFragment like the others.
   */
  private static final class FaqFragmentSubcomponentImpl implements AndroidUiBuilderModule_FaqFragment.FaqFragmentSubcomponent {
    private final FaqFragmentSubcomponentImpl faqFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * As in the other subcomponents, the fragment passed here is not kept.
     */
    FaqFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FaqFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Called once per fragment instance by dagger.android.
     */
    @Override
    public void inject(FaqFragment fragment) {
      injectFaqFragment(fragment);
    }
  }
}
