/*
 * Builds HomeViewModel instances for Dagger from twenty-nine providers held by one factory object.
 * create stores the providers. Each get call asks every provider for a value and passes
 * twenty-eight of them, in a fixed order, to the HomeViewModel constructor through newInstance. It
 * then sets the remaining CommonEventDisposeUtils on the finished object through
 * BaseViewModel_MembersInjector. The factory keeps no state other than its final provider fields,
 * so one factory can serve any number of get calls, and the provider order must agree across the
 * constructor, create, get and newInstance.
 */
package com.dorrefen.foreoapp.presentation.home;

import android.content.Context;

import com.dorrefen.foreoapp.blog.usecase.GetArticlesHistoryIdListUseCase;
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.DeliveryEstimateUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetDeviceProductIdListUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetProductPageRecommendedCase;
import com.dorrefen.foreoapp.domain.usecases.HomeUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveDeviceListUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.ObserveSelectedDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.GetSkinAnalysisUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateFireBaseTokenUseCase;
import com.dorrefen.foreoapp.presentation.mappers.HomeRecommendMapper;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetAddressMappingUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetDeviceRecommendedListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetRecentlyViewRecommendedListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogManager;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveDevicesBatteryInfoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveTestDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The suppressed unchecked and rawtypes warnings apply to the whole class. Factory<HomeViewModel>
 * is the interface whose get Dagger calls when a HomeViewModel is requested, and every Provider
 * here is the dagger.internal one, not javax.inject.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each provider field is final and assigned once in the constructor. None is checked for null,
  // so a null provider does not fail until get calls it, where it throws a NullPointerException.
  private final Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider;

  private final Provider<ObserveDeviceListUseCase> observeDeviceListUseCaseProvider;

  private final Provider<DeliveryEstimateUseCase> deliveryEstimateUseCaseProvider;

  private final Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<GetProductPageRecommendedCase> getProductPageRecommendedCaseProvider;

  // The Context is treated like every other dependency, fetched from its provider and passed
  // straight on to the HomeViewModel constructor. Which Context arrives is decided by the provider
  // binding, not by this class.
  private final Provider<Context> contextProvider;

  private final Provider<ObserveSelectedDeviceUseCase> observeSelectedDeviceUseCaseProvider;

  private final Provider<GetSkinAnalysisUseCase> getSkinAnalysisUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<UpdateFireBaseTokenUseCase> updateFireBaseTokenUseCaseProvider;

  private final Provider<ObserveTestDevicesUseCase> observeTestDevicesUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<GetBlogArticleLatest> getBlogArticleLatestProvider;

  private final Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider;

  private final Provider<GetArticlesHistoryIdListUseCase> getArticlesHistoryIdListUseCaseProvider;

  private final Provider<ShopContentRepository> commonShopContentRepositoryProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<LaunchDialogManager> launchDialogManagerProvider;

  private final Provider<GetDeviceProductIdListUseCase> getDeviceProductIdListUseCaseProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  private final Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider;

  private final Provider<GetDeviceRecommendedListUseCase> getDeviceRecommendedListUseCaseProvider;

  private final Provider<GetRecentlyViewRecommendedListUseCase> getRecentlyViewRecommendedListUseCaseProvider;

  private final Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider;

  private final Provider<GetAddressMappingUseCase> getAddressMappingUseCaseProvider;

  private final Provider<HomeRecommendMapper> homeRecommendMapperProvider;

  // Unlike the twenty-eight fields above, this provider is never passed to the HomeViewModel
  // constructor. get uses it only after the object exists, through BaseViewModel_MembersInjector,
  // so it is the last provider called.
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  // Private, so create is the only way to obtain a factory. Every parameter has a distinct
  // Provider type, so a mismatch between the order create passes and the order declared here is
  // caught at compile time instead of silently wiring the wrong dependency.
  private HomeViewModel_Factory(
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<ObserveDeviceListUseCase> observeDeviceListUseCaseProvider,
      Provider<DeliveryEstimateUseCase> deliveryEstimateUseCaseProvider,
      Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<GetProductPageRecommendedCase> getProductPageRecommendedCaseProvider,
      Provider<Context> contextProvider,
      Provider<ObserveSelectedDeviceUseCase> observeSelectedDeviceUseCaseProvider,
      Provider<GetSkinAnalysisUseCase> getSkinAnalysisUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<UpdateFireBaseTokenUseCase> updateFireBaseTokenUseCaseProvider,
      Provider<ObserveTestDevicesUseCase> observeTestDevicesUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetBlogArticleLatest> getBlogArticleLatestProvider,
      Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider,
      Provider<GetArticlesHistoryIdListUseCase> getArticlesHistoryIdListUseCaseProvider,
      Provider<ShopContentRepository> commonShopContentRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<LaunchDialogManager> launchDialogManagerProvider,
      Provider<GetDeviceProductIdListUseCase> getDeviceProductIdListUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider,
      Provider<GetDeviceRecommendedListUseCase> getDeviceRecommendedListUseCaseProvider,
      Provider<GetRecentlyViewRecommendedListUseCase> getRecentlyViewRecommendedListUseCaseProvider,
      Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider,
      Provider<GetAddressMappingUseCase> getAddressMappingUseCaseProvider,
      Provider<HomeRecommendMapper> homeRecommendMapperProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    // These assignments only copy references. No provider is invoked here, so building the factory
    // creates none of the HomeViewModel dependencies and cannot fail on them.
    this.observeUsersDevicesUseCaseProvider = observeUsersDevicesUseCaseProvider;
    this.observeDeviceListUseCaseProvider = observeDeviceListUseCaseProvider;
    this.deliveryEstimateUseCaseProvider = deliveryEstimateUseCaseProvider;
    this.setSelectedDeviceUseCaseProvider = setSelectedDeviceUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.getProductPageRecommendedCaseProvider = getProductPageRecommendedCaseProvider;
    this.contextProvider = contextProvider;
    this.observeSelectedDeviceUseCaseProvider = observeSelectedDeviceUseCaseProvider;
    this.getSkinAnalysisUseCaseProvider = getSkinAnalysisUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.updateFireBaseTokenUseCaseProvider = updateFireBaseTokenUseCaseProvider;
    this.observeTestDevicesUseCaseProvider = observeTestDevicesUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.getBlogArticleLatestProvider = getBlogArticleLatestProvider;
    this.observeDevicesBatteryInfoUseCaseProvider = observeDevicesBatteryInfoUseCaseProvider;
    this.getArticlesHistoryIdListUseCaseProvider = getArticlesHistoryIdListUseCaseProvider;
    this.commonShopContentRepositoryProvider = commonShopContentRepositoryProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.launchDialogManagerProvider = launchDialogManagerProvider;
    this.getDeviceProductIdListUseCaseProvider = getDeviceProductIdListUseCaseProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.getAddressBookUseCaseProvider = getAddressBookUseCaseProvider;
    this.getDeviceRecommendedListUseCaseProvider = getDeviceRecommendedListUseCaseProvider;
    this.getRecentlyViewRecommendedListUseCaseProvider = getRecentlyViewRecommendedListUseCaseProvider;
    this.getProductListRatingUseCaseProvider = getProductListRatingUseCaseProvider;
    this.getAddressMappingUseCaseProvider = getAddressMappingUseCaseProvider;
    this.homeRecommendMapperProvider = homeRecommendMapperProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  // Each call returns a new HomeViewModel, because newInstance always runs the constructor.
  // Whether the dependencies inside two such instances are shared depends on how each provider is
  // scoped, not on this method. The method holds no lock, and calls on different threads each
  // build their own instance.
  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, from
    // observeUsersDevicesUseCaseProvider to homeRecommendMapperProvider. If any provider throws,
    // the later ones are never called and no HomeViewModel is built. For example, a failure in
    // contextProvider, the seventh argument, leaves the eighth through twenty-eighth providers and
    // commonEventDisposeUtilsProvider untouched, and the exception propagates out of get.
    HomeViewModel instance = newInstance(observeUsersDevicesUseCaseProvider.get(), observeDeviceListUseCaseProvider.get(), deliveryEstimateUseCaseProvider.get(), setSelectedDeviceUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), getProductPageRecommendedCaseProvider.get(), contextProvider.get(), observeSelectedDeviceUseCaseProvider.get(), getSkinAnalysisUseCaseProvider.get(), userRepositoryProvider.get(), devicesRepositoryProvider.get(), updateFireBaseTokenUseCaseProvider.get(), observeTestDevicesUseCaseProvider.get(), homeUseCaseProvider.get(), getBlogArticleLatestProvider.get(), observeDevicesBatteryInfoUseCaseProvider.get(), getArticlesHistoryIdListUseCaseProvider.get(), commonShopContentRepositoryProvider.get(), addressesRepositoryProvider.get(), launchDialogManagerProvider.get(), getDeviceProductIdListUseCaseProvider.get(), getNorverexListUseCaseProvider.get(), getAddressBookUseCaseProvider.get(), getDeviceRecommendedListUseCaseProvider.get(), getRecentlyViewRecommendedListUseCaseProvider.get(), getProductListRatingUseCaseProvider.get(), getAddressMappingUseCaseProvider.get(), homeRecommendMapperProvider.get());
    // Member injection can only run on a constructed object, so CommonEventDisposeUtils is not yet
    // injected while the HomeViewModel constructor runs. Constructor code must not rely on it.
    // This line is reached only if all twenty-eight earlier provider calls and the constructor
    // succeeded.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    // The returned object has both its constructor dependencies and its injected
    // CommonEventDisposeUtils in place. get is the only method in this class that performs both
    // steps.
    return instance;
  }

  // Static entry point that only wraps the twenty-nine providers. It performs no dependency
  // lookups itself, so it can be called before any HomeViewModel is needed. Its parameter list
  // must stay in step with the private constructor.
  public static HomeViewModel_Factory create(
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<ObserveDeviceListUseCase> observeDeviceListUseCaseProvider,
      Provider<DeliveryEstimateUseCase> deliveryEstimateUseCaseProvider,
      Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<GetProductPageRecommendedCase> getProductPageRecommendedCaseProvider,
      Provider<Context> contextProvider,
      Provider<ObserveSelectedDeviceUseCase> observeSelectedDeviceUseCaseProvider,
      Provider<GetSkinAnalysisUseCase> getSkinAnalysisUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<UpdateFireBaseTokenUseCase> updateFireBaseTokenUseCaseProvider,
      Provider<ObserveTestDevicesUseCase> observeTestDevicesUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetBlogArticleLatest> getBlogArticleLatestProvider,
      Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider,
      Provider<GetArticlesHistoryIdListUseCase> getArticlesHistoryIdListUseCaseProvider,
      Provider<ShopContentRepository> commonShopContentRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<LaunchDialogManager> launchDialogManagerProvider,
      Provider<GetDeviceProductIdListUseCase> getDeviceProductIdListUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider,
      Provider<GetDeviceRecommendedListUseCase> getDeviceRecommendedListUseCaseProvider,
      Provider<GetRecentlyViewRecommendedListUseCase> getRecentlyViewRecommendedListUseCaseProvider,
      Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider,
      Provider<GetAddressMappingUseCase> getAddressMappingUseCaseProvider,
      Provider<HomeRecommendMapper> homeRecommendMapperProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    // Forwards the arguments unchanged and in the order received. No provider is validated,
    // wrapped or copied.
    return new HomeViewModel_Factory(observeUsersDevicesUseCaseProvider, observeDeviceListUseCaseProvider, deliveryEstimateUseCaseProvider, setSelectedDeviceUseCaseProvider, refreshDevicesUseCaseProvider, getProductPageRecommendedCaseProvider, contextProvider, observeSelectedDeviceUseCaseProvider, getSkinAnalysisUseCaseProvider, userRepositoryProvider, devicesRepositoryProvider, updateFireBaseTokenUseCaseProvider, observeTestDevicesUseCaseProvider, homeUseCaseProvider, getBlogArticleLatestProvider, observeDevicesBatteryInfoUseCaseProvider, getArticlesHistoryIdListUseCaseProvider, commonShopContentRepositoryProvider, addressesRepositoryProvider, launchDialogManagerProvider, getDeviceProductIdListUseCaseProvider, getNorverexListUseCaseProvider, getAddressBookUseCaseProvider, getDeviceRecommendedListUseCaseProvider, getRecentlyViewRecommendedListUseCaseProvider, getProductListRatingUseCaseProvider, getAddressMappingUseCaseProvider, homeRecommendMapperProvider, commonEventDisposeUtilsProvider);
  }

  // Builds a HomeViewModel from ready-made values. Unlike get, it does not set
  // CommonEventDisposeUtils, so a caller using it directly must inject that member afterwards, for
  // example through HomeViewModel_MembersInjector. Otherwise the instance lacks what get would
  // have supplied.
  public static HomeViewModel newInstance(ObserveUsersDevicesUseCase observeUsersDevicesUseCase,
      ObserveDeviceListUseCase observeDeviceListUseCase,
      DeliveryEstimateUseCase deliveryEstimateUseCase,
      SetSelectedDeviceUseCase setSelectedDeviceUseCase,
      RefreshDevicesUseCase refreshDevicesUseCase,
      GetProductPageRecommendedCase getProductPageRecommendedCase, Context context,
      ObserveSelectedDeviceUseCase observeSelectedDeviceUseCase,
      GetSkinAnalysisUseCase getSkinAnalysisUseCase, UserRepository userRepository,
      DevicesRepository devicesRepository, UpdateFireBaseTokenUseCase updateFireBaseTokenUseCase,
      ObserveTestDevicesUseCase observeTestDevicesUseCase, HomeUseCase homeUseCase,
      GetBlogArticleLatest getBlogArticleLatest,
      ObserveDevicesBatteryInfoUseCase observeDevicesBatteryInfoUseCase,
      GetArticlesHistoryIdListUseCase getArticlesHistoryIdListUseCase,
      ShopContentRepository commonShopContentRepository, AddressesRepository addressesRepository,
      LaunchDialogManager launchDialogManager,
      GetDeviceProductIdListUseCase getDeviceProductIdListUseCase,
      GetNorverexListUseCase getNorverexListUseCase, GetAddressBookUseCase getAddressBookUseCase,
      GetDeviceRecommendedListUseCase getDeviceRecommendedListUseCase,
      GetRecentlyViewRecommendedListUseCase getRecentlyViewRecommendedListUseCase,
      GetProductListRatingUseCase getProductListRatingUseCase,
      GetAddressMappingUseCase getAddressMappingUseCase, HomeRecommendMapper homeRecommendMapper) {
    // The twenty-eight arguments go to the HomeViewModel constructor in exactly the order
    // received, with Context in seventh place and HomeRecommendMapper last. No argument is checked
    // for null here, so any null check is left to the constructor.
    return new HomeViewModel(observeUsersDevicesUseCase, observeDeviceListUseCase, deliveryEstimateUseCase, setSelectedDeviceUseCase, refreshDevicesUseCase, getProductPageRecommendedCase, context, observeSelectedDeviceUseCase, getSkinAnalysisUseCase, userRepository, devicesRepository, updateFireBaseTokenUseCase, observeTestDevicesUseCase, homeUseCase, getBlogArticleLatest, observeDevicesBatteryInfoUseCase, getArticlesHistoryIdListUseCase, commonShopContentRepository, addressesRepository, launchDialogManager, getDeviceProductIdListUseCase, getNorverexListUseCase, getAddressBookUseCase, getDeviceRecommendedListUseCase, getRecentlyViewRecommendedListUseCase, getProductListRatingUseCase, getAddressMappingUseCase, homeRecommendMapper);
  }
}
