/*
 * Builds ProductListPresenter instances from four providers: a shop, a category id, a shopping
 * cart and a product list. get() resolves all four in that order on each call and passes them to
 * newInstance, which calls the constructor; create only stores the providers.
 */
package com.dorrefen.foreoapp.shop.product.list;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.product.model.Product;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final Provider<Shop> shopProvider;

  private final Provider<Long> categoryIdProvider;

  private final Provider<ShoppingCart> cartProvider;

  private final Provider<List<Product>> productListProvider;

  private ProductListPresenter_Factory(Provider<Shop> shopProvider,
      Provider<Long> categoryIdProvider, Provider<ShoppingCart> cartProvider,
      Provider<List<Product>> productListProvider) {
    this.shopProvider = shopProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.cartProvider = cartProvider;
    this.productListProvider = productListProvider;
  }

  /**
   * The boxed Long from categoryIdProvider is unboxed for newInstance's long parameter, so a null
   * id throws NullPointerException before the presenter is built.
   */
  @Override
  public ProductListPresenter get() {
    return newInstance(shopProvider.get(), categoryIdProvider.get(), cartProvider.get(), productListProvider.get());
  }

  public static ProductListPresenter_Factory create(Provider<Shop> shopProvider,
      Provider<Long> categoryIdProvider, Provider<ShoppingCart> cartProvider,
      Provider<List<Product>> productListProvider) {
    return new ProductListPresenter_Factory(shopProvider, categoryIdProvider, cartProvider, productListProvider);
  }

  /**
   * Takes a primitive category id, so callers that already hold plain values can skip the
   * providers entirely.
   */
  public static ProductListPresenter newInstance(Shop shop, long categoryId, ShoppingCart cart,
      List<Product> productList) {
    return new ProductListPresenter(shop, categoryId, cart, productList);
  }
}
