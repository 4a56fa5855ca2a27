/*
 * Creates GetRegisterPlanListUseCase from a GlobalApiRepository and a NorverexRepositoryV2, the
 * same pair GetNorverexListUseCase takes but without the event-dispose helper. get resolves both
 * providers and hands them, API repository first, through newInstance to the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetRegisterPlanListUseCase on each get().
 */
public final class GetRegisterPlanListUseCase_Factory implements Factory<GetRegisterPlanListUseCase> {
  private final Provider<GlobalApiRepository> apiRepositoryProvider;

  /**
   * Imported from the faqcare package rather than from commonresourcelib.
   */
  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private GetRegisterPlanListUseCase_Factory(Provider<GlobalApiRepository> apiRepositoryProvider, Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
  }

  @Override
  public GetRegisterPlanListUseCase get() {
    return newInstance(apiRepositoryProvider.get(), norverexRepositoryV2Provider.get());
  }

  public static GetRegisterPlanListUseCase_Factory create(Provider<GlobalApiRepository> apiRepositoryProvider, Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    return new GetRegisterPlanListUseCase_Factory(apiRepositoryProvider, norverexRepositoryV2Provider);
  }

  /**
   * Static construction path for callers that already hold both repositories.
   */
  public static GetRegisterPlanListUseCase newInstance(GlobalApiRepository apiRepository, NorverexRepositoryV2 norverexRepositoryV2) {
    return new GetRegisterPlanListUseCase(apiRepository, norverexRepositoryV2);
  }
}
