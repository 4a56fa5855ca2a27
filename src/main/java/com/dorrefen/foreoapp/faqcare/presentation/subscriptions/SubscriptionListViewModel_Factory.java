/*
 * Supplies SubscriptionListViewModel instances: create() stores five providers, and each get()
 * call resolves them and forwards the values through newInstance() to the constructor. Nothing is
 * cached, so every get() returns a fresh view model, and the private constructor leaves create()
 * as the only way to get a factory.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.FoodSubscriptionRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds SubscriptionListViewModel from a Context, the activity-info and food-subscription
 * repositories, the account-info use case and NorverexRepositoryV2. Unlike the plan-edit and
 * subscription factories, it takes no NorverexRepository.
 */
public final class SubscriptionListViewModel_Factory implements Factory<SubscriptionListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityInfoRepository> activityInfoRepositoryProvider;

  private final Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider;

  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private final Provider<FoodSubscriptionRepository> foodSubscriptionRepositoryProvider;

  /**
   * Keeps the providers unresolved, so their get() methods run only when this factory's get() is
   * called.
   */
  private SubscriptionListViewModel_Factory(Provider<Context> contextProvider,
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider,
      Provider<FoodSubscriptionRepository> foodSubscriptionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.activityInfoRepositoryProvider = activityInfoRepositoryProvider;
    this.getNorverexAccountInfoUseCaseProvider = getNorverexAccountInfoUseCaseProvider;
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
    this.foodSubscriptionRepositoryProvider = foodSubscriptionRepositoryProvider;
  }

  /**
   * Resolution follows constructor order: context, ActivityInfoRepository,
   * GetNorverexAccountInfoUseCase, NorverexRepositoryV2, then FoodSubscriptionRepository. An
   * exception from one provider skips the rest and builds nothing.
   */
  @Override
  public SubscriptionListViewModel get() {
    return newInstance(contextProvider.get(), activityInfoRepositoryProvider.get(), getNorverexAccountInfoUseCaseProvider.get(), norverexRepositoryV2Provider.get(), foodSubscriptionRepositoryProvider.get());
  }

  /**
   * The argument order matches the constructor and newInstance(), and since the five types all
   * differ, a wrong order is caught at compile time.
   */
  public static SubscriptionListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider,
      Provider<FoodSubscriptionRepository> foodSubscriptionRepositoryProvider) {
    return new SubscriptionListViewModel_Factory(contextProvider, activityInfoRepositoryProvider, getNorverexAccountInfoUseCaseProvider, norverexRepositoryV2Provider, foodSubscriptionRepositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved values, with no null checks before the
   * constructor call.
   */
  public static SubscriptionListViewModel newInstance(Context context,
      ActivityInfoRepository activityInfoRepository,
      GetNorverexAccountInfoUseCase getNorverexAccountInfoUseCase,
      NorverexRepositoryV2 norverexRepositoryV2,
      FoodSubscriptionRepository foodSubscriptionRepository) {
    return new SubscriptionListViewModel(context, activityInfoRepository, getNorverexAccountInfoUseCase, norverexRepositoryV2, foodSubscriptionRepository);
  }
}
