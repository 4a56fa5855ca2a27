/*
 * Yields GetSubscriptionInfoUseCase objects, drawing their ActivityInfoRepository from a provider
 * captured at creation, and newInstance offers the same construction for a repository the caller
 * already has.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The only factory here backed by ActivityInfoRepository instead of a Norverex repository. Each
 * get() builds a new use case.
 */
public final class GetSubscriptionInfoUseCase_Factory
    implements Factory<GetSubscriptionInfoUseCase> {
  private final Provider<ActivityInfoRepository> activityInfoRepositoryProvider;

  /**
   * Private, so callers obtain the factory through create(), which passes the provider straight
   * through.
   */
  private GetSubscriptionInfoUseCase_Factory(
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider) {
    this.activityInfoRepositoryProvider = activityInfoRepositoryProvider;
  }

  @Override
  public GetSubscriptionInfoUseCase get() {
    // Reading the provider here rather than in the constructor puts off obtaining the repository
    // until a use case is actually requested.
    return new GetSubscriptionInfoUseCase(activityInfoRepositoryProvider.get());
  }

  public static GetSubscriptionInfoUseCase_Factory create(
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider) {
    return new GetSubscriptionInfoUseCase_Factory(activityInfoRepositoryProvider);
  }

  /** Proxies {@link GetSubscriptionInfoUseCase#GetSubscriptionInfoUseCase(ActivityInfoRepository)}. */
  public static GetSubscriptionInfoUseCase newInstance(
      ActivityInfoRepository activityInfoRepository) {
    return new GetSubscriptionInfoUseCase(activityInfoRepository);
  }
}
