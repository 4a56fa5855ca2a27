/*
 * Builds CommonShopImpl objects for Dagger from a ShoppingCart provider and a
 * Mapper<ProductResource, Product> provider: get() reads both, cart first, and newInstance passes
 * them to the constructor, so each call returns a new CommonShopImpl.
 */
package com.dorrefen.foreoapp.presentation.commonevent;

import com.dorrefen.foreoapp.shop.api.model.ProductResource;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.Product;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonShopImpl_Factory implements Factory<CommonShopImpl> {
  /**
   * The cart is fetched from its provider on every get(); whether separate CommonShopImpl objects
   * see one cart depends on how ShoppingCart is bound, not on this factory.
   */
  private final Provider<ShoppingCart> cartProvider;

  private final Provider<Mapper<ProductResource, Product>> productMapperProvider;

  private CommonShopImpl_Factory(Provider<ShoppingCart> cartProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider) {
    this.cartProvider = cartProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public CommonShopImpl get() {
    return newInstance(cartProvider.get(), productMapperProvider.get());
  }

  public static CommonShopImpl_Factory create(Provider<ShoppingCart> cartProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider) {
    return new CommonShopImpl_Factory(cartProvider, productMapperProvider);
  }

  public static CommonShopImpl newInstance(ShoppingCart cart,
      Mapper<ProductResource, Product> productMapper) {
    return new CommonShopImpl(cart, productMapper);
  }
}
