/*
 * Builds CategoriesPresenter objects from a Shop and a ShoppingCart. get pulls both from their
 * Providers and calls the constructor through newInstance, so each get yields a new presenter.
 */
package com.dorrefen.foreoapp.shop.categories;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  private final Provider<Shop> shopProvider;

  private final Provider<ShoppingCart> cartProvider;

  private CategoriesPresenter_Factory(Provider<Shop> shopProvider,
      Provider<ShoppingCart> cartProvider) {
    this.shopProvider = shopProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public CategoriesPresenter get() {
    return newInstance(shopProvider.get(), cartProvider.get());
  }

  public static CategoriesPresenter_Factory create(Provider<Shop> shopProvider,
      Provider<ShoppingCart> cartProvider) {
    return new CategoriesPresenter_Factory(shopProvider, cartProvider);
  }

  /**
   * Callers that already hold a shop and cart can construct with this directly.
   */
  public static CategoriesPresenter newInstance(Shop shop, ShoppingCart cart) {
    return new CategoriesPresenter(shop, cart);
  }
}
