package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FoodSubscriptionFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_DorrefenSubscriptionListFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.FoodSubscriptionActionConfirmDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.FoodSubscriptionFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.DorrefenSubscriptionListFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FollowDorrefenFragment;
import com.dorrefen.foreoapp.presentation.profile.FollowDorrefenFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ForgotPasswordFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword.ForgotPasswordFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate.GlobalActivateFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GalleryHowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GalleryHowToUseStartFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ActiviteFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GalleryHowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GalleryHowToUseStartFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GameFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalAICommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game.GameFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one injector class and one factory class per fragment type. Each injector fills the fields
 * of one fragment instance from the shared AppComponentImpl, so the factories never cache a
 * subcomponent between fragments.
 */
public final class DaggerAppComponent {

  /**
   * Injector for one GlobalActivateFragment instance. It keeps only the app component, and every
   * dependency it hands out is looked up there at injection time.
   */
  private static final class GlobalActivateFragmentSubcomponentImpl implements AndroidUiBuilderModule_ActiviteFragment.GlobalActivateFragmentSubcomponent {
    private final GlobalActivateFragmentSubcomponentImpl globalActivateFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    GlobalActivateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalActivateFragment fragment) {
      this.globalActivateFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalActivateFragment fragment) {
      // The injected instance is returned by the helper but not needed here, because injection
      // changes the fragment in place.
      injectGlobalActivateFragment(fragment);
    }

