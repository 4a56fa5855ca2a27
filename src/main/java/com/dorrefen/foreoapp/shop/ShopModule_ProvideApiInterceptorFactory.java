/*
 * Provides the ShopAPIInterceptor for Dagger by passing the UserRepository from its provider to
 * the module's provideApiInterceptor. The repository is resolved on every get call, and a null
 * result is rejected.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.shop.api.ShopAPIInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideApiInterceptorFactory implements Factory<ShopAPIInterceptor> {
  private final ShopModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private ShopModule_ProvideApiInterceptorFactory(ShopModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShopAPIInterceptor get() {
    // No instance is cached here, so each call yields whatever the module method returns for a
    // freshly resolved repository.
    return provideApiInterceptor(module, userRepositoryProvider.get());
  }

  public static ShopModule_ProvideApiInterceptorFactory create(ShopModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShopModule_ProvideApiInterceptorFactory(module, userRepositoryProvider);
  }

  public static ShopAPIInterceptor provideApiInterceptor(ShopModule instance,
      UserRepository userRepository) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiInterceptor(userRepository));
  }
}
