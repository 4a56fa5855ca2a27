/*
 * Supplies the Observable of shopping cart updates by delegating to ShopModule.provideCartUpdates
 * with a ShoppingCart taken from a provider. get() routes through the static provideCartUpdates,
 * which wraps the module's result in a null check.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ShopModule_ProvideCartUpdatesFactory implements Factory<Observable<ShoppingCart.CartUpdate>> {
  private final ShopModule module;

  private final Provider<ShoppingCart> shoppingCartProvider;

  public ShopModule_ProvideCartUpdatesFactory(ShopModule module,
      Provider<ShoppingCart> shoppingCartProvider) {
    this.module = module;
    this.shoppingCartProvider = shoppingCartProvider;
  }

  @Override
  public Observable<ShoppingCart.CartUpdate> get() {
    return provideCartUpdates(module, shoppingCartProvider.get());
  }

  public static ShopModule_ProvideCartUpdatesFactory create(ShopModule module,
      Provider<ShoppingCart> shoppingCartProvider) {
    return new ShopModule_ProvideCartUpdatesFactory(module, shoppingCartProvider);
  }

  public static Observable<ShoppingCart.CartUpdate> provideCartUpdates(ShopModule instance,
      ShoppingCart shoppingCart) {
    // A null Observable from the module raises a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideCartUpdates(shoppingCart), "Cannot return null from a non-@Nullable @Provides method");
  }
}