    private GlobalActivateFragment injectGlobalActivateFragment(GlobalActivateFragment instance) {
      // This fragment's own AndroidInjector is fetched again on each injection, so child fragments
      // it later injects go through the same dispatching injector as the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The fully qualified name is needed because several packages define
      // BaseFragment_MembersInjector, and the imported simple name refers to the faq one. This
      // injector must match the fragment's actual base class or the call will not compile.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each GlobalActivateFragment passed in.
   */
  private static final class GlobalActivateFragmentSubcomponentFactory implements AndroidUiBuilderModule_ActiviteFragment.GlobalActivateFragmentSubcomponent.Factory {
    private GlobalActivateFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public AndroidUiBuilderModule_ActiviteFragment.GlobalActivateFragmentSubcomponent create(GlobalActivateFragment fragment) {
      // A null fragment fails here with a NullPointerException before any injector is built.
      Preconditions.checkNotNull(fragment);
      return new GlobalActivateFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for one GlobalAICommonTreatmentFragment. It uses the same global base injector and
   * provider4 as GlobalActivateFragment.
   */
  private static final class GlobalAICommonTreatmentFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalAICommonTreatmentFragment.GlobalAICommonTreatmentFragmentSubcomponent {
    private final GlobalAICommonTreatmentFragmentSubcomponentImpl globalAICommonTreatmentFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    GlobalAICommonTreatmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalAICommonTreatmentFragment fragment) {
      this.globalAICommonTreatmentFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalAICommonTreatmentFragment fragment) {
      injectGlobalAICommonTreatmentFragment(fragment);
    }

    private GlobalAICommonTreatmentFragment injectGlobalAICommonTreatmentFragment(
        GlobalAICommonTreatmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each GlobalAICommonTreatmentFragment passed in. A null fragment is
   * rejected in create.
   */
  private static final class GlobalAICommonTreatmentFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalAICommonTreatmentFragment.GlobalAICommonTreatmentFragmentSubcomponent.Factory {
    private GlobalAICommonTreatmentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public AndroidUiBuilderModule_GlobalAICommonTreatmentFragment.GlobalAICommonTreatmentFragmentSubcomponent create(GlobalAICommonTreatmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalAICommonTreatmentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for one GameFragment. This fragment sits under the lelo base class, not the global
   * one.
   */
  private static final class GameFragmentSubcomponentImpl implements AndroidUiBuilderModule_GameFragment.GameFragmentSubcomponent {
    private final GameFragmentSubcomponentImpl gameFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    GameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GameFragment fragment) {
      this.gameFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GameFragment fragment) {
      injectGameFragment(fragment);
    }

    private GameFragment injectGameFragment(GameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The lelo BaseFragment injector is used with the same provider4 factory as the global
      // fragments. Each call to get() asks the provider again, so the provider's scope decides
      // whether fragments share one factory.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each GameFragment passed in. A null fragment is rejected in
   * create.
   */
  private static final class GameFragmentSubcomponentFactory implements AndroidUiBuilderModule_GameFragment.GameFragmentSubcomponent.Factory {
    private GameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public AndroidUiBuilderModule_GameFragment.GameFragmentSubcomponent create(GameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GameFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for one GalleryHowToUseStartFragment.
   */
  private static final class GalleryHowToUseStartFragmentSubcomponentImpl implements AndroidUiBuilderModule_GalleryHowToUseStartFragment.GalleryHowToUseStartFragmentSubcomponent {
    private final GalleryHowToUseStartFragmentSubcomponentImpl galleryHowToUseStartFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    GalleryHowToUseStartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GalleryHowToUseStartFragment fragment) {
      this.galleryHowToUseStartFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GalleryHowToUseStartFragment fragment) {
      injectGalleryHowToUseStartFragment(fragment);
    }

    private GalleryHowToUseStartFragment injectGalleryHowToUseStartFragment(
        GalleryHowToUseStartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The simple name resolves to the imported faq BaseFragment injector, which also takes its
      // factory from provider4.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each GalleryHowToUseStartFragment passed in. A null fragment is
   * rejected in create.
   */
  private static final class GalleryHowToUseStartFragmentSubcomponentFactory implements AndroidUiBuilderModule_GalleryHowToUseStartFragment.GalleryHowToUseStartFragmentSubcomponent.Factory {
    private GalleryHowToUseStartFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public AndroidUiBuilderModule_GalleryHowToUseStartFragment.GalleryHowToUseStartFragmentSubcomponent create(GalleryHowToUseStartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryHowToUseStartFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for one GalleryHowToUseFragment. It is wired the same way as
   * GalleryHowToUseStartFragment.
   */
  private static final class GalleryHowToUseFragmentSubcomponentImpl implements AndroidUiBuilderModule_GalleryHowToUseFragment.GalleryHowToUseFragmentSubcomponent {
    private final GalleryHowToUseFragmentSubcomponentImpl galleryHowToUseFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    GalleryHowToUseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GalleryHowToUseFragment fragment) {
      this.galleryHowToUseFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GalleryHowToUseFragment fragment) {
      injectGalleryHowToUseFragment(fragment);
    }

    private GalleryHowToUseFragment injectGalleryHowToUseFragment(GalleryHowToUseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each GalleryHowToUseFragment passed in. A null fragment is
   * rejected in create.
   */
  private static final class GalleryHowToUseFragmentSubcomponentFactory implements AndroidUiBuilderModule_GalleryHowToUseFragment.GalleryHowToUseFragmentSubcomponent.Factory {
    private GalleryHowToUseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public AndroidUiBuilderModule_GalleryHowToUseFragment.GalleryHowToUseFragmentSubcomponent create(GalleryHowToUseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryHowToUseFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for one ForgotPasswordFragment, which is injected through AppResourceBaseFragment.
   */
  private static final class ForgotPasswordFragmentSubcomponentImpl implements AppResourceUiBuilderModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private final ForgotPasswordFragmentSubcomponentImpl forgotPasswordFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    ForgotPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ForgotPasswordFragment fragment) {
      this.forgotPasswordFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fragments under AppResourceBaseFragment take their factory from provider2, not provider4.
      // Swapping the two would give them a factory from the other provider.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each ForgotPasswordFragment passed in. A null fragment is rejected
   * in create.
   */
  private static final class ForgotPasswordFragmentSubcomponentFactory implements AppResourceUiBuilderModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
    private ForgotPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public AppResourceUiBuilderModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ForgotPasswordFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for one DorrefenSubscriptionListFragment. Although it lives in the faqcare package, it
   * is injected through AppResourceBaseFragment.
   */
  private static final class DorrefenSubscriptionListFragmentSubcomponentImpl implements FaqCareUiBuilderModule_DorrefenSubscriptionListFragment.DorrefenSubscriptionListFragmentSubcomponent {
    private final DorrefenSubscriptionListFragmentSubcomponentImpl dorrefenSubscriptionListFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    DorrefenSubscriptionListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DorrefenSubscriptionListFragment fragment) {
      this.dorrefenSubscriptionListFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DorrefenSubscriptionListFragment fragment) {
      injectDorrefenSubscriptionListFragment(fragment);
    }

    private DorrefenSubscriptionListFragment injectDorrefenSubscriptionListFragment(
        DorrefenSubscriptionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The faqcare fragments share provider2 with ForgotPasswordFragment, since they use the same
      // base injector.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each DorrefenSubscriptionListFragment passed in. A null fragment is
   * rejected in create.
   */
  private static final class DorrefenSubscriptionListFragmentSubcomponentFactory implements FaqCareUiBuilderModule_DorrefenSubscriptionListFragment.DorrefenSubscriptionListFragmentSubcomponent.Factory {
    private DorrefenSubscriptionListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public FaqCareUiBuilderModule_DorrefenSubscriptionListFragment.DorrefenSubscriptionListFragmentSubcomponent create(DorrefenSubscriptionListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DorrefenSubscriptionListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for one FoodSubscriptionFragment, injected through AppResourceBaseFragment like the
   * subscription list.
   */
  private static final class FoodSubscriptionFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FoodSubscriptionFragment.FoodSubscriptionFragmentSubcomponent {
    private final FoodSubscriptionFragmentSubcomponentImpl foodSubscriptionFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    FoodSubscriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FoodSubscriptionFragment fragment) {
      this.foodSubscriptionFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FoodSubscriptionFragment fragment) {
      injectFoodSubscriptionFragment(fragment);
    }

    private FoodSubscriptionFragment injectFoodSubscriptionFragment(FoodSubscriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each FoodSubscriptionFragment passed in. A null fragment is
   * rejected in create.
   */
  private static final class FoodSubscriptionFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FoodSubscriptionFragment.FoodSubscriptionFragmentSubcomponent.Factory {
    private FoodSubscriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public FaqCareUiBuilderModule_FoodSubscriptionFragment.FoodSubscriptionFragmentSubcomponent create(FoodSubscriptionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FoodSubscriptionFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for one FoodSubscriptionActionConfirmDialogFragment. Being a dialog, it uses the
   * dialog-fragment injectors rather than the fragment ones.
   */
  private static final class FoodSubscriptionActionConfirmDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment.FoodSubscriptionActionConfirmDialogFragmentSubcomponent {
    private final FoodSubscriptionActionConfirmDialogFragmentSubcomponentImpl foodSubscriptionActionConfirmDialogFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    FoodSubscriptionActionConfirmDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, FoodSubscriptionActionConfirmDialogFragment fragment) {
      this.foodSubscriptionActionConfirmDialogFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FoodSubscriptionActionConfirmDialogFragment fragment) {
      injectFoodSubscriptionActionConfirmDialogFragment(fragment);
    }

    private FoodSubscriptionActionConfirmDialogFragment injectFoodSubscriptionActionConfirmDialogFragment(
        FoodSubscriptionActionConfirmDialogFragment instance) {
      // DaggerDialogFragment_MembersInjector is needed here because this class takes its
      // AndroidInjector field from the dialog base, not from DaggerFragment.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // BaseDialogFragment takes its factory from provider2, the same source as the
      // AppResourceBaseFragment screens.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each FoodSubscriptionActionConfirmDialogFragment passed in. A null
   * fragment is rejected in create.
   */
  private static final class FoodSubscriptionActionConfirmDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment.FoodSubscriptionActionConfirmDialogFragmentSubcomponent.Factory {
    private FoodSubscriptionActionConfirmDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment.FoodSubscriptionActionConfirmDialogFragmentSubcomponent create(
        FoodSubscriptionActionConfirmDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FoodSubscriptionActionConfirmDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for one FollowDorrefenFragment, the only fragment here under the foreoapp base class.
   */
  private static final class FollowDorrefenFragmentSubcomponentImpl implements AndroidUiBuilderModule_FollowDorrefenFragment.FollowDorrefenFragmentSubcomponent {
    private final FollowDorrefenFragmentSubcomponentImpl followDorrefenFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    FollowDorrefenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FollowDorrefenFragment fragment) {
      this.followDorrefenFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FollowDorrefenFragment fragment) {
      injectFollowDorrefenFragment(fragment);
    }

    private FollowDorrefenFragment injectFollowDorrefenFragment(FollowDorrefenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The foreoapp BaseFragment takes its factory from viewModelFactoryProvider, a different
      // provider from provider2 and provider4, so it must stay paired with this injector.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a fresh injector for each FollowDorrefenFragment passed in. A null fragment is rejected in
   * create.
   */
  private static final class FollowDorrefenFragmentSubcomponentFactory implements AndroidUiBuilderModule_FollowDorrefenFragment.FollowDorrefenFragmentSubcomponent.Factory {
    private FollowDorrefenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    @Override
    public AndroidUiBuilderModule_FollowDorrefenFragment.FollowDorrefenFragmentSubcomponent create(FollowDorrefenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FollowDorrefenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
