/*
 * Assembles the object graph for NewAddressActivity. A Builder takes a NewAddressModule and a
 * parent ShopComponent, and the resulting component builds a NewAddressPresenter from the module's
 * activity and address item, three form-value helpers, a view model mapper and the addresses
 * repository. The module supplies the activity, the ShippingAddress, the default ChoiceViewModel,
 * the mapper and the final Presenter, while the ShopComponent supplies the repository and the
 * Application. Every helper is created anew on each call, and inject assigns the resulting
 * presenter to the activity.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import com.dorrefen.foreoapp.shop.ShopComponent;
import com.dorrefen.foreoapp.shop.checkout.address.RefreshFormValuesOnPhoneNumberChange;
import com.dorrefen.foreoapp.shop.checkout.address.RefreshFormValuesOnPickerChange;
import com.dorrefen.foreoapp.shop.checkout.address.SetupFormValues;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper;
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel;

import dagger.internal.Preconditions;

public final class DaggerNewAddressComponent {
  private DaggerNewAddressComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewAddressModule newAddressModule;

    private ShopComponent shopComponent;

    private Builder() {
    }


    public Builder newAddressModule(NewAddressModule newAddressModule) {
      // Nulls are rejected at the setter, not deferred to build().
      this.newAddressModule = Preconditions.checkNotNull(newAddressModule);
      return this;
    }
    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    public NewAddressComponent build() {
      // build() throws IllegalStateException unless both setters were called.
      Preconditions.checkBuilderRequirement(newAddressModule, NewAddressModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new NewAddressComponentImpl(newAddressModule, shopComponent);
    }
  }

  private static final class NewAddressComponentImpl implements NewAddressComponent {
    private final NewAddressModule newAddressModule;

    private final ShopComponent shopComponent;

    private final NewAddressComponentImpl newAddressComponentImpl = this;

    NewAddressComponentImpl(NewAddressModule newAddressModule,
        ShopComponent shopComponent) {


      this.newAddressModule = newAddressModule;
      this.shopComponent = shopComponent;

    }

    SetupFormValues setupFormValues() {
      return new SetupFormValues(Preconditions.checkNotNullFromComponent(shopComponent.addressesRepository()));
    }

    ChoiceViewModel choiceViewModel() {
      // The Application comes from the ShopComponent, and a null from getApp() fails here with a
      // NullPointerException.
      return NewAddressModule_ProvideDefaultChoiceViewModelFactory.provideDefaultChoiceViewModel(newAddressModule, Preconditions.checkNotNullFromComponent(shopComponent.getApp()));
    }

    RefreshFormValuesOnPickerChange refreshFormValuesOnPickerChange() {
      // Calls choiceViewModel() and setupFormValues() again, so this helper holds its own
      // ChoiceViewModel and SetupFormValues, distinct from those given to the mapper and the
      // presenter.
      return new RefreshFormValuesOnPickerChange(Preconditions.checkNotNullFromComponent(shopComponent.addressesRepository()), choiceViewModel(), setupFormValues());
    }

    RefreshFormValuesOnPhoneNumberChange refreshFormValuesOnPhoneNumberChange() {
      return new RefreshFormValuesOnPhoneNumberChange(Preconditions.checkNotNullFromComponent(shopComponent.addressesRepository()));
    }

    AddressFormViewModelMapper addressFormViewModelMapper() {
      return NewAddressModule_ProvideViewModelMapperFactory.provideViewModelMapper(newAddressModule, choiceViewModel());
    }

    NewAddressPresenter newAddressPresenter() {
      // Argument order must match the constructor: activity, address item, setup, picker refresh,
      // phone refresh, mapper, then repository. addressesRepository() is called on the
      // ShopComponent separately for each consumer.
      return new NewAddressPresenter(NewAddressModule_ProvideActivityFactory.provideActivity(newAddressModule), NewAddressModule_ProvideAddressItemFactory.provideAddressItem(newAddressModule), setupFormValues(), refreshFormValuesOnPickerChange(), refreshFormValuesOnPhoneNumberChange(), addressFormViewModelMapper(), Preconditions.checkNotNullFromComponent(shopComponent.addressesRepository()));
    }

    NewAddressContract.Presenter presenter() {
      return NewAddressModule_ProvidePresenterFactory.providePresenter(newAddressModule, newAddressPresenter());
    }

    @Override
    public void inject(NewAddressActivity newAddressActivity) {
      injectNewAddressActivity(newAddressActivity);
    }

    private NewAddressActivity injectNewAddressActivity(NewAddressActivity instance) {
      NewAddressActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
