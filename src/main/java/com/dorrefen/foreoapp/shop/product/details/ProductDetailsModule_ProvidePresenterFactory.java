/*
 * Turns a ProductDetailsModule plus shop and cart providers into a presenter source: get()
 * resolves both providers and hands them to the module's providePresenter, while the static
 * providePresenter lets callers such as the details component pass the values directly.
 */
package com.dorrefen.foreoapp.shop.product.details;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductDetailsModule_ProvidePresenterFactory implements Factory<ProductDetailsContract.Presenter> {
  private final ProductDetailsModule module;

  private final Provider<Shop> shopProvider;

  private final Provider<ShoppingCart> cartProvider;

  private ProductDetailsModule_ProvidePresenterFactory(ProductDetailsModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    this.module = module;
    this.shopProvider = shopProvider;
    this.cartProvider = cartProvider;
  }

  /**
   * Reads the shop before the cart on every call, so each get() yields whatever the module builds
   * from the providers' current values.
   */
  @Override
  public ProductDetailsContract.Presenter get() {
    return providePresenter(module, shopProvider.get(), cartProvider.get());
  }

  public static ProductDetailsModule_ProvidePresenterFactory create(ProductDetailsModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    return new ProductDetailsModule_ProvidePresenterFactory(module, shopProvider, cartProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static ProductDetailsContract.Presenter providePresenter(ProductDetailsModule instance,
      Shop shop, ShoppingCart cart) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(shop, cart));
  }
}
