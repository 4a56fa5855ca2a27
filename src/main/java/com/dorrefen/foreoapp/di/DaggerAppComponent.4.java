package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFiveFragment;
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFourFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SelectLanguageFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupFiveFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupFourFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.RequestPermissionsDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_RequestPermissionsDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ResetPasswordFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ReviewAppDialog;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppDialog;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword.ResetPasswordFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax.RelaxFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListFaqFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListDorrefenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RelaxFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ReminderCalendarFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ReminderEditFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ReminderListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListFaqFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListDorrefenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderEditFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.ReminderCalendarFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one injector per screen. Every factory and injector keeps a reference to
 * the single AppComponentImpl it was built with, so all screens resolve against the same parent
 * bindings.
 */
public final class DaggerAppComponent {
  /**
   * Builds the SetupFourFragment injector. Each call to create returns a new subcomponent, and the
   * factory itself holds no per-fragment state.
   */
  private static final class SetupFourFragmentSubcomponentFactory implements AndroidUiBuilderModule_SetupFourFragment.SetupFourFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetupFourFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_SetupFourFragment.SetupFourFragmentSubcomponent create(
        SetupFourFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, so a bad
      // call fails at creation rather than later during injection.
      Preconditions.checkNotNull(fragment);
      return new SetupFourFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for SetupFiveFragment. Its base class lives in the foreoapp presentation package, so
   * it is the only screen here that takes its factory from viewModelFactoryProvider.
   */
  private static final class SetupFiveFragmentSubcomponentImpl implements AndroidUiBuilderModule_SetupFiveFragment.SetupFiveFragmentSubcomponent {
    private final SetupFiveFragmentSubcomponentImpl setupFiveFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed in is not stored. Only the parent component is kept, and injection acts
     * on whatever instance is later passed to inject.
     */
    SetupFiveFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SetupFiveFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SetupFiveFragment fragment) {
      injectSetupFiveFragment(fragment);
    }

    /**
     * Fills the fields declared by the DaggerFragment base first, then the one declared by
     * BaseFragment. It returns the same instance it was given.
     */
    private SetupFiveFragment injectSetupFiveFragment(SetupFiveFragment instance) {
      // A new dispatching injector is requested on every injection. DaggerFragment keeps it so
      // that fragments nested inside this one can be injected through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The value comes from the provider at the moment of injection. Whether two fragments share
      // one factory depends on how that provider is scoped, not on this method.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the SetupFour factory: it shares the parent component and rejects a null
   * fragment.
   */
  private static final class SetupFiveFragmentSubcomponentFactory implements AndroidUiBuilderModule_SetupFiveFragment.SetupFiveFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetupFiveFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_SetupFiveFragment.SetupFiveFragmentSubcomponent create(
        SetupFiveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetupFiveFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for SelectLanguageFragment. Its base is AppResourceBaseFragment, so the factory comes
   * from viewModelFactoryProvider2, not viewModelFactoryProvider.
   */
  private static final class SelectLanguageFragmentSubcomponentImpl implements AndroidUiBuilderModule_SelectLanguageFragment.SelectLanguageFragmentSubcomponent {
    private final SelectLanguageFragmentSubcomponentImpl selectLanguageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SelectLanguageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectLanguageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SelectLanguageFragment fragment) {
      injectSelectLanguageFragment(fragment);
    }

    private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The base-class injector and the provider must stay paired. AppResourceBaseFragment takes
      // viewModelFactoryProvider2. Swapping in another provider means mixing the factory of a
      // different library.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class SelectLanguageFragmentSubcomponentFactory implements AndroidUiBuilderModule_SelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectLanguageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_SelectLanguageFragment.SelectLanguageFragmentSubcomponent create(
        SelectLanguageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectLanguageFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for ReviewAppDialog. As a dialog it is filled through the DaggerDialogFragment and
   * BaseDialogFragment injectors rather than the fragment ones.
   */
  private static final class ReviewAppDialogSubcomponentImpl implements AppResourceUiBuilderModule_ReviewAppDialog.ReviewAppDialogSubcomponent {
    private final ReviewAppDialogSubcomponentImpl reviewAppDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ReviewAppDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReviewAppDialog dialog) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReviewAppDialog dialog) {
      injectReviewAppDialog(dialog);
    }

    /**
     * Same two steps as the fragment injectors, applied to the dialog base classes. The view model
     * factory is again taken from viewModelFactoryProvider2.
     */
    private ReviewAppDialog injectReviewAppDialog(ReviewAppDialog instance) {
      // DaggerDialogFragment needs its own injector field filled so that fragments it hosts can be
      // injected in turn.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class ReviewAppDialogSubcomponentFactory implements AppResourceUiBuilderModule_ReviewAppDialog.ReviewAppDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReviewAppDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_ReviewAppDialog.ReviewAppDialogSubcomponent create(
        ReviewAppDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new ReviewAppDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  /**
   * Injector for ResetPasswordFragment. It shares the app-resource base with
   * SelectLanguageFragment and so uses viewModelFactoryProvider2 as well.
   */
  private static final class ResetPasswordFragmentSubcomponentImpl implements AppResourceUiBuilderModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent {
    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ResetPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResetPasswordFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class ResetPasswordFragmentSubcomponentFactory implements AppResourceUiBuilderModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResetPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent create(
        ResetPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResetPasswordFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for RequestPermissionsDialogFragment. It follows the same dialog path as
   * ReviewAppDialog, using the dialog base injectors and viewModelFactoryProvider2.
   */
  private static final class RequestPermissionsDialogFragmentSubcomponentImpl implements AppResourceUiBuilderModule_RequestPermissionsDialogFragment.RequestPermissionsDialogFragmentSubcomponent {
    private final RequestPermissionsDialogFragmentSubcomponentImpl requestPermissionsDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    RequestPermissionsDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RequestPermissionsDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RequestPermissionsDialogFragment fragment) {
      injectRequestPermissionsDialogFragment(fragment);
    }

    /**
     * The parameter type is the concrete dialog. The base-class injectors it calls set only
     * inherited fields, so fields declared in this class itself are not filled here.
     */
    private RequestPermissionsDialogFragment injectRequestPermissionsDialogFragment(
        RequestPermissionsDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class RequestPermissionsDialogFragmentSubcomponentFactory implements AppResourceUiBuilderModule_RequestPermissionsDialogFragment.RequestPermissionsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RequestPermissionsDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_RequestPermissionsDialogFragment.RequestPermissionsDialogFragmentSubcomponent create(
        RequestPermissionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RequestPermissionsDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for ReminderListFragment. Its base is the commonresourcelib BaseFragment, so its
   * factory comes from viewModelFactoryProvider4.
   */
  private static final class ReminderListFragmentSubcomponentImpl implements AndroidUiBuilderModule_ReminderListFragment.ReminderListFragmentSubcomponent {
    private final ReminderListFragmentSubcomponentImpl reminderListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ReminderListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReminderListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReminderListFragment fragment) {
      injectReminderListFragment(fragment);
    }

    private ReminderListFragment injectReminderListFragment(ReminderListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This is a different BaseFragment from the one SetupFiveFragment extends, so its fully
      // qualified name is written out. Both injectors share the simple name, and only the
      // qualified form tells them apart.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class ReminderListFragmentSubcomponentFactory implements AndroidUiBuilderModule_ReminderListFragment.ReminderListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReminderListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ReminderListFragment.ReminderListFragmentSubcomponent create(
        ReminderListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReminderListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for ReminderEditFragment. It has the same commonresourcelib base and the same
   * provider as ReminderListFragment.
   */
  private static final class ReminderEditFragmentSubcomponentImpl implements AndroidUiBuilderModule_ReminderEditFragment.ReminderEditFragmentSubcomponent {
    private final ReminderEditFragmentSubcomponentImpl reminderEditFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ReminderEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReminderEditFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReminderEditFragment fragment) {
      injectReminderEditFragment(fragment);
    }

    /**
     * The injector field is set first, then the view model factory. Both are plain field writes on
     * the given instance.
     */
    private ReminderEditFragment injectReminderEditFragment(ReminderEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class ReminderEditFragmentSubcomponentFactory implements AndroidUiBuilderModule_ReminderEditFragment.ReminderEditFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReminderEditFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ReminderEditFragment.ReminderEditFragmentSubcomponent create(
        ReminderEditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReminderEditFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for ReminderCalendarFragment. Like the other reminder screens, it takes its factory
   * from viewModelFactoryProvider4.
   */
  private static final class ReminderCalendarFragmentSubcomponentImpl implements AndroidUiBuilderModule_ReminderCalendarFragment.ReminderCalendarFragmentSubcomponent {
    private final ReminderCalendarFragmentSubcomponentImpl reminderCalendarFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ReminderCalendarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReminderCalendarFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReminderCalendarFragment fragment) {
      injectReminderCalendarFragment(fragment);
    }

    private ReminderCalendarFragment injectReminderCalendarFragment(
        ReminderCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class ReminderCalendarFragmentSubcomponentFactory implements AndroidUiBuilderModule_ReminderCalendarFragment.ReminderCalendarFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReminderCalendarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ReminderCalendarFragment.ReminderCalendarFragmentSubcomponent create(
        ReminderCalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReminderCalendarFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for RelaxFragment. Although it sits under the device panel package, its base is the
   * commonresourcelib BaseFragment, which ties it to viewModelFactoryProvider4.
   */
  private static final class RelaxFragmentSubcomponentImpl implements AndroidUiBuilderModule_RelaxFragment.RelaxFragmentSubcomponent {
    private final RelaxFragmentSubcomponentImpl relaxFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    RelaxFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RelaxFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RelaxFragment fragment) {
      injectRelaxFragment(fragment);
    }

    private RelaxFragment injectRelaxFragment(RelaxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class RelaxFragmentSubcomponentFactory implements AndroidUiBuilderModule_RelaxFragment.RelaxFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RelaxFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_RelaxFragment.RelaxFragmentSubcomponent create(
        RelaxFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RelaxFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for RegisterListDorrefenFragment. It uses the commonresourcelib base and
   * viewModelFactoryProvider4.
   */
  private static final class RegisterListDorrefenFragmentSubcomponentImpl implements AndroidUiBuilderModule_RegisterListDorrefenFragment.RegisterListDorrefenFragmentSubcomponent {
    private final RegisterListDorrefenFragmentSubcomponentImpl registerListDorrefenFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    RegisterListDorrefenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegisterListDorrefenFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegisterListDorrefenFragment fragment) {
      injectRegisterListDorrefenFragment(fragment);
    }

    /**
     * As with the other screens, the argument is the same object that inject received, and it is
     * returned unchanged.
     */
    private RegisterListDorrefenFragment injectRegisterListDorrefenFragment(
        RegisterListDorrefenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class RegisterListDorrefenFragmentSubcomponentFactory implements AndroidUiBuilderModule_RegisterListDorrefenFragment.RegisterListDorrefenFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegisterListDorrefenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_RegisterListDorrefenFragment.RegisterListDorrefenFragmentSubcomponent create(
        RegisterListDorrefenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterListDorrefenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for RegisterListFaqFragment. It holds only the parent component reference.
   */
  private static final class RegisterListFaqFragmentSubcomponentImpl implements AndroidUiBuilderModule_RegisterListFaqFragment.RegisterListFaqFragmentSubcomponent {
    private final RegisterListFaqFragmentSubcomponentImpl registerListFaqFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * As in the other subcomponents, the fragment argument is accepted but not kept.
     */
    RegisterListFaqFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegisterListFaqFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
