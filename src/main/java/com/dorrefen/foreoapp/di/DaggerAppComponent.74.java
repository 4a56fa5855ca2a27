package com.dorrefen.foreoapp.di;

import android.content.Context;
import com.dorrefen.foreoapp.DorrefenApp;
import com.dorrefen.foreoapp.DorrefenApp_MembersInjector;
import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.DeliveryEstimateUseCase;
import com.dorrefen.foreoapp.domain.usecases.NorverexMangoRecordLogUseCase;
import com.dorrefen.foreoapp.domain.usecases.ShopMangoRecordLogUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.activateuser.ActivateUserUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.activateuser.ResendVerifyCodeUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.createaccount.CreateAccountUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.forgotpassword.ForgotPasswordUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LoginSocialUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LoginUseCase;
import com.dorrefen.foreoapp.domain.usecases.authentication.resetpassword.ResetPasswordUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateFireBaseTokenUseCase;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoapp.presentation.base.AppResourceEventImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonEventImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonShopImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonUserImpl;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_AboutMeFragment;
import com.dorrefen.foreoapp.presentation.profile.aboutme.AboutMeFragment;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ActivateUserFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogManager;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate.ActivateUserFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductDetailHistoryInfoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductRecommendedListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetRecentlyProductHistoryListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.SaveProductDetailHistoryInfoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.StartTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindFindMyDeviceGuideFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindMyDeviceNewFragment;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {


  /**
   * Holds one provider per binding, and every accessor below reads from these fields. A provider
   * left unassigned fails with a NullPointerException on first use, not when the component is
   * built. Whether repeated get() calls return the same object depends on the provider assigned,
   * not on this class.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AddressesRepository> provideAddressesRepositoryProvider;

    Provider<Context> provideContextProvider;

    Provider<UserRepository> bindUserRepositoryProvider;

    Provider<ProductCouponRepository> bindProductCouponRepositoryProvider;

    Provider<SurveyRepository> bindSurveyRepositoryProvider;

    Provider<ContentRepository> bindContentRepositoryProvider;

    Provider<GlobalApiRepository> bindDefaultRecordLogRepositoryProvider;

    Provider<DevicesRepository> bindDevicesRepositoryProvider;

    Provider<GetDeviceSeriesListRepository> bindCommonGetDeviceSeriesRepositoryProvider;

    Provider<NorverexRepositoryV2> bindNorverexRepositoryV2Provider;

    /**
     * The common library's DevicesRepository, which shares its simple name with the app-level
     * DevicesRepository on the field above. The full package name is the only thing keeping the
     * two bindings apart.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

    /**
     * The common library's ContentRepository. It is distinct from the app-level ContentRepository
     * behind bindContentRepositoryProvider.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

    Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

    /**
     * The common library's GlobalApiRepository. The norverex and register-plan use cases read from
     * this one, while the Mango record-log use cases read the app-level
     * bindDefaultRecordLogRepositoryProvider.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository> bindGlobalDefaultRecordLogRepositoryProvider;

    Provider<CommonLibConfig> commonLibConfigProvider;

    Provider<CommonEventImpl> commonEventImplProvider;

    Provider<ShopContentRepository> bindShopContentRepositoryProvider;

    Provider<CommonUserImpl> commonUserImplProvider;

    Provider<CommonShopImpl> commonShopImplProvider;

    Provider<LaunchDialogManager> launchDialogManagerProvider;

    Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider;

    Provider<AppResourceEventImpl> appResourceEventImplProvider;

    Provider<AppResourceConfig> appResourceConfigProvider;

    @Override
    public void inject(DorrefenApp app) {
      injectDorrefenApp(app);
    }



    /**
     * Fills the application's fields before it can use them. Each provider is asked for its value
     * at this moment, so the application holds whatever those providers return now. The instance
     * is returned only so calls can be chained; inject() discards it.
     */
    private DorrefenApp injectDorrefenApp(DorrefenApp instance) {
      // Sets the dispatching injector first, so the application can hand it on to activities and
      // fragments. The seven config and event objects follow in the order DorrefenApp_MembersInjector
      // exposes them.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DorrefenApp_MembersInjector.injectMCommonLibConfig(instance, commonLibConfigProvider.get());
      DorrefenApp_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
      DorrefenApp_MembersInjector.injectCommonEventImpl(instance, commonEventImplProvider.get());
      DorrefenApp_MembersInjector.injectCommonUserInterface(instance, commonUserImplProvider.get());
      DorrefenApp_MembersInjector.injectCommonShopInterface(instance, commonShopImplProvider.get());
      DorrefenApp_MembersInjector.injectAppResourceEventDisposeUtils(instance, appResourceEventDisposeUtilsProvider.get());
      DorrefenApp_MembersInjector.injectAppResourceEventImpl(instance, appResourceEventImplProvider.get());
      DorrefenApp_MembersInjector.injectAppResourceConfig(instance, appResourceConfigProvider.get());
      return instance;
    }

    @Override
    public UserRepository userRepository() {
      return bindUserRepositoryProvider.get();
    }

    @Override
    public ProductCouponRepository couponRepository() {
      return bindProductCouponRepositoryProvider.get();
    }

    @Override
    public SurveyRepository surveyRepository() {
      return bindSurveyRepositoryProvider.get();
    }

    @Override
    public AddressesRepository addressesRepository() {
      return provideAddressesRepositoryProvider.get();
    }

    @Override
    public ShopContentRepository shopContentRepository() {
      return bindShopContentRepositoryProvider.get();
    }

    @Override
    public ContentRepository contentRepository() {
      return bindContentRepositoryProvider.get();
    }

    /**
     * Builds a new use case on every call. Only the repository passed in may be shared, depending
     * on its provider.
     */
    @Override
    public ShopMangoRecordLogUseCase shopMangoRecordLogUseCase() {
      return new ShopMangoRecordLogUseCase(bindDefaultRecordLogRepositoryProvider.get());
    }

    /**
     * Reads the same app-level record-log repository as shopMangoRecordLogUseCase. Only the use
     * case object differs between the two.
     */
    @Override
    public NorverexMangoRecordLogUseCase norverexMangoRecordLogUseCase() {
      return new NorverexMangoRecordLogUseCase(bindDefaultRecordLogRepositoryProvider.get());
    }

    /**
     * Depends on the app-level DevicesRepository, not the common library's one used by
     * startTreatmentUseCase.
     */
    @Override
    public DeliveryEstimateUseCase deliveryEstimateUseCase() {
      return new DeliveryEstimateUseCase(bindDevicesRepositoryProvider.get());
    }

    @Override
    public SaveProductDetailHistoryInfoUseCase saveProductDetailHistoryInfoUseCase() {
      return new SaveProductDetailHistoryInfoUseCase(bindShopContentRepositoryProvider.get());
    }

    @Override
    public GetProductDetailHistoryInfoUseCase getProductDetailHistoryInfoUseCase() {
      return new GetProductDetailHistoryInfoUseCase(bindShopContentRepositoryProvider.get());
    }

    @Override
    public GetRecentlyProductHistoryListUseCase getRecentlyProductHistoryListUseCase() {
      return new GetRecentlyProductHistoryListUseCase(bindShopContentRepositoryProvider.get());
    }

    /**
     * Builds a new factory per call, each time with a fresh languageCodeUseCase() and the current
     * context from provideContextProvider.
     */
    @Override
    public AppResourcePhilologyRepositoryFactory commonPhilologyRepositoryFactory() {
      return new AppResourcePhilologyRepositoryFactory(languageCodeUseCase(), provideContextProvider.get());
    }

    @Override
    public GetProductRecommendedListUseCase getProductRecommendedListUseCase() {
      return new GetProductRecommendedListUseCase(bindCommonGetDeviceSeriesRepositoryProvider.get());
    }

    @Override
    public LoginUseCase loginUseCase() {
      return new LoginUseCase(bindUserRepositoryProvider.get());
    }

    @Override
    public LoginSocialUseCase loginSocialUseCase() {
      return new LoginSocialUseCase(bindUserRepositoryProvider.get());
    }

    @Override
    public RefreshDevicesUseCase refreshDevicesUseCase() {
      return new RefreshDevicesUseCase(bindDevicesRepositoryProvider.get());
    }

    /**
     * Builds a new use case per call from the user and address repositories, plus a newly built
     * writeAddressbookUseCase().
     */
    @Override
    public GetAddressBookUseCase getAddressbookUseCase() {
      return new GetAddressBookUseCase(bindUserRepositoryProvider.get(), provideAddressesRepositoryProvider.get(), writeAddressbookUseCase());
    }

    /**
     * Draws on the common library's record-log repository and the V2 norverex repository. It also
     * passes in the shared dispose helper, which getRegisterPlanListUseCase does not receive.
     */
    @Override
    public GetNorverexListUseCase norverexListUseCase() {
      return new GetNorverexListUseCase(bindGlobalDefaultRecordLogRepositoryProvider.get(), bindNorverexRepositoryV2Provider.get(), commonEventDisposeUtilsProvider.get());
    }

    @Override
    public GetRegisterPlanListUseCase getRegisterPlanListUseCase() {
      return new GetRegisterPlanListUseCase(bindGlobalDefaultRecordLogRepositoryProvider.get(), bindNorverexRepositoryV2Provider.get());
    }

    @Override
    public UpdateFireBaseTokenUseCase updateFireBaseTokenUseCase() {
      return new UpdateFireBaseTokenUseCase(bindUserRepositoryProvider.get());
    }

    @Override
    public CreateAccountUseCase createAccountUseCase() {
      return new CreateAccountUseCase(bindUserRepositoryProvider.get());
    }

    @Override
    public ForgotPasswordUseCase forgotPasswordUseCase() {
      return new ForgotPasswordUseCase(bindUserRepositoryProvider.get());
    }

    @Override
    public ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(bindUserRepositoryProvider.get());
    }

    @Override
    public ResendVerifyCodeUseCase resendVerifyCodeUseCase() {
      return new ResendVerifyCodeUseCase(bindUserRepositoryProvider.get());
    }

    @Override
    public ActivateUserUseCase activateUserUseCase() {
      return new ActivateUserUseCase(bindUserRepositoryProvider.get());
    }

    /**
     * Takes the context and both common-library repositories. The repositories must come from the
     * global package bindings, because the app-level ones share their simple names.
     */
    @Override
    public StartTreatmentUseCase startTreatmentUseCase() {
      return new StartTreatmentUseCase(provideContextProvider.get(), bindGlobalContentRepositoryProvider.get(), bindGlobalDevicesRepositoryProvider.get(), commonEventDisposeUtilsProvider.get());
    }

    @Override
    public GetAllProductCouponListUseCase getAllProductCouponListUseCase() {
      return new GetAllProductCouponListUseCase(bindProductCouponRepositoryProvider.get());
    }

    @Override
    public LaunchDialogManager launchDialogManager() {
      return launchDialogManagerProvider.get();
    }
  }

  /**
   * Builds one ActivateUserFragment subcomponent per create() call. It keeps only the parent
   * component, so every child shares the parent's providers.
   */
  private static final class ActivateUserFragmentSubcomponentFactory implements AppResourceUiBuilderModule_ActivateUserFragment.ActivateUserFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivateUserFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_ActivateUserFragment.ActivateUserFragmentSubcomponent create(ActivateUserFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ActivateUserFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Does not keep the fragment passed to its constructor. inject() receives the fragment again and
   * works only on that argument.
   */
  private static final class ActivateUserFragmentSubcomponentImpl implements AppResourceUiBuilderModule_ActivateUserFragment.ActivateUserFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivateUserFragmentSubcomponentImpl activateUserFragmentSubcomponentImpl = this;

    ActivateUserFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivateUserFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ActivateUserFragment fragment) {
      injectActivateUserFragment(fragment);
    }



    /**
     * Sets the fragment's injector, then the view-model factory its base class expects.
     * AppResourceBaseFragment takes its factory from viewModelFactoryProvider2. Moving the
     * fragment to another base class means switching to that base class's injector and provider
     * together.
     */
    private ActivateUserFragment injectActivateUserFragment(ActivateUserFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Same shape as the ActivateUserFragment factory: one subcomponent per create() call, backed by
   * the shared parent component.
   */
  private static final class AboutMeFragmentSubcomponentFactory implements AndroidUiBuilderModule_AboutMeFragment.AboutMeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutMeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_AboutMeFragment.AboutMeFragmentSubcomponent create(AboutMeFragment fragment) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new AboutMeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AboutMeFragmentSubcomponentImpl implements AndroidUiBuilderModule_AboutMeFragment.AboutMeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AboutMeFragmentSubcomponentImpl aboutMeFragmentSubcomponentImpl = this;

    AboutMeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutMeFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AboutMeFragment fragment) {
      injectAboutMeFragment(fragment);
    }



    /**
     * The app-level BaseFragment takes its factory from viewModelFactoryProvider. The other
     * fragment bases use different provider fields, so the injector class and the provider field
     * must change together.
     */
    private AboutMeFragment injectAboutMeFragment(AboutMeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the common library's FindMyDeviceFragment. The class is named in full because the
   * app package may hold its own classes with the same simple name.
   */
  private static final class AUBM_FMDNF_FindMyDeviceFragmentSubcomponentFactory implements AndroidUiBuilderModule_FindMyDeviceNewFragment.FindMyDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AUBM_FMDNF_FindMyDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FindMyDeviceNewFragment.FindMyDeviceFragmentSubcomponent create(
        com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceFragment fragment) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new AUBM_FMDNF_FindMyDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AUBM_FMDNF_FindMyDeviceFragmentSubcomponentImpl implements AndroidUiBuilderModule_FindMyDeviceNewFragment.FindMyDeviceFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AUBM_FMDNF_FindMyDeviceFragmentSubcomponentImpl aUBM_FMDNF_FindMyDeviceFragmentSubcomponentImpl = this;

    AUBM_FMDNF_FindMyDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(
        com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceFragment fragment) {
      injectFindMyDeviceFragment(fragment);
    }



    /**
     * The common library's BaseFragment takes its factory from viewModelFactoryProvider4. The
     * guide fragment below reads the same field, so a change to that provider reaches both
     * screens.
     */
    private com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceFragment injectFindMyDeviceFragment(
        com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  /**
   * Factory for FindMyDeviceGuideFragment. It follows the same create-per-call pattern as the
   * other fragment factories.
   */
  private static final class AUBM_FFMDGF_FindMyDeviceGuideFragmentSubcomponentFactory implements AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AUBM_FFMDGF_FindMyDeviceGuideFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent create(
        com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideFragment fragment) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new AUBM_FFMDGF_FindMyDeviceGuideFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AUBM_FFMDGF_FindMyDeviceGuideFragmentSubcomponentImpl implements AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AUBM_FFMDGF_FindMyDeviceGuideFragmentSubcomponentImpl aUBM_FFMDGF_FindMyDeviceGuideFragmentSubcomponentImpl = this;

    AUBM_FFMDGF_FindMyDeviceGuideFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(
        com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideFragment fragment) {
      injectFindMyDeviceGuideFragment(fragment);
    }



    /**
     * Injects the same two members as injectFindMyDeviceFragment, from the same providers. Keep
     * both in step if the common BaseFragment gains a member.
     */
    private com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideFragment injectFindMyDeviceGuideFragment(
        com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }
}
