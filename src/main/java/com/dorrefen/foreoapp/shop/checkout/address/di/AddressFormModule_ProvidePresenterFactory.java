/*
 * Exposes an AddressFormPresenter as the AddressFormContract.Presenter interface. get() first
 * obtains the concrete presenter from presenterProvider. It then hands that presenter to the
 * module's providePresenter, which decides what is returned as the contract type, and a null
 * return is rejected.
 */
package com.dorrefen.foreoapp.shop.checkout.address.di;

import com.dorrefen.foreoapp.shop.checkout.address.AddressFormContract;
import com.dorrefen.foreoapp.shop.checkout.address.AddressFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressFormModule_ProvidePresenterFactory implements Factory<AddressFormContract.Presenter> {
  private final AddressFormModule module;

  /**
   * Supplies the concrete presenter, whose own dependencies are handled by the Provider passed in.
   * Every get() on this factory requests it again.
   */
  private final Provider<AddressFormPresenter> presenterProvider;

  public AddressFormModule_ProvidePresenterFactory(AddressFormModule module,
      Provider<AddressFormPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddressFormContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static AddressFormModule_ProvidePresenterFactory create(AddressFormModule module,
      Provider<AddressFormPresenter> presenterProvider) {
    return new AddressFormModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Static form that lets a component pass a presenter it already built, without creating this
   * factory.
   */
  public static AddressFormContract.Presenter providePresenter(AddressFormModule instance,
      AddressFormPresenter presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
