package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_TemperatureUnitFragment;
import com.dorrefen.foreoapp.presentation.profile.settings.temperature.TemperatureUnitFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ZhHowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_ZhHowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.VideoPreViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.dialog.TreatmentPreparationDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.UfoPanelSleepFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup.UfoPanelWakeUpFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TeethSmartControlModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TreatmentCompletedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TreatmentPreparationDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TreatmentReminderPushFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoPanelSleepFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoPanelWakeUpFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_VideoFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_VideoPreViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.VideoFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.TreatmentCompletedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.push.TreatmentReminderPushFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * This is the entry point for the application graph. The nested factories and subcomponents below
 * each handle injection for one fragment type.
 */
public final class DaggerAppComponent {
  /**
   * No instances are made; callers go through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder, so separate calls never share configuration.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * There is one factory per fragment type. It holds only the application component, so every
   * subcomponent it creates resolves its bindings from that single graph.
   */
  private static final class ZhHowToUseFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_ZhHowToUseFragment.ZhHowToUseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ZhHowToUseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_ZhHowToUseFragment.ZhHowToUseFragmentSubcomponent create(ZhHowToUseFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists, so
      // inject is never reached for null.
      Preconditions.checkNotNull(instance);
      return new ZhHowToUseFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * There is one subcomponent per create() call. It keeps no state besides the application
   * component, so everything it injects comes from application-level providers.
   */
  private static final class ZhHowToUseFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_ZhHowToUseFragment.ZhHowToUseFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This field only points back at this object. No method here reads it.
     */
    private final ZhHowToUseFragmentSubcomponentImpl zhHowToUseFragmentSubcomponentImpl = this;

    /**
     * The instance argument is checked by the factory but not stored. The fragment that actually
     * gets its fields set is the one passed to inject().
     */
    ZhHowToUseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ZhHowToUseFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ZhHowToUseFragment fragment) {
      // inject ignores the returned instance, because the fields are set on the passed fragment in
      // place.
      injectZhHowToUseFragment(fragment);
    }

