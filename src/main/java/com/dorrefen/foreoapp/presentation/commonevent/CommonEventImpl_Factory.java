/*
 * Builds CommonEventImpl objects for Dagger from nineteen providers: an Android Context, device
 * registration, unregistration and update use cases, user lookup, shop product loading and
 * mapping, and several content and app-resource repositories. create() stores the providers; get()
 * reads each one in constructor order and hands the values to newInstance, which calls the
 * CommonEventImpl constructor, so every get() yields a new object. The factory holds only
 * providers, never resolved values. Arguments are matched purely by position, so the order must
 * stay the same in the constructor, create(), newInstance() and get().
 */
package com.dorrefen.foreoapp.presentation.commonevent;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.RegisterDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.RegisterNonBluetoothDevice;
import com.dorrefen.foreoapp.domain.usecases.UnregisterAndDeactivateDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UnregisterNonBluetoothDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateNonBluetoothDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoapp.shop.api.model.ProductResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.Product;
import com.dorrefen.foreoapp.shop.usecase.GetProductInfoFromDrupalCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonEventImpl_Factory implements Factory<CommonEventImpl> {
  /**
   * First constructor argument; which Context is supplied depends on the binding, not on this
   * factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * Second argument, the shop content repository from the common resource library, kept apart from
   * the two ContentRepository providers further down.
   */
  private final Provider<ShopContentRepository> commonShopContentRepositoryProvider;

  private final Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider;

  /**
   * Fourth argument; the device use cases that follow keep separate providers for the Bluetooth
   * and non-Bluetooth variants of register, unregister and update, each with its own constructor
   * slot.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * RegisterDeviceUseCase and RegisterNonBluetoothDevice are separate types with separate
   * providers, filling the fifth and sixth constructor slots.
   */
  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  private final Provider<RegisterNonBluetoothDevice> registerNonBluetoothDeviceProvider;

  /**
   * Same RefreshDevicesUseCase type that BaseAuthViewModel_Factory takes; each factory keeps its
   * own provider for it.
   */
  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<UnregisterAndDeactivateDeviceUseCase> unregisterAndDeactivateDeviceUseCaseProvider;

  /**
   * Ninth constructor argument; only its position links it to the newInstance parameter, so
   * renaming the field does not change the wiring.
   */
  private final Provider<UnregisterNonBluetoothDeviceUseCase> unregisterNonBluetoothDeviceUseCaseUseCaseProvider;

  private final Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider;

  private final Provider<UpdateNonBluetoothDeviceRegistrationInfoUseCase> updateNonBluetoothDeviceRegistrationInfoUseCaseProvider;

  /**
   * Twelfth argument; this factory takes GetUserUseCase and no UserRepository, whereas
   * CommonUserImpl_Factory takes a UserRepository.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GlobalApiRepository> globalApiRepositoryProvider;

  /**
   * Fourteenth argument, followed by the product info use case and the product mapper as the
   * fifteenth and sixteenth.
   */
  private final Provider<GetProductsListUseCase> getProductsListUseCaseProvider;

  private final Provider<GetProductInfoFromDrupalCase> getProductInfoFromDrupalCaseProvider;

  /**
   * Same Mapper<ProductResource, Product> type that CommonShopImpl_Factory takes; whether both
   * built objects get one mapper instance depends on how the binding is scoped.
   */
  private final Provider<Mapper<ProductResource, Product>> productMapperProvider;

  /**
   * App-side ContentRepository, imported by its simple name from
   * com.dorrefen.foreoapp.domain.repository.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Written with its full package name because its simple name, ContentRepository, clashes with
   * the imported type used on the line above, and Java lets only one of the two be imported by
   * simple name.
   */
  private final Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> globalContentRepositoryProvider;

  /**
   * Nineteenth and last constructor argument, the app-resource repository from the app resource
   * library.
   */
  private final Provider<AppResourceRepository> defaultAppResourceRepositoryProvider;

  /**
   * Private so that create() is the only entry point; it stores providers and queries none of
   * them.
   */
  private CommonEventImpl_Factory(Provider<Context> contextProvider,
      Provider<ShopContentRepository> commonShopContentRepositoryProvider,
      Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<RegisterNonBluetoothDevice> registerNonBluetoothDeviceProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<UnregisterAndDeactivateDeviceUseCase> unregisterAndDeactivateDeviceUseCaseProvider,
      Provider<UnregisterNonBluetoothDeviceUseCase> unregisterNonBluetoothDeviceUseCaseUseCaseProvider,
      Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider,
      Provider<UpdateNonBluetoothDeviceRegistrationInfoUseCase> updateNonBluetoothDeviceRegistrationInfoUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GlobalApiRepository> globalApiRepositoryProvider,
      Provider<GetProductsListUseCase> getProductsListUseCaseProvider,
      Provider<GetProductInfoFromDrupalCase> getProductInfoFromDrupalCaseProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> globalContentRepositoryProvider,
      Provider<AppResourceRepository> defaultAppResourceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.commonShopContentRepositoryProvider = commonShopContentRepositoryProvider;
    this.getNonBluetoothDeviceInfoUseCaseProvider = getNonBluetoothDeviceInfoUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.registerNonBluetoothDeviceProvider = registerNonBluetoothDeviceProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.unregisterAndDeactivateDeviceUseCaseProvider = unregisterAndDeactivateDeviceUseCaseProvider;
    this.unregisterNonBluetoothDeviceUseCaseUseCaseProvider = unregisterNonBluetoothDeviceUseCaseUseCaseProvider;
    this.updateDeviceRegistrationInfoUseCaseProvider = updateDeviceRegistrationInfoUseCaseProvider;
    this.updateNonBluetoothDeviceRegistrationInfoUseCaseProvider = updateNonBluetoothDeviceRegistrationInfoUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.globalApiRepositoryProvider = globalApiRepositoryProvider;
    this.getProductsListUseCaseProvider = getProductsListUseCaseProvider;
    this.getProductInfoFromDrupalCaseProvider = getProductInfoFromDrupalCaseProvider;
    this.productMapperProvider = productMapperProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.globalContentRepositoryProvider = globalContentRepositoryProvider;
    this.defaultAppResourceRepositoryProvider = defaultAppResourceRepositoryProvider;
  }

  @Override
  public CommonEventImpl get() {
    // Each call queries all nineteen providers left to right in constructor order, then builds a
    // new CommonEventImpl; if a provider throws, construction stops and the later providers are
    // not queried.
    return newInstance(contextProvider.get(), commonShopContentRepositoryProvider.get(), getNonBluetoothDeviceInfoUseCaseProvider.get(), devicesRepositoryProvider.get(), registerDeviceUseCaseProvider.get(), registerNonBluetoothDeviceProvider.get(), refreshDevicesUseCaseProvider.get(), unregisterAndDeactivateDeviceUseCaseProvider.get(), unregisterNonBluetoothDeviceUseCaseUseCaseProvider.get(), updateDeviceRegistrationInfoUseCaseProvider.get(), updateNonBluetoothDeviceRegistrationInfoUseCaseProvider.get(), getUserUseCaseProvider.get(), globalApiRepositoryProvider.get(), getProductsListUseCaseProvider.get(), getProductInfoFromDrupalCaseProvider.get(), productMapperProvider.get(), contentRepositoryProvider.get(), globalContentRepositoryProvider.get(), defaultAppResourceRepositoryProvider.get());
  }

  /**
   * Only way to obtain a factory, since the constructor is private; it passes the providers
   * through unchanged and in the same order.
   */
  public static CommonEventImpl_Factory create(Provider<Context> contextProvider,
      Provider<ShopContentRepository> commonShopContentRepositoryProvider,
      Provider<GetNonBluetoothDeviceInfoUseCase> getNonBluetoothDeviceInfoUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<RegisterNonBluetoothDevice> registerNonBluetoothDeviceProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<UnregisterAndDeactivateDeviceUseCase> unregisterAndDeactivateDeviceUseCaseProvider,
      Provider<UnregisterNonBluetoothDeviceUseCase> unregisterNonBluetoothDeviceUseCaseUseCaseProvider,
      Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider,
      Provider<UpdateNonBluetoothDeviceRegistrationInfoUseCase> updateNonBluetoothDeviceRegistrationInfoUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GlobalApiRepository> globalApiRepositoryProvider,
      Provider<GetProductsListUseCase> getProductsListUseCaseProvider,
      Provider<GetProductInfoFromDrupalCase> getProductInfoFromDrupalCaseProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> globalContentRepositoryProvider,
      Provider<AppResourceRepository> defaultAppResourceRepositoryProvider) {
    return new CommonEventImpl_Factory(contextProvider, commonShopContentRepositoryProvider, getNonBluetoothDeviceInfoUseCaseProvider, devicesRepositoryProvider, registerDeviceUseCaseProvider, registerNonBluetoothDeviceProvider, refreshDevicesUseCaseProvider, unregisterAndDeactivateDeviceUseCaseProvider, unregisterNonBluetoothDeviceUseCaseUseCaseProvider, updateDeviceRegistrationInfoUseCaseProvider, updateNonBluetoothDeviceRegistrationInfoUseCaseProvider, getUserUseCaseProvider, globalApiRepositoryProvider, getProductsListUseCaseProvider, getProductInfoFromDrupalCaseProvider, productMapperProvider, contentRepositoryProvider, globalContentRepositoryProvider, defaultAppResourceRepositoryProvider);
  }

  /**
   * Lets callers build a CommonEventImpl from already resolved values without providers; it adds
   * no member injection, so the object is exactly what the constructor makes of these nineteen
   * arguments.
   */
  public static CommonEventImpl newInstance(Context context,
      ShopContentRepository commonShopContentRepository,
      GetNonBluetoothDeviceInfoUseCase getNonBluetoothDeviceInfoUseCase,
      DevicesRepository devicesRepository, RegisterDeviceUseCase registerDeviceUseCase,
      RegisterNonBluetoothDevice registerNonBluetoothDevice,
      RefreshDevicesUseCase refreshDevicesUseCase,
      UnregisterAndDeactivateDeviceUseCase unregisterAndDeactivateDeviceUseCase,
      UnregisterNonBluetoothDeviceUseCase unregisterNonBluetoothDeviceUseCaseUseCase,
      UpdateDeviceRegistrationInfoUseCase updateDeviceRegistrationInfoUseCase,
      UpdateNonBluetoothDeviceRegistrationInfoUseCase updateNonBluetoothDeviceRegistrationInfoUseCase,
      GetUserUseCase getUserUseCase, GlobalApiRepository globalApiRepository,
      GetProductsListUseCase getProductsListUseCase,
      GetProductInfoFromDrupalCase getProductInfoFromDrupalCase,
      Mapper<ProductResource, Product> productMapper, ContentRepository contentRepository,
      com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository globalContentRepository,
      AppResourceRepository defaultAppResourceRepository) {
    // Nineteen arguments in the order of the CommonEventImpl constructor; adding a dependency
    // means changing this call, newInstance, create, the constructor, a field and get() together.
    return new CommonEventImpl(context, commonShopContentRepository, getNonBluetoothDeviceInfoUseCase, devicesRepository, registerDeviceUseCase, registerNonBluetoothDevice, refreshDevicesUseCase, unregisterAndDeactivateDeviceUseCase, unregisterNonBluetoothDeviceUseCaseUseCase, updateDeviceRegistrationInfoUseCase, updateNonBluetoothDeviceRegistrationInfoUseCase, getUserUseCase, globalApiRepository, getProductsListUseCase, getProductInfoFromDrupalCase, productMapper, contentRepository, globalContentRepository, defaultAppResourceRepository);
  }
}
