/*
 * Builds an AddressesRepository for Dagger from seven dependencies: the Application, two shop API
 * clients, an address form mapper, an address error mapper, the UserRepository and an
 * ApiErrorMapper. The static create stores providers for them. get resolves each provider and
 * passes the values to the module's provideAddressesRepository. The static
 * provideAddressesRepository can also be called directly with values already in hand. A null from
 * the module is rejected with an exception instead of being injected.
 */
package com.dorrefen.foreoapp.shop;

import android.app.Application;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressErrorMapper;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideAddressesRepositoryFactory implements Factory<AddressesRepository> {
  private final ShopModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ShopAPI> shopAPIProvider;

  private final Provider<ShopAPIV3D4> shopAPIV3D4Provider;

  /**
   * The field name differs from its type, but it fills the module parameter of type
   * AddressFormMapper.
   */
  private final Provider<AddressFormMapper> addressResponsesMapperProvider;

  private final Provider<AddressErrorMapper> addressErrorMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  /**
   * Holds providers, not values, so building the factory constructs none of the dependencies.
   */
  private ShopModule_ProvideAddressesRepositoryFactory(ShopModule module,
      Provider<Application> applicationProvider, Provider<ShopAPI> shopAPIProvider,
      Provider<ShopAPIV3D4> shopAPIV3D4Provider,
      Provider<AddressFormMapper> addressResponsesMapperProvider,
      Provider<AddressErrorMapper> addressErrorMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.shopAPIProvider = shopAPIProvider;
    this.shopAPIV3D4Provider = shopAPIV3D4Provider;
    this.addressResponsesMapperProvider = addressResponsesMapperProvider;
    this.addressErrorMapperProvider = addressErrorMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
  }

  @Override
  public AddressesRepository get() {
    // All seven providers are resolved on every call, in the order the module method lists its
    // parameters, and the module is invoked again each time. The argument order must stay matched
    // to that signature.
    return provideAddressesRepository(module, applicationProvider.get(), shopAPIProvider.get(), shopAPIV3D4Provider.get(), addressResponsesMapperProvider.get(), addressErrorMapperProvider.get(), userRepositoryProvider.get(), apiErrorMapperProvider.get());
  }

  public static ShopModule_ProvideAddressesRepositoryFactory create(ShopModule module,
      Provider<Application> applicationProvider, Provider<ShopAPI> shopAPIProvider,
      Provider<ShopAPIV3D4> shopAPIV3D4Provider,
      Provider<AddressFormMapper> addressResponsesMapperProvider,
      Provider<AddressErrorMapper> addressErrorMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    return new ShopModule_ProvideAddressesRepositoryFactory(module, applicationProvider, shopAPIProvider, shopAPIV3D4Provider, addressResponsesMapperProvider, addressErrorMapperProvider, userRepositoryProvider, apiErrorMapperProvider);
  }

  /**
   * Static so callers holding ready-made values can skip the providers; checkNotNullFromProvides
   * throws a NullPointerException if the module returns null.
   */
  public static AddressesRepository provideAddressesRepository(ShopModule instance,
      Application application, ShopAPI shopAPI, ShopAPIV3D4 shopAPIV3D4,
      AddressFormMapper addressResponsesMapper, AddressErrorMapper addressErrorMapper,
      UserRepository userRepository, ApiErrorMapper apiErrorMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesRepository(application, shopAPI, shopAPIV3D4, addressResponsesMapper, addressErrorMapper, userRepository, apiErrorMapper));
  }
}
