/*
 * Creates FaqCareManageViewModel objects for Dagger from a Context and a NorverexRepository.
 * create keeps the two providers. get draws one value from each, in constructor order, and passes
 * them to newInstance, so each get returns a new view model.
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FaqCareManageViewModel_Factory implements Factory<FaqCareManageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private FaqCareManageViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryProvider = norverexRepositoryProvider;
  }

  @Override
  public FaqCareManageViewModel get() {
    // Context is resolved before the repository to line up with the constructor parameters.
    return newInstance(contextProvider.get(), norverexRepositoryProvider.get());
  }

  public static FaqCareManageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider) {
    return new FaqCareManageViewModel_Factory(contextProvider, norverexRepositoryProvider);
  }

  public static FaqCareManageViewModel newInstance(Context context,
      NorverexRepository norverexRepository) {
    // Lets callers holding both dependencies construct the view model without providers.
    return new FaqCareManageViewModel(context, norverexRepository);
  }
}
