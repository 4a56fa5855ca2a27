/*
 * Produces the shop home ShopContract.Presenter by resolving a Shop and a ShoppingCart from their
 * providers and passing them to ShopModule.provideCategoriesPresenter. The create method stores
 * the providers, and get resolves them each time it is called.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.home.ShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideCategoriesPresenterFactory implements Factory<ShopContract.Presenter> {
  private final ShopModule module;

  private final Provider<Shop> shopProvider;

  private final Provider<ShoppingCart> cartProvider;

  private ShopModule_ProvideCategoriesPresenterFactory(ShopModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    this.module = module;
    this.shopProvider = shopProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public ShopContract.Presenter get() {
    // Each call fetches the Shop and then the cart, and then asks the module. Whether two calls
    // yield the same presenter depends on the module and the providers, not on this class.
    return provideCategoriesPresenter(module, shopProvider.get(), cartProvider.get());
  }

  public static ShopModule_ProvideCategoriesPresenterFactory create(ShopModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    return new ShopModule_ProvideCategoriesPresenterFactory(module, shopProvider, cartProvider);
  }

  public static ShopContract.Presenter provideCategoriesPresenter(ShopModule instance, Shop shop,
      ShoppingCart cart) {
    // The module must return a non-null presenter. A null return becomes a NullPointerException
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesPresenter(shop, cart));
  }
}
