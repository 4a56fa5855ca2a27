/*
 * Supplies FaqCareOrderViewModel instances to Dagger from a Context provider and a
 * NorverexRepository provider. create captures both providers, and each get resolves them and
 * constructs a new view model through newInstance.
 */
package com.dorrefen.foreoapp.faqcare.presentation;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FaqCareOrderViewModel_Factory implements Factory<FaqCareOrderViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private FaqCareOrderViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryProvider = norverexRepositoryProvider;
  }

  @Override
  public FaqCareOrderViewModel get() {
    // Both providers are queried on every get, context before repository, so each call yields a
    // separate view model.
    return newInstance(contextProvider.get(), norverexRepositoryProvider.get());
  }

  public static FaqCareOrderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider) {
    return new FaqCareOrderViewModel_Factory(contextProvider, norverexRepositoryProvider);
  }

  public static FaqCareOrderViewModel newInstance(Context context,
      NorverexRepository norverexRepository) {
    // Shortcut for callers that already have the context and repository in hand.
    return new FaqCareOrderViewModel(context, norverexRepository);
  }
}
