/*
 * Builds NorverexPayViewModel instances for Dagger from an ApiManager, a NorverexRepository and a
 * Context. create stores the three providers, and get resolves all three on every call before
 * handing them to newInstance. Unlike the sibling factories, the Context comes last here, after
 * the ApiManager and repository, so the argument order must not be copied from them.
 */
package com.dorrefen.foreoapp.faqcare.presentation.pay;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NorverexPayViewModel_Factory implements Factory<NorverexPayViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private final Provider<Context> contextProvider;

  private NorverexPayViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<NorverexRepository> norverexRepositoryProvider, Provider<Context> contextProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.norverexRepositoryProvider = norverexRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NorverexPayViewModel get() {
    // Resolution order is ApiManager, repository, then context; each get produces its own view
    // model.
    return newInstance(apiManagerProvider.get(), norverexRepositoryProvider.get(), contextProvider.get());
  }

  public static NorverexPayViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<NorverexRepository> norverexRepositoryProvider, Provider<Context> contextProvider) {
    // The provider arguments follow that same order, with context last.
    return new NorverexPayViewModel_Factory(apiManagerProvider, norverexRepositoryProvider, contextProvider);
  }

  /**
   * Parameters map by position onto the NorverexPayViewModel constructor.
   */
  public static NorverexPayViewModel newInstance(ApiManager apiManager,
      NorverexRepository norverexRepository, Context context) {
    // Any change to the view model constructor's parameter order has to be mirrored here, in get
    // and in create.
    return new NorverexPayViewModel(apiManager, norverexRepository, context);
  }
}
