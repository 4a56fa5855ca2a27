/*
 * Supplies the shop's CurrentUser by resolving a UserRepository from its provider and passing it
 * to ShopModule.provideCurrentUser. The create method stores the module and the provider, and get
 * repeats the lookup on every call.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.shop.user.CurrentUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideCurrentUserFactory implements Factory<CurrentUser> {
  private final ShopModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private ShopModule_ProvideCurrentUserFactory(ShopModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CurrentUser get() {
    // The repository is fetched on each call. How the current user is derived from it is left
    // entirely to the module method.
    return provideCurrentUser(module, userRepositoryProvider.get());
  }

  public static ShopModule_ProvideCurrentUserFactory create(ShopModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShopModule_ProvideCurrentUserFactory(module, userRepositoryProvider);
  }

  public static CurrentUser provideCurrentUser(ShopModule instance,
      UserRepository userRepository) {
    // The module must not return null. A null result raises a NullPointerException, so an absent
    // user is not modelled as null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUser(userRepository));
  }
}
