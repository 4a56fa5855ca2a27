/*
 * Builds SubscriptionIntroViewModel objects for Dagger from three providers: a Context, a
 * NorverexRepository and an ActivityInfoRepository. create wraps the providers in a factory. get
 * resolves each provider in constructor order and hands the values to newInstance, which calls the
 * constructor. Nothing is cached, so each get yields a new view model.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionIntroViewModel_Factory implements Factory<SubscriptionIntroViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private final Provider<ActivityInfoRepository> activityInfoRepositoryProvider;

  /**
   * Reachable only through create; the three providers are kept as given and first read on a get
   * call.
   */
  private SubscriptionIntroViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryProvider = norverexRepositoryProvider;
    this.activityInfoRepositoryProvider = activityInfoRepositoryProvider;
  }

  @Override
  public SubscriptionIntroViewModel get() {
    // Each call reads all three providers again, so two get calls can receive different dependency
    // instances if the providers return new objects.
    return newInstance(contextProvider.get(), norverexRepositoryProvider.get(), activityInfoRepositoryProvider.get());
  }

  public static SubscriptionIntroViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider) {
    return new SubscriptionIntroViewModel_Factory(contextProvider, norverexRepositoryProvider, activityInfoRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, skipping the providers entirely.
   */
  public static SubscriptionIntroViewModel newInstance(Context context,
      NorverexRepository norverexRepository, ActivityInfoRepository activityInfoRepository) {
    return new SubscriptionIntroViewModel(context, norverexRepository, activityInfoRepository);
  }
}
