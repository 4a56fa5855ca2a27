/*
 * Fills the injectable fields of a ShopFragment through Dagger's MembersInjector contract.
 * injectMembers takes one value from each of the four providers and writes it into the fragment.
 * The Android injector and the view model factory go in first, through the injectors of the
 * fragment's parent types. The presenter and the cart-update Observable follow, through this
 * class's own static setters, which are public so other injection code can set those two fields
 * without building this object.
 */
package com.dorrefen.foreoapp.presentation.shop;

import com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector;
import com.dorrefen.foreoapp.blog.base.ViewModelFactory;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ShopContract.Presenter> presenterProvider;

  private final Provider<Observable<ShoppingCart.CartUpdate>> shoppingCartProvider;

  public ShopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ShopContract.Presenter> presenterProvider,
      Provider<Observable<ShoppingCart.CartUpdate>> shoppingCartProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.shoppingCartProvider = shoppingCartProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ShopContract.Presenter> presenterProvider,
      Provider<Observable<ShoppingCart.CartUpdate>> shoppingCartProvider) {
    return new ShopFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, presenterProvider, shoppingCartProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // Fields declared in supertypes are filled before the fragment's own, so the inherited
    // injectors run first; each provider's get() runs here once per injected fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectShoppingCart(instance, shoppingCartProvider.get());
  }

  /**
   * The field is assigned directly, so it has to be visible from this package.
   */
  public static void injectPresenter(ShopFragment instance, ShopContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the Observable itself; nothing is subscribed here, so any subscription is left to the
   * fragment.
   */
  public static void injectShoppingCart(ShopFragment instance,
      Observable<ShoppingCart.CartUpdate> shoppingCart) {
    instance.shoppingCart = shoppingCart;
  }
}
