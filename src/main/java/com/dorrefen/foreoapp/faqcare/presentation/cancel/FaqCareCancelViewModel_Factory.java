/*
 * Produces FaqCareCancelViewModel objects for Dagger from a Context and a NorverexRepository. The
 * providers are stored by create and only read when get is called. get then forwards the two
 * values to newInstance, which runs the constructor once per call.
 */
package com.dorrefen.foreoapp.faqcare.presentation.cancel;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FaqCareCancelViewModel_Factory implements Factory<FaqCareCancelViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private FaqCareCancelViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryProvider = norverexRepositoryProvider;
  }

  @Override
  public FaqCareCancelViewModel get() {
    // The order of the arguments, context then repository, matches the FaqCareCancelViewModel
    // constructor.
    return newInstance(contextProvider.get(), norverexRepositoryProvider.get());
  }

  public static FaqCareCancelViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider) {
    return new FaqCareCancelViewModel_Factory(contextProvider, norverexRepositoryProvider);
  }

  /**
   * Creates the view model from concrete values and bypasses the stored providers.
   */
  public static FaqCareCancelViewModel newInstance(Context context,
      NorverexRepository norverexRepository) {
    return new FaqCareCancelViewModel(context, norverexRepository);
  }
}
