/*
 * Turns a concrete RecommendSaleListPresenter into the RecommendSaleListContract.Presenter by
 * passing it to the module's providePresenter. As a Factory, get() first pulls the concrete
 * presenter from its provider. The static providePresenter instead takes a presenter that is
 * already built, which is how the recommend-sale component uses it.
 */
package com.dorrefen.foreoapp.shop.sale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendSaleListModule_ProvidePresenterFactory implements Factory<RecommendSaleListContract.Presenter> {
  private final RecommendSaleListModule module;

  private final Provider<RecommendSaleListPresenter> recommendSaleListPresenterProvider;

  private RecommendSaleListModule_ProvidePresenterFactory(RecommendSaleListModule module,
      Provider<RecommendSaleListPresenter> recommendSaleListPresenterProvider) {
    this.module = module;
    this.recommendSaleListPresenterProvider = recommendSaleListPresenterProvider;
  }

  @Override
  public RecommendSaleListContract.Presenter get() {
    return providePresenter(module, recommendSaleListPresenterProvider.get());
  }

  public static RecommendSaleListModule_ProvidePresenterFactory create(
      RecommendSaleListModule module,
      Provider<RecommendSaleListPresenter> recommendSaleListPresenterProvider) {
    return new RecommendSaleListModule_ProvidePresenterFactory(module, recommendSaleListPresenterProvider);
  }

  public static RecommendSaleListContract.Presenter providePresenter(RecommendSaleListModule instance,
      RecommendSaleListPresenter recommendSaleListPresenter) {
    // Throws if the module returns null, so a null presenter never reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(recommendSaleListPresenter));
  }
}
