/*
 * Supplies GetSurveyUseCase instances from a SurveyRepository provider: create stores it, and each
 * get resolves it before newInstance builds the use case.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSurveyUseCase_Factory implements Factory<GetSurveyUseCase> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private GetSurveyUseCase_Factory(Provider<SurveyRepository> surveyRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  /**
   * Returns a distinct use case per call, querying the provider each time.
   */
  @Override
  public GetSurveyUseCase get() {
    return newInstance(surveyRepositoryProvider.get());
  }

  public static GetSurveyUseCase_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new GetSurveyUseCase_Factory(surveyRepositoryProvider);
  }

  /**
   * Plain constructor call, usable without any provider.
   */
  public static GetSurveyUseCase newInstance(SurveyRepository surveyRepository) {
    return new GetSurveyUseCase(surveyRepository);
  }
}
