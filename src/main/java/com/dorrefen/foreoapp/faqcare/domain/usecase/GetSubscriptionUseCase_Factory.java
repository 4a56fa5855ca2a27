/*
 * Turns a NorverexRepositoryV2 provider into GetSubscriptionUseCase objects: create() wraps the
 * provider, get() pulls a repository and builds one use case per request, and newInstance builds
 * one from a given repository.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubscriptionUseCase_Factory implements Factory<GetSubscriptionUseCase> {
  /**
   * Final and assigned once, so each factory stays tied to one provider for its whole life.
   */
  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private GetSubscriptionUseCase_Factory(
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
  }

  @Override
  public GetSubscriptionUseCase get() {
    // No instance is cached, so each call yields a separate use case.
    return new GetSubscriptionUseCase(norverexRepositoryV2Provider.get());
  }

  public static GetSubscriptionUseCase_Factory create(
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    return new GetSubscriptionUseCase_Factory(norverexRepositoryV2Provider);
  }

  /** Proxies {@link GetSubscriptionUseCase#GetSubscriptionUseCase(NorverexRepositoryV2)}. */
  public static GetSubscriptionUseCase newInstance(
      NorverexRepositoryV2 norverexRepositoryV2) {
    // Bypasses the provider: the caller supplies the NorverexRepositoryV2 directly.
    return new GetSubscriptionUseCase(norverexRepositoryV2);
  }
}
