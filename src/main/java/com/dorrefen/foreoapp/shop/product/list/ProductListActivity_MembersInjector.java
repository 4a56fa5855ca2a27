/*
 * Writes a presenter and a shopping cart into a ProductListActivity, either pulled from two
 * providers in injectMembers or passed in directly through the static helpers that the list
 * component uses.
 */
package com.dorrefen.foreoapp.shop.product.list;

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<ProductListContract.Presenter> presenterProvider;

  private final Provider<ShoppingCart> shoppingCartProvider;

  private ProductListActivity_MembersInjector(
      Provider<ProductListContract.Presenter> presenterProvider,
      Provider<ShoppingCart> shoppingCartProvider) {
    this.presenterProvider = presenterProvider;
    this.shoppingCartProvider = shoppingCartProvider;
  }

  /**
   * Gets the presenter before the cart, calling each provider once per injection.
   */
  @Override
  public void injectMembers(ProductListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectShoppingCart(instance, shoppingCartProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ProductListActivity> create(
      Provider<ProductListContract.Presenter> presenterProvider,
      Provider<ShoppingCart> shoppingCartProvider) {
    return new ProductListActivity_MembersInjector(presenterProvider, shoppingCartProvider);
  }

  /**
   * Stores the argument as is, null included, with no check.
   */
  public static void injectPresenter(ProductListActivity instance,
      ProductListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The same unchecked field write, for the cart.
   */
  public static void injectShoppingCart(ProductListActivity instance, ShoppingCart shoppingCart) {
    instance.shoppingCart = shoppingCart;
  }
}
