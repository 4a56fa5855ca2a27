/*
 * Builds the object graph for the orders list screen. A Builder collects a MyOrdersModule and a
 * ShopComponent, and build() refuses to finish if either is missing. The resulting component fills
 * an activity's presenter field. Each inject call creates a new MyOrdersPresenter from the shop
 * API and error mapper taken from ShopComponent, plus the order mapper and preferences manager
 * from the module. That presenter then goes through the module's providePresenter before it is
 * handed to the members injector.
 */
package com.dorrefen.foreoapp.shop.order.list;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

public final class DaggerMyOrdersComponent {
  private DaggerMyOrdersComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MyOrdersModule myOrdersModule;

    private ShopComponent shopComponent;

    private Builder() {}

    public Builder myOrdersModule(MyOrdersModule myOrdersModule) {
      // A null argument is rejected here with a NullPointerException, rather than later at build
      // time.
      this.myOrdersModule = Preconditions.checkNotNull(myOrdersModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    public MyOrdersComponent build() {
      // Throws an IllegalStateException naming the missing class if its setter was never called,
      // so both setters must run before build.
      Preconditions.checkBuilderRequirement(myOrdersModule, MyOrdersModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new MyOrdersComponentImpl(myOrdersModule, shopComponent);
    }
  }

  private static final class MyOrdersComponentImpl implements MyOrdersComponent {
    private final MyOrdersModule myOrdersModule;

    private final ShopComponent shopComponent;

    private final MyOrdersComponentImpl myOrdersComponentImpl = this;

    MyOrdersComponentImpl(MyOrdersModule myOrdersModuleParam, ShopComponent shopComponentParam) {
      this.myOrdersModule = myOrdersModuleParam;
      this.shopComponent = shopComponentParam;
    }

    @Override
    public void inject(MyOrdersActivity activity) {
      injectMyOrdersActivity(activity);
    }

    MyOrdersPresenter myOrdersPresenter() {
      // Nothing is cached, so every call creates a fresh presenter; a null from either
      // ShopComponent method fails with a NullPointerException.
      return new MyOrdersPresenter(Preconditions.checkNotNullFromComponent(shopComponent.shopAPIV3D4()), MyOrdersModule_ProvideOrderMapperFactory.provideOrderMapper(myOrdersModule), MyOrdersModule_ProvideSPManagerFactory.provideSPManager(myOrdersModule), Preconditions.checkNotNullFromComponent(shopComponent.apiErrorMapper()));
    }

    MyOrdersContract.Presenter presenter() {
      return MyOrdersModule_ProvidePresenterFactory.providePresenter(myOrdersModule, myOrdersPresenter());
    }

    private MyOrdersActivity injectMyOrdersActivity(MyOrdersActivity instance) {
      MyOrdersActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
