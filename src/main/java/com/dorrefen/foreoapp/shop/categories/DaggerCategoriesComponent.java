/*
 * Builds the categories object graph on top of a parent ShopComponent. Builder takes an optional
 * CategoriesModule and a required ShopComponent. On each inject, the component builds a fresh
 * CategoriesPresenter from the parent's shop and cart and wraps it through the module. It then
 * sets the presenter and the cart on the activity, in that order. Nothing is cached between calls.
 */
package com.dorrefen.foreoapp.shop.categories;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

public final class DaggerCategoriesComponent {
  private DaggerCategoriesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class CategoriesComponentImpl implements CategoriesComponent {
    private final CategoriesModule categoriesModule;

    private final ShopComponent shopComponent;

    private final CategoriesComponentImpl categoriesComponentImpl = this;

    CategoriesComponentImpl(CategoriesModule categoriesModuleParam,
        ShopComponent shopComponentParam) {
      this.categoriesModule = categoriesModuleParam;
      this.shopComponent = shopComponentParam;

    }

    CategoriesPresenter categoriesPresenter() {
      // Both parent values are null-checked; the cart is read from the parent here and again for
      // the activity, so both hold one cart only if the parent returns the same instance.
      return new CategoriesPresenter(Preconditions.checkNotNullFromComponent(shopComponent.shop()), Preconditions.checkNotNullFromComponent(shopComponent.cart()));
    }

    CategoriesContract.Presenter presenter() {
      return CategoriesModule_ProvidePresenterFactory.providePresenter(categoriesModule, categoriesPresenter());
    }

    @Override
    public void inject(CategoriesActivity categoriesActivity) {
      injectCategoriesActivity(categoriesActivity);
    }

    private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
      CategoriesActivity_MembersInjector.injectPresenter(instance, presenter());
      CategoriesActivity_MembersInjector.injectShoppingCart(instance, Preconditions.checkNotNullFromComponent(shopComponent.cart()));
      return instance;
    }
  }

  public static final class Builder {
    private CategoriesModule categoriesModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder categoriesModule(CategoriesModule categoriesModule) {
      this.categoriesModule = Preconditions.checkNotNull(categoriesModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    public CategoriesComponent build() {
      // An unset module falls back to a new default one, while a missing ShopComponent throws in
      // the next check since build cannot create it.
      if (categoriesModule == null) {
        this.categoriesModule = new CategoriesModule();
      }
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new CategoriesComponentImpl(categoriesModule, shopComponent);
    }
  }
}
