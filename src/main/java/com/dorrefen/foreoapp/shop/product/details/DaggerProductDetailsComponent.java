/*
 * Assembles the injector for the product details screens: a Builder collects a
 * ProductDetailsModule and a ShopComponent, and build() wraps them in ProductDetailsComponentImpl.
 * Each inject call asks ShopComponent for the shop and the cart, passes them to the module to make
 * a presenter, and stores that presenter and the cart on the activity. No presenter is kept here,
 * so every injection makes a new one.
 */
package com.dorrefen.foreoapp.shop.product.details;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

public final class DaggerProductDetailsComponent {
  private DaggerProductDetailsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ProductDetailsComponentImpl implements ProductDetailsComponent {
    private final ShopComponent shopComponent;

    private final ProductDetailsModule productDetailsModule;

    private final ProductDetailsComponentImpl productDetailsComponentImpl = this;

    ProductDetailsComponentImpl(ProductDetailsModule productDetailsModuleParam,
        ShopComponent shopComponentParam) {
      this.shopComponent = shopComponentParam;
      this.productDetailsModule = productDetailsModuleParam;
    }

    /**
     * Makes a new presenter on each call; checkNotNullFromComponent throws if ShopComponent
     * returns a null shop or cart, before the module is reached.
     */
    ProductDetailsContract.Presenter presenter() {
      return ProductDetailsModule_ProvidePresenterFactory.providePresenter(productDetailsModule, Preconditions.checkNotNullFromComponent(shopComponent.shop()), Preconditions.checkNotNullFromComponent(shopComponent.cart()));
    }

    @Override
    public void inject(ProductDetailsActivity activity) {
      injectProductDetailsActivity(activity);
    }

    private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
      ProductDetailsActivity_MembersInjector.injectPresenter(instance, presenter());
      ProductDetailsActivity_MembersInjector.injectShoppingCart(instance, Preconditions.checkNotNullFromComponent(shopComponent.cart()));
      return instance;
    }

    /**
     * Sets the same two fields as the other inject overload, but by direct assignment, so those
     * fields must be accessible from this package.
     */
    @Override
    public void inject(ProductDetailsActivityV3 activity) {
      activity.presenter = presenter();
      activity.shoppingCart = Preconditions.checkNotNullFromComponent(shopComponent.cart());
    }
  }

  public static final class Builder {
    private ProductDetailsModule productDetailsModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder productDetailsModule(ProductDetailsModule productDetailsModule) {
      this.productDetailsModule = Preconditions.checkNotNull(productDetailsModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    /**
     * The setters already reject null, so these checks fail only when a setter was never called;
     * both values are required.
     */
    public ProductDetailsComponent build() {
      Preconditions.checkBuilderRequirement(productDetailsModule, ProductDetailsModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new ProductDetailsComponentImpl(productDetailsModule, shopComponent);
    }
  }
}
