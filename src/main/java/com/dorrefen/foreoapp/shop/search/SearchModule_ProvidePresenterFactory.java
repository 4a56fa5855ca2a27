/*
 * Wraps SearchModule.providePresenter as a Dagger Factory: get() takes a Shop from its provider
 * and hands it to the static providePresenter. DaggerSearchComponent also calls that static method
 * directly, with a Shop it has already checked for null.
 */
package com.dorrefen.foreoapp.shop.search;

import com.dorrefen.foreoapp.shop.Shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvidePresenterFactory implements Factory<SearchContract.Presenter> {
  private final SearchModule module;

  private final Provider<Shop> shopProvider;

  private SearchModule_ProvidePresenterFactory(SearchModule module, Provider<Shop> shopProvider) {
    this.module = module;
    this.shopProvider = shopProvider;
  }

  @Override
  public SearchContract.Presenter get() {
    return providePresenter(module, shopProvider.get());
  }

  public static SearchModule_ProvidePresenterFactory create(SearchModule module,
      Provider<Shop> shopProvider) {
    return new SearchModule_ProvidePresenterFactory(module, shopProvider);
  }

  public static SearchContract.Presenter providePresenter(SearchModule instance, Shop shop) {
    // A null presenter from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(shop));
  }
}
