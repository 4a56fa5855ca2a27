package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareBillingInfomationFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareCancelFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareCancelSuccessFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareExpiredFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareManageFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareNavHostActivity;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareNavHostFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareOrderFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareBillingInfomationFragment;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareOrderFragment;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareTreatmentPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelFragment;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelSuccessFragment;
import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareExpiredFragment;
import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareManageFragment;
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity;
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FaqDetailFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FaqFragment;
import com.dorrefen.foreoapp.presentation.support.FaqDetailFragment;
import com.dorrefen.foreoapp.presentation.support.FaqFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/*
 * Subcomponent implementations and factories for the FAQ and FAQ care screens, and their member injection.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for FaqFragment. Like every subcomponent here, it keeps only the parent
     * AppComponentImpl and reads all bindings from it.
     */
    private static final class FaqFragmentSubcomponentImpl implements AndroidUiBuilderModule_FaqFragment.FaqFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      /**
       * Sets two fields on the given instance in place and returns that same instance. The
       * fragment is not copied or wrapped.
       */
      private FaqFragment injectFaqFragment(FaqFragment instance) {
        // The AndroidInjector is fetched from the parent on every injection, so child fragments
        // reach the same app-wide dispatch map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // FAQ screens take viewModelFactoryProvider through the presentation BaseFragment
        // injector. The FAQ care screens below take viewModelFactoryProvider2 instead. Swapping
        // the two would hand a screen the factory meant for the other family.
        com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a fresh FaqFragmentSubcomponent on each create call. Nothing is cached between calls.
     */
    private static final class FaqFragmentSubcomponentFactory implements AndroidUiBuilderModule_FaqFragment.FaqFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public AndroidUiBuilderModule_FaqFragment.FaqFragmentSubcomponent create(FaqFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new FaqFragmentSubcomponentImpl(appComponentImpl, fragment);
      }
    }

    /**
     * Builds a fresh FaqDetailFragmentSubcomponent on each create call.
     */
    private static final class FaqDetailFragmentSubcomponentFactory implements AndroidUiBuilderModule_FaqDetailFragment.FaqDetailFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public AndroidUiBuilderModule_FaqDetailFragment.FaqDetailFragmentSubcomponent create(FaqDetailFragment fragment) {
        // A null fragment fails here rather than later, during injection.
        Preconditions.checkNotNull(fragment);
        return new FaqDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for FaqDetailFragment. It follows the same two-step injection as FaqFragment
     * and uses the same factory provider.
     */
    private static final class FaqDetailFragmentSubcomponentImpl implements AndroidUiBuilderModule_FaqDetailFragment.FaqDetailFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqDetailFragmentSubcomponentImpl faqDetailFragmentSubcomponentImpl = this;

      /**
       * The fragment argument is only null-checked by the factory and never stored. No binding in
       * this subcomponent depends on the instance itself.
       */
      FaqDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          FaqDetailFragment fragment) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqDetailFragment faqDetailFragment) {
        // The result of the helper is dropped because injection mutates the argument directly.
        injectFaqDetailFragment(faqDetailFragment);
      }

      private FaqDetailFragment injectFaqDetailFragment(FaqDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // The provider is read at injection time, not when the subcomponent is created. Each
        // injection gets whatever it returns at that moment.
        com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a fresh subcomponent for the treatment preview dialog on each create call.
     */
    private static final class FaqCareTreatmentPreviewDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment.FaqCareTreatmentPreviewDialogFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqCareTreatmentPreviewDialogFragmentSubcomponentFactory(
          AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment.FaqCareTreatmentPreviewDialogFragmentSubcomponent create(
          FaqCareTreatmentPreviewDialogFragment fragment) {
        // A null dialog fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new FaqCareTreatmentPreviewDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for the treatment preview dialog. It is the only FAQ care screen injected
     * through the dialog-fragment injectors.
     */
    private static final class FaqCareTreatmentPreviewDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment.FaqCareTreatmentPreviewDialogFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqCareTreatmentPreviewDialogFragmentSubcomponentImpl faqCareTreatmentPreviewDialogFragmentSubcomponentImpl = this;

      FaqCareTreatmentPreviewDialogFragmentSubcomponentImpl(
          AppComponentImpl appComponentImpl, FaqCareTreatmentPreviewDialogFragment fragment) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqCareTreatmentPreviewDialogFragment faqCareTreatmentPreviewDialogFragment) {
        injectFaqCareTreatmentPreviewDialogFragment(faqCareTreatmentPreviewDialogFragment);
      }

      /**
       * Dialog fragments use the DaggerDialogFragment and BaseDialogFragment injectors. The
       * Fragment-based injectors used elsewhere take other parameter types.
       */
      private FaqCareTreatmentPreviewDialogFragment injectFaqCareTreatmentPreviewDialogFragment(FaqCareTreatmentPreviewDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // Uses viewModelFactoryProvider2, like the rest of the FAQ care screens.
        BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builds a fresh FaqCareOrderFragmentSubcomponent on each create call.
     */
    private static final class FaqCareOrderFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FaqCareOrderFragment.FaqCareOrderFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqCareOrderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FaqCareUiBuilderModule_FaqCareOrderFragment.FaqCareOrderFragmentSubcomponent create(FaqCareOrderFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new FaqCareOrderFragmentSubcomponentImpl(appComponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for FaqCareOrderFragment.
     */
    private static final class FaqCareOrderFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqCareOrderFragment.FaqCareOrderFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqCareOrderFragmentSubcomponentImpl faqCareOrderFragmentSubcomponentImpl = this;

      FaqCareOrderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          FaqCareOrderFragment fragment) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqCareOrderFragment faqCareOrderFragment) {
        injectFaqCareOrderFragment(faqCareOrderFragment);
      }

      /**
       * FAQ care fragments get their factory through the AppResourceBaseFragment injector, not the
       * presentation BaseFragment one.
       */
      private FaqCareOrderFragment injectFaqCareOrderFragment(FaqCareOrderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // viewModelFactoryProvider2 serves every FAQ care screen. The plain FAQ screens use
        // viewModelFactoryProvider.
        AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builds a fresh FaqCareNavHostFragmentSubcomponent on each create call.
     */
    private static final class FaqCareNavHostFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FaqCareNavHostFragment.FaqCareNavHostFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqCareNavHostFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FaqCareUiBuilderModule_FaqCareNavHostFragment.FaqCareNavHostFragmentSubcomponent create(FaqCareNavHostFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new FaqCareNavHostFragmentSubcomponentImpl(appComponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for the FAQ care nav host fragment. Its injection matches the other
     * AppResourceBaseFragment screens.
     */
    private static final class FaqCareNavHostFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqCareNavHostFragment.FaqCareNavHostFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqCareNavHostFragmentSubcomponentImpl faqCareNavHostFragmentSubcomponentImpl = this;

      FaqCareNavHostFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          FaqCareNavHostFragment fragment) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqCareNavHostFragment faqCareNavHostFragment) {
        injectFaqCareNavHostFragment(faqCareNavHostFragment);
      }

      private FaqCareNavHostFragment injectFaqCareNavHostFragment(FaqCareNavHostFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builds a fresh FaqCareNavHostActivitySubcomponent on each create call.
     */
    private static final class FaqCareNavHostActivitySubcomponentFactory implements FaqCareUiBuilderModule_FaqCareNavHostActivity.FaqCareNavHostActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqCareNavHostActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FaqCareUiBuilderModule_FaqCareNavHostActivity.FaqCareNavHostActivitySubcomponent create(FaqCareNavHostActivity activity) {
        // A null activity throws NullPointerException here.
        Preconditions.checkNotNull(activity);
        return new FaqCareNavHostActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }

    /**
     * Subcomponent for the FAQ care host activity. It is the only activity in this set.
     */
    private static final class FaqCareNavHostActivitySubcomponentImpl implements FaqCareUiBuilderModule_FaqCareNavHostActivity.FaqCareNavHostActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqCareNavHostActivitySubcomponentImpl faqCareNavHostActivitySubcomponentImpl = this;

      FaqCareNavHostActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          FaqCareNavHostActivity activity) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqCareNavHostActivity faqCareNavHostActivity) {
        injectFaqCareNavHostActivity(faqCareNavHostActivity);
      }

      /**
       * The activity goes through the DaggerAppCompatActivity and AppResourceBaseActivity
       * injectors instead of the fragment ones.
       */
      private FaqCareNavHostActivity injectFaqCareNavHostActivity(FaqCareNavHostActivity instance) {
        // The activity receives the same dispatching injector as the fragments, so screens it
        // hosts resolve against one map.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // The activity shares viewModelFactoryProvider2 with the FAQ care fragments.
        AppResourceBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builds a fresh FaqCareManageFragmentSubcomponent on each create call.
     */
    private static final class FaqCareManageFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FaqCareManageFragment.FaqCareManageFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqCareManageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FaqCareUiBuilderModule_FaqCareManageFragment.FaqCareManageFragmentSubcomponent create(FaqCareManageFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new FaqCareManageFragmentSubcomponentImpl(appComponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for FaqCareManageFragment.
     */
    private static final class FaqCareManageFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqCareManageFragment.FaqCareManageFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqCareManageFragmentSubcomponentImpl faqCareManageFragmentSubcomponentImpl = this;

      FaqCareManageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          FaqCareManageFragment fragment) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqCareManageFragment faqCareManageFragment) {
        injectFaqCareManageFragment(faqCareManageFragment);
      }

      private FaqCareManageFragment injectFaqCareManageFragment(FaqCareManageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builds a fresh FaqCareExpiredFragmentSubcomponent on each create call.
     */
    private static final class FaqCareExpiredFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FaqCareExpiredFragment.FaqCareExpiredFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqCareExpiredFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FaqCareUiBuilderModule_FaqCareExpiredFragment.FaqCareExpiredFragmentSubcomponent create(FaqCareExpiredFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new FaqCareExpiredFragmentSubcomponentImpl(appComponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for FaqCareExpiredFragment. Its injection is identical to the manage screen.
     */
    private static final class FaqCareExpiredFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqCareExpiredFragment.FaqCareExpiredFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqCareExpiredFragmentSubcomponentImpl faqCareExpiredFragmentSubcomponentImpl = this;

      FaqCareExpiredFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          FaqCareExpiredFragment fragment) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqCareExpiredFragment faqCareExpiredFragment) {
        injectFaqCareExpiredFragment(faqCareExpiredFragment);
      }

      private FaqCareExpiredFragment injectFaqCareExpiredFragment(FaqCareExpiredFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builds a fresh FaqCareCancelSuccessFragmentSubcomponent on each create call.
     */
    private static final class FaqCareCancelSuccessFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FaqCareCancelSuccessFragment.FaqCareCancelSuccessFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqCareCancelSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FaqCareUiBuilderModule_FaqCareCancelSuccessFragment.FaqCareCancelSuccessFragmentSubcomponent create(FaqCareCancelSuccessFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new FaqCareCancelSuccessFragmentSubcomponentImpl(appComponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for FaqCareCancelSuccessFragment.
     */
    private static final class FaqCareCancelSuccessFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqCareCancelSuccessFragment.FaqCareCancelSuccessFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqCareCancelSuccessFragmentSubcomponentImpl faqCareCancelSuccessFragmentSubcomponentImpl = this;

      FaqCareCancelSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          FaqCareCancelSuccessFragment fragment) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqCareCancelSuccessFragment faqCareCancelSuccessFragment) {
        injectFaqCareCancelSuccessFragment(faqCareCancelSuccessFragment);
      }

      private FaqCareCancelSuccessFragment injectFaqCareCancelSuccessFragment(
          FaqCareCancelSuccessFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builds a fresh FaqCareCancelFragmentSubcomponent on each create call.
     */
    private static final class FaqCareCancelFragmentSubcomponentFactory implements FaqCareUiBuilderModule_FaqCareCancelFragment.FaqCareCancelFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private FaqCareCancelFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FaqCareUiBuilderModule_FaqCareCancelFragment.FaqCareCancelFragmentSubcomponent create(FaqCareCancelFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new FaqCareCancelFragmentSubcomponentImpl(appComponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for FaqCareCancelFragment.
     */
    private static final class FaqCareCancelFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqCareCancelFragment.FaqCareCancelFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqCareCancelFragmentSubcomponentImpl faqCareCancelFragmentSubcomponentImpl = this;

      FaqCareCancelFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          FaqCareCancelFragment fragment) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqCareCancelFragment faqCareCancelFragment) {
        injectFaqCareCancelFragment(faqCareCancelFragment);
      }

      private FaqCareCancelFragment injectFaqCareCancelFragment(FaqCareCancelFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Subcomponent for FaqCareBillingInfomationFragment. The type name is spelled as declared in
     * its module and must match it exactly.
     */
    private static final class FaqCareBillingInfomationFragmentSubcomponentImpl implements FaqCareUiBuilderModule_FaqCareBillingInfomationFragment.FaqCareBillingInfomationFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FaqCareBillingInfomationFragmentSubcomponentImpl faqCareBillingInfomationFragmentSubcomponentImpl = this;

      /**
       * The fragment argument is accepted for the interface shape but not kept.
       */
      FaqCareBillingInfomationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          FaqCareBillingInfomationFragment fragment) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FaqCareBillingInfomationFragment faqCareBillingInfomationFragment) {
        // Injection works on the argument in place, so the helper's return value is not needed.
        injectFaqCareBillingInfomationFragment(faqCareBillingInfomationFragment);
      }

    }
}
