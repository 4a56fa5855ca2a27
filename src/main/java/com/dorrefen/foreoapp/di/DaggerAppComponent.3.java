package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionDetailFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionDowngradeDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubsciptionsTreatmentPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionCancelSuccessFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail.SubscriptionDetailFragment;
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFourFragment;
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupOneFragment;
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupThreeFragment;
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupTwoFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupFourFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupOneFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupThreeFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupTwoFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ShopFragment;
import com.dorrefen.foreoapp.shop.home.ShopFragment;
import com.dorrefen.foreoapp.shop.home.ShopFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_SplashFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and its factory per fragment type. Every subcomponent keeps only the
 * parent AppComponentImpl, so all bindings a fragment receives are resolved from the app-level
 * graph at the moment inject runs.
 */
public final class DaggerAppComponent {
  /**
   * Dialog fragments take the dialog-side injectors (DaggerDialogFragment and BaseDialogFragment).
   * Pairing a dialog with the plain fragment injectors would target a base class it does not
   * extend.
   */
  private static final class SubscriptionDowngradeDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment.SubscriptionDowngradeDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but not stored. The subcomponent does not hold on to the
     * fragment it was created for.
     */
    SubscriptionDowngradeDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionDowngradeDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubscriptionDowngradeDialogFragment fragment) {
      // The instance returned by the helper is discarded. Injection works by setting fields on the
      // passed fragment in place.
      injectSubscriptionDowngradeDialogFragment(fragment);
    }

    private SubscriptionDowngradeDialogFragment injectSubscriptionDowngradeDialogFragment(SubscriptionDowngradeDialogFragment instance) {
      // The Android injector goes in before the view model factory, following the class chain from
      // the outermost Dagger base class inward. The injector lets this fragment act as the
      // injection host for fragments nested inside it.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The faqcare and splash fragments read viewModelFactoryProvider2, while the setup fragments
      // read viewModelFactoryProvider. Keep each fragment on the provider that matches its base
      // class's injector. get() runs on every injection, so the binding's scope alone decides
      // whether instances are shared.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * The factory holds only the parent component. Each create call builds a fresh subcomponent, one
   * per fragment instance being injected.
   */
  private static final class SubscriptionDowngradeDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment.SubscriptionDowngradeDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionDowngradeDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment.SubscriptionDowngradeDialogFragmentSubcomponent create(
        SubscriptionDowngradeDialogFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists. The
      // constructor ignores the fragment, so this check is the only place null is rejected.
      Preconditions.checkNotNull(fragment);
      return new SubscriptionDowngradeDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SubscriptionDetailFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubscriptionDetailFragment.SubscriptionDetailFragmentSubcomponent {
    private final SubscriptionDetailFragmentSubcomponentImpl subscriptionDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubscriptionDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubscriptionDetailFragment fragment) {
      injectSubscriptionDetailFragment(fragment);
    }

    private SubscriptionDetailFragment injectSubscriptionDetailFragment(
        SubscriptionDetailFragment instance) {
      // Plain fragments use the DaggerFragment and AppResourceBaseFragment injectors. The order is
      // the same as for dialogs: Android injector first, then the view model factory from
      // viewModelFactoryProvider2.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class SubscriptionDetailFragmentSubcomponentFactory implements FaqCareUiBuilderModule_SubscriptionDetailFragment.SubscriptionDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_SubscriptionDetailFragment.SubscriptionDetailFragmentSubcomponent create(
        SubscriptionDetailFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new SubscriptionDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SubscriptionCancelSuccessFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment.SubscriptionCancelSuccessFragmentSubcomponent {
    private final SubscriptionCancelSuccessFragmentSubcomponentImpl subscriptionCancelSuccessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubscriptionCancelSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionCancelSuccessFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubscriptionCancelSuccessFragment fragment) {
      injectSubscriptionCancelSuccessFragment(fragment);
    }

    private SubscriptionCancelSuccessFragment injectSubscriptionCancelSuccessFragment(
        SubscriptionCancelSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class SubscriptionCancelSuccessFragmentSubcomponentFactory implements FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment.SubscriptionCancelSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionCancelSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment.SubscriptionCancelSuccessFragmentSubcomponent create(
        SubscriptionCancelSuccessFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new SubscriptionCancelSuccessFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SubscriptionCancelReasonDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment.SubscriptionCancelReasonDialogFragmentSubcomponent {
    private final SubscriptionCancelReasonDialogFragmentSubcomponentImpl subscriptionCancelReasonDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubscriptionCancelReasonDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionCancelReasonDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubscriptionCancelReasonDialogFragment fragment) {
      injectSubscriptionCancelReasonDialogFragment(fragment);
    }

    private SubscriptionCancelReasonDialogFragment injectSubscriptionCancelReasonDialogFragment(
        SubscriptionCancelReasonDialogFragment instance) {
      // Same order and providers as the other dialog fragments: Android injector first, then the
      // factory from viewModelFactoryProvider2.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class SubscriptionCancelReasonDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment.SubscriptionCancelReasonDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionCancelReasonDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment.SubscriptionCancelReasonDialogFragmentSubcomponent create(
        SubscriptionCancelReasonDialogFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new SubscriptionCancelReasonDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SubsciptionsTreatmentPreviewDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment.SubsciptionsTreatmentPreviewDialogFragmentSubcomponent {
    private final SubsciptionsTreatmentPreviewDialogFragmentSubcomponentImpl subsciptionsTreatmentPreviewDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubsciptionsTreatmentPreviewDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SubsciptionsTreatmentPreviewDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubsciptionsTreatmentPreviewDialogFragment fragment) {
      injectSubsciptionsTreatmentPreviewDialogFragment(fragment);
    }

    private SubsciptionsTreatmentPreviewDialogFragment injectSubsciptionsTreatmentPreviewDialogFragment(
        SubsciptionsTreatmentPreviewDialogFragment instance) {
      // Same order and providers as the other dialog fragments.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class SubsciptionsTreatmentPreviewDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment.SubsciptionsTreatmentPreviewDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubsciptionsTreatmentPreviewDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment.SubsciptionsTreatmentPreviewDialogFragmentSubcomponent create(
        SubsciptionsTreatmentPreviewDialogFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new SubsciptionsTreatmentPreviewDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SplashFragmentSubcomponentImpl implements AppResourceUiBuilderModule_SplashFragment.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SplashFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      // The splash fragment is wired like the subscription fragments: the AppResourceBaseFragment
      // injector with viewModelFactoryProvider2.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class SplashFragmentSubcomponentFactory implements AppResourceUiBuilderModule_SplashFragment.SplashFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_SplashFragment.SplashFragmentSubcomponent create(
        SplashFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ShopFragmentSubcomponentImpl implements AndroidUiBuilderModule_ShopFragment.ShopFragmentSubcomponent {
    private final ShopFragmentSubcomponentImpl shopFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ShopFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ShopFragment fragment) {
      injectShopFragment(fragment);
    }

    /**
     * The shop fragment receives a presenter instead of a view model factory. That presenter comes
     * from appComponentImpl.presenter() at each injection, not from a provider field.
     */
    private ShopFragment injectShopFragment(ShopFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Runs after the Android injector, so the presenter is set last, in line with the
      // subclass-after-base order.
      ShopFragment_MembersInjector.injectPresenter(instance, appComponentImpl.presenter());
      return instance;
    }
  }

  private static final class ShopFragmentSubcomponentFactory implements AndroidUiBuilderModule_ShopFragment.ShopFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShopFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ShopFragment.ShopFragmentSubcomponent create(ShopFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new ShopFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SetupTwoFragmentSubcomponentImpl implements AndroidUiBuilderModule_SetupTwoFragment.SetupTwoFragmentSubcomponent {
    private final SetupTwoFragmentSubcomponentImpl setupTwoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SetupTwoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SetupTwoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SetupTwoFragment fragment) {
      injectSetupTwoFragment(fragment);
    }

    /**
     * The setup fragments extend the presentation BaseFragment, which is named by its full
     * package. The short name BaseDialogFragment and the AppResource base injector belong to other
     * hierarchies.
     */
    private SetupTwoFragment injectSetupTwoFragment(SetupTwoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Setup fragments take viewModelFactoryProvider, not viewModelFactoryProvider2. Swapping the
      // two would hand them the other hierarchy's factory binding.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SetupTwoFragmentSubcomponentFactory implements AndroidUiBuilderModule_SetupTwoFragment.SetupTwoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetupTwoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_SetupTwoFragment.SetupTwoFragmentSubcomponent create(
        SetupTwoFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new SetupTwoFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SetupThreeFragmentSubcomponentImpl implements AndroidUiBuilderModule_SetupThreeFragment.SetupThreeFragmentSubcomponent {
    private final SetupThreeFragmentSubcomponentImpl setupThreeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SetupThreeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SetupThreeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SetupThreeFragment fragment) {
      injectSetupThreeFragment(fragment);
    }

    private SetupThreeFragment injectSetupThreeFragment(SetupThreeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same provider as the other setup fragments: viewModelFactoryProvider.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SetupThreeFragmentSubcomponentFactory implements AndroidUiBuilderModule_SetupThreeFragment.SetupThreeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetupThreeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_SetupThreeFragment.SetupThreeFragmentSubcomponent create(
        SetupThreeFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new SetupThreeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SetupOneFragmentSubcomponentImpl implements AndroidUiBuilderModule_SetupOneFragment.SetupOneFragmentSubcomponent {
    private final SetupOneFragmentSubcomponentImpl setupOneFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SetupOneFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SetupOneFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SetupOneFragment fragment) {
      injectSetupOneFragment(fragment);
    }

    private SetupOneFragment injectSetupOneFragment(SetupOneFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same provider as the other setup fragments: viewModelFactoryProvider.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SetupOneFragmentSubcomponentFactory implements AndroidUiBuilderModule_SetupOneFragment.SetupOneFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetupOneFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_SetupOneFragment.SetupOneFragmentSubcomponent create(
        SetupOneFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new SetupOneFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SetupFourFragmentSubcomponentImpl implements AndroidUiBuilderModule_SetupFourFragment.SetupFourFragmentSubcomponent {
    private final SetupFourFragmentSubcomponentImpl setupFourFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SetupFourFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SetupFourFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SetupFourFragment fragment) {
      injectSetupFourFragment(fragment);
    }

    private SetupFourFragment injectSetupFourFragment(SetupFourFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same provider as the other setup fragments: viewModelFactoryProvider.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
