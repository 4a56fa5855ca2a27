package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin.GlobalTestSkinFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage.GlobalTelinkLuna3PlusMassagesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.GlobalTelinkLuna3PlusTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage.GlobalTelinkLuna3PlusMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.GlobalUFOAdvancedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.GlobalUfoMaskSetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation.GlobalUfoLedPhotorejuvenationFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsDetailFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_MaskSettingScreenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TestSkinFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoMaskSetFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoTreatmentsDetailFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoTreatmentsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the fragment-injection subcomponents and their factories. Every pair below follows one
 * pattern: the factory rejects a null fragment and builds a fresh subcomponent, and the
 * subcomponent fills two fields on that fragment from the shared app component. Changing one pair
 * without the others makes those fragments behave differently from the rest.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for GlobalUfoMaskSetFragment. It keeps only the app component reference, so every
   * binding it hands out comes from that parent.
   */
  private static final class GlobalUfoMaskSetFragmentSubcomponentImpl implements AndroidUiBuilderModule_UfoMaskSetFragment.GlobalUfoMaskSetFragmentSubcomponent {
    /**
     * A static nested class cannot reach the outer instance, so the parent is passed in and stored
     * explicitly.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. Injection works on whatever instance is later passed to
     * inject.
     */
    GlobalUfoMaskSetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalUfoMaskSetFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Fills the fragment's injected fields in place. Calling it again on the same fragment
     * overwrites both fields with freshly fetched values.
     */
    @Override
    public void inject(GlobalUfoMaskSetFragment fragment) {
      injectGlobalUfoMaskSetFragment(fragment);
    }

    /**
     * Returns the same instance it was given, which lets the call be chained. inject discards the
     * result.
     */
    private GlobalUfoMaskSetFragment injectGlobalUfoMaskSetFragment(
        GlobalUfoMaskSetFragment instance) {
      // The Android injector is set first, then the view-model factory. The two setters touch
      // separate fields and neither reads the other here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory is fetched from the provider on every injection. Whether two fragments share
      // one factory depends on how viewModelFactoryProvider4 is bound in AppComponentImpl.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the mask-set subcomponent. It holds no state beyond the parent, so one factory can
   * serve any number of fragments.
   */
  private static final class GlobalUfoMaskSetFragmentSubcomponentFactory implements AndroidUiBuilderModule_UfoMaskSetFragment.GlobalUfoMaskSetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalUfoMaskSetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_UfoMaskSetFragment.GlobalUfoMaskSetFragmentSubcomponent create(
        GlobalUfoMaskSetFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      // Nothing is cached. Each call yields a new subcomponent bound to the same parent.
      return new GlobalUfoMaskSetFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for GlobalUfoLedPhotorejuvenationFragment. Its injection is identical to the
   * mask-set one: the Android injector first, then a view-model factory from
   * viewModelFactoryProvider4.
   */
  private static final class GlobalUfoLedPhotorejuvenationFragmentSubcomponentImpl implements AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment.GlobalUfoLedPhotorejuvenationFragmentSubcomponent {
    private final GlobalUfoLedPhotorejuvenationFragmentSubcomponentImpl globalUfoLedPhotorejuvenationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalUfoLedPhotorejuvenationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalUfoLedPhotorejuvenationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalUfoLedPhotorejuvenationFragment fragment) {
      injectGlobalUfoLedPhotorejuvenationFragment(fragment);
    }

    private GlobalUfoLedPhotorejuvenationFragment injectGlobalUfoLedPhotorejuvenationFragment(
        GlobalUfoLedPhotorejuvenationFragment instance) {
      // The same two-step order as every other subcomponent in this class.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the photorejuvenation subcomponent. It follows the same null check and builds a
   * fresh subcomponent per call.
   */
  private static final class GlobalUfoLedPhotorejuvenationFragmentSubcomponentFactory implements AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment.GlobalUfoLedPhotorejuvenationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalUfoLedPhotorejuvenationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment.GlobalUfoLedPhotorejuvenationFragmentSubcomponent create(
        GlobalUfoLedPhotorejuvenationFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new GlobalUfoLedPhotorejuvenationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the UFO treatments list fragment. The detail screen below has its own
   * separate pair.
   */
  private static final class GlobalUFOTreatmentsFragmentSubcomponentImpl implements AndroidUiBuilderModule_UfoTreatmentsFragment.GlobalUFOTreatmentsFragmentSubcomponent {
    private final GlobalUFOTreatmentsFragmentSubcomponentImpl globalUFOTreatmentsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalUFOTreatmentsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalUFOTreatmentsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalUFOTreatmentsFragment fragment) {
      injectGlobalUFOTreatmentsFragment(fragment);
    }

    private GlobalUFOTreatmentsFragment injectGlobalUFOTreatmentsFragment(
        GlobalUFOTreatmentsFragment instance) {
      // The Android injector is set before the view-model factory, as elsewhere.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Builds one treatments subcomponent per call after rejecting null.
   */
  private static final class GlobalUFOTreatmentsFragmentSubcomponentFactory implements AndroidUiBuilderModule_UfoTreatmentsFragment.GlobalUFOTreatmentsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalUFOTreatmentsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_UfoTreatmentsFragment.GlobalUFOTreatmentsFragmentSubcomponent create(
        GlobalUFOTreatmentsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalUFOTreatmentsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the UFO treatments detail fragment, bound through
   * AndroidUiBuilderModule_UfoTreatmentsDetailFragment.
   */
  private static final class GlobalUFOTreatmentsDetailFragmentSubcomponentImpl implements AndroidUiBuilderModule_UfoTreatmentsDetailFragment.GlobalUFOTreatmentsDetailFragmentSubcomponent {
    private final GlobalUFOTreatmentsDetailFragmentSubcomponentImpl globalUFOTreatmentsDetailFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalUFOTreatmentsDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalUFOTreatmentsDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalUFOTreatmentsDetailFragment fragment) {
      injectGlobalUFOTreatmentsDetailFragment(fragment);
    }

    private GlobalUFOTreatmentsDetailFragment injectGlobalUFOTreatmentsDetailFragment(
        GlobalUFOTreatmentsDetailFragment instance) {
      // Both values are read from the parent on each call, so every detail fragment sees the
      // parent's current bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the detail subcomponent. A null fragment throws NullPointerException and no
   * subcomponent is created.
   */
  private static final class GlobalUFOTreatmentsDetailFragmentSubcomponentFactory implements AndroidUiBuilderModule_UfoTreatmentsDetailFragment.GlobalUFOTreatmentsDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalUFOTreatmentsDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_UfoTreatmentsDetailFragment.GlobalUFOTreatmentsDetailFragmentSubcomponent create(
        GlobalUFOTreatmentsDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalUFOTreatmentsDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This pair is keyed by the fragment type GlobalUFOAdvancedFragment. The interface it implements
   * sits under AndroidUiBuilderModule_MaskSettingScreenFragment, so searching by module name will
   * not lead to the fragment, and vice versa.
   */
  private static final class GlobalUFOAdvancedFragmentSubcomponentImpl implements AndroidUiBuilderModule_MaskSettingScreenFragment.GlobalUFOAdvancedFragmentSubcomponent {
    private final GlobalUFOAdvancedFragmentSubcomponentImpl globalUFOAdvancedFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalUFOAdvancedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalUFOAdvancedFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalUFOAdvancedFragment fragment) {
      injectGlobalUFOAdvancedFragment(fragment);
    }

    private GlobalUFOAdvancedFragment injectGlobalUFOAdvancedFragment(
        GlobalUFOAdvancedFragment instance) {
      // Same injection as the other fragments: the Android injector, then the view-model factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalUFOAdvancedFragment, declared under the MaskSettingScreenFragment module's
   * subcomponent.
   */
  private static final class GlobalUFOAdvancedFragmentSubcomponentFactory implements AndroidUiBuilderModule_MaskSettingScreenFragment.GlobalUFOAdvancedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalUFOAdvancedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_MaskSettingScreenFragment.GlobalUFOAdvancedFragmentSubcomponent create(
        GlobalUFOAdvancedFragment fragment) {
      // Rejects a null fragment before building anything.
      Preconditions.checkNotNull(fragment);
      return new GlobalUFOAdvancedFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for GlobalTestSkinFragment, used during device registration setup.
   */
  private static final class GlobalTestSkinFragmentSubcomponentImpl implements AndroidUiBuilderModule_TestSkinFragment.GlobalTestSkinFragmentSubcomponent {
    private final GlobalTestSkinFragmentSubcomponentImpl globalTestSkinFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalTestSkinFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalTestSkinFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalTestSkinFragment fragment) {
      injectGlobalTestSkinFragment(fragment);
    }

    private GlobalTestSkinFragment injectGlobalTestSkinFragment(GlobalTestSkinFragment instance) {
      // The Android injector is set first, then the factory from viewModelFactoryProvider4.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Creates a new test-skin subcomponent for each non-null fragment.
   */
  private static final class GlobalTestSkinFragmentSubcomponentFactory implements AndroidUiBuilderModule_TestSkinFragment.GlobalTestSkinFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalTestSkinFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_TestSkinFragment.GlobalTestSkinFragmentSubcomponent create(
        GlobalTestSkinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalTestSkinFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the Luna 3 Plus treatment screen. The massages list and the single massage
   * screen below each have their own pair.
   */
  private static final class GlobalTelinkLuna3PlusTreatmentFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment.GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent {
    private final GlobalTelinkLuna3PlusTreatmentFragmentSubcomponentImpl globalTelinkLuna3PlusTreatmentFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalTelinkLuna3PlusTreatmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalTelinkLuna3PlusTreatmentFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalTelinkLuna3PlusTreatmentFragment fragment) {
      injectGlobalTelinkLuna3PlusTreatmentFragment(fragment);
    }

    private GlobalTelinkLuna3PlusTreatmentFragment injectGlobalTelinkLuna3PlusTreatmentFragment(
        GlobalTelinkLuna3PlusTreatmentFragment instance) {
      // The same two fields, in the same order, as every other fragment here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the treatment subcomponent. Null input throws and no subcomponent is created.
   */
  private static final class GlobalTelinkLuna3PlusTreatmentFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment.GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalTelinkLuna3PlusTreatmentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment.GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent create(
        GlobalTelinkLuna3PlusTreatmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalTelinkLuna3PlusTreatmentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the Luna 3 Plus massages list (plural). Keep it distinct from the
   * single-massage pair that follows, since the two names differ by one letter.
   */
  private static final class GlobalTelinkLuna3PlusMassagesFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment.GlobalTelinkLuna3PlusMassagesFragmentSubcomponent {
    private final GlobalTelinkLuna3PlusMassagesFragmentSubcomponentImpl globalTelinkLuna3PlusMassagesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalTelinkLuna3PlusMassagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalTelinkLuna3PlusMassagesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalTelinkLuna3PlusMassagesFragment fragment) {
      injectGlobalTelinkLuna3PlusMassagesFragment(fragment);
    }

    private GlobalTelinkLuna3PlusMassagesFragment injectGlobalTelinkLuna3PlusMassagesFragment(
        GlobalTelinkLuna3PlusMassagesFragment instance) {
      // Fills the injector and the view-model factory, in that order.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the massages-list subcomponent, with the same null check.
   */
  private static final class GlobalTelinkLuna3PlusMassagesFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment.GlobalTelinkLuna3PlusMassagesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalTelinkLuna3PlusMassagesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment.GlobalTelinkLuna3PlusMassagesFragmentSubcomponent create(
        GlobalTelinkLuna3PlusMassagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalTelinkLuna3PlusMassagesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the single Luna 3 Plus massage fragment, bound through
   * AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment.
   */
  private static final class GlobalTelinkLuna3PlusMassageFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment.GlobalTelinkLuna3PlusMassageFragmentSubcomponent {
    private final GlobalTelinkLuna3PlusMassageFragmentSubcomponentImpl globalTelinkLuna3PlusMassageFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    GlobalTelinkLuna3PlusMassageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalTelinkLuna3PlusMassageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalTelinkLuna3PlusMassageFragment fragment) {
      injectGlobalTelinkLuna3PlusMassageFragment(fragment);
    }

    private GlobalTelinkLuna3PlusMassageFragment injectGlobalTelinkLuna3PlusMassageFragment(
        GlobalTelinkLuna3PlusMassageFragment instance) {
      // The same injection order as the massages-list subcomponent above.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for the single-massage subcomponent. Each call returns a new instance sharing the one
   * parent.
   */
  private static final class GlobalTelinkLuna3PlusMassageFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment.GlobalTelinkLuna3PlusMassageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalTelinkLuna3PlusMassageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment.GlobalTelinkLuna3PlusMassageFragmentSubcomponent create(
        GlobalTelinkLuna3PlusMassageFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new GlobalTelinkLuna3PlusMassageFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
