/*
 * Supplies BeautyQuizViewModel to dependency injection with an AnswerSurveyUseCase: create keeps
 * the use case provider, get() draws one use case per call and newInstance builds the view model
 * from it, also for callers holding a use case already.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz;

import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.AnswerSurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BeautyQuizViewModel on each get().
 */
public final class BeautyQuizViewModel_Factory implements Factory<BeautyQuizViewModel> {
  private final Provider<AnswerSurveyUseCase> answerSurveyUseCaseProvider;

  private BeautyQuizViewModel_Factory(Provider<AnswerSurveyUseCase> answerSurveyUseCaseProvider) {
    this.answerSurveyUseCaseProvider = answerSurveyUseCaseProvider;
  }

  @Override
  public BeautyQuizViewModel get() {
    // Neither the use case nor the view model is kept between calls.
    return newInstance(answerSurveyUseCaseProvider.get());
  }

  public static BeautyQuizViewModel_Factory create(Provider<AnswerSurveyUseCase> answerSurveyUseCaseProvider) {
    return new BeautyQuizViewModel_Factory(answerSurveyUseCaseProvider);
  }

  public static BeautyQuizViewModel newInstance(AnswerSurveyUseCase answerSurveyUseCase) {
    return new BeautyQuizViewModel(answerSurveyUseCase);
  }
}