    /**
     * Sets two fields on the fragment: the DaggerFragment injector first, then the base fragment's
     * view model factory. It returns the same object it was given.
     */
    private ZhHowToUseFragment injectZhHowToUseFragment(ZhHowToUseFragment instance) {
      // The dispatching injector stored on the fragment is what DaggerFragment hands to its own
      // child fragments when they request injection. Every fragment type in this file receives it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Whether two fragments share one factory object depends on
      // how viewModelFactoryProvider4 is bound in AppComponentImpl.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory handles VideoPreViewFragment. It rejects null and passes the shared application
   * component to the subcomponent.
   */
  private static final class VideoPreViewFragmentSubcomponentFactory implements AndroidUiBuilderModule_VideoPreViewFragment.VideoPreViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoPreViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_VideoPreViewFragment.VideoPreViewFragmentSubcomponent create(VideoPreViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VideoPreViewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The subcomponent sets the injector and the global base fragment's view model factory on
   * VideoPreViewFragment.
   */
  private static final class VideoPreViewFragmentSubcomponentImpl implements AndroidUiBuilderModule_VideoPreViewFragment.VideoPreViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final VideoPreViewFragmentSubcomponentImpl videoPreViewFragmentSubcomponentImpl = this;

    VideoPreViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoPreViewFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VideoPreViewFragment fragment) {
      injectVideoPreViewFragment(fragment);
    }

    private VideoPreViewFragment injectVideoPreViewFragment(VideoPreViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This uses the fully qualified name because several classes called
      // BaseFragment_MembersInjector exist in different packages, and only the faq one is
      // imported. This call targets the global base fragment.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory handles VideoFragment, which lives under the lelo package.
   */
  private static final class VideoFragmentSubcomponentFactory implements AndroidUiBuilderModule_VideoFragment.VideoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_VideoFragment.VideoFragmentSubcomponent create(VideoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VideoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class VideoFragmentSubcomponentImpl implements AndroidUiBuilderModule_VideoFragment.VideoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final VideoFragmentSubcomponentImpl videoFragmentSubcomponentImpl = this;

    VideoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VideoFragment fragment) {
      injectVideoFragment(fragment);
    }

    private VideoFragment injectVideoFragment(VideoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // VideoFragment extends the lelo base fragment, so it needs the lelo injector. It still
      // reads viewModelFactoryProvider4, the same as the global and faq bases.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory handles UfoPanelWakeUpFragment; null input is rejected before construction.
   */
  private static final class UfoPanelWakeUpFragmentSubcomponentFactory implements AndroidUiBuilderModule_UfoPanelWakeUpFragment.UfoPanelWakeUpFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UfoPanelWakeUpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_UfoPanelWakeUpFragment.UfoPanelWakeUpFragmentSubcomponent create(UfoPanelWakeUpFragment instance) {
      Preconditions.checkNotNull(instance);
      return new UfoPanelWakeUpFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class UfoPanelWakeUpFragmentSubcomponentImpl implements AndroidUiBuilderModule_UfoPanelWakeUpFragment.UfoPanelWakeUpFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final UfoPanelWakeUpFragmentSubcomponentImpl ufoPanelWakeUpFragmentSubcomponentImpl = this;

    UfoPanelWakeUpFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UfoPanelWakeUpFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UfoPanelWakeUpFragment fragment) {
      injectUfoPanelWakeUpFragment(fragment);
    }

    /**
     * Both fields are set from application-level sources, so a wake-up fragment shares its factory
     * source with the other global-base fragments.
     */
    private UfoPanelWakeUpFragment injectUfoPanelWakeUpFragment(UfoPanelWakeUpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory handles UfoPanelSleepFragment, in the same way as the wake-up panel factory.
   */
  private static final class UfoPanelSleepFragmentSubcomponentFactory implements AndroidUiBuilderModule_UfoPanelSleepFragment.UfoPanelSleepFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UfoPanelSleepFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_UfoPanelSleepFragment.UfoPanelSleepFragmentSubcomponent create(UfoPanelSleepFragment instance) {
      Preconditions.checkNotNull(instance);
      return new UfoPanelSleepFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class UfoPanelSleepFragmentSubcomponentImpl implements AndroidUiBuilderModule_UfoPanelSleepFragment.UfoPanelSleepFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final UfoPanelSleepFragmentSubcomponentImpl ufoPanelSleepFragmentSubcomponentImpl = this;

    UfoPanelSleepFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UfoPanelSleepFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UfoPanelSleepFragment fragment) {
      injectUfoPanelSleepFragment(fragment);
    }

    private UfoPanelSleepFragment injectUfoPanelSleepFragment(UfoPanelSleepFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory handles TreatmentReminderPushFragment; null input is rejected in create().
   */
  private static final class TreatmentReminderPushFragmentSubcomponentFactory implements AndroidUiBuilderModule_TreatmentReminderPushFragment.TreatmentReminderPushFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TreatmentReminderPushFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_TreatmentReminderPushFragment.TreatmentReminderPushFragmentSubcomponent create(TreatmentReminderPushFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TreatmentReminderPushFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TreatmentReminderPushFragmentSubcomponentImpl implements AndroidUiBuilderModule_TreatmentReminderPushFragment.TreatmentReminderPushFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TreatmentReminderPushFragmentSubcomponentImpl treatmentReminderPushFragmentSubcomponentImpl = this;

    TreatmentReminderPushFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TreatmentReminderPushFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TreatmentReminderPushFragment fragment) {
      injectTreatmentReminderPushFragment(fragment);
    }

    private TreatmentReminderPushFragment injectTreatmentReminderPushFragment(
        TreatmentReminderPushFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory handles the dialog fragment. It is the only type here that goes through the
   * dialog injectors.
   */
  private static final class TreatmentPreparationDialogFragmentSubcomponentFactory implements AndroidUiBuilderModule_TreatmentPreparationDialogFragment.TreatmentPreparationDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TreatmentPreparationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_TreatmentPreparationDialogFragment.TreatmentPreparationDialogFragmentSubcomponent create(
        TreatmentPreparationDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TreatmentPreparationDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TreatmentPreparationDialogFragmentSubcomponentImpl implements AndroidUiBuilderModule_TreatmentPreparationDialogFragment.TreatmentPreparationDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TreatmentPreparationDialogFragmentSubcomponentImpl treatmentPreparationDialogFragmentSubcomponentImpl = this;

    TreatmentPreparationDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TreatmentPreparationDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TreatmentPreparationDialogFragment fragment) {
      injectTreatmentPreparationDialogFragment(fragment);
    }

    private TreatmentPreparationDialogFragment injectTreatmentPreparationDialogFragment(
        TreatmentPreparationDialogFragment instance) {
      // TreatmentPreparationDialogFragment is filled through the DaggerDialogFragment injector,
      // not the DaggerFragment one. That matches a dialog base, so it must not be moved into the
      // fragment pattern used elsewhere in this file.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Only the dialog base reads viewModelFactoryProvider2.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * This factory handles TreatmentCompletedFragment, which uses the global base fragment.
   */
  private static final class TreatmentCompletedFragmentSubcomponentFactory implements AndroidUiBuilderModule_TreatmentCompletedFragment.TreatmentCompletedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TreatmentCompletedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_TreatmentCompletedFragment.TreatmentCompletedFragmentSubcomponent create(TreatmentCompletedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TreatmentCompletedFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TreatmentCompletedFragmentSubcomponentImpl implements AndroidUiBuilderModule_TreatmentCompletedFragment.TreatmentCompletedFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TreatmentCompletedFragmentSubcomponentImpl treatmentCompletedFragmentSubcomponentImpl = this;

    TreatmentCompletedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TreatmentCompletedFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TreatmentCompletedFragment fragment) {
      injectTreatmentCompletedFragment(fragment);
    }

    private TreatmentCompletedFragment injectTreatmentCompletedFragment(
        TreatmentCompletedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * This factory handles TemperatureUnitFragment, the only fragment here that extends the foreoapp
   * base.
   */
  private static final class TemperatureUnitFragmentSubcomponentFactory implements AndroidUiBuilderModule_TemperatureUnitFragment.TemperatureUnitFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TemperatureUnitFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_TemperatureUnitFragment.TemperatureUnitFragmentSubcomponent create(TemperatureUnitFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TemperatureUnitFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TemperatureUnitFragmentSubcomponentImpl implements AndroidUiBuilderModule_TemperatureUnitFragment.TemperatureUnitFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TemperatureUnitFragmentSubcomponentImpl temperatureUnitFragmentSubcomponentImpl = this;

    TemperatureUnitFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TemperatureUnitFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TemperatureUnitFragment fragment) {
      injectTemperatureUnitFragment(fragment);
    }

    private TemperatureUnitFragment injectTemperatureUnitFragment(TemperatureUnitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This fragment gets its factory from viewModelFactoryProvider, not
      // viewModelFactoryProvider4. The provider follows the base class: the foreoapp base uses
      // viewModelFactoryProvider, the faq, global and lelo bases use viewModelFactoryProvider4,
      // and BaseDialogFragment uses viewModelFactoryProvider2. Changing the provider changes which
      // factory the fragment receives.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory handles TeethSmartControlModeFragment, which uses the global base fragment and
   * viewModelFactoryProvider4.
   */
  private static final class TeethSmartControlModeFragmentSubcomponentFactory implements AndroidUiBuilderModule_TeethSmartControlModeFragment.TeethSmartControlModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeethSmartControlModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_TeethSmartControlModeFragment.TeethSmartControlModeFragmentSubcomponent create(TeethSmartControlModeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TeethSmartControlModeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TeethSmartControlModeFragmentSubcomponentImpl implements AndroidUiBuilderModule_TeethSmartControlModeFragment.TeethSmartControlModeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TeethSmartControlModeFragmentSubcomponentImpl teethSmartControlModeFragmentSubcomponentImpl = this;

    TeethSmartControlModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeethSmartControlModeFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TeethSmartControlModeFragment fragment) {
      injectTeethSmartControlModeFragment(fragment);
    }

    /**
     * This sets the same two fields as the other global-base fragments. A change to the global
     * base's injected members must be mirrored in every such helper.
     */
    private TeethSmartControlModeFragment injectTeethSmartControlModeFragment(
        TeethSmartControlModeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }
}
