/*
 * Dagger factory for GetAddressBookUseCase. create() stores three providers. Each get() then takes
 * one object from each provider and passes them to newInstance, which calls the constructor.
 * Callers that already have the three objects can call newInstance directly and skip the
 * providers.
 */
package com.dorrefen.foreoapp.shop.usecase;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAddressBookUseCase_Factory implements Factory<GetAddressBookUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<WriteAddressbookUseCase> writeAddressbookUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create().
   */
  private GetAddressBookUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<WriteAddressbookUseCase> writeAddressbookUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.writeAddressbookUseCaseProvider = writeAddressbookUseCaseProvider;
  }

  @Override
  public GetAddressBookUseCase get() {
    // The providers are queried in argument order on every call rather than cached here. Whether
    // the repositories are shared between use cases therefore depends on how each provider is
    // bound. The use case itself is always new.
    return newInstance(userRepositoryProvider.get(), addressesRepositoryProvider.get(), writeAddressbookUseCaseProvider.get());
  }

  public static GetAddressBookUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<WriteAddressbookUseCase> writeAddressbookUseCaseProvider) {
    return new GetAddressBookUseCase_Factory(userRepositoryProvider, addressesRepositoryProvider, writeAddressbookUseCaseProvider);
  }

  /**
   * Only forwards the arguments to the constructor, unchanged and in the same order.
   */
  public static GetAddressBookUseCase newInstance(UserRepository userRepository,
      AddressesRepository addressesRepository,
      WriteAddressbookUseCase writeAddressbookUseCase) {
    return new GetAddressBookUseCase(userRepository, addressesRepository, writeAddressbookUseCase);
  }
}
