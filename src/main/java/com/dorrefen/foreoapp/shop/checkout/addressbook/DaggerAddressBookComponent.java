/*
 * Assembles the object graph for AddressBookActivity. A Builder collects an AddressBookModule and
 * a parent ShopComponent, and build() returns an implementation whose inject method creates the
 * presenter chain and assigns it to the activity. Repositories come from the ShopComponent, the
 * use cases and the presenter are built anew on each inject, and the module decides the final
 * Presenter object. Nothing is cached, so each inject call produces a fresh chain.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import com.dorrefen.foreoapp.shop.ShopComponent;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase;
import com.dorrefen.foreoapp.shop.usecase.WriteAddressbookUseCase;

import dagger.internal.Preconditions;

public final class DaggerAddressBookComponent {
  private DaggerAddressBookComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AddressBookModule addressBookModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder addressBookModule(AddressBookModule addressBookModule) {
      // Null is rejected immediately rather than at build().
      this.addressBookModule = Preconditions.checkNotNull(addressBookModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    public AddressBookComponent build() {
      // Both setters must have been called before build(); a missing one throws an
      // IllegalStateException naming the absent class.
      Preconditions.checkBuilderRequirement(addressBookModule, AddressBookModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new AddressBookComponentImpl(addressBookModule, shopComponent);
    }
  }

  private static final class AddressBookComponentImpl implements AddressBookComponent {
    private final AddressBookModule addressBookModule;

    private final ShopComponent shopComponent;

    private final AddressBookComponentImpl addressBookComponentImpl = this;

    AddressBookComponentImpl(AddressBookModule addressBookModule,
        ShopComponent shopComponent) {


      this.addressBookModule = addressBookModule;
      this.shopComponent = shopComponent;

    }

    WriteAddressbookUseCase writeAddressbookUseCase() {
      return new WriteAddressbookUseCase(Preconditions.checkNotNullFromComponent(shopComponent.userRepository()));
    }

    GetAddressBookUseCase getAddressBookUseCase() {
      // Builds its own WriteAddressbookUseCase, so the use case inside GetAddressBookUseCase is a
      // different object from the one given directly to the presenter.
      return new GetAddressBookUseCase(Preconditions.checkNotNullFromComponent(shopComponent.userRepository()), Preconditions.checkNotNullFromComponent(shopComponent.addressesRepository()), writeAddressbookUseCase());
    }

    AddressBookPresenter addressBookPresenter() {
      return new AddressBookPresenter(Preconditions.checkNotNullFromComponent(shopComponent.addressesRepository()), getAddressBookUseCase(), writeAddressbookUseCase());
    }

    AddressBookContract.Presenter presenter() {
      return AddressBookModule_ProvidePresenterFactory.providePresenter(addressBookModule, addressBookPresenter());
    }

    @Override
    public void inject(AddressBookActivity addressBookActivity) {
      injectAddressBookActivity(addressBookActivity);
    }

    private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
      // The activity's presenter is set to a freshly built chain; calling inject again replaces it
      // with another new presenter.
      AddressBookActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
