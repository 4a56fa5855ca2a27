/*
 * Produces ChooseYourPlanViewModel objects for Dagger from a Context and a
 * GetNorverexAccountInfoUseCase. No repository is injected, so account data reaches the view model
 * only through that use case. create holds the two providers, and get resolves both per call and
 * builds a new view model through newInstance.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseYourPlanViewModel_Factory implements Factory<ChooseYourPlanViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider;

  private ChooseYourPlanViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getNorverexAccountInfoUseCaseProvider = getNorverexAccountInfoUseCaseProvider;
  }

  @Override
  public ChooseYourPlanViewModel get() {
    // Context is fetched first and the use case second, matching the constructor's parameter
    // positions.
    return newInstance(contextProvider.get(), getNorverexAccountInfoUseCaseProvider.get());
  }

  public static ChooseYourPlanViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider) {
    return new ChooseYourPlanViewModel_Factory(contextProvider, getNorverexAccountInfoUseCaseProvider);
  }

  public static ChooseYourPlanViewModel newInstance(Context context,
      GetNorverexAccountInfoUseCase getNorverexAccountInfoUseCase) {
    // Direct construction route for callers that already own the context and the use case.
    return new ChooseYourPlanViewModel(context, getNorverexAccountInfoUseCase);
  }
}
