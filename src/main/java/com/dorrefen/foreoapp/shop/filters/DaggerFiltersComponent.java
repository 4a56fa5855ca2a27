/*
 * Assembles the filters screen's dependencies with Dagger: the Builder collects a FiltersModule
 * and a ShopComponent, and build() wraps them in a component whose inject method fills a
 * FiltersActivity's presenter field. On each injection, presenter() calls type(), which asks the
 * shop component for the Application and passes it to the module's provideTypeAll. The resulting
 * Type then goes to the module's providePresenter. No result is kept between calls, so every
 * inject call builds a new Type and a new presenter.
 */
package com.dorrefen.foreoapp.shop.filters;

import com.dorrefen.foreoapp.shop.ShopComponent;
import com.dorrefen.foreoapp.shop.filters.model.Type;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFiltersComponent {

  private DaggerFiltersComponent() { }

  public static Builder builder() {
    return new Builder();
  }

  /** Builder that simply instantiates every Module provided */
  public static final class Builder {

    private FiltersModule filtersModule;

    private ShopComponent shopComponent;

    private Builder() { }

    public Builder filtersModule(FiltersModule filtersModule) {
      this.filtersModule = Preconditions.checkNotNull(filtersModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    public FiltersComponent build() {
      // The module is optional, and a default one is constructed when none was set. The shop
      // component has no default, so checkBuilderRequirement on the next line fails build() if it
      // was never supplied.
      if (this.filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new FiltersComponentImpl(filtersModule, shopComponent);
    }
  }

  private static final class FiltersComponentImpl implements FiltersComponent {

    private final FiltersModule filtersModule;

    private final FiltersComponentImpl filtersComponentImpl = this;

    private final ShopComponent shopComponent;

    FiltersComponentImpl(FiltersModule filtersModuleParam,
        ShopComponent shopComponentParam) {
      this.filtersModule = filtersModuleParam;
      this.shopComponent = shopComponentParam;
    }

    Type type() {
      // getApp() must not return null; checkNotNullFromComponent throws instead of passing null on
      // to the module.
      return FiltersModule_ProvideTypeAllFactory.provideTypeAll(filtersModule, Preconditions.checkNotNullFromComponent(shopComponent.getApp()));
    }

    FiltersContract.Presenter presenter() {
      return FiltersModule_ProvidePresenterFactory.providePresenter(filtersModule, type());
    }

    @Override
    public void inject(FiltersActivity activity) {
      injectFiltersActivity(activity);
    }

    /**
     * Returns the same activity it received; inject ignores the return value and relies only on
     * the field being set.
     */
    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      FiltersActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
