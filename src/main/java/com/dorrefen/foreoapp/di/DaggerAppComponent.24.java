package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment;
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingDialogFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ContactUsCasesFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ContactUsFragment;
import com.dorrefen.foreoapp.presentation.support.fragment.ContactUsCasesFragment;
import com.dorrefen.foreoapp.presentation.support.fragment.ContactUsFragment;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_CreateAccountFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount.CreateAccountFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.connectproblem.DeviceConnectProblemFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicecare.DeviceCareFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_DeviceCareFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_DeviceConnectProblemFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ConnectionFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceListFaqFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceListDorrefenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ToysFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.CommonToysFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListFaqFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListDorrefenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent per fragment type handled through dagger.android.
 * Factories keep only the AppComponentImpl. Every create call builds a new subcomponent, so no
 * fragment state is shared between injections. All bindings are read from the one parent
 * component.
 */
public final class DaggerAppComponent {

  /**
   * Builds the subcomponent that injects a DeviceListFragment. The same pattern repeats for every
   * fragment type below.
   */
  private static final class DeviceListFragmentSubcomponentFactory
      implements AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent create(
        DeviceListFragment fragment) {
      // Preconditions throws NullPointerException on a null fragment, so the failure happens when
      // the subcomponent is requested rather than later during injection.
      Preconditions.checkNotNull(fragment);
      return new DeviceListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class DeviceListFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent {
    private final DeviceListFragmentSubcomponentImpl deviceListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not kept. The subcomponent holds only the parent component, so
     * inject works on whatever instance it is given.
     */
    DeviceListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, DeviceListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeviceListFragment deviceListFragment) {
      injectDeviceListFragment(deviceListFragment);
    }

    /**
     * Sets the Android injector and then the view model factory. Both fields are filled before
     * inject returns, so the fragment can rely on either afterwards. The returned instance is not
     * used by inject.
     */
    private DeviceListFragment injectDeviceListFragment(DeviceListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This BaseFragment_MembersInjector is the one in commonresourcelib.global.presentation.base
      // and must stay fully qualified. The imported simple name refers to the class of the same
      // name in commonresourcelib.faq.presentation.base, so shortening it would point at a
      // different class.
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector
          .injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class DeviceListDorrefenFragmentSubcomponentFactory
      implements AndroidUiBuilderModule_DeviceListDorrefenFragment.DeviceListDorrefenFragmentSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceListDorrefenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_DeviceListDorrefenFragment.DeviceListDorrefenFragmentSubcomponent create(
        DeviceListDorrefenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeviceListDorrefenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class DeviceListDorrefenFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_DeviceListDorrefenFragment.DeviceListDorrefenFragmentSubcomponent {
    private final DeviceListDorrefenFragmentSubcomponentImpl deviceListDorrefenFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    DeviceListDorrefenFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, DeviceListDorrefenFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeviceListDorrefenFragment deviceListDorrefenFragment) {
      injectDeviceListDorrefenFragment(deviceListDorrefenFragment);
    }

    private DeviceListDorrefenFragment injectDeviceListDorrefenFragment(
        DeviceListDorrefenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector
          .injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class DeviceListFaqFragmentSubcomponentFactory
      implements AndroidUiBuilderModule_DeviceListFaqFragment.DeviceListFaqFragmentSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceListFaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_DeviceListFaqFragment.DeviceListFaqFragmentSubcomponent create(
        DeviceListFaqFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeviceListFaqFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class DeviceListFaqFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_DeviceListFaqFragment.DeviceListFaqFragmentSubcomponent {
    private final DeviceListFaqFragmentSubcomponentImpl deviceListFaqFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    DeviceListFaqFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, DeviceListFaqFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeviceListFaqFragment deviceListFaqFragment) {
      injectDeviceListFaqFragment(deviceListFaqFragment);
    }

    /**
     * Injected exactly like the other device list fragments, through the global base class and
     * viewModelFactoryProvider4.
     */
    private DeviceListFaqFragment injectDeviceListFaqFragment(DeviceListFaqFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector
          .injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class DeviceConnectProblemFragmentSubcomponentFactory
      implements FaqAndroidUiBuilderModule_DeviceConnectProblemFragment
          .DeviceConnectProblemFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceConnectProblemFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_DeviceConnectProblemFragment
        .DeviceConnectProblemFragmentSubcomponent create(DeviceConnectProblemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeviceConnectProblemFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class DeviceConnectProblemFragmentSubcomponentImpl
      implements FaqAndroidUiBuilderModule_DeviceConnectProblemFragment
          .DeviceConnectProblemFragmentSubcomponent {
    private final DeviceConnectProblemFragmentSubcomponentImpl
        deviceConnectProblemFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DeviceConnectProblemFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, DeviceConnectProblemFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeviceConnectProblemFragment deviceConnectProblemFragment) {
      injectDeviceConnectProblemFragment(deviceConnectProblemFragment);
    }

    private DeviceConnectProblemFragment injectDeviceConnectProblemFragment(
        DeviceConnectProblemFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The simple name resolves through the import to the faq BaseFragment_MembersInjector,
      // matching the faq package of DeviceConnectProblemFragment. The device list fragments use a
      // different class of the same name.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class DeviceCareFragmentSubcomponentFactory
      implements FaqAndroidUiBuilderModule_DeviceCareFragment.DeviceCareFragmentSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceCareFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaqAndroidUiBuilderModule_DeviceCareFragment.DeviceCareFragmentSubcomponent create(
        DeviceCareFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeviceCareFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class DeviceCareFragmentSubcomponentImpl
      implements FaqAndroidUiBuilderModule_DeviceCareFragment.DeviceCareFragmentSubcomponent {
    private final DeviceCareFragmentSubcomponentImpl deviceCareFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DeviceCareFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, DeviceCareFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeviceCareFragment deviceCareFragment) {
      injectDeviceCareFragment(deviceCareFragment);
    }

    /**
     * DeviceCareFragment shares the faq base class with DeviceConnectProblemFragment, so it uses
     * the imported BaseFragment_MembersInjector.
     */
    private DeviceCareFragment injectDeviceCareFragment(DeviceCareFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class CreateAccountFragmentSubcomponentFactory
      implements AppResourceUiBuilderModule_CreateAccountFragment.CreateAccountFragmentSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private CreateAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_CreateAccountFragment.CreateAccountFragmentSubcomponent
        create(CreateAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateAccountFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class CreateAccountFragmentSubcomponentImpl
      implements AppResourceUiBuilderModule_CreateAccountFragment.CreateAccountFragmentSubcomponent {
    private final CreateAccountFragmentSubcomponentImpl createAccountFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    CreateAccountFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CreateAccountFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreateAccountFragment createAccountFragment) {
      injectCreateAccountFragment(createAccountFragment);
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fragments from appresourcelib take viewModelFactoryProvider2, while the commonresourcelib
      // ones take viewModelFactoryProvider4. A fragment added on an existing base class should
      // reuse the provider its siblings on that base class use.
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class CouponRedeemedRatingDialogFragmentSubcomponentFactory
      implements FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment
          .CouponRedeemedRatingDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CouponRedeemedRatingDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The created subcomponent type is nested in
     * FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment, although the members it injects
     * come from appresourcelib base classes.
     */
    @Override
    public FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment
        .CouponRedeemedRatingDialogFragmentSubcomponent create(CouponRedeemedRatingDialogFragment
        fragment) {
      Preconditions.checkNotNull(fragment);
      return new CouponRedeemedRatingDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class CouponRedeemedRatingDialogFragmentSubcomponentImpl
      implements FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment
          .CouponRedeemedRatingDialogFragmentSubcomponent {
    private final CouponRedeemedRatingDialogFragmentSubcomponentImpl
        couponRedeemedRatingDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CouponRedeemedRatingDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CouponRedeemedRatingDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CouponRedeemedRatingDialogFragment couponRedeemedRatingDialogFragment) {
      injectCouponRedeemedRatingDialogFragment(couponRedeemedRatingDialogFragment);
    }

    private CouponRedeemedRatingDialogFragment injectCouponRedeemedRatingDialogFragment(
        CouponRedeemedRatingDialogFragment instance) {
      // The dialog uses DaggerDialogFragment_MembersInjector rather than
      // DaggerFragment_MembersInjector. The members injector has to match the Dagger base class
      // the target extends.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // BaseDialogFragment from appresourcelib pairs with viewModelFactoryProvider2, the same
      // provider as CreateAccountFragment.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class ContactUsFragmentSubcomponentFactory
      implements AndroidUiBuilderModule_ContactUsFragment.ContactUsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactUsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ContactUsFragment.ContactUsFragmentSubcomponent create(
        ContactUsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactUsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ContactUsFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_ContactUsFragment.ContactUsFragmentSubcomponent {
    private final ContactUsFragmentSubcomponentImpl contactUsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ContactUsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ContactUsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContactUsFragment contactUsFragment) {
      injectContactUsFragment(contactUsFragment);
    }

    /**
     * ContactUsFragment and ContactUsCasesFragment are the only fragments here wired to
     * viewModelFactoryProvider. Both go through the foreoapp base injector.
     */
    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fully qualified because foreoapp has its own BaseFragment_MembersInjector. Fragments on
      // this base class take viewModelFactoryProvider, not the numbered providers used by the
      // library fragments.
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ContactUsCasesFragmentSubcomponentFactory
      implements AndroidUiBuilderModule_ContactUsCasesFragment.ContactUsCasesFragmentSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactUsCasesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ContactUsCasesFragment.ContactUsCasesFragmentSubcomponent create(
        ContactUsCasesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactUsCasesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ContactUsCasesFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_ContactUsCasesFragment.ContactUsCasesFragmentSubcomponent {
    private final ContactUsCasesFragmentSubcomponentImpl contactUsCasesFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    ContactUsCasesFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ContactUsCasesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContactUsCasesFragment contactUsCasesFragment) {
      injectContactUsCasesFragment(contactUsCasesFragment);
    }

    private ContactUsCasesFragment injectContactUsCasesFragment(ContactUsCasesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ConnectionFragmentSubcomponentFactory
      implements AndroidUiBuilderModule_ConnectionFragment.ConnectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConnectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ConnectionFragment.ConnectionFragmentSubcomponent create(
        ConnectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectionFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ConnectionFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_ConnectionFragment.ConnectionFragmentSubcomponent {
    private final ConnectionFragmentSubcomponentImpl connectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ConnectionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ConnectionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConnectionFragment connectionFragment) {
      injectConnectionFragment(connectionFragment);
    }

    private ConnectionFragment injectConnectionFragment(ConnectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The lelo BaseFragment_MembersInjector is yet another class with this simple name. It
      // shares viewModelFactoryProvider4 with the global and faq fragments.
      com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment_MembersInjector
          .injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * The module is named for ToysFragment, but the subcomponent and its target are
   * CommonToysFragment. Bindings have to use those exact names.
   */
  private static final class CommonToysFragmentSubcomponentImpl
      implements AndroidUiBuilderModule_ToysFragment.CommonToysFragmentSubcomponent {
    private final CommonToysFragmentSubcomponentImpl commonToysFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CommonToysFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CommonToysFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CommonToysFragment commonToysFragment) {
      injectCommonToysFragment(commonToysFragment);
    }
  }

}
