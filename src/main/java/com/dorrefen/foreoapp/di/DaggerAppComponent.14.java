package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLuna4PlaySmartMeasureFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men.GlobalLuna3MenMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus.GlobalLuna3PlusMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.GlobalLuna3TreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsCleansingModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning.GlobalLunaFamilyCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3FamilySettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3MenMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3PlusMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3StartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3TreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent for each fragment type. Every subcomponent injects the
 * same two members, both taken from the shared AppComponentImpl. A change to either binding
 * therefore reaches all of these screens at once.
 */
public final class DaggerAppComponent {
  /**
   * Factory for the Luna3 Plus Temp settings screen. It keeps only the app component and hands it
   * to each subcomponent it creates.
   */
  private static final class GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent create(
        GlobalLunaFamilySettingsLuna3PlusTempFragment instance) {
      // Dagger's checkNotNull throws NullPointerException on a null fragment. A missing instance
      // therefore fails here, when the subcomponent is created, rather than later inside inject.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built on every call and nothing is cached, so each fragment instance
      // gets its own.
      return new GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for GlobalLunaFamilySettingsFragment. It holds no fragment state: the fragment given
   * to the constructor is not kept, and every binding comes from the app component.
   */
  private static final class GlobalLunaFamilySettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna3FamilySettingsFragment.GlobalLunaFamilySettingsFragmentSubcomponent {
    private final GlobalLunaFamilySettingsFragmentSubcomponentImpl globalLunaFamilySettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalLunaFamilySettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLunaFamilySettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalLunaFamilySettingsFragment fragment) {
      injectGlobalLunaFamilySettingsFragment(fragment);
    }

    private GlobalLunaFamilySettingsFragment injectGlobalLunaFamilySettingsFragment(
        GlobalLunaFamilySettingsFragment instance) {
      // DaggerFragment asks for injection when it attaches, so both members are set before the
      // fragment can use them. This dispatching injector is how objects hosted by this fragment,
      // such as child fragments, reach their own injectors.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Whether fragments share one factory or each get their own
      // depends on how viewModelFactoryProvider4 is scoped in the app component.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      // The public inject ignores this return value, so injection works only through side effects
      // on the passed instance.
      return instance;
    }
  }

