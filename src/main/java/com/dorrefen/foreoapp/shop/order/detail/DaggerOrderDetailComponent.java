/*
 * Assembles the order detail screen's dependencies with Dagger. The Builder requires both an
 * OrderDetailModule and a ShopComponent. The component built from them fills an
 * OrderDetailActivity's presenter on inject by first constructing an OrderDetailPresenter and then
 * passing it through the module's providePresenter. The shop API and error mapper come from the
 * shop component, while the order mapper and preferences manager come from the module. Nothing is
 * cached, so each injection builds all four collaborators and the presenter anew.
 */
package com.dorrefen.foreoapp.shop.order.detail;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderDetailComponent {
  
  private DaggerOrderDetailComponent() {}  
  
  public static Builder builder() {
    return new Builder();
  }

  /** Builder that requires every module and dependency to be set */
  public static final class Builder {
    
    private OrderDetailModule orderDetailModule;

    private ShopComponent shopComponent;

    private Builder() {}

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    public OrderDetailComponent build() {
      // Unlike a builder with a default module, this one has no fallback: build() fails if either
      // the module or the shop component was never set.
      Preconditions.checkBuilderRequirement(orderDetailModule, OrderDetailModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new OrderDetailComponentImpl(orderDetailModule, shopComponent);
    }
  }

  private static final class OrderDetailComponentImpl implements OrderDetailComponent {

    private final OrderDetailModule orderDetailModule;

    private final OrderDetailComponentImpl orderDetailComponentImpl = this;

    private final ShopComponent shopComponent;

    OrderDetailComponentImpl(OrderDetailModule orderDetailModuleParam,
        ShopComponent shopComponentParam) {
      this.orderDetailModule = orderDetailModuleParam;
      this.shopComponent = shopComponentParam;
    }

    OrderDetailPresenter orderDetailPresenter() {
      // Arguments follow the constructor order: shop API, order mapper, preferences manager, error
      // mapper. The two values taken from the shop component are checked for null, and the
      // module-supplied ones are checked inside their factories.
      return new OrderDetailPresenter(Preconditions.checkNotNullFromComponent(shopComponent.shopApi()), OrderDetailModule_ProvideOrderMapperFactory.provideOrderMapper(orderDetailModule), OrderDetailModule_ProvideSharedPreferencesManagerFactory.provideSharedPreferencesManager(orderDetailModule), Preconditions.checkNotNullFromComponent(shopComponent.apiErrorMapper()));
    }

    OrderDetailContract.Presenter presenter() {
      // The concrete presenter built above is passed to the module, whose providePresenter decides
      // what is exposed as the contract type.
      return OrderDetailModule_ProvidePresenterFactory.providePresenter(orderDetailModule, orderDetailPresenter());
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      OrderDetailActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
