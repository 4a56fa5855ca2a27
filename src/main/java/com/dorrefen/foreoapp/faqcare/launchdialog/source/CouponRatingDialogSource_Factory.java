/*
 * Builds CouponRatingDialogSource objects for the launch dialog package and wires in a
 * GetUnReviewCarePlusUseCase taken from a provider, so the chain runs from a NorverexRepositoryV2
 * through that use case into this source.
 */
package com.dorrefen.foreoapp.faqcare.launchdialog.source;

import com.dorrefen.foreoapp.faqcare.domain.usecase.GetUnReviewCarePlusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CouponRatingDialogSource_Factory implements Factory<CouponRatingDialogSource> {
  /**
   * Holds a provider of a use case rather than of a repository, so this source sits one layer
   * above the domain factories.
   */
  private final Provider<GetUnReviewCarePlusUseCase> getUnReviewCarePlusUseCaseProvider;

  private CouponRatingDialogSource_Factory(Provider<GetUnReviewCarePlusUseCase> getUnReviewCarePlusUseCaseProvider) {
    this.getUnReviewCarePlusUseCaseProvider = getUnReviewCarePlusUseCaseProvider;
  }

  @Override
  public CouponRatingDialogSource get() {
    // Resolves the use case at call time and wraps it in a new dialog source on every call.
    return new CouponRatingDialogSource(getUnReviewCarePlusUseCaseProvider.get());
  }

  public static CouponRatingDialogSource_Factory create(Provider<GetUnReviewCarePlusUseCase> getUnReviewCarePlusUseCaseProvider) {
    return new CouponRatingDialogSource_Factory(getUnReviewCarePlusUseCaseProvider);
  }

  /** Proxies {@link CouponRatingDialogSource#CouponRatingDialogSource(GetUnReviewCarePlusUseCase)}. */
  public static CouponRatingDialogSource newInstance(GetUnReviewCarePlusUseCase getUnReviewCarePlusUseCase) {
    return new CouponRatingDialogSource(getUnReviewCarePlusUseCase);
  }
}
