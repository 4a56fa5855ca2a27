/*
 * Supplies AnswerSurveyUseCase instances to a Dagger graph: create wraps a SurveyRepository
 * provider, and get asks that provider for a repository and passes it to newInstance, which calls
 * the constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnswerSurveyUseCase_Factory implements Factory<AnswerSurveyUseCase> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private AnswerSurveyUseCase_Factory(Provider<SurveyRepository> surveyRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  /**
   * Builds a fresh use case on every call, fetching the repository at that moment rather than when
   * the factory was created.
   */
  @Override
  public AnswerSurveyUseCase get() {
    return newInstance(surveyRepositoryProvider.get());
  }

  public static AnswerSurveyUseCase_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new AnswerSurveyUseCase_Factory(surveyRepositoryProvider);
  }

  public static AnswerSurveyUseCase newInstance(SurveyRepository surveyRepository) {
    return new AnswerSurveyUseCase(surveyRepository);
  }
}
