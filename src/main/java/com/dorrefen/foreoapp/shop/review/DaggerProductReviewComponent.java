/*
 * Assembles a ProductReviewComponent from a ProductReviewModule and a ShopComponent. The builder
 * collects both and refuses nulls. build passes them to the private implementation, which keeps
 * them in final fields. Callers reach it only through builder().
 */
package com.dorrefen.foreoapp.shop.review;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerProductReviewComponent {

  private DaggerProductReviewComponent() { }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private ProductReviewModule productReviewModule;

    private ShopComponent shopComponent;

    private Builder() { }

    public Builder productReviewModule(ProductReviewModule productReviewModule) {
      // checkNotNull throws a NullPointerException at once, so a null is caught here rather than
      // at build.
      this.productReviewModule = Preconditions.checkNotNull(productReviewModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    /**
     * The module takes the product's id, so it has no default: build() throws when either the
     * module or the ShopComponent was never set.
     */
    public ProductReviewComponent build() {
      // checkBuilderRequirement throws an IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(productReviewModule, ProductReviewModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new ProductReviewComponentImpl(productReviewModule, shopComponent);
    }
  }

  // Each build creates a new instance, so components from separate builds share only the module
  // and ShopComponent passed to them.
  private static final class ProductReviewComponentImpl implements ProductReviewComponent {

    private final ProductReviewModule productReviewModule;

    private final ShopComponent shopComponent;

    ProductReviewComponentImpl(ProductReviewModule productReviewModuleParam,
        ShopComponent shopComponentParam) {
      this.productReviewModule = productReviewModuleParam;
      this.shopComponent = shopComponentParam;
    }

    /** ProductReviewActivity has no injected fields, so injecting it sets nothing. */
    @Override
    public void inject(ProductReviewActivity activity) {
    }
  }
}
