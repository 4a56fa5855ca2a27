/*
 * Supplies GetCouponInfoV2UseCase instances from a ProductCouponRepository provider: create stores
 * it, get resolves it, and newInstance passes the repository to the constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCouponInfoV2UseCase_Factory implements Factory<GetCouponInfoV2UseCase> {
  private final Provider<ProductCouponRepository> couponRepositoryProvider;

  private GetCouponInfoV2UseCase_Factory(
      Provider<ProductCouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  /**
   * Each call builds a fresh use case; the provider is queried every time rather than once.
   */
  @Override
  public GetCouponInfoV2UseCase get() {
    return newInstance(couponRepositoryProvider.get());
  }

  public static GetCouponInfoV2UseCase_Factory create(
      Provider<ProductCouponRepository> couponRepositoryProvider) {
    return new GetCouponInfoV2UseCase_Factory(couponRepositoryProvider);
  }

  /**
   * Lets callers skip the provider when they already hold a repository.
   */
  public static GetCouponInfoV2UseCase newInstance(
      ProductCouponRepository couponRepository) {
    return new GetCouponInfoV2UseCase(couponRepository);
  }
}
