/*
 * Builds the Dagger component that sets a SearchActivity's presenter field. The Builder takes an
 * optional SearchModule and a required ShopComponent. On inject, the impl pulls the Shop from the
 * ShopComponent, passes it to the module's providePresenter, and writes the result into the
 * activity.
 */
package com.dorrefen.foreoapp.shop.search;

import com.dorrefen.foreoapp.shop.ShopComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private final SearchModule searchModule;

    private final ShopComponent shopComponent;

    SearchComponentImpl(SearchModule searchModuleParam, ShopComponent shopComponentParam) {
      this.searchModule = searchModuleParam;
      this.shopComponent = shopComponentParam;
    }

    SearchContract.Presenter presenter() {
      // The module supplies a new presenter on each call; a null Shop from the ShopComponent
      // throws before the module sees it.
      return SearchModule_ProvidePresenterFactory.providePresenter(searchModule, Preconditions.checkNotNullFromComponent(shopComponent.shop()));
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  public static final class Builder {
    private SearchModule searchModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    public SearchComponent build() {
      // SearchModule is optional because the builder falls back to a fresh one; the ShopComponent
      // has no default, so build() throws if it was never set.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new SearchComponentImpl(searchModule, shopComponent);
    }
  }
}
