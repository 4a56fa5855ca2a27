/*
 * Assembles the object graph for the coupon code screen from a CouponCodeModule and a
 * ShopComponent. Callers use builder(), set both parts, then call build(). The resulting component
 * injects a CouponCodeActivity by writing its cart and a presenter made by the module. Use cases
 * are built anew on every request, from repositories and clients that the ShopComponent exposes,
 * and every value taken from the ShopComponent is checked for null.
 */
package com.dorrefen.foreoapp.shop.coupon;

import com.dorrefen.foreoapp.shop.ShopComponent;
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCouponInfoV2UseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetSurveyUseCase;

import dagger.internal.Preconditions;

public final class DaggerCouponCodeComponent {
  private DaggerCouponCodeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CouponCodeModule couponCodeModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder couponCodeModule(CouponCodeModule couponCodeModule) {
      // Rejects null at once with a NullPointerException, so a missing module is caught at the
      // setter and not during injection.
      this.couponCodeModule = Preconditions.checkNotNull(couponCodeModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was not called. For
     * example, setting only the module fails on the ShopComponent check.
     */
    public CouponCodeComponent build() {
      Preconditions.checkBuilderRequirement(couponCodeModule, CouponCodeModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new CouponCodeComponentImpl(couponCodeModule, shopComponent);
    }
  }

  private static final class CouponCodeComponentImpl implements CouponCodeComponent {
    private final ShopComponent shopComponent;

    private final CouponCodeModule couponCodeModule;

    private final CouponCodeComponentImpl couponCodeComponentImpl = this;

    CouponCodeComponentImpl(CouponCodeModule couponCodeModule, ShopComponent shopComponent) {
      this.shopComponent = shopComponent;
      this.couponCodeModule = couponCodeModule;
    }

    /**
     * Builds a new use case on each call; nothing in this component keeps one between requests.
     */
    GetProductListRatingUseCase getProductListRatingUseCase() {
      return new GetProductListRatingUseCase(Preconditions.checkNotNullFromComponent(shopComponent.bvConversationsClient()));
    }

    GetCouponInfoV2UseCase getCouponInfoV2UseCase() {
      return new GetCouponInfoV2UseCase(Preconditions.checkNotNullFromComponent(shopComponent.couponRepository()));
    }

    GetSurveyUseCase getSurveyUseCase() {
      return new GetSurveyUseCase(Preconditions.checkNotNullFromComponent(shopComponent.surveyRepository()));
    }

    /**
     * Asks the ShopComponent for the coupon repository separately from getCouponInfoV2UseCase. The
     * two use cases share a repository only if the ShopComponent returns the same one both times.
     */
    GetAllProductCouponListUseCase getAllProductCouponListUseCase() {
      return new GetAllProductCouponListUseCase(Preconditions.checkNotNullFromComponent(shopComponent.couponRepository()));
    }

    CouponCodeContract.Presenter presenter() {
      return CouponCodeModule_ProvidePresenterFactory.providePresenter(couponCodeModule, Preconditions.checkNotNullFromComponent(shopComponent.shop()), Preconditions.checkNotNullFromComponent(shopComponent.cart()), getProductListRatingUseCase(), getCouponInfoV2UseCase(), getSurveyUseCase(), getAllProductCouponListUseCase());
    }

    @Override
    public void inject(CouponCodeActivity activity) {
      injectCouponCodeActivity(activity);
    }

    /**
     * Writes the cart first and then builds the presenter, which asks the ShopComponent for the
     * cart a second time.
     */
    private CouponCodeActivity injectCouponCodeActivity(CouponCodeActivity instance) {
      CouponCodeActivity_MembersInjector.injectShoppingCart(instance, Preconditions.checkNotNullFromComponent(shopComponent.cart()));
      CouponCodeActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
