/*
 * Supplies a SharedPreferencesManager by calling the module's provideSharedPreferencesManager. It
 * can be used as a Factory through get() or through the static method the order detail component
 * calls while building the presenter.
 */
package com.dorrefen.foreoapp.shop.order.detail;

import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final OrderDetailModule module;

  private OrderDetailModule_ProvideSharedPreferencesManagerFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesManager get() {
    // No provider inputs are involved; each call asks the module again, so sharing an instance
    // depends only on the module.
    return provideSharedPreferencesManager(module);
  }

  public static OrderDetailModule_ProvideSharedPreferencesManagerFactory create(
      OrderDetailModule module) {
    return new OrderDetailModule_ProvideSharedPreferencesManagerFactory(module);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(
      OrderDetailModule instance) {
    // A null manager from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesManager());
  }
}
