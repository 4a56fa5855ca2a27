/*
 * Supplies GetCouponInfoUseCase instances from a ProductCouponRepository provider. get resolves
 * the provider and newInstance calls the constructor with the result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCouponInfoUseCase_Factory implements Factory<GetCouponInfoUseCase> {
  private final Provider<ProductCouponRepository> productCouponRepositoryProvider;

  private GetCouponInfoUseCase_Factory(
      Provider<ProductCouponRepository> productCouponRepositoryProvider) {
    this.productCouponRepositoryProvider = productCouponRepositoryProvider;
  }

  /**
   * A new use case is built per call, so any sharing of the repository depends only on the
   * provider.
   */
  @Override
  public GetCouponInfoUseCase get() {
    return newInstance(productCouponRepositoryProvider.get());
  }

  /**
   * Only way to get a factory, since the constructor is private.
   */
  public static GetCouponInfoUseCase_Factory create(
      Provider<ProductCouponRepository> productCouponRepositoryProvider) {
    return new GetCouponInfoUseCase_Factory(productCouponRepositoryProvider);
  }

  public static GetCouponInfoUseCase newInstance(ProductCouponRepository productCouponRepository) {
    return new GetCouponInfoUseCase(productCouponRepository);
  }
}
