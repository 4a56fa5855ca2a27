/*
 * Builds a ShopContract.Presenter on demand. get() takes a ShopPresenter from presenterProvider
 * and hands it to the module's provideCategoriesPresenter, rejecting a null result.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.shop.ShopContract;
import com.dorrefen.foreoapp.presentation.shop.ShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvideCategoriesPresenterFactory implements Factory<ShopContract.Presenter> {
  private final PresentationModule module;

  private final Provider<ShopPresenter> presenterProvider;

  public PresentationModule_ProvideCategoriesPresenterFactory(PresentationModule module,
      Provider<ShopPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShopContract.Presenter get() {
    // Nothing is cached here; each get() call asks presenterProvider again and calls the module
    // method again.
    return provideCategoriesPresenter(module, presenterProvider.get());
  }

  public static PresentationModule_ProvideCategoriesPresenterFactory create(PresentationModule module,
      Provider<ShopPresenter> presenterProvider) {
    return new PresentationModule_ProvideCategoriesPresenterFactory(module, presenterProvider);
  }

  /**
   * Being static, this lets a caller that already holds a module and a ShopPresenter get the
   * presenter without creating a factory.
   */
  public static ShopContract.Presenter provideCategoriesPresenter(PresentationModule instance,
      ShopPresenter presenter) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module method
    // returns null.
    return Preconditions.checkNotNull(instance.provideCategoriesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
