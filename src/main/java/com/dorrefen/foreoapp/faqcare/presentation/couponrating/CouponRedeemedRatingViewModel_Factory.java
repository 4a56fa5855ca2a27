/*
 * Supplies CouponRedeemedRatingViewModel instances to Dagger from one repository provider. create
 * records the provider. get resolves it on each call and delegates to newInstance, so every get
 * returns a newly constructed view model, and no Context is passed in.
 */
package com.dorrefen.foreoapp.faqcare.presentation.couponrating;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Depends on NorverexRepositoryV2, not NorverexRepository, so the graph must bind that type.
 */
public final class CouponRedeemedRatingViewModel_Factory implements Factory<CouponRedeemedRatingViewModel> {
  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private CouponRedeemedRatingViewModel_Factory(
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
  }

  @Override
  public CouponRedeemedRatingViewModel get() {
    // The provider is read at call time rather than when the factory is created.
    return newInstance(norverexRepositoryV2Provider.get());
  }

  public static CouponRedeemedRatingViewModel_Factory create(
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    return new CouponRedeemedRatingViewModel_Factory(norverexRepositoryV2Provider);
  }

  public static CouponRedeemedRatingViewModel newInstance(
      NorverexRepositoryV2 norverexRepositoryV2) {
    // Builds the view model from a repository the caller supplies, without going through the
    // provider.
    return new CouponRedeemedRatingViewModel(norverexRepositoryV2);
  }
}
