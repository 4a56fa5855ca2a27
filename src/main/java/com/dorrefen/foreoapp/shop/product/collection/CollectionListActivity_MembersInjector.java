/*
 * Fills the presenter and shoppingCart fields of a CollectionListActivity from two providers.
 * injectMembers resolves both providers and assigns them through the static inject methods. A
 * component that builds the values itself can call those static methods directly instead.
 */
package com.dorrefen.foreoapp.shop.product.collection;

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CollectionListActivity_MembersInjector implements MembersInjector<CollectionListActivity> {
  private final Provider<CollectionListContract.Presenter> presenterProvider;

  private final Provider<ShoppingCart> shoppingCartProvider;

  private CollectionListActivity_MembersInjector(
      Provider<CollectionListContract.Presenter> presenterProvider,
      Provider<ShoppingCart> shoppingCartProvider) {
    this.presenterProvider = presenterProvider;
    this.shoppingCartProvider = shoppingCartProvider;
  }

  /**
   * The presenter is set before the cart, and each provider is asked exactly once per injected
   * activity.
   */
  @Override
  public void injectMembers(CollectionListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectShoppingCart(instance, shoppingCartProvider.get());
  }

  public static MembersInjector<CollectionListActivity> create(
      Provider<CollectionListContract.Presenter> presenterProvider,
      Provider<ShoppingCart> shoppingCartProvider) {
    return new CollectionListActivity_MembersInjector(presenterProvider, shoppingCartProvider);
  }

  /**
   * Writes the field directly, so CollectionListActivity.presenter must be visible within this
   * package; no null check is made on the value.
   */
  public static void injectPresenter(CollectionListActivity instance,
      CollectionListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field assignment with no null check; the caller is responsible for passing a real cart.
   */
  public static void injectShoppingCart(CollectionListActivity instance, ShoppingCart shoppingCart) {
    instance.shoppingCart = shoppingCart;
  }
}
