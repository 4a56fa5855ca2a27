package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment_MembersInjector;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogWebViewFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogWebViewFragment;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_ChooseYourPlanFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_ClaimYourOfferDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanFragment;
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.ClaimYourOfferDialogFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_CaseDetailsFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ChangePasswordFragment;
import com.dorrefen.foreoapp.presentation.profile.change_password.ChangePasswordFragment;
import com.dorrefen.foreoapp.presentation.support.fragment.CaseDetailsFragment;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.BluetoothConnectFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_BluetoothConnectFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_BluetoothPermissionFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.permissions.BluetoothPermissionFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.CameraPreViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic.CommonBasicTreatmentSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CameraPreViewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ToysFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.CommonToysFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and factory pair per fragment type, plus the builder for the
 * application-wide component. Every subcomponent reads its bindings from the AppComponentImpl it
 * was created with, so fragments injected through the same component share that component's
 * providers.
 */
public final class DaggerAppComponent {
  /**
   * Injects CommonToysFragment. It is the only subcomponent here without a self-reference field,
   * and it behaves the same as the others.
   */
  private static final class CommonToysFragmentSubcomponentImpl implements AndroidUiBuilderModule_ToysFragment.CommonToysFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but never stored. The subcomponent keeps no per-fragment
     * state, and only the instance later passed to inject is modified.
     */
    CommonToysFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CommonToysFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CommonToysFragment fragment) {
      injectCommonToysFragment(fragment);
    }

    /**
     * Sets fields on the given instance and returns that same instance. Nothing is copied or
     * replaced.
     */
    private CommonToysFragment injectCommonToysFragment(CommonToysFragment instance) {
      // The Android injector is set first, on the DaggerFragment layer, and then the base-class
      // view-model factory. Every inject method here follows this order. Both values are fetched
      // again on each call rather than cached in this subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The lelo BaseFragment_MembersInjector is written fully qualified because several
      // BaseFragment_MembersInjector classes share that simple name, and Java allows importing
      // only one of them. Swapping the package would set a different base class's field.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class CommonToysFragmentSubcomponentFactory implements AndroidUiBuilderModule_ToysFragment.CommonToysFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommonToysFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ToysFragment.CommonToysFragmentSubcomponent create(CommonToysFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CommonToysFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects CommonBasicTreatmentSettingFragment using the commonresourcelib global BaseFragment
   * and viewModelFactoryProvider4.
   */
  private static final class CommonBasicTreatmentSettingFragmentSubcomponentImpl implements AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment.CommonBasicTreatmentSettingFragmentSubcomponent {
    private final CommonBasicTreatmentSettingFragmentSubcomponentImpl commonBasicTreatmentSettingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CommonBasicTreatmentSettingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CommonBasicTreatmentSettingFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CommonBasicTreatmentSettingFragment fragment) {
      injectCommonBasicTreatmentSettingFragment(fragment);
    }

    private CommonBasicTreatmentSettingFragment injectCommonBasicTreatmentSettingFragment(
        CommonBasicTreatmentSettingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This fragment's base class is the global BaseFragment, not the lelo one used for
      // CommonToysFragment. Both draw from viewModelFactoryProvider4.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class CommonBasicTreatmentSettingFragmentSubcomponentFactory implements AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment.CommonBasicTreatmentSettingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommonBasicTreatmentSettingFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment.CommonBasicTreatmentSettingFragmentSubcomponent create(
        CommonBasicTreatmentSettingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CommonBasicTreatmentSettingFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects ClaimYourOfferDialogFragment. This is the only dialog in the set, so its members
   * injectors differ from those of the plain fragments.
   */
  private static final class ClaimYourOfferDialogFragmentSubcomponentImpl implements FaqCareUiBuilderModule_ClaimYourOfferDialogFragment.ClaimYourOfferDialogFragmentSubcomponent {
    private final ClaimYourOfferDialogFragmentSubcomponentImpl claimYourOfferDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ClaimYourOfferDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ClaimYourOfferDialogFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ClaimYourOfferDialogFragment fragment) {
      injectClaimYourOfferDialogFragment(fragment);
    }

    private ClaimYourOfferDialogFragment injectClaimYourOfferDialogFragment(ClaimYourOfferDialogFragment instance) {
      // Dialog fragments receive their Android injector through
      // DaggerDialogFragment_MembersInjector. The DaggerFragment injector does not apply to this
      // type.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This reads viewModelFactoryProvider2, the same provider ChooseYourPlanFragment uses
      // through AppResourceBaseFragment.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class ClaimYourOfferDialogFragmentSubcomponentFactory implements FaqCareUiBuilderModule_ClaimYourOfferDialogFragment.ClaimYourOfferDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ClaimYourOfferDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_ClaimYourOfferDialogFragment.ClaimYourOfferDialogFragmentSubcomponent create(ClaimYourOfferDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClaimYourOfferDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects ChooseYourPlanFragment through the AppResourceBaseFragment base class.
   */
  private static final class ChooseYourPlanFragmentSubcomponentImpl implements FaqCareUiBuilderModule_ChooseYourPlanFragment.ChooseYourPlanFragmentSubcomponent {
    private final ChooseYourPlanFragmentSubcomponentImpl chooseYourPlanFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChooseYourPlanFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseYourPlanFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ChooseYourPlanFragment fragment) {
      injectChooseYourPlanFragment(fragment);
    }

    private ChooseYourPlanFragment injectChooseYourPlanFragment(ChooseYourPlanFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Both the faqcare screens, the dialog and this fragment, read viewModelFactoryProvider2.
      // Changing one without the other would make them use different factories.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class ChooseYourPlanFragmentSubcomponentFactory implements FaqCareUiBuilderModule_ChooseYourPlanFragment.ChooseYourPlanFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseYourPlanFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqCareUiBuilderModule_ChooseYourPlanFragment.ChooseYourPlanFragmentSubcomponent create(ChooseYourPlanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChooseYourPlanFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects ChangePasswordFragment through the foreoapp presentation BaseFragment.
   */
  private static final class ChangePasswordFragmentSubcomponentImpl implements AndroidUiBuilderModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChangePasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangePasswordFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The foreoapp presentation fragments, ChangePasswordFragment and CaseDetailsFragment, are
      // the only ones here that use viewModelFactoryProvider without a number suffix.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ChangePasswordFragmentSubcomponentFactory implements AndroidUiBuilderModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangePasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects CaseDetailsFragment. Its wiring is identical to ChangePasswordFragment, so the two
   * must stay on the same provider.
   */
  private static final class CaseDetailsFragmentSubcomponentImpl implements AndroidUiBuilderModule_CaseDetailsFragment.CaseDetailsFragmentSubcomponent {
    private final CaseDetailsFragmentSubcomponentImpl caseDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CaseDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CaseDetailsFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CaseDetailsFragment fragment) {
      injectCaseDetailsFragment(fragment);
    }

    private CaseDetailsFragment injectCaseDetailsFragment(CaseDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CaseDetailsFragmentSubcomponentFactory implements AndroidUiBuilderModule_CaseDetailsFragment.CaseDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CaseDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_CaseDetailsFragment.CaseDetailsFragmentSubcomponent create(CaseDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CaseDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects CameraPreViewFragment through the global BaseFragment and viewModelFactoryProvider4,
   * the same way as CommonBasicTreatmentSettingFragment.
   */
  private static final class CameraPreViewFragmentSubcomponentImpl implements AndroidUiBuilderModule_CameraPreViewFragment.CameraPreViewFragmentSubcomponent {
    private final CameraPreViewFragmentSubcomponentImpl cameraPreViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CameraPreViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CameraPreViewFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CameraPreViewFragment fragment) {
      injectCameraPreViewFragment(fragment);
    }

    private CameraPreViewFragment injectCameraPreViewFragment(CameraPreViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class CameraPreViewFragmentSubcomponentFactory implements AndroidUiBuilderModule_CameraPreViewFragment.CameraPreViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CameraPreViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_CameraPreViewFragment.CameraPreViewFragmentSubcomponent create(CameraPreViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CameraPreViewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Collects the one required input, the Application, and creates the component.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Passing null fails immediately with NullPointerException instead of later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application(...) was never called, build() throws IllegalStateException and creates no
      // modules.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each call to build() creates fresh module instances. Two builds therefore yield
      // independent components that share nothing but the Application.
      return new AppComponentImpl(new DataModule(), new ApplicationModule(), new ShopModule(), new ProductMappingModule(), new BlogDataModule(), new CommonDataModule(), new AppResourceDataModule(), application);
    }
  }

  /**
   * Injects BluetoothPermissionFragment through the faq BaseFragment, which is the imported
   * BaseFragment_MembersInjector.
   */
  private static final class BluetoothPermissionFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_BluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent {
    private final BluetoothPermissionFragmentSubcomponentImpl bluetoothPermissionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BluetoothPermissionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BluetoothPermissionFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BluetoothPermissionFragment fragment) {
      injectBluetoothPermissionFragment(fragment);
    }

    private BluetoothPermissionFragment injectBluetoothPermissionFragment(
        BluetoothPermissionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The unqualified BaseFragment_MembersInjector resolves to the faq package import. It is
      // used only by the two Bluetooth fragments.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class BluetoothPermissionFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_BluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BluetoothPermissionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_BluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent create(BluetoothPermissionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BluetoothPermissionFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects BluetoothConnectFragment. Its wiring matches BluetoothPermissionFragment, with the faq
   * BaseFragment and viewModelFactoryProvider4.
   */
  private static final class BluetoothConnectFragmentSubcomponentImpl implements FaqAndroidUiBuilderModule_BluetoothConnectFragment.BluetoothConnectFragmentSubcomponent {
    private final BluetoothConnectFragmentSubcomponentImpl bluetoothConnectFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BluetoothConnectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BluetoothConnectFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BluetoothConnectFragment fragment) {
      injectBluetoothConnectFragment(fragment);
    }

    private BluetoothConnectFragment injectBluetoothConnectFragment(
        BluetoothConnectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class BluetoothConnectFragmentSubcomponentFactory implements FaqAndroidUiBuilderModule_BluetoothConnectFragment.BluetoothConnectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BluetoothConnectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_BluetoothConnectFragment.BluetoothConnectFragmentSubcomponent create(BluetoothConnectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BluetoothConnectFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects BlogWebViewFragment through BlogBaseFragment.
   */
  private static final class BlogWebViewFragmentSubcomponentImpl implements BlogUiBuilderModule_BlogWebViewFragment.BlogWebViewFragmentSubcomponent {
    private final BlogWebViewFragmentSubcomponentImpl blogWebViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BlogWebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BlogWebViewFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BlogWebViewFragment fragment) {
      injectBlogWebViewFragment(fragment);
    }

    private BlogWebViewFragment injectBlogWebViewFragment(BlogWebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This is the only fragment here that reads viewModelFactoryProvider3.
      BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
      return instance;
    }
  }

  private static final class BlogWebViewFragmentSubcomponentFactory implements BlogUiBuilderModule_BlogWebViewFragment.BlogWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlogWebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BlogUiBuilderModule_BlogWebViewFragment.BlogWebViewFragmentSubcomponent create(BlogWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BlogWebViewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
