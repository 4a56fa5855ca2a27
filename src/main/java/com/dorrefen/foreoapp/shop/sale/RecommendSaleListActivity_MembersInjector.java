/*
 * Sets the presenter field of a RecommendSaleListActivity, either from a Provider via
 * injectMembers or directly through the static injectPresenter, which the component calls with a
 * presenter it has already built.
 */
package com.dorrefen.foreoapp.shop.sale;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendSaleListActivity_MembersInjector implements MembersInjector<RecommendSaleListActivity> {
  private final Provider<RecommendSaleListContract.Presenter> presenterProvider;

  private RecommendSaleListActivity_MembersInjector(
      Provider<RecommendSaleListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecommendSaleListActivity instance) {
    // Calls the provider once per injection, so whether activities share a presenter depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<RecommendSaleListActivity> create(
      Provider<RecommendSaleListContract.Presenter> presenterProvider) {
    return new RecommendSaleListActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(RecommendSaleListActivity instance,
      RecommendSaleListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
