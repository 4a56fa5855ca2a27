/*
 * Turns a MyOrdersPresenter into the MyOrdersContract.Presenter that the activity receives, by
 * passing it to MyOrdersModule.providePresenter.
 */
package com.dorrefen.foreoapp.shop.order.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MyOrdersModule_ProvidePresenterFactory implements Factory<MyOrdersContract.Presenter> {
  private final MyOrdersModule module;

  private final Provider<MyOrdersPresenter> myOrdersPresenterProvider;

  private MyOrdersModule_ProvidePresenterFactory(MyOrdersModule module,
      Provider<MyOrdersPresenter> myOrdersPresenterProvider) {
    this.module = module;
    this.myOrdersPresenterProvider = myOrdersPresenterProvider;
  }

  @Override
  public MyOrdersContract.Presenter get() {
    // The presenter provider is queried on every get, so the module receives a new argument each
    // time unless that provider caches.
    return providePresenter(module, myOrdersPresenterProvider.get());
  }

  public static MyOrdersModule_ProvidePresenterFactory create(MyOrdersModule module,
      Provider<MyOrdersPresenter> myOrdersPresenterProvider) {
    return new MyOrdersModule_ProvidePresenterFactory(module, myOrdersPresenterProvider);
  }

  public static MyOrdersContract.Presenter providePresenter(MyOrdersModule module,
      MyOrdersPresenter myOrdersPresenter) {
    // A null return from the module is rejected with a NullPointerException, so the activity never
    // receives a null presenter through this path.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(myOrdersPresenter));
  }
}
