package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.GlobalLegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GlobalHowToUseBearFamilyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GlobalHowToUseLuna3FamilyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf.GlobalHowToUsePDFFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pic.GlobalHowToUsePicFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video.GlobalHowToUseVideoFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilyOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilySmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.GlobalLuna3MassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseBearFamilyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_HowToUseLuna3FamilyFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_LocalVideoTutorialFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna3MassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_PdfReadFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per fragment type. Each of them keeps only the shared
 * AppComponentImpl, so every fragment listed here gets its injector and view model factory from
 * the same app-level graph.
 */
public final class DaggerAppComponent {

  /**
   * Injects GlobalLuna3MassageFragment. The fragment passed to the constructor is not stored; only
   * the app component is kept, so this object holds no reference to the fragment once built.
   */
  private static final class GlobalLuna3MassageFragmentSubcomponentImpl implements AndroidUiBuilderModule_Luna3MassageFragment.GlobalLuna3MassageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GlobalLuna3MassageFragmentSubcomponentImpl globalLuna3MassageFragmentSubcomponentImpl = this;

    GlobalLuna3MassageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLuna3MassageFragment globalLuna3MassageFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalLuna3MassageFragment globalLuna3MassageFragment) {
      injectGlobalLuna3MassageFragment(globalLuna3MassageFragment);
    }

    /**
     * Sets the dispatching injector first, then the view model factory declared on BaseFragment.
     * Both values are read from the app component on every call, so injecting the same fragment
     * again sets both fields again.
     */
    private GlobalLuna3MassageFragment injectGlobalLuna3MassageFragment(
        GlobalLuna3MassageFragment instance) {
      // DaggerFragment hands this injector to whatever it injects in turn, such as its child
      // fragments, so they resolve through the app component too.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fragments built on BaseFragment take viewModelFactoryProvider4. Keep each fragment paired
      // with the provider used by its base class's injector; the legal fragment below uses a
      // different one.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalLuna3MassageFragment. create rejects a null fragment: checkNotNull throws
   * NullPointerException before any subcomponent is built.
   */
  private static final class GlobalLuna3MassageFragmentSubcomponentFactory implements AndroidUiBuilderModule_Luna3MassageFragment.GlobalLuna3MassageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLuna3MassageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_Luna3MassageFragment.GlobalLuna3MassageFragmentSubcomponent create(
        GlobalLuna3MassageFragment globalLuna3MassageFragment) {
      Preconditions.checkNotNull(globalLuna3MassageFragment);
      return new GlobalLuna3MassageFragmentSubcomponentImpl(appComponentImpl, globalLuna3MassageFragment);
    }
  }

  /**
   * Injects GlobalLegalAndRegulatoryFragment. Unlike every other fragment here, it is injected as
   * an AppResourceBaseFragment, so its view model factory comes from viewModelFactoryProvider2
   * rather than viewModelFactoryProvider4.
   */
  private static final class GlobalLegalAndRegulatoryFragmentSubcomponentImpl implements AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment.GlobalLegalAndRegulatoryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GlobalLegalAndRegulatoryFragmentSubcomponentImpl globalLegalAndRegulatoryFragmentSubcomponentImpl = this;

    GlobalLegalAndRegulatoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalLegalAndRegulatoryFragment globalLegalAndRegulatoryFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalLegalAndRegulatoryFragment globalLegalAndRegulatoryFragment) {
      injectGlobalLegalAndRegulatoryFragment(globalLegalAndRegulatoryFragment);
    }

    /**
     * Same order as the other fragments: the dispatching injector first, then the view model
     * factory. Only the injector class and the provider differ.
     */
    private GlobalLegalAndRegulatoryFragment injectGlobalLegalAndRegulatoryFragment(
        GlobalLegalAndRegulatoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider2 belongs to the app-resource base fragment. Moving this fragment
      // onto BaseFragment would also mean switching to BaseFragment_MembersInjector and provider4.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalLegalAndRegulatoryFragment. A null fragment fails in checkNotNull with
   * NullPointerException.
   */
  private static final class GlobalLegalAndRegulatoryFragmentSubcomponentFactory implements AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment.GlobalLegalAndRegulatoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalLegalAndRegulatoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment.GlobalLegalAndRegulatoryFragmentSubcomponent create(
        GlobalLegalAndRegulatoryFragment globalLegalAndRegulatoryFragment) {
      Preconditions.checkNotNull(globalLegalAndRegulatoryFragment);
      return new GlobalLegalAndRegulatoryFragmentSubcomponentImpl(appComponentImpl, globalLegalAndRegulatoryFragment);
    }
  }

  /**
   * Injects GlobalKiwiFamilySmartControlFragment through the BaseFragment path with
   * viewModelFactoryProvider4. The constructor argument is checked by the factory but not kept.
   */
  private static final class GlobalKiwiFamilySmartControlFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment.GlobalKiwiFamilySmartControlFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GlobalKiwiFamilySmartControlFragmentSubcomponentImpl globalKiwiFamilySmartControlFragmentSubcomponentImpl = this;

    GlobalKiwiFamilySmartControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalKiwiFamilySmartControlFragment globalKiwiFamilySmartControlFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalKiwiFamilySmartControlFragment globalKiwiFamilySmartControlFragment) {
      injectGlobalKiwiFamilySmartControlFragment(globalKiwiFamilySmartControlFragment);
    }

    private GlobalKiwiFamilySmartControlFragment injectGlobalKiwiFamilySmartControlFragment(
        GlobalKiwiFamilySmartControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalKiwiFamilySmartControlFragment. A null fragment throws NullPointerException
   * and no subcomponent is created.
   */
  private static final class GlobalKiwiFamilySmartControlFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment.GlobalKiwiFamilySmartControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalKiwiFamilySmartControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment.GlobalKiwiFamilySmartControlFragmentSubcomponent create(
        GlobalKiwiFamilySmartControlFragment globalKiwiFamilySmartControlFragment) {
      Preconditions.checkNotNull(globalKiwiFamilySmartControlFragment);
      return new GlobalKiwiFamilySmartControlFragmentSubcomponentImpl(appComponentImpl, globalKiwiFamilySmartControlFragment);
    }
  }

  /**
   * Injects GlobalKiwiFamilyOfflineSettingsFragment. It uses the same BaseFragment path and
   * provider4 as the smart-control fragment, so both get their view model factory from one source.
   */
  private static final class GlobalKiwiFamilyOfflineSettingsFragmentSubcomponentImpl implements AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment.GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GlobalKiwiFamilyOfflineSettingsFragmentSubcomponentImpl globalKiwiFamilyOfflineSettingsFragmentSubcomponentImpl = this;

    GlobalKiwiFamilyOfflineSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalKiwiFamilyOfflineSettingsFragment globalKiwiFamilyOfflineSettingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(
        GlobalKiwiFamilyOfflineSettingsFragment globalKiwiFamilyOfflineSettingsFragment) {
      injectGlobalKiwiFamilyOfflineSettingsFragment(globalKiwiFamilyOfflineSettingsFragment);
    }

    private GlobalKiwiFamilyOfflineSettingsFragment injectGlobalKiwiFamilyOfflineSettingsFragment(
        GlobalKiwiFamilyOfflineSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalKiwiFamilyOfflineSettingsFragment. A null fragment throws
   * NullPointerException.
   */
  private static final class GlobalKiwiFamilyOfflineSettingsFragmentSubcomponentFactory implements AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment.GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalKiwiFamilyOfflineSettingsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment.GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent create(
        GlobalKiwiFamilyOfflineSettingsFragment globalKiwiFamilyOfflineSettingsFragment) {
      Preconditions.checkNotNull(globalKiwiFamilyOfflineSettingsFragment);
      return new GlobalKiwiFamilyOfflineSettingsFragmentSubcomponentImpl(appComponentImpl, globalKiwiFamilyOfflineSettingsFragment);
    }
  }

  /**
   * Injects GlobalHowToUseVideoFragment. The binding is declared in
   * AndroidUiBuilderModule_LocalVideoTutorialFragment, whose name does not match the fragment's,
   * so look it up by fragment type rather than by module name.
   */
  private static final class GlobalHowToUseVideoFragmentSubcomponentImpl implements AndroidUiBuilderModule_LocalVideoTutorialFragment.GlobalHowToUseVideoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GlobalHowToUseVideoFragmentSubcomponentImpl globalHowToUseVideoFragmentSubcomponentImpl = this;

    GlobalHowToUseVideoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalHowToUseVideoFragment globalHowToUseVideoFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalHowToUseVideoFragment globalHowToUseVideoFragment) {
      injectGlobalHowToUseVideoFragment(globalHowToUseVideoFragment);
    }

    private GlobalHowToUseVideoFragment injectGlobalHowToUseVideoFragment(
        GlobalHowToUseVideoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalHowToUseVideoFragment, declared under the LocalVideoTutorialFragment module.
   * A null fragment throws NullPointerException.
   */
  private static final class GlobalHowToUseVideoFragmentSubcomponentFactory implements AndroidUiBuilderModule_LocalVideoTutorialFragment.GlobalHowToUseVideoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalHowToUseVideoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_LocalVideoTutorialFragment.GlobalHowToUseVideoFragmentSubcomponent create(
        GlobalHowToUseVideoFragment globalHowToUseVideoFragment) {
      Preconditions.checkNotNull(globalHowToUseVideoFragment);
      return new GlobalHowToUseVideoFragmentSubcomponentImpl(appComponentImpl, globalHowToUseVideoFragment);
    }
  }

  /**
   * Injects GlobalHowToUsePicFragment. Its binding is declared in
   * AndroidUiBuilderModule_HowToUseFragment, not in a module named after the picture fragment.
   */
  private static final class GlobalHowToUsePicFragmentSubcomponentImpl implements AndroidUiBuilderModule_HowToUseFragment.GlobalHowToUsePicFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GlobalHowToUsePicFragmentSubcomponentImpl globalHowToUsePicFragmentSubcomponentImpl = this;

    GlobalHowToUsePicFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalHowToUsePicFragment globalHowToUsePicFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalHowToUsePicFragment globalHowToUsePicFragment) {
      injectGlobalHowToUsePicFragment(globalHowToUsePicFragment);
    }

    private GlobalHowToUsePicFragment injectGlobalHowToUsePicFragment(
        GlobalHowToUsePicFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalHowToUsePicFragment, declared under the HowToUseFragment module. A null
   * fragment throws NullPointerException.
   */
  private static final class GlobalHowToUsePicFragmentSubcomponentFactory implements AndroidUiBuilderModule_HowToUseFragment.GlobalHowToUsePicFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalHowToUsePicFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_HowToUseFragment.GlobalHowToUsePicFragmentSubcomponent create(
        GlobalHowToUsePicFragment globalHowToUsePicFragment) {
      Preconditions.checkNotNull(globalHowToUsePicFragment);
      return new GlobalHowToUsePicFragmentSubcomponentImpl(appComponentImpl, globalHowToUsePicFragment);
    }
  }

  /**
   * Injects GlobalHowToUsePDFFragment. Its binding is declared in
   * AndroidUiBuilderModule_PdfReadFragment, so the module and fragment names differ.
   */
  private static final class GlobalHowToUsePDFFragmentSubcomponentImpl implements AndroidUiBuilderModule_PdfReadFragment.GlobalHowToUsePDFFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GlobalHowToUsePDFFragmentSubcomponentImpl globalHowToUsePDFFragmentSubcomponentImpl = this;

    GlobalHowToUsePDFFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalHowToUsePDFFragment globalHowToUsePDFFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalHowToUsePDFFragment globalHowToUsePDFFragment) {
      injectGlobalHowToUsePDFFragment(globalHowToUsePDFFragment);
    }

    private GlobalHowToUsePDFFragment injectGlobalHowToUsePDFFragment(
        GlobalHowToUsePDFFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalHowToUsePDFFragment, declared under the PdfReadFragment module. A null
   * fragment throws NullPointerException.
   */
  private static final class GlobalHowToUsePDFFragmentSubcomponentFactory implements AndroidUiBuilderModule_PdfReadFragment.GlobalHowToUsePDFFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalHowToUsePDFFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_PdfReadFragment.GlobalHowToUsePDFFragmentSubcomponent create(
        GlobalHowToUsePDFFragment globalHowToUsePDFFragment) {
      Preconditions.checkNotNull(globalHowToUsePDFFragment);
      return new GlobalHowToUsePDFFragmentSubcomponentImpl(appComponentImpl, globalHowToUsePDFFragment);
    }
  }

  /**
   * Injects GlobalHowToUseLuna3FamilyFragment through the BaseFragment path with
   * viewModelFactoryProvider4. The fragment argument is not kept.
   */
  private static final class GlobalHowToUseLuna3FamilyFragmentSubcomponentImpl implements AndroidUiBuilderModule_HowToUseLuna3FamilyFragment.GlobalHowToUseLuna3FamilyFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GlobalHowToUseLuna3FamilyFragmentSubcomponentImpl globalHowToUseLuna3FamilyFragmentSubcomponentImpl = this;

    GlobalHowToUseLuna3FamilyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalHowToUseLuna3FamilyFragment globalHowToUseLuna3FamilyFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalHowToUseLuna3FamilyFragment globalHowToUseLuna3FamilyFragment) {
      injectGlobalHowToUseLuna3FamilyFragment(globalHowToUseLuna3FamilyFragment);
    }

    private GlobalHowToUseLuna3FamilyFragment injectGlobalHowToUseLuna3FamilyFragment(
        GlobalHowToUseLuna3FamilyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalHowToUseLuna3FamilyFragment. A null fragment throws NullPointerException.
   */
  private static final class GlobalHowToUseLuna3FamilyFragmentSubcomponentFactory implements AndroidUiBuilderModule_HowToUseLuna3FamilyFragment.GlobalHowToUseLuna3FamilyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalHowToUseLuna3FamilyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_HowToUseLuna3FamilyFragment.GlobalHowToUseLuna3FamilyFragmentSubcomponent create(
        GlobalHowToUseLuna3FamilyFragment globalHowToUseLuna3FamilyFragment) {
      Preconditions.checkNotNull(globalHowToUseLuna3FamilyFragment);
      return new GlobalHowToUseLuna3FamilyFragmentSubcomponentImpl(appComponentImpl, globalHowToUseLuna3FamilyFragment);
    }
  }

  /**
   * Injects GlobalHowToUseBearFamilyFragment. It follows the same BaseFragment path and provider4
   * as the Luna3 family fragment.
   */
  private static final class GlobalHowToUseBearFamilyFragmentSubcomponentImpl implements AndroidUiBuilderModule_HowToUseBearFamilyFragment.GlobalHowToUseBearFamilyFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GlobalHowToUseBearFamilyFragmentSubcomponentImpl globalHowToUseBearFamilyFragmentSubcomponentImpl = this;

    GlobalHowToUseBearFamilyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalHowToUseBearFamilyFragment globalHowToUseBearFamilyFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GlobalHowToUseBearFamilyFragment globalHowToUseBearFamilyFragment) {
      injectGlobalHowToUseBearFamilyFragment(globalHowToUseBearFamilyFragment);
    }

    private GlobalHowToUseBearFamilyFragment injectGlobalHowToUseBearFamilyFragment(
        GlobalHowToUseBearFamilyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for GlobalHowToUseBearFamilyFragment. A null fragment throws NullPointerException
   * before the subcomponent is constructed.
   */
  private static final class GlobalHowToUseBearFamilyFragmentSubcomponentFactory implements AndroidUiBuilderModule_HowToUseBearFamilyFragment.GlobalHowToUseBearFamilyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalHowToUseBearFamilyFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_HowToUseBearFamilyFragment.GlobalHowToUseBearFamilyFragmentSubcomponent create(
        GlobalHowToUseBearFamilyFragment globalHowToUseBearFamilyFragment) {
      Preconditions.checkNotNull(globalHowToUseBearFamilyFragment);
      return new GlobalHowToUseBearFamilyFragmentSubcomponentImpl(appComponentImpl, globalHowToUseBearFamilyFragment);
    }
  }
}
