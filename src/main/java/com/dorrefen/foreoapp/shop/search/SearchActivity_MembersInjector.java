/*
 * Writes a SearchContract.Presenter into the presenter field of a SearchActivity, either pulled
 * from a Provider by injectMembers or passed straight to the static injectPresenter, which
 * DaggerSearchComponent calls.
 */
package com.dorrefen.foreoapp.shop.search;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchContract.Presenter> presenterProvider;

  private SearchActivity_MembersInjector(Provider<SearchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchContract.Presenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SearchActivity instance,
      SearchContract.Presenter presenter) {
    // Assigns without a null check, so whatever presenter is passed in replaces the field's
    // earlier value.
    instance.presenter = presenter;
  }
}
