/*
 * Fills the shoppingCart and presenter fields of a CouponCodeActivity that already exists; it does
 * not build the activity. injectMembers takes one value from each provider and writes them through
 * the static helpers, the cart first and then the presenter. The helpers can also be called with
 * ready values, which is how the component uses them.
 */
package com.dorrefen.foreoapp.shop.coupon;

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CouponCodeActivity_MembersInjector implements MembersInjector<CouponCodeActivity> {
  private final Provider<ShoppingCart> shoppingCartProvider;

  private final Provider<CouponCodeContract.Presenter> presenterProvider;

  private CouponCodeActivity_MembersInjector(Provider<ShoppingCart> shoppingCartProvider,
      Provider<CouponCodeContract.Presenter> presenterProvider) {
    this.shoppingCartProvider = shoppingCartProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponCodeActivity> create(
      Provider<ShoppingCart> shoppingCartProvider,
      Provider<CouponCodeContract.Presenter> presenterProvider) {
    return new CouponCodeActivity_MembersInjector(shoppingCartProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CouponCodeActivity instance) {
    injectShoppingCart(instance, shoppingCartProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. The value is not
   * checked for null here.
   */
  public static void injectShoppingCart(CouponCodeActivity instance,
      ShoppingCart shoppingCart) {
    instance.shoppingCart = shoppingCart;
  }

  public static void injectPresenter(CouponCodeActivity instance,
      CouponCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
