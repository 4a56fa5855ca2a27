/*
 * Supplies GetAllProductCouponListUseCase instances from a ProductCouponRepository provider, which
 * create stores and get resolves before newInstance calls the constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllProductCouponListUseCase_Factory implements Factory<GetAllProductCouponListUseCase> {
  private final Provider<ProductCouponRepository> productCouponRepositoryProvider;

  private GetAllProductCouponListUseCase_Factory(
      Provider<ProductCouponRepository> productCouponRepositoryProvider) {
    this.productCouponRepositoryProvider = productCouponRepositoryProvider;
  }

  /**
   * Nothing is cached here, so each call yields a separate use case around the repository the
   * provider returns at that moment.
   */
  @Override
  public GetAllProductCouponListUseCase get() {
    return newInstance(productCouponRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory, as the constructor is private.
   */
  public static GetAllProductCouponListUseCase_Factory create(
      Provider<ProductCouponRepository> productCouponRepositoryProvider) {
    return new GetAllProductCouponListUseCase_Factory(productCouponRepositoryProvider);
  }

  public static GetAllProductCouponListUseCase newInstance(
      ProductCouponRepository productCouponRepository) {
    return new GetAllProductCouponListUseCase(productCouponRepository);
  }
}
