/*
 * Injects an OrderListContract.Presenter into OrderListActivity, using an OrderListModule and a
 * parent ShopComponent. The Builder collects both. It creates a default OrderListModule when none
 * is given, but the ShopComponent is required. Each inject call builds a new presenter from the
 * shop API and a new order mapper, then writes it into the activity.
 */
package com.dorrefen.foreoapp.shop.order.list;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

public final class DaggerOrderListComponent implements OrderListComponent {
  private final ShopComponent shopComponent;

  private final OrderListModule orderListModule;

  private DaggerOrderListComponent(OrderListModule orderListModuleParam,
      ShopComponent shopComponentParam) {
    this.shopComponent = shopComponentParam;
    this.orderListModule = orderListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached: every call builds a new mapper and presenter, so two injected activities
   * get separate presenters. A null from shopApi() fails here with NullPointerException.
   */
  private OrderListContract.Presenter getPresenter() {
    return OrderListModule_ProvidePresenterFactory.providePresenter(orderListModule, Preconditions.checkNotNull(shopComponent.shopApi(), "Cannot return null from a non-@Nullable component method"), OrderListModule_ProvideOrderMapperFactory.provideOrderMapper(orderListModule));
  }

  @Override
  public void inject(OrderListActivity target) {
    injectOrderListActivity(target);
  }

  private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
    OrderListActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private OrderListModule orderListModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder orderListModule(OrderListModule orderListModule) {
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    /**
     * The module has a no-argument default, so only shopComponent is mandatory. build() throws
     * IllegalStateException if it was never set.
     */
    public OrderListComponent build() {
      if (orderListModule == null) {
        this.orderListModule = new OrderListModule();
      }
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new DaggerOrderListComponent(orderListModule, shopComponent);
    }
  }
}
