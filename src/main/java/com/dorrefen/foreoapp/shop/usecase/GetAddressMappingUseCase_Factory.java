/*
 * Dagger factory that supplies GetAddressMappingUseCase with a ShopAPI and a UserRepository.
 * create() captures both providers, and get() resolves them and builds the use case through
 * newInstance.
 */
package com.dorrefen.foreoapp.shop.usecase;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.shop.api.ShopAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAddressMappingUseCase_Factory implements Factory<GetAddressMappingUseCase> {
  private final Provider<ShopAPI> shopAPIProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private GetAddressMappingUseCase_Factory(Provider<ShopAPI> shopAPIProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.shopAPIProvider = shopAPIProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetAddressMappingUseCase get() {
    // ShopAPI is resolved before UserRepository. Each call yields a separate use case, even if the
    // providers return shared objects.
    return newInstance(shopAPIProvider.get(), userRepositoryProvider.get());
  }

  public static GetAddressMappingUseCase_Factory create(Provider<ShopAPI> shopAPIProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetAddressMappingUseCase_Factory(shopAPIProvider, userRepositoryProvider);
  }

  public static GetAddressMappingUseCase newInstance(ShopAPI shopAPI,
      UserRepository userRepository) {
    return new GetAddressMappingUseCase(shopAPI, userRepository);
  }
}
