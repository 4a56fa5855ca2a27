/*
 * Supplies a PaymentHandler by calling the held CheckoutModule's providePaymentHandler with four
 * inputs: the Android Application, a ShopAPI, an ActivityPaymentAuthenticator and an
 * ApiErrorMapper. create stores the module and one Provider per input. get fetches all four in
 * that order and passes them on, so every get asks the module for a handler again. The static
 * providePaymentHandler lets a caller pass ready values instead of Providers.
 */
package com.dorrefen.foreoapp.shop.checkout;

import android.app.Application;

import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.checkout.payment.PaymentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutModule_ProvidePaymentHandlerFactory implements Factory<PaymentHandler> {
  private final CheckoutModule module;

  private final Provider<Application> appProvider;

  private final Provider<ShopAPI> shopAPIProvider;

  private final Provider<ActivityPaymentAuthenticator> authenticatorProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private CheckoutModule_ProvidePaymentHandlerFactory(CheckoutModule module,
      Provider<Application> appProvider, Provider<ShopAPI> shopAPIProvider,
      Provider<ActivityPaymentAuthenticator> authenticatorProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.shopAPIProvider = shopAPIProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
  }

  @Override
  public PaymentHandler get() {
    // Each Provider is asked once per get, so with an unscoped authenticator Provider the handler
    // holds a different authenticator than the one injected into CheckoutActivity.
    return providePaymentHandler(module, appProvider.get(), shopAPIProvider.get(), authenticatorProvider.get(), apiErrorMapperProvider.get());
  }

  public static CheckoutModule_ProvidePaymentHandlerFactory create(CheckoutModule module,
      Provider<Application> appProvider, Provider<ShopAPI> shopAPIProvider,
      Provider<ActivityPaymentAuthenticator> authenticatorProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    return new CheckoutModule_ProvidePaymentHandlerFactory(module, appProvider, shopAPIProvider, authenticatorProvider, apiErrorMapperProvider);
  }

  public static PaymentHandler providePaymentHandler(CheckoutModule instance, Application app,
      ShopAPI shopAPI, ActivityPaymentAuthenticator authenticator,
      ApiErrorMapper apiErrorMapper) {
    // A null handler from the module throws here rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentHandler(app, shopAPI, authenticator, apiErrorMapper));
  }
}
