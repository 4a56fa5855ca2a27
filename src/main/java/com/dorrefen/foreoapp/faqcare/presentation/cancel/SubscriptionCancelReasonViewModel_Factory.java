/*
 * Builds SubscriptionCancelReasonViewModel from a NorverexRepository alone, since no Context is
 * injected here. create wraps the single provider, and get resolves it and hands the repository to
 * newInstance.
 */
package com.dorrefen.foreoapp.faqcare.presentation.cancel;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionCancelReasonViewModel_Factory implements Factory<SubscriptionCancelReasonViewModel> {
  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private SubscriptionCancelReasonViewModel_Factory(
      Provider<NorverexRepository> norverexRepositoryProvider) {
    this.norverexRepositoryProvider = norverexRepositoryProvider;
  }

  @Override
  public SubscriptionCancelReasonViewModel get() {
    // The repository is fetched anew on each get, and one new view model comes back per call.
    return newInstance(norverexRepositoryProvider.get());
  }

  public static SubscriptionCancelReasonViewModel_Factory create(
      Provider<NorverexRepository> norverexRepositoryProvider) {
    return new SubscriptionCancelReasonViewModel_Factory(norverexRepositoryProvider);
  }

  public static SubscriptionCancelReasonViewModel newInstance(
      NorverexRepository norverexRepository) {
    // Direct construction path for a caller that already holds a repository instance.
    return new SubscriptionCancelReasonViewModel(norverexRepository);
  }
}
