/*
 * Produces PlanSampleViewModel instances: create() captures two providers, and get() resolves both
 * and passes them through newInstance() to the constructor, giving a new view model on each call.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.sample;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Takes the same two dependencies as the change-plan factory, a Context and a NorverexRepositoryV2,
 * both read from providers when get() runs.
 */
public final class PlanSampleViewModel_Factory implements Factory<PlanSampleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private PlanSampleViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
  }

  /**
   * The context is resolved first, then the repository, and an exception from either provider
   * stops construction.
   */
  @Override
  public PlanSampleViewModel get() {
    return newInstance(contextProvider.get(), norverexRepositoryV2Provider.get());
  }

  public static PlanSampleViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    return new PlanSampleViewModel_Factory(contextProvider, norverexRepositoryV2Provider);
  }

  /**
   * Because it is static, it builds a view model from ready values without any factory instance.
   */
  public static PlanSampleViewModel newInstance(Context context,
      NorverexRepositoryV2 norverexRepositoryV2) {
    return new PlanSampleViewModel(context, norverexRepositoryV2);
  }
}
