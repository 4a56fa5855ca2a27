/*
 * Builds MyOrdersViewModel instances for Dagger's Factory contract: the constructor keeps two
 * providers, and get() pulls one GetOrdersUseCase and one Context from them on each call and hands
 * both to newInstance, which calls the view model constructor.
 */
package com.dorrefen.foreoapp.presentation.profile.myorders;

import android.content.Context;

import com.dorrefen.foreoapp.domain.usecases.GetOrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  private final Provider<Context> contextProvider;

  public MyOrdersViewModel_Factory(
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider, Provider<Context> contextProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped, not on this factory.
    return newInstance(getOrdersUseCaseProvider.get(), contextProvider.get());
  }

  public static MyOrdersViewModel_Factory create(
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider, Provider<Context> contextProvider) {
    return new MyOrdersViewModel_Factory(getOrdersUseCaseProvider, contextProvider);
  }

  public static MyOrdersViewModel newInstance(GetOrdersUseCase getOrdersUseCase,
      Context context) {
    return new MyOrdersViewModel(getOrdersUseCase, context);
  }
}
