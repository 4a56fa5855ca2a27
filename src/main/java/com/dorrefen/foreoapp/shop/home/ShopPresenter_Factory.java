/*
 * Creates ShopPresenter instances from a Shop and a ShoppingCart. It works either as a Factory
 * that pulls both values from providers on each get(), or through newInstance, which takes ready
 * values.
 */
package com.dorrefen.foreoapp.shop.home;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final Provider<Shop> shopProvider;

  private final Provider<ShoppingCart> cartProvider;

  private ShopPresenter_Factory(Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    this.shopProvider = shopProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public ShopPresenter get() {
    // Shop is obtained before the cart, and both are fetched again on every call, so no presenter
    // shares values unless the providers themselves return shared ones.
    return newInstance(shopProvider.get(), cartProvider.get());
  }

  public static ShopPresenter_Factory create(Provider<Shop> shopProvider,
      Provider<ShoppingCart> cartProvider) {
    return new ShopPresenter_Factory(shopProvider, cartProvider);
  }

  // Performs no null checks; whatever the arguments are is passed straight to the ShopPresenter
  // constructor.
  public static ShopPresenter newInstance(Shop shop, ShoppingCart cart) {
    return new ShopPresenter(shop, cart);
  }
}
