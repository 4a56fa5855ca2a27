/*
 * Sets a CategoriesActivity's presenter and shopping cart from two Providers kept since create.
 * The static inject methods can also be called alone, as DaggerCategoriesComponent does with
 * values it already holds.
 */
package com.dorrefen.foreoapp.shop.categories;

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  private final Provider<CategoriesContract.Presenter> presenterProvider;

  private final Provider<ShoppingCart> shoppingCartProvider;

  private CategoriesActivity_MembersInjector(
      Provider<CategoriesContract.Presenter> presenterProvider,
      Provider<ShoppingCart> shoppingCartProvider) {
    this.presenterProvider = presenterProvider;
    this.shoppingCartProvider = shoppingCartProvider;
  }

  public static MembersInjector<CategoriesActivity> create(
      Provider<CategoriesContract.Presenter> presenterProvider,
      Provider<ShoppingCart> shoppingCartProvider) {
    return new CategoriesActivity_MembersInjector(presenterProvider, shoppingCartProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    // The presenter is written before the cart, and each is fetched separately, so the activity's
    // cart is the presenter's cart only if the cart Provider returns a shared instance.
    injectPresenter(instance, presenterProvider.get());
    injectShoppingCart(instance, shoppingCartProvider.get());
  }

  public static void injectPresenter(
      CategoriesActivity instance, CategoriesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShoppingCart(CategoriesActivity instance,
      ShoppingCart shoppingCart) {
    instance.shoppingCart = shoppingCart;
  }
}
