package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PlanEditFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PlanHighlightsFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PlanSampleFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.PlanHighlightsFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.edit.PlanEditFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.sample.PlanSampleFragment;
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumAIAssistantPreviewFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.BaseViewBindingDaggerBottomSheetDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.DaggerBottomSheetDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_PdfReadFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration.PeachSensorFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_F1SPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_OtherDevicePlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_OtherDeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_PeachSensorFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.PlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.OtherDevicePlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings.OtherDeviceSettingsFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {
  /**
   * Subcomponent for PremiumDeviceSettingsPreviewDialogFragment. It adds no bindings of its own,
   * and everything it injects is read from the parent AppComponentImpl.
   */
  private static final class PremiumDeviceSettingsPreviewDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment.PremiumDeviceSettingsPreviewDialogFragmentSubcomponent {
    private final PremiumDeviceSettingsPreviewDialogFragmentSubcomponentImpl premiumDeviceSettingsPreviewDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PremiumDeviceSettingsPreviewDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PremiumDeviceSettingsPreviewDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PremiumDeviceSettingsPreviewDialogFragment fragment) {
      // The returned instance is ignored, because injection works by writing fields on the given
      // fragment in place.
      injectPremiumDeviceSettingsPreviewDialogFragment(fragment);
    }

    /**
     * Sets the android injector first and then the view-model factory, each on a different base
     * class. Both values are fetched from the parent at injection time, not when the subcomponent
     * is built. A fragment injected later therefore receives whatever the parent providers return
     * at that moment.
     */
    private PremiumDeviceSettingsPreviewDialogFragment injectPremiumDeviceSettingsPreviewDialogFragment(PremiumDeviceSettingsPreviewDialogFragment instance) {
      // Bottom-sheet dialogs go through DaggerBottomSheetDialogFragment's injector rather than
      // DaggerFragment's, because the androidInjector field is declared on that base class.
      DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The FAQ-care and app-resource screens take viewModelFactoryProvider2, while the lelo and
      // global device screens take viewModelFactoryProvider4. Swapping the two hands a fragment a
      // factory from a different provider than its siblings use.
      BaseViewBindingDaggerBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Factory the parent uses to build one subcomponent per fragment instance. Its constructor is
   * private, so only DaggerAppComponent can create it.
   */
  private static final class PremiumDeviceSettingsPreviewDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment.PremiumDeviceSettingsPreviewDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PremiumDeviceSettingsPreviewDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment.PremiumDeviceSettingsPreviewDialogFragmentSubcomponent create(
        PremiumDeviceSettingsPreviewDialogFragment fragment) {
      // Rejects a null fragment with a NullPointerException here, so a missing instance fails when
      // the subcomponent is created rather than during injection.
      Preconditions.checkNotNull(fragment);
      return new PremiumDeviceSettingsPreviewDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for PremiumAIAssistantPreviewFragment. Its fields are set through the
   * DaggerFragment and AppResourceBaseFragment injectors, like the plan fragments.
   */
  private static final class PremiumAIAssistantPreviewFragmentSubcomponentImpl implements FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment.PremiumAIAssistantPreviewFragmentSubcomponent {
    private final PremiumAIAssistantPreviewFragmentSubcomponentImpl premiumAIAssistantPreviewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PremiumAIAssistantPreviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumAIAssistantPreviewFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PremiumAIAssistantPreviewFragment fragment) {
      injectPremiumAIAssistantPreviewFragment(fragment);
    }

    private PremiumAIAssistantPreviewFragment injectPremiumAIAssistantPreviewFragment(PremiumAIAssistantPreviewFragment instance) {
      // The dispatching injector is handed to each fragment so it can, in turn, inject its own
      // child fragments through the same parent component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Pairs AppResourceBaseFragment with viewModelFactoryProvider2, the same pairing used by the
      // plan screens.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class PremiumAIAssistantPreviewFragmentSubcomponentFactory implements FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment.PremiumAIAssistantPreviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PremiumAIAssistantPreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment.PremiumAIAssistantPreviewFragmentSubcomponent create(
        PremiumAIAssistantPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PremiumAIAssistantPreviewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for PlayFragment, bound through AndroidUiBuilderModule_F1SPlayFragment. The
   * module name differs from the fragment name, so trace the binding by the module.
   */
  private static final class PlayFragmentSubcomponentImpl implements AndroidUiBuilderModule_F1SPlayFragment.PlayFragmentSubcomponent {
    private final PlayFragmentSubcomponentImpl playFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PlayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PlayFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PlayFragment fragment) {
      injectPlayFragment(fragment);
    }

    private PlayFragment injectPlayFragment(PlayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fully qualified because two classes named BaseFragment_MembersInjector are used here, one
      // in the lelo package and one in the global package, and importing both by simple name would
      // not compile. This one sets the factory field for fragments that extend the lelo
      // BaseFragment.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class PlayFragmentSubcomponentFactory implements AndroidUiBuilderModule_F1SPlayFragment.PlayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_F1SPlayFragment.PlayFragmentSubcomponent create(PlayFragment fragment) {
      // Null fragments are rejected with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new PlayFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for PlanSampleFragment. It shares the provider2 factory with the other plan
   * screens.
   */
  private static final class PlanSampleFragmentSubcomponentImpl implements FaqCareUiBuilderModule_PlanSampleFragment.PlanSampleFragmentSubcomponent {
    private final PlanSampleFragmentSubcomponentImpl planSampleFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PlanSampleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PlanSampleFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PlanSampleFragment fragment) {
      injectPlanSampleFragment(fragment);
    }

    private PlanSampleFragment injectPlanSampleFragment(PlanSampleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class PlanSampleFragmentSubcomponentFactory implements FaqCareUiBuilderModule_PlanSampleFragment.PlanSampleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlanSampleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_PlanSampleFragment.PlanSampleFragmentSubcomponent create(
        PlanSampleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlanSampleFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for PlanHighlightsFragment, injected exactly like PlanSampleFragment and
   * PlanEditFragment.
   */
  private static final class PlanHighlightsFragmentSubcomponentImpl implements FaqCareUiBuilderModule_PlanHighlightsFragment.PlanHighlightsFragmentSubcomponent {
    private final PlanHighlightsFragmentSubcomponentImpl planHighlightsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PlanHighlightsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PlanHighlightsFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PlanHighlightsFragment fragment) {
      injectPlanHighlightsFragment(fragment);
    }

    private PlanHighlightsFragment injectPlanHighlightsFragment(PlanHighlightsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class PlanHighlightsFragmentSubcomponentFactory implements FaqCareUiBuilderModule_PlanHighlightsFragment.PlanHighlightsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlanHighlightsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_PlanHighlightsFragment.PlanHighlightsFragmentSubcomponent create(
        PlanHighlightsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlanHighlightsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for PlanEditFragment. It reads both injected values from the parent at injection
   * time.
   */
  private static final class PlanEditFragmentSubcomponentImpl implements FaqCareUiBuilderModule_PlanEditFragment.PlanEditFragmentSubcomponent {
    private final PlanEditFragmentSubcomponentImpl planEditFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PlanEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PlanEditFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PlanEditFragment fragment) {
      injectPlanEditFragment(fragment);
    }

    private PlanEditFragment injectPlanEditFragment(PlanEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class PlanEditFragmentSubcomponentFactory implements FaqCareUiBuilderModule_PlanEditFragment.PlanEditFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlanEditFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_PlanEditFragment.PlanEditFragmentSubcomponent create(
        PlanEditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlanEditFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for PeachSensorFragment, the only fragment here built on the global-package
   * BaseFragment.
   */
  private static final class PeachSensorFragmentSubcomponentImpl implements AndroidUiBuilderModule_PeachSensorFragment.PeachSensorFragmentSubcomponent {
    private final PeachSensorFragmentSubcomponentImpl peachSensorFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PeachSensorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PeachSensorFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PeachSensorFragment fragment) {
      injectPeachSensorFragment(fragment);
    }

    private PeachSensorFragment injectPeachSensorFragment(PeachSensorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This is the global-package BaseFragment injector, not the lelo one used for PlayFragment.
      // It must be the injector for the base class this fragment extends, because that is the type
      // its injectViewModelFactory accepts. It still takes viewModelFactoryProvider4, like the
      // lelo fragments.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class PeachSensorFragmentSubcomponentFactory implements AndroidUiBuilderModule_PeachSensorFragment.PeachSensorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PeachSensorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_PeachSensorFragment.PeachSensorFragmentSubcomponent create(
        PeachSensorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PeachSensorFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for PdfReadFragment, registered through AppResourceUiBuilderModule rather than
   * the FAQ-care or Android UI builder modules.
   */
  private static final class PdfReadFragmentSubcomponentImpl implements AppResourceUiBuilderModule_PdfReadFragment.PdfReadFragmentSubcomponent {
    private final PdfReadFragmentSubcomponentImpl pdfReadFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PdfReadFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PdfReadFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PdfReadFragment fragment) {
      injectPdfReadFragment(fragment);
    }

    private PdfReadFragment injectPdfReadFragment(PdfReadFragment instance) {
      // PdfReadFragment is a dialog fragment, so both fields are set through the dialog base
      // classes, DaggerDialogFragment and BaseDialogFragment, instead of the fragment ones.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class PdfReadFragmentSubcomponentFactory implements AppResourceUiBuilderModule_PdfReadFragment.PdfReadFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PdfReadFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_PdfReadFragment.PdfReadFragmentSubcomponent create(
        PdfReadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PdfReadFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for OtherDeviceSettingsFragment, injected the same way as OtherDevicePlayFragment
   * and PlayFragment.
   */
  private static final class OtherDeviceSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_OtherDeviceSettingsFragment.OtherDeviceSettingsFragmentSubcomponent {
    private final OtherDeviceSettingsFragmentSubcomponentImpl otherDeviceSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OtherDeviceSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OtherDeviceSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(OtherDeviceSettingsFragment fragment) {
      injectOtherDeviceSettingsFragment(fragment);
    }

    private OtherDeviceSettingsFragment injectOtherDeviceSettingsFragment(
        OtherDeviceSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Uses the lelo BaseFragment injector with viewModelFactoryProvider4. Keep it matched to the
      // fragment's actual base class if that class changes.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class OtherDeviceSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_OtherDeviceSettingsFragment.OtherDeviceSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OtherDeviceSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_OtherDeviceSettingsFragment.OtherDeviceSettingsFragmentSubcomponent create(
        OtherDeviceSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OtherDeviceSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for OtherDevicePlayFragment. It follows the lelo pattern of DaggerFragment plus
   * the lelo BaseFragment injector.
   */
  private static final class OtherDevicePlayFragmentSubcomponentImpl implements AndroidUiBuilderModule_OtherDevicePlayFragment.OtherDevicePlayFragmentSubcomponent {
    private final OtherDevicePlayFragmentSubcomponentImpl otherDevicePlayFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OtherDevicePlayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OtherDevicePlayFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(OtherDevicePlayFragment fragment) {
      injectOtherDevicePlayFragment(fragment);
    }

    private OtherDevicePlayFragment injectOtherDevicePlayFragment(OtherDevicePlayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class OtherDevicePlayFragmentSubcomponentFactory implements AndroidUiBuilderModule_OtherDevicePlayFragment.OtherDevicePlayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OtherDevicePlayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_OtherDevicePlayFragment.OtherDevicePlayFragmentSubcomponent create(
        OtherDevicePlayFragment fragment) {
      // The null check runs in every factory, so create never builds a subcomponent around a
      // missing fragment.
      Preconditions.checkNotNull(fragment);
      return new OtherDevicePlayFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

}
