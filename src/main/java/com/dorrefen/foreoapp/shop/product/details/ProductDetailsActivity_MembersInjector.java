/*
 * Fills a ProductDetailsActivity's presenter and shoppingCart fields, either from two providers
 * through injectMembers or from ready values through the static setters that the details component
 * calls.
 */
package com.dorrefen.foreoapp.shop.product.details;

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<ProductDetailsContract.Presenter> presenterProvider;

  private final Provider<ShoppingCart> shoppingCartProvider;

  private ProductDetailsActivity_MembersInjector(
      Provider<ProductDetailsContract.Presenter> presenterProvider,
      Provider<ShoppingCart> shoppingCartProvider) {
    this.presenterProvider = presenterProvider;
    this.shoppingCartProvider = shoppingCartProvider;
  }

  /**
   * Resolves the presenter before the cart; each call pulls values from the providers again, so
   * whether instances are shared depends on those providers.
   */
  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectShoppingCart(instance, shoppingCartProvider.get());
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<ProductDetailsContract.Presenter> presenterProvider,
      Provider<ShoppingCart> shoppingCartProvider) {
    return new ProductDetailsActivity_MembersInjector(presenterProvider, shoppingCartProvider);
  }

  /**
   * A plain field write with no null check; a null argument is stored as given.
   */
  public static void injectPresenter(ProductDetailsActivity instance,
      ProductDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShoppingCart(ProductDetailsActivity instance,
      ShoppingCart shoppingCart) {
    instance.shoppingCart = shoppingCart;
  }
}
