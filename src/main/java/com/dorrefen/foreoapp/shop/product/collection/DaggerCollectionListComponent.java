/*
 * Builds the collection list component, which injects a CollectionListActivity using a
 * CollectionListModule and a parent ShopComponent. The Builder must receive both before build().
 * The component implementation then asks ShopComponent for the shop and the cart each time it
 * injects. Every inject() creates a new presenter through the module and assigns it together with
 * the cart.
 */
package com.dorrefen.foreoapp.shop.product.collection;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

public final class DaggerCollectionListComponent {
  private DaggerCollectionListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no cached objects of its own, so each injection fetches the shop and cart again and
   * builds a new presenter.
   */
  private static final class CollectionListComponentImpl implements CollectionListComponent {
    private final CollectionListModule collectionListModule;

    private final CollectionListComponentImpl collectionListComponentImpl = this;

    CollectionListComponentImpl(CollectionListModule collectionListModule,
        ShopComponent shopComponent) {
      this.collectionListModule = collectionListModule;
      this.shopComponent = shopComponent;
    }

    CollectionListContract.Presenter presenter() {
      // A null from shopComponent.shop() or cart() is turned into a NullPointerException before
      // the module sees it.
      return CollectionListModule_ProvidePresenterFactory.providePresenter(collectionListModule, Preconditions.checkNotNullFromComponent(shopComponent.shop()), Preconditions.checkNotNullFromComponent(shopComponent.cart()));
    }

    @Override
    public void inject(CollectionListActivity activity) {
      injectCollectionListActivity(activity);
    }

    /**
     * The presenter is injected first; the cart is then requested from shopComponent a second
     * time, separately from the request inside presenter().
     */
    private CollectionListActivity injectCollectionListActivity(CollectionListActivity instance) {
      CollectionListActivity_MembersInjector.injectPresenter(instance, presenter());
      CollectionListActivity_MembersInjector.injectShoppingCart(instance, Preconditions.checkNotNullFromComponent(shopComponent.cart()));
      return instance;
    }

    /**
     * Final and set in the constructor; it is the only route to the shop and cart.
     */
    private final ShopComponent shopComponent;
  }

  public static final class Builder {
    private CollectionListModule collectionListModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    /**
     * Rejects null at once, so a missing module is reported at the setter rather than later.
     */
    public Builder collectionListModule(CollectionListModule collectionListModule) {
      this.collectionListModule = Preconditions.checkNotNull(collectionListModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the ShopComponent was never set.
     * Neither has a default.
     */
    public CollectionListComponent build() {
      Preconditions.checkBuilderRequirement(collectionListModule, CollectionListModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new CollectionListComponentImpl(collectionListModule, shopComponent);
    }
  }
}
