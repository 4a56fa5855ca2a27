/*
 * Builds AddressBookPresenter instances through its constructor from three dependencies: an
 * AddressesRepository, a GetAddressBookUseCase and a WriteAddressbookUseCase. get() resolves each
 * one from its provider and forwards them to newInstance, which is also the entry point for code
 * that already holds the dependencies. No instance is cached, so every get() yields a new
 * presenter.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase;
import com.dorrefen.foreoapp.shop.usecase.WriteAddressbookUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressBookPresenter_Factory implements Factory<AddressBookPresenter> {
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider;

  private final Provider<WriteAddressbookUseCase> writeAddressbookUseCaseProvider;

  private AddressBookPresenter_Factory(
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider,
      Provider<WriteAddressbookUseCase> writeAddressbookUseCaseProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.getAddressBookUseCaseProvider = getAddressBookUseCaseProvider;
    this.writeAddressbookUseCaseProvider = writeAddressbookUseCaseProvider;
  }

  @Override
  public AddressBookPresenter get() {
    // Providers are resolved in constructor argument order on each call, and a failure in any
    // provider propagates before the presenter is constructed.
    return newInstance(addressesRepositoryProvider.get(), getAddressBookUseCaseProvider.get(), writeAddressbookUseCaseProvider.get());
  }

  public static AddressBookPresenter_Factory create(
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider,
      Provider<WriteAddressbookUseCase> writeAddressbookUseCaseProvider) {
    return new AddressBookPresenter_Factory(addressesRepositoryProvider, getAddressBookUseCaseProvider, writeAddressbookUseCaseProvider);
  }

  /**
   * Performs no null checks, so null arguments reach the presenter constructor unchanged.
   */
  public static AddressBookPresenter newInstance(AddressesRepository addressesRepository,
      GetAddressBookUseCase getAddressBookUseCase,
      WriteAddressbookUseCase writeAddressbookUseCase) {
    return new AddressBookPresenter(addressesRepository, getAddressBookUseCase, writeAddressbookUseCase);
  }
}
