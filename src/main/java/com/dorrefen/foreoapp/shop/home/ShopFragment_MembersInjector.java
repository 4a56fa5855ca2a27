/*
 * Injects a ShopFragment with two members: the dispatching Android injector, which is delegated to
 * the DaggerFragment members injector, and the fragment's own presenter field. Both values come
 * from providers that are stored at creation and read on each injection.
 */
package com.dorrefen.foreoapp.shop.home;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShopContract.Presenter> presenterProvider;

  private ShopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShopContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShopContract.Presenter> presenterProvider) {
    return new ShopFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // The Android injector is set before the presenter, and each provider's get() is called
    // exactly once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so that code holding an already built presenter can assign it without going
   * through the providers.
   */
  public static void injectPresenter(ShopFragment instance, ShopContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
