/*
 * Fills a CheckoutActivity with a checkout presenter and an ActivityPaymentAuthenticator, both
 * taken from Providers kept since create. injectMembers fetches the presenter first, then the
 * authenticator, and writes each into the activity's fields. The static inject methods let a
 * component set either field with a value it already holds.
 */
package com.dorrefen.foreoapp.shop.checkout;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<CheckoutContract.Presenter> presenterProvider;

  private final Provider<ActivityPaymentAuthenticator> activityPaymentAuthenticatorProvider;

  private CheckoutActivity_MembersInjector(Provider<CheckoutContract.Presenter> presenterProvider,
      Provider<ActivityPaymentAuthenticator> activityPaymentAuthenticatorProvider) {
    this.presenterProvider = presenterProvider;
    this.activityPaymentAuthenticatorProvider = activityPaymentAuthenticatorProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<CheckoutContract.Presenter> presenterProvider,
      Provider<ActivityPaymentAuthenticator> activityPaymentAuthenticatorProvider) {
    return new CheckoutActivity_MembersInjector(presenterProvider, activityPaymentAuthenticatorProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The authenticator comes from its own Provider, so it is the same object the payment handler
    // was given only if that Provider returns a shared instance.
    injectActivityPaymentAuthenticator(instance, activityPaymentAuthenticatorProvider.get());
  }

  public static void injectPresenter(CheckoutActivity instance,
      CheckoutContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityPaymentAuthenticator(CheckoutActivity instance,
      ActivityPaymentAuthenticator activityPaymentAuthenticator) {
    instance.activityPaymentAuthenticator = activityPaymentAuthenticator;
  }
}
