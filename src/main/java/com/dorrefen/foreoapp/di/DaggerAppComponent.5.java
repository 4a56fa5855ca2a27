package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiumSettingsPreviewFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiunModePreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_NorverexPayDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_NorverexPaySuccessFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_NorverexWebViewFragment;
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumTreatmentModePreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment;
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexWebViewFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.PremiumModePreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumSettingsPreviewFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ProfileFragment;
import com.dorrefen.foreoapp.presentation.profile.ProfileFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.BaseViewBindingDaggerBottomSheetDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.DaggerBottomSheetDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.questionnaire.QuestionnaireFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_QuestionnaireFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterListFaqFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListActivity_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListFaqFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent per screen type. Each pair sets the injected fields of
 * one activity or fragment from bindings held by the shared AppComponentImpl. Each base-class
 * injector receives a view model factory provider chosen by suffix (none, 2 or 4), and the pairing
 * must stay as shown.
 */
public final class DaggerAppComponent {

  private static final class ProfileFragmentSubcomponentFactory implements AndroidUiBuilderModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Keeps only the app component. The factory holds no per-screen state, so one factory can
     * serve every instance of this fragment.
     */
    private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      // Rejects a null fragment here with a NullPointerException, so a missing instance fails at
      // creation rather than during injection.
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ProfileFragmentSubcomponentImpl implements AndroidUiBuilderModule_ProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * Holds only the app component. The fragment passed in is not stored, so a subcomponent can be
     * built per instance cheaply and keeps no reference to it.
     */
    ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ProfileFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * Returns the same instance after setting its fields. The result is not used by inject().
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fully qualified to keep this injector apart from the imported FAQ
      // BaseFragment_MembersInjector of the same simple name. This base class takes the unsuffixed
      // provider, unlike the provider2 and provider4 used elsewhere.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the pay dialog when the dispatching injector meets that type.
   */
  private static final class NorverexPayDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_NorverexPayDialogFragment.NorverexPayDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NorverexPayDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_NorverexPayDialogFragment.NorverexPayDialogFragmentSubcomponent create(NorverexPayDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NorverexPayDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects the pay dialog through the DaggerDialogFragment and BaseDialogFragment injectors. The
   * dialog's class must extend both for these calls to compile.
   */
  private static final class NorverexPayDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_NorverexPayDialogFragment.NorverexPayDialogFragmentSubcomponent {
    private final NorverexPayDialogFragmentSubcomponentImpl norverexPayDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    NorverexPayDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NorverexPayDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NorverexPayDialogFragment fragment) {
      injectNorverexPayDialogFragment(fragment);
    }

    private NorverexPayDialogFragment injectNorverexPayDialogFragment(NorverexPayDialogFragment instance) {
      // A dispatching injector is fetched on every injection. The dialog can then inject its own
      // child fragments through it once attached.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The android injector is set before the view model factory. This follows the class
      // hierarchy, superclass fields first, so the base field is present before subclass fields
      // that may rely on it.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class NorverexPaySuccessFragmentSubcomponentFactory implements FaqCareUiBuilderModule_NorverexPaySuccessFragment.NorverexPaySuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NorverexPaySuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_NorverexPaySuccessFragment.NorverexPaySuccessFragmentSubcomponent create(NorverexPaySuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NorverexPaySuccessFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NorverexPaySuccessFragmentSubcomponentImpl implements FaqCareUiBuilderModule_NorverexPaySuccessFragment.NorverexPaySuccessFragmentSubcomponent {
    private final NorverexPaySuccessFragmentSubcomponentImpl norverexPaySuccessFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    NorverexPaySuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NorverexPaySuccessFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NorverexPaySuccessFragment fragment) {
      injectNorverexPaySuccessFragment(fragment);
    }

    /**
     * Same two-step injection as the pay dialog, with the same provider2 factory.
     */
    private NorverexPaySuccessFragment injectNorverexPaySuccessFragment(
        NorverexPaySuccessFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class NorverexWebViewFragmentSubcomponentFactory implements FaqCareUiBuilderModule_NorverexWebViewFragment.NorverexWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NorverexWebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_NorverexWebViewFragment.NorverexWebViewFragmentSubcomponent create(NorverexWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NorverexWebViewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NorverexWebViewFragmentSubcomponentImpl implements FaqCareUiBuilderModule_NorverexWebViewFragment.NorverexWebViewFragmentSubcomponent {
    private final NorverexWebViewFragmentSubcomponentImpl norverexWebViewFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    NorverexWebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NorverexWebViewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NorverexWebViewFragment fragment) {
      injectNorverexWebViewFragment(fragment);
    }

    /**
     * Same two-step injection as the other dialog fragments, with the same provider2 factory.
     */
    private NorverexWebViewFragment injectNorverexWebViewFragment(NorverexWebViewFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class PremiumModePreviewDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_PremiunModePreviewDialogFragment.PremiumModePreviewDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PremiumModePreviewDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_PremiunModePreviewDialogFragment.PremiumModePreviewDialogFragmentSubcomponent create(
        PremiumModePreviewDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PremiumModePreviewDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class PremiumModePreviewDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_PremiunModePreviewDialogFragment.PremiumModePreviewDialogFragmentSubcomponent {
    private final PremiumModePreviewDialogFragmentSubcomponentImpl premiumModePreviewDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    PremiumModePreviewDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumModePreviewDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PremiumModePreviewDialogFragment fragment) {
      injectPremiumModePreviewDialogFragment(fragment);
    }

    /**
     * Same order as the other dialogs: the android injector first, then the provider2 view model
     * factory.
     */
    private PremiumModePreviewDialogFragment injectPremiumModePreviewDialogFragment(
        PremiumModePreviewDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class PremiumSettingsPreviewFragmentSubcomponentFactory implements FaqCareUiBuilderModule_PremiumSettingsPreviewFragment.PremiumSettingsPreviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PremiumSettingsPreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_PremiumSettingsPreviewFragment.PremiumSettingsPreviewFragmentSubcomponent create(PremiumSettingsPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PremiumSettingsPreviewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class PremiumSettingsPreviewFragmentSubcomponentImpl implements FaqCareUiBuilderModule_PremiumSettingsPreviewFragment.PremiumSettingsPreviewFragmentSubcomponent {
    private final PremiumSettingsPreviewFragmentSubcomponentImpl premiumSettingsPreviewFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    PremiumSettingsPreviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumSettingsPreviewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PremiumSettingsPreviewFragment fragment) {
      injectPremiumSettingsPreviewFragment(fragment);
    }

    private PremiumSettingsPreviewFragment injectPremiumSettingsPreviewFragment(
        PremiumSettingsPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This fragment sits under the premium dialog but is a plain fragment. It uses the
      // DaggerFragment and AppResourceBaseFragment injectors with the same provider2 as the
      // dialogs.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class PremiumTreatmentModePreviewDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment.PremiumTreatmentModePreviewDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PremiumTreatmentModePreviewDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment.PremiumTreatmentModePreviewDialogFragmentSubcomponent create(
        PremiumTreatmentModePreviewDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PremiumTreatmentModePreviewDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class PremiumTreatmentModePreviewDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment.PremiumTreatmentModePreviewDialogFragmentSubcomponent {
    private final PremiumTreatmentModePreviewDialogFragmentSubcomponentImpl premiumTreatmentModePreviewDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    PremiumTreatmentModePreviewDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumTreatmentModePreviewDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PremiumTreatmentModePreviewDialogFragment fragment) {
      injectPremiumTreatmentModePreviewDialogFragment(fragment);
    }

    private PremiumTreatmentModePreviewDialogFragment injectPremiumTreatmentModePreviewDialogFragment(
        PremiumTreatmentModePreviewDialogFragment instance) {
      // Bottom sheet dialogs take their injector field from DaggerBottomSheetDialogFragment
      // instead of DaggerDialogFragment. If this fragment's base class changes, both lines here
      // must change with it, or the calls no longer type-check.
      DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseViewBindingDaggerBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class QuestionnaireFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_QuestionnaireFragment.QuestionnaireFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuestionnaireFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_QuestionnaireFragment.QuestionnaireFragmentSubcomponent create(QuestionnaireFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuestionnaireFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Uses the FAQ BaseFragment injector imported at the top of the file.
   */
  private static final class QuestionnaireFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_QuestionnaireFragment.QuestionnaireFragmentSubcomponent {
    private final QuestionnaireFragmentSubcomponentImpl questionnaireFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    QuestionnaireFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuestionnaireFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(QuestionnaireFragment fragment) {
      injectQuestionnaireFragment(fragment);
    }

    private QuestionnaireFragment injectQuestionnaireFragment(QuestionnaireFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The FAQ and device registration screens all draw on provider4, not the provider2 used by
      // the subscription and pay screens.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class RegisterListActivitySubcomponentFactory implements AndroidUiBuilderModule_RegisterListActivity.RegisterListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegisterListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_RegisterListActivity.RegisterListActivitySubcomponent create(RegisterListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Activities use DaggerAppCompatActivity_MembersInjector in place of the fragment injectors, and
   * BaseActivity for the view model factory.
   */
  private static final class RegisterListActivitySubcomponentImpl implements AndroidUiBuilderModule_RegisterListActivity.RegisterListActivitySubcomponent {
    private final RegisterListActivitySubcomponentImpl registerListActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RegisterListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RegisterListActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegisterListActivity activity) {
      injectRegisterListActivity(activity);
    }

    private RegisterListActivity injectRegisterListActivity(RegisterListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs once per injection. Whether two activities share one factory depends on how
      // provider4 is scoped, not on this call.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      // Only this activity has a field of its own beyond the two base-class fields. It is set
      // last, after the base-class fields.
      RegisterListActivity_MembersInjector.injectCommonEventDisposeUtils(instance, appComponentImpl.commonEventDisposeUtilsProvider.get());
      return instance;
    }
  }

  private static final class RegisterListFaqFragmentSubcomponentFactory implements AndroidUiBuilderModule_RegisterListFaqFragment.RegisterListFaqFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegisterListFaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_RegisterListFaqFragment.RegisterListFaqFragmentSubcomponent create(RegisterListFaqFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterListFaqFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps no reference to itself. It still holds only the
   * app component.
   */
  private static final class RegisterListFaqFragmentSubcomponentImpl implements AndroidUiBuilderModule_RegisterListFaqFragment.RegisterListFaqFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    RegisterListFaqFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegisterListFaqFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegisterListFaqFragment fragment) {
      injectRegisterListFaqFragment(fragment);
    }

    private RegisterListFaqFragment injectRegisterListFaqFragment(RegisterListFaqFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fully qualified because three different BaseFragment_MembersInjector classes are used in
      // this file. The imported one is the FAQ base, so dropping the package here would quietly
      // bind the wrong injector.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }
}
