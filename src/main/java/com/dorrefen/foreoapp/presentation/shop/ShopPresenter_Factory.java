/*
 * Creates ShopPresenter instances from a Shop and a ShoppingCart: get() fetches one of each from
 * the stored providers on every call and passes them to newInstance, which runs the presenter
 * constructor; create is a static alternative to the constructor.
 */
package com.dorrefen.foreoapp.presentation.shop;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final Provider<Shop> shopProvider;

  private final Provider<ShoppingCart> cartProvider;

  public ShopPresenter_Factory(Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    this.shopProvider = shopProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public ShopPresenter get() {
    return newInstance(shopProvider.get(), cartProvider.get());
  }

  public static ShopPresenter_Factory create(Provider<Shop> shopProvider,
      Provider<ShoppingCart> cartProvider) {
    return new ShopPresenter_Factory(shopProvider, cartProvider);
  }

  /**
   * Usable without any providers when both values are already at hand.
   */
  public static ShopPresenter newInstance(Shop shop, ShoppingCart cart) {
    return new ShopPresenter(shop, cart);
  }
}
