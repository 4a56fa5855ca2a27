/*
 * Supplies GetMaskPriceCase instances: get() pulls a ProductPriceRepository from the stored
 * provider and hands it to newInstance, so every call constructs a new use case.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.ProductPriceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMaskPriceCase_Factory implements Factory<GetMaskPriceCase> {
  private final Provider<ProductPriceRepository> repositoryProvider;

  public GetMaskPriceCase_Factory(Provider<ProductPriceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMaskPriceCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMaskPriceCase_Factory create(
      Provider<ProductPriceRepository> repositoryProvider) {
    return new GetMaskPriceCase_Factory(repositoryProvider);
  }

  public static GetMaskPriceCase newInstance(ProductPriceRepository repository) {
    return new GetMaskPriceCase(repository);
  }
}
