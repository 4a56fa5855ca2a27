/*
 * Makes ClaimYourOfferViewModel instances from one provider: create() wraps it in a factory, and
 * each get() reads the provider and hands the value to newInstance(), so every call yields a new
 * view model.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.dialog;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimYourOfferViewModel_Factory implements Factory<ClaimYourOfferViewModel> {
  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private ClaimYourOfferViewModel_Factory(
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
  }

  @Override
  public ClaimYourOfferViewModel get() {
    return newInstance(norverexRepositoryV2Provider.get());
  }

  /**
   * This is the only entry point, since the constructor is private, and the provider is stored as
   * given with no null check.
   */
  public static ClaimYourOfferViewModel_Factory create(
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    return new ClaimYourOfferViewModel_Factory(norverexRepositoryV2Provider);
  }

  public static ClaimYourOfferViewModel newInstance(NorverexRepositoryV2 norverexRepositoryV2) {
    return new ClaimYourOfferViewModel(norverexRepositoryV2);
  }
}
