/*
 * Supplies GetCurrencySymbolListUseCase instances from a CurrencySymbolRepository provider. get
 * resolves the provider on each call and newInstance wraps the repository in a new use case.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.CurrencySymbolRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrencySymbolListUseCase_Factory implements Factory<GetCurrencySymbolListUseCase> {
  private final Provider<CurrencySymbolRepository> currencyRepositoryProvider;

  private GetCurrencySymbolListUseCase_Factory(
      Provider<CurrencySymbolRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  /**
   * No caching here, so two calls return two distinct use cases.
   */
  @Override
  public GetCurrencySymbolListUseCase get() {
    return newInstance(currencyRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory, as its constructor is private.
   */
  public static GetCurrencySymbolListUseCase_Factory create(
      Provider<CurrencySymbolRepository> currencyRepositoryProvider) {
    return new GetCurrencySymbolListUseCase_Factory(currencyRepositoryProvider);
  }

  public static GetCurrencySymbolListUseCase newInstance(
      CurrencySymbolRepository currencyRepository) {
    return new GetCurrencySymbolListUseCase(currencyRepository);
  }
}
