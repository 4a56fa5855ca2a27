/*
 * Builds DoCreatePurchaseCase objects for injection, taking the NorverexRepository from a provider
 * that is stored once and read again on each request.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DoCreatePurchaseCase_Factory implements Factory<DoCreatePurchaseCase> {
  /**
   * Held for the factory's whole life and read only inside get(), never at construction.
   */
  private final Provider<NorverexRepository> apiRepositoryProvider;

  private DoCreatePurchaseCase_Factory(Provider<NorverexRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public DoCreatePurchaseCase get() {
    // Each call makes a new use case and asks the provider again, so whether the repository is
    // shared depends on how that provider is bound.
    return new DoCreatePurchaseCase(apiRepositoryProvider.get());
  }

  public static DoCreatePurchaseCase_Factory create(Provider<NorverexRepository> apiRepositoryProvider) {
    return new DoCreatePurchaseCase_Factory(apiRepositoryProvider);
  }

  /** Proxies {@link DoCreatePurchaseCase#DoCreatePurchaseCase(NorverexRepository)}. */
  public static DoCreatePurchaseCase newInstance(NorverexRepository apiRepository) {
    return new DoCreatePurchaseCase(apiRepository);
  }
}
