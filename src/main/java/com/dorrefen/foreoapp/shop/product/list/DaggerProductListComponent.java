/*
 * Assembles the injector for the product list screen: a Builder takes a ProductListModule and a
 * ShopComponent, and build() wraps them in ProductListComponentImpl. Injection asks ShopComponent
 * for the shop and cart, has the module build a presenter from them, then writes the presenter and
 * the cart into the activity's fields. A new presenter is made for each injection.
 */
package com.dorrefen.foreoapp.shop.product.list;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

public final class DaggerProductListComponent {
  private DaggerProductListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ProductListComponentImpl implements ProductListComponent {
    private final ShopComponent shopComponent;

    private final ProductListModule productListModule;

    private final ProductListComponentImpl productListComponentImpl = this;

    ProductListComponentImpl(ProductListModule productListModuleParam,
        ShopComponent shopComponentParam) {
      this.shopComponent = shopComponentParam;
      this.productListModule = productListModuleParam;
    }

    /**
     * Fails with NullPointerException through checkNotNullFromComponent if ShopComponent yields a
     * null shop or cart.
     */
    ProductListContract.Presenter presenter() {
      return ProductListModule_ProvidePresenterFactory.providePresenter(productListModule, Preconditions.checkNotNullFromComponent(shopComponent.shop()), Preconditions.checkNotNullFromComponent(shopComponent.cart()));
    }

    @Override
    public void inject(ProductListActivity activity) {
      injectProductListActivity(activity);
    }

    /**
     * Sets the presenter first and the cart second; the cart is fetched from ShopComponent again
     * rather than reused from presenter().
     */
    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
      ProductListActivity_MembersInjector.injectPresenter(instance, presenter());
      ProductListActivity_MembersInjector.injectShoppingCart(instance, Preconditions.checkNotNullFromComponent(shopComponent.cart()));
      return instance;
    }
  }

  public static final class Builder {
    private ProductListModule productListModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder productListModule(ProductListModule productListModule) {
      this.productListModule = Preconditions.checkNotNull(productListModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    /**
     * The setters reject null on the spot, so these checks only trip when a setter was skipped.
     */
    public ProductListComponent build() {
      Preconditions.checkBuilderRequirement(productListModule, ProductListModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new ProductListComponentImpl(productListModule, shopComponent);
    }
  }
}