  /**
   * Factory for the settings screen. Only the app component is captured, so one factory can serve
   * any number of fragment instances.
   */
  private static final class GlobalLunaFamilySettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna3FamilySettingsFragment.GlobalLunaFamilySettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFamilySettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna3FamilySettingsFragment.GlobalLunaFamilySettingsFragmentSubcomponent create(
        GlobalLunaFamilySettingsFragment instance) {
      // A null fragment is rejected before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new GlobalLunaFamilySettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the Luna3 Plus Temp cleansing-mode settings screen with the same two members and the
   * same sources as the settings subcomponent.
   */
  private static final class GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent {
    private final GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentImpl globalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment fragment) {
      injectGlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment(fragment);
    }

    private GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment injectGlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment(
        GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment instance) {
      // Set first so the fragment's own injections of nested objects can go through the app-wide
      // dispatcher.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory comes from the same provider as every other screen here, so all of them build
      // view models the same way.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the Luna3 Plus Temp cleansing-mode screen. Each call to create yields a separate
   * subcomponent.
   */
  private static final class GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent create(
        GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment instance) {
      // Fails fast with NullPointerException on null input.
      Preconditions.checkNotNull(instance);
      return new GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the cleansing-mode settings screen. Its members and their sources match the other
   * subcomponents in this class.
   */
  private static final class GlobalLunaFamilySettingsCleansingModeFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment.GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent {
    private final GlobalLunaFamilySettingsCleansingModeFragmentSubcomponentImpl globalLunaFamilySettingsCleansingModeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalLunaFamilySettingsCleansingModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLunaFamilySettingsCleansingModeFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalLunaFamilySettingsCleansingModeFragment fragment) {
      injectGlobalLunaFamilySettingsCleansingModeFragment(fragment);
    }

    private GlobalLunaFamilySettingsCleansingModeFragment injectGlobalLunaFamilySettingsCleansingModeFragment(
        GlobalLunaFamilySettingsCleansingModeFragment instance) {
      // Uses the app component's dispatcher, not a per-screen one, so any type registered app-wide
      // can be injected from inside this fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the cleansing-mode settings screen. It captures only the app component.
   */
  private static final class GlobalLunaFamilySettingsCleansingModeFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment.GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFamilySettingsCleansingModeFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment.GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent create(
        GlobalLunaFamilySettingsCleansingModeFragment instance) {
      // Null is rejected before construction, so the subcomponent never receives a null fragment.
      Preconditions.checkNotNull(instance);
      return new GlobalLunaFamilySettingsCleansingModeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the cleaning screen. It has the same two members as the other screens, drawn from
   * the app component.
   */
  private static final class GlobalLunaFamilyCleaningFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna3StartCleaningFragment.GlobalLunaFamilyCleaningFragmentSubcomponent {
    private final GlobalLunaFamilyCleaningFragmentSubcomponentImpl globalLunaFamilyCleaningFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalLunaFamilyCleaningFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLunaFamilyCleaningFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalLunaFamilyCleaningFragment fragment) {
      injectGlobalLunaFamilyCleaningFragment(fragment);
    }

    private GlobalLunaFamilyCleaningFragment injectGlobalLunaFamilyCleaningFragment(
        GlobalLunaFamilyCleaningFragment instance) {
      // This must stay on the app component's dispatcher for child injections from this screen to
      // resolve.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the cleaning screen. Each create call returns a new subcomponent.
   */
  private static final class GlobalLunaFamilyCleaningFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna3StartCleaningFragment.GlobalLunaFamilyCleaningFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLunaFamilyCleaningFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna3StartCleaningFragment.GlobalLunaFamilyCleaningFragmentSubcomponent create(
        GlobalLunaFamilyCleaningFragment instance) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new GlobalLunaFamilyCleaningFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the Luna4 Play Smart measure screen. It uses the same injection steps and sources
   * as the settings screens.
   */
  private static final class GlobalLuna4PlaySmartMeasureFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment.GlobalLuna4PlaySmartMeasureFragmentSubcomponent {
    private final GlobalLuna4PlaySmartMeasureFragmentSubcomponentImpl globalLuna4PlaySmartMeasureFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalLuna4PlaySmartMeasureFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLuna4PlaySmartMeasureFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalLuna4PlaySmartMeasureFragment fragment) {
      injectGlobalLuna4PlaySmartMeasureFragment(fragment);
    }

    private GlobalLuna4PlaySmartMeasureFragment injectGlobalLuna4PlaySmartMeasureFragment(
        GlobalLuna4PlaySmartMeasureFragment instance) {
      // The dispatcher is looked up from the app component on each injection, not stored in this
      // subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the measure screen. It keeps no state beyond the app component.
   */
  private static final class GlobalLuna4PlaySmartMeasureFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment.GlobalLuna4PlaySmartMeasureFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLuna4PlaySmartMeasureFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment.GlobalLuna4PlaySmartMeasureFragmentSubcomponent create(
        GlobalLuna4PlaySmartMeasureFragment instance) {
      // A null fragment stops creation with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new GlobalLuna4PlaySmartMeasureFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the Luna3 treatment screen. It holds only the app component, and both injected
   * members come from it.
   */
  private static final class GlobalLuna3TreatmentFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna3TreatmentFragment.GlobalLuna3TreatmentFragmentSubcomponent {
    private final GlobalLuna3TreatmentFragmentSubcomponentImpl globalLuna3TreatmentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalLuna3TreatmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLuna3TreatmentFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalLuna3TreatmentFragment fragment) {
      injectGlobalLuna3TreatmentFragment(fragment);
    }

    private GlobalLuna3TreatmentFragment injectGlobalLuna3TreatmentFragment(
        GlobalLuna3TreatmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This screen gets its view model factory from the same provider as the rest, so its view
      // models are built the same way.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the treatment screen. A new subcomponent is made per create call.
   */
  private static final class GlobalLuna3TreatmentFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna3TreatmentFragment.GlobalLuna3TreatmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLuna3TreatmentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna3TreatmentFragment.GlobalLuna3TreatmentFragmentSubcomponent create(
        GlobalLuna3TreatmentFragment instance) {
      // Rejects null before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new GlobalLuna3TreatmentFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the Luna3 Plus massage screen. It uses the same two members and sources as the
   * other screens.
   */
  private static final class GlobalLuna3PlusMassageFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna3PlusMassageFragment.GlobalLuna3PlusMassageFragmentSubcomponent {
    private final GlobalLuna3PlusMassageFragmentSubcomponentImpl globalLuna3PlusMassageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalLuna3PlusMassageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLuna3PlusMassageFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalLuna3PlusMassageFragment fragment) {
      injectGlobalLuna3PlusMassageFragment(fragment);
    }

    private GlobalLuna3PlusMassageFragment injectGlobalLuna3PlusMassageFragment(
        GlobalLuna3PlusMassageFragment instance) {
      // Both assignments go through the shared members injectors. A field renamed in
      // DaggerFragment or BaseFragment therefore affects every screen here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the Plus massage screen. It captures only the app component.
   */
  private static final class GlobalLuna3PlusMassageFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna3PlusMassageFragment.GlobalLuna3PlusMassageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLuna3PlusMassageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna3PlusMassageFragment.GlobalLuna3PlusMassageFragmentSubcomponent create(
        GlobalLuna3PlusMassageFragment instance) {
      // Null input fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new GlobalLuna3PlusMassageFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the Luna3 Men massage screen. Its injection matches the Plus massage screen.
   */
  private static final class GlobalLuna3MenMassageFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna3MenMassageFragment.GlobalLuna3MenMassageFragmentSubcomponent {
    private final GlobalLuna3MenMassageFragmentSubcomponentImpl globalLuna3MenMassageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalLuna3MenMassageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLuna3MenMassageFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GlobalLuna3MenMassageFragment fragment) {
      injectGlobalLuna3MenMassageFragment(fragment);
    }

    private GlobalLuna3MenMassageFragment injectGlobalLuna3MenMassageFragment(
        GlobalLuna3MenMassageFragment instance) {
      // The app-wide dispatcher is injected so nested objects in this fragment can be injected as
      // well.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the Men massage screen. Every call to create returns a fresh subcomponent.
   */
  private static final class GlobalLuna3MenMassageFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna3MenMassageFragment.GlobalLuna3MenMassageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLuna3MenMassageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna3MenMassageFragment.GlobalLuna3MenMassageFragmentSubcomponent create(
        GlobalLuna3MenMassageFragment instance) {
      // Throws NullPointerException before any subcomponent is created when the fragment is null.
      Preconditions.checkNotNull(instance);
      return new GlobalLuna3MenMassageFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
