/*
 * Supplies the categories presenter interface by taking a concrete CategoriesPresenter from its
 * Provider and passing it through the module's providePresenter. The static providePresenter lets
 * a component call the module without a factory object.
 */
package com.dorrefen.foreoapp.shop.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoriesModule_ProvidePresenterFactory implements Factory<CategoriesContract.Presenter> {
  private final CategoriesModule module;

  private final Provider<CategoriesPresenter> presenterProvider;

  private CategoriesModule_ProvidePresenterFactory(CategoriesModule module,
      Provider<CategoriesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CategoriesContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static CategoriesModule_ProvidePresenterFactory create(CategoriesModule module,
      Provider<CategoriesPresenter> presenterProvider) {
    return new CategoriesModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CategoriesContract.Presenter providePresenter(CategoriesModule instance,
      CategoriesPresenter presenter) {
    // A null from the module's method throws here instead of reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
