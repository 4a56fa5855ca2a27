/*
 * Builds SubscriptionDetailViewModel objects for Dagger from four providers: a Context, a
 * NorverexRepository and two use cases. create stores the providers once. Each get call asks every
 * provider for its value, in constructor order, and passes the results to newInstance, which runs
 * the view model constructor. The factory keeps no instance, so each get returns a new view model.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionDetailViewModel_Factory implements Factory<SubscriptionDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private final Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider;

  private final Provider<GetSubscriptionInfoUseCase> getSubscriptionInfoDetailUseCaseProvider;

  /**
   * Private, so instances come only through create; the providers are stored exactly as passed,
   * with no null checks.
   */
  private SubscriptionDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<GetSubscriptionInfoUseCase> getSubscriptionInfoDetailUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryProvider = norverexRepositoryProvider;
    this.getNorverexAccountInfoUseCaseProvider = getNorverexAccountInfoUseCaseProvider;
    this.getSubscriptionInfoDetailUseCaseProvider = getSubscriptionInfoDetailUseCaseProvider;
  }

  @Override
  public SubscriptionDetailViewModel get() {
    // Providers are resolved on each call, not when the factory is built, so every view model gets
    // whatever the providers supply at that moment. Arguments follow the newInstance parameter
    // order: context, repository, account-info use case, subscription-info use case.
    return newInstance(contextProvider.get(), norverexRepositoryProvider.get(), getNorverexAccountInfoUseCaseProvider.get(), getSubscriptionInfoDetailUseCaseProvider.get());
  }

  public static SubscriptionDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<GetSubscriptionInfoUseCase> getSubscriptionInfoDetailUseCaseProvider) {
    return new SubscriptionDetailViewModel_Factory(contextProvider, norverexRepositoryProvider, getNorverexAccountInfoUseCaseProvider, getSubscriptionInfoDetailUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the view model directly
   * without creating a factory or any providers.
   */
  public static SubscriptionDetailViewModel newInstance(Context context,
      NorverexRepository norverexRepository,
      GetNorverexAccountInfoUseCase getNorverexAccountInfoUseCase,
      GetSubscriptionInfoUseCase getSubscriptionInfoDetailUseCase) {
    return new SubscriptionDetailViewModel(context, norverexRepository, getNorverexAccountInfoUseCase, getSubscriptionInfoDetailUseCase);
  }
}
