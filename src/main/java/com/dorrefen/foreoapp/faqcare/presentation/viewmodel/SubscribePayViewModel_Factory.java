/*
 * Builds SubscribePayViewModel objects for Dagger from a Context provider and a
 * GetNorverexAccountInfoUseCase provider. create wraps both providers. Each get resolves them and
 * passes the values to newInstance, which returns a new view model without caching it.
 */
package com.dorrefen.foreoapp.faqcare.presentation.viewmodel;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribePayViewModel_Factory implements Factory<SubscribePayViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider;

  /**
   * Private; instances come only through create, and both providers are stored unchecked.
   */
  private SubscribePayViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getNorverexAccountInfoUseCaseProvider = getNorverexAccountInfoUseCaseProvider;
  }

  @Override
  public SubscribePayViewModel get() {
    // Both providers are read again on every call, context first, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), getNorverexAccountInfoUseCaseProvider.get());
  }

  public static SubscribePayViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider) {
    return new SubscribePayViewModel_Factory(contextProvider, getNorverexAccountInfoUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static SubscribePayViewModel newInstance(Context context,
      GetNorverexAccountInfoUseCase getNorverexAccountInfoUseCase) {
    return new SubscribePayViewModel(context, getNorverexAccountInfoUseCase);
  }
}
