/*
 * Makes GetUnReviewCarePlusUseCase objects from a NorverexRepositoryV2 provider;
 * CouponRatingDialogSource_Factory consumes this same use case type through its own provider.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUnReviewCarePlusUseCase_Factory implements Factory<GetUnReviewCarePlusUseCase> {
  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private GetUnReviewCarePlusUseCase_Factory(Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
  }

  @Override
  public GetUnReviewCarePlusUseCase get() {
    // Each request builds a new use case, so a dialog source built through the other factory gets
    // its own copy unless its provider is bound to share one.
    return new GetUnReviewCarePlusUseCase(norverexRepositoryV2Provider.get());
  }

  public static GetUnReviewCarePlusUseCase_Factory create(Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    return new GetUnReviewCarePlusUseCase_Factory(norverexRepositoryV2Provider);
  }

  /** Proxies {@link GetUnReviewCarePlusUseCase#GetUnReviewCarePlusUseCase(NorverexRepositoryV2)}. */
  public static GetUnReviewCarePlusUseCase newInstance(NorverexRepositoryV2 norverexRepositoryV2) {
    return new GetUnReviewCarePlusUseCase(norverexRepositoryV2);
  }
}
