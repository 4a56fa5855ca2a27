/*
 * Constructs a CollectionListPresenter from a Shop, a category id String and a ShoppingCart taken
 * from three providers. Unlike the module-based presenter factory, it calls the presenter
 * constructor directly and does no null check on the result.
 */
package com.dorrefen.foreoapp.shop.product.collection;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectionListPresenter_Factory implements Factory<CollectionListPresenter> {
  private final Provider<Shop> shopProvider;

  /**
   * The category id comes from a Provider<String>, so whichever binding supplies a String in the
   * graph determines which category is shown.
   */
  private final Provider<String> categoryIdProvider;

  private final Provider<ShoppingCart> cartProvider;

  private CollectionListPresenter_Factory(Provider<Shop> shopProvider,
      Provider<String> categoryIdProvider, Provider<ShoppingCart> cartProvider) {
    this.shopProvider = shopProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public CollectionListPresenter get() {
    // Arguments are resolved in constructor order: shop, category id, then cart.
    return newInstance(shopProvider.get(), categoryIdProvider.get(), cartProvider.get());
  }

  public static CollectionListPresenter_Factory create(Provider<Shop> shopProvider,
      Provider<String> categoryIdProvider, Provider<ShoppingCart> cartProvider) {
    return new CollectionListPresenter_Factory(shopProvider, categoryIdProvider, cartProvider);
  }

  /**
   * Exposed statically so that code holding the three values can construct the presenter without
   * going through providers.
   */
  public static CollectionListPresenter newInstance(Shop shop, String categoryId,
      ShoppingCart cart) {
    return new CollectionListPresenter(shop, categoryId, cart);
  }
}
