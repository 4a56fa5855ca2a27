/*
 * Produces the collection list presenter by passing a Shop and a ShoppingCart to
 * CollectionListModule.providePresenter. The module is held from create(), and both dependencies
 * come from providers that are resolved on each get().
 */
package com.dorrefen.foreoapp.shop.product.collection;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CollectionListModule_ProvidePresenterFactory implements Factory<CollectionListContract.Presenter> {
  private final CollectionListModule module;

  private final Provider<Shop> shopProvider;

  private final Provider<ShoppingCart> cartProvider;

  private CollectionListModule_ProvidePresenterFactory(CollectionListModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    this.module = module;
    this.shopProvider = shopProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public CollectionListContract.Presenter get() {
    // The shop is resolved before the cart, and both are resolved anew on every call, so each
    // get() can yield a new presenter.
    return providePresenter(module, shopProvider.get(), cartProvider.get());
  }

  public static CollectionListModule_ProvidePresenterFactory create(CollectionListModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider) {
    return new CollectionListModule_ProvidePresenterFactory(module, shopProvider, cartProvider);
  }

  /**
   * Used both by get() and directly by the collection list component; a null presenter from the
   * module raises a NullPointerException.
   */
  public static CollectionListContract.Presenter providePresenter(CollectionListModule module,
      Shop shop, ShoppingCart cart) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(shop, cart));
  }
}
