/*
 * Builds CouponDialogSource objects, each from one GetAllProductCouponListUseCase taken from a
 * provider. get() asks the provider on every call and passes the result to newInstance, so each
 * call gives a new source. create() is the public way to get a factory, since the constructor is
 * private.
 */
package com.dorrefen.foreoapp.shop.coupon;

import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CouponDialogSource_Factory implements Factory<CouponDialogSource> {
  private final Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider;

  private CouponDialogSource_Factory(
      Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider) {
    this.getAllProductCouponListUseCaseProvider = getAllProductCouponListUseCaseProvider;
  }

  @Override
  public CouponDialogSource get() {
    return newInstance(getAllProductCouponListUseCaseProvider.get());
  }

  public static CouponDialogSource_Factory create(
      Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider) {
    return new CouponDialogSource_Factory(getAllProductCouponListUseCaseProvider);
  }

  /**
   * Can be called directly when the use case is already at hand.
   */
  public static CouponDialogSource newInstance(
      GetAllProductCouponListUseCase getAllProductCouponListUseCase) {
    return new CouponDialogSource(getAllProductCouponListUseCase);
  }
}
