/*
 * Supplies the product list presenter: get() resolves the shop and cart providers and delegates to
 * the module's providePresenter, and the static providePresenter serves callers that already hold
 * both values, such as the list component.
 */
package com.dorrefen.foreoapp.shop.product.list;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductListModule_ProvidePresenterFactory implements Factory<ProductListContract.Presenter> {
  private final ProductListModule module;

  private final Provider<Shop> shopProvider;

  private final Provider<ShoppingCart> cartProvider;

  private ProductListModule_ProvidePresenterFactory(ProductListModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    this.module = module;
    this.shopProvider = shopProvider;
    this.cartProvider = cartProvider;
  }

  /**
   * Each call reads both providers again, shop first and then cart, and asks the module for a
   * presenter.
   */
  @Override
  public ProductListContract.Presenter get() {
    return providePresenter(module, shopProvider.get(), cartProvider.get());
  }

  public static ProductListModule_ProvidePresenterFactory create(ProductListModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    return new ProductListModule_ProvidePresenterFactory(module, shopProvider, cartProvider);
  }

  /**
   * Rejects a null result from the module through checkNotNullFromProvides, which throws
   * NullPointerException.
   */
  public static ProductListContract.Presenter providePresenter(ProductListModule instance,
      Shop shop, ShoppingCart cart) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(shop, cart));
  }
}
