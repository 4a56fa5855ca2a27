/*
 * Builds FaqCareBillingInfomationViewModel objects for a Dagger object graph from four
 * dependencies: a Context, a NorverexRepository and two account-info use cases. create stores one
 * provider per dependency. get asks each provider for a value at call time and passes the four
 * values to newInstance, which calls the view model constructor. The factory keeps no view model
 * of its own, so each get builds a new one.
 */
package com.dorrefen.foreoapp.faqcare.presentation;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The constructor is private, so create is the only way to obtain this factory, and the four final
 * provider fields are fixed from then on.
 */
public final class FaqCareBillingInfomationViewModel_Factory implements Factory<FaqCareBillingInfomationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private final Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider;

  private final Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider;

  private FaqCareBillingInfomationViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryProvider = norverexRepositoryProvider;
    this.getNorverexAccountInfoUseCaseProvider = getNorverexAccountInfoUseCaseProvider;
    this.updateCacheNorverexAccountInfoUseCaseProvider = updateCacheNorverexAccountInfoUseCaseProvider;
  }

  @Override
  public FaqCareBillingInfomationViewModel get() {
    // Values are fetched here on every call, not once in create, in constructor order: context,
    // repository, the read use case, then the cache-update use case.
    return newInstance(contextProvider.get(), norverexRepositoryProvider.get(), getNorverexAccountInfoUseCaseProvider.get(), updateCacheNorverexAccountInfoUseCaseProvider.get());
  }

  public static FaqCareBillingInfomationViewModel_Factory create(
      Provider<Context> contextProvider, Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider) {
    return new FaqCareBillingInfomationViewModel_Factory(contextProvider, norverexRepositoryProvider, getNorverexAccountInfoUseCaseProvider, updateCacheNorverexAccountInfoUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no providers
   * involved; get routes through here so both paths share one construction call.
   */
  public static FaqCareBillingInfomationViewModel newInstance(Context context,
      NorverexRepository norverexRepository,
      GetNorverexAccountInfoUseCase getNorverexAccountInfoUseCase,
      UpdateCacheNorverexAccountInfoUseCase updateCacheNorverexAccountInfoUseCase) {
    return new FaqCareBillingInfomationViewModel(context, norverexRepository, getNorverexAccountInfoUseCase, updateCacheNorverexAccountInfoUseCase);
  }
}
