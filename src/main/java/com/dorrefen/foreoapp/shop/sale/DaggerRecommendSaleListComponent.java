/*
 * Builds the Dagger component that fills a RecommendSaleListActivity's presenter field. A Builder
 * collects a RecommendSaleListModule and a ShopComponent, and build() hands both to
 * RecommendSaleListComponentImpl. On inject, the impl takes the shop and API error mapper from the
 * ShopComponent and the order mapper from the module. It then constructs a
 * RecommendSaleListPresenter, lets the module turn it into the contract presenter, and stores that
 * on the activity.
 */
package com.dorrefen.foreoapp.shop.sale;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerRecommendSaleListComponent {
  private DaggerRecommendSaleListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class RecommendSaleListComponentImpl implements RecommendSaleListComponent {
    private final RecommendSaleListComponentImpl recommendSaleListComponentImpl = this;

    private final RecommendSaleListModule recommendSaleListModule;

    private final ShopComponent shopComponent;

    RecommendSaleListComponentImpl(RecommendSaleListModule recommendSaleListModuleParam,
        ShopComponent shopComponentParam) {
      this.recommendSaleListModule = recommendSaleListModuleParam;
      this.shopComponent = shopComponentParam;
    }

    /**
     * Nothing is cached, so each call asks the ShopComponent and module again and constructs a new
     * presenter. A null shop or error mapper from the ShopComponent throws instead of reaching the
     * constructor.
     */
    RecommendSaleListPresenter recommendSaleListPresenter() {
      return new RecommendSaleListPresenter(Preconditions.checkNotNullFromComponent(shopComponent.shop()),RecommendSaleListModule_ProvideOrderMapperFactory.provideOrderMapper(recommendSaleListModule),Preconditions.checkNotNullFromComponent(shopComponent.apiErrorMapper()));
    }

    RecommendSaleListContract.Presenter presenter() {
      return RecommendSaleListModule_ProvidePresenterFactory.providePresenter(recommendSaleListModule, recommendSaleListPresenter());
    }

    @Override
    public void inject(RecommendSaleListActivity activity) {
      injectRecommendSaleListActivity(activity);
    }

    private RecommendSaleListActivity injectRecommendSaleListActivity(
        RecommendSaleListActivity instance) {
      RecommendSaleListActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  public static final class Builder {
    private RecommendSaleListModule recommendSaleListModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder recommendSaleListModule(RecommendSaleListModule recommendSaleListModule) {
      // Passing null throws here; never calling this setter at all is caught later in build().
      this.recommendSaleListModule = Preconditions.checkNotNull(recommendSaleListModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    public RecommendSaleListComponent build() {
      // Both inputs are required and there is no default module, so build() throws if either
      // setter was skipped.
      Preconditions.checkBuilderRequirement(recommendSaleListModule, RecommendSaleListModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new RecommendSaleListComponentImpl(recommendSaleListModule, shopComponent);
    }
  }
}
