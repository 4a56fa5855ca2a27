/*
 * Supplies SubscriptionChangePlanViewModel instances through Dagger's Factory contract: create()
 * stores two providers, and get() reads each one and passes the values to newInstance(), which
 * calls the constructor. The private constructor makes create() the only way to obtain a factory.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SubscriptionChangePlanViewModel from a Context and a NorverexRepositoryV2. Both values
 * are taken from their providers when get() runs, not when the factory is created.
 */
public final class SubscriptionChangePlanViewModel_Factory implements Factory<SubscriptionChangePlanViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private SubscriptionChangePlanViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
  }

  /**
   * Each call builds a new view model, and the context provider is read before the repository
   * provider because Java evaluates arguments left to right.
   */
  @Override
  public SubscriptionChangePlanViewModel get() {
    return newInstance(contextProvider.get(), norverexRepositoryV2Provider.get());
  }

  public static SubscriptionChangePlanViewModel_Factory create(
      Provider<Context> contextProvider, Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    return new SubscriptionChangePlanViewModel_Factory(contextProvider, norverexRepositoryV2Provider);
  }

  /**
   * Lets callers that already hold both values build the view model without going through the
   * providers.
   */
  public static SubscriptionChangePlanViewModel newInstance(Context context,
      NorverexRepositoryV2 norverexRepositoryV2) {
    return new SubscriptionChangePlanViewModel(context, norverexRepositoryV2);
  }
}
