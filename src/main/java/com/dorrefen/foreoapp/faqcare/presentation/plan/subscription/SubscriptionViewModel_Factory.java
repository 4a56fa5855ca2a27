/*
 * Builds SubscriptionViewModel instances for Dagger. create() captures eight providers in final
 * fields, and get() resolves all of them on every call and passes the values, in constructor
 * order, through newInstance() to the constructor. No value is cached between calls, so each get()
 * yields a new view model built from whatever the providers return at that moment. The constructor
 * is private, so create() is the only way in.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.FoodSubscriptionRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetUnReviewCarePlusUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This is the largest of these factories, with eight dependencies. They are the Context, both
 * Norverex repositories, the food subscription repository and four use cases, one of which updates
 * cached account info.
 */
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private final Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private final Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider;

  private final Provider<FoodSubscriptionRepository> foodSubscriptionRepositoryProvider;

  private final Provider<GetUnReviewCarePlusUseCase> getUnReviewCarePlusUseCaseProvider;

  /**
   * Stores each provider without resolving it, so building the factory creates none of the
   * dependencies; a null provider surfaces only later, as a NullPointerException in get().
   */
  private SubscriptionViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider,
      Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider,
      Provider<FoodSubscriptionRepository> foodSubscriptionRepositoryProvider,
      Provider<GetUnReviewCarePlusUseCase> getUnReviewCarePlusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryProvider = norverexRepositoryProvider;
    this.getNorverexAccountInfoUseCaseProvider = getNorverexAccountInfoUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
    this.updateCacheNorverexAccountInfoUseCaseProvider = updateCacheNorverexAccountInfoUseCaseProvider;
    this.foodSubscriptionRepositoryProvider = foodSubscriptionRepositoryProvider;
    this.getUnReviewCarePlusUseCaseProvider = getUnReviewCarePlusUseCaseProvider;
  }

  /**
   * Resolves the eight providers left to right: context, NorverexRepository,
   * GetNorverexAccountInfoUseCase, GetSubscriptionUseCase, NorverexRepositoryV2,
   * UpdateCacheNorverexAccountInfoUseCase, FoodSubscriptionRepository, then
   * GetUnReviewCarePlusUseCase. If any provider throws, the ones after it are never resolved and
   * no view model is created.
   */
  @Override
  public SubscriptionViewModel get() {
    return newInstance(contextProvider.get(), norverexRepositoryProvider.get(), getNorverexAccountInfoUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), norverexRepositoryV2Provider.get(), updateCacheNorverexAccountInfoUseCaseProvider.get(), foodSubscriptionRepositoryProvider.get(), getUnReviewCarePlusUseCaseProvider.get());
  }

  /**
   * Takes the providers in the same order as newInstance() and the view model constructor; since
   * all eight types are distinct, a mismatch in order is a compile error rather than a swapped
   * dependency.
   */
  public static SubscriptionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider,
      Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider,
      Provider<FoodSubscriptionRepository> foodSubscriptionRepositoryProvider,
      Provider<GetUnReviewCarePlusUseCase> getUnReviewCarePlusUseCaseProvider) {
    return new SubscriptionViewModel_Factory(contextProvider, norverexRepositoryProvider, getNorverexAccountInfoUseCaseProvider, getSubscriptionUseCaseProvider, norverexRepositoryV2Provider, updateCacheNorverexAccountInfoUseCaseProvider, foodSubscriptionRepositoryProvider, getUnReviewCarePlusUseCaseProvider);
  }

  /**
   * Offers a path that skips the providers entirely, for code that already holds all eight values,
   * and it adds no checks before calling the constructor.
   */
  public static SubscriptionViewModel newInstance(Context context,
      NorverexRepository norverexRepository,
      GetNorverexAccountInfoUseCase getNorverexAccountInfoUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase, NorverexRepositoryV2 norverexRepositoryV2,
      UpdateCacheNorverexAccountInfoUseCase updateCacheNorverexAccountInfoUseCase,
      FoodSubscriptionRepository foodSubscriptionRepository,
      GetUnReviewCarePlusUseCase getUnReviewCarePlusUseCase) {
    return new SubscriptionViewModel(context, norverexRepository, getNorverexAccountInfoUseCase, getSubscriptionUseCase, norverexRepositoryV2, updateCacheNorverexAccountInfoUseCase, foodSubscriptionRepository, getUnReviewCarePlusUseCase);
  }
}
