/*
 * Builds the object graph for the address form and injects it into AddressFormActivity. The
 * component holds an AddressFormModule and a parent ShopComponent, both required by the Builder.
 * Each private getter builds a fresh dependency from the module's static provider calls, the
 * parent's addressesRepository, cart and getApp, and the other getters. inject resolves the
 * presenter chain, which ends in AddressFormModule.providePresenter wrapping a new
 * AddressFormPresenter, and writes it into the activity. Nothing is cached, so every call builds a
 * new graph.
 */
package com.dorrefen.foreoapp.shop.checkout.address;

import com.dorrefen.foreoapp.shop.ShopComponent;
import com.dorrefen.foreoapp.shop.checkout.address.di.AddressFormModule;
import com.dorrefen.foreoapp.shop.checkout.address.di.AddressFormModule_ProvideAddressTypeFactory;
import com.dorrefen.foreoapp.shop.checkout.address.di.AddressFormModule_ProvideCreatePhoneNumberStringValueFactory;
import com.dorrefen.foreoapp.shop.checkout.address.di.AddressFormModule_ProvideDefaultChoiceViewModelFactory;
import com.dorrefen.foreoapp.shop.checkout.address.di.AddressFormModule_ProvidePresenterFactory;
import com.dorrefen.foreoapp.shop.checkout.address.di.AddressFormModule_ProvideViewModelMapperFactory;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper;
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel;

import dagger.internal.Preconditions;

public final class DaggerAddressFormComponent implements AddressFormComponent {
  private final ShopComponent shopComponent;

  private final AddressFormModule addressFormModule;

  private DaggerAddressFormComponent(AddressFormModule addressFormModuleParam,
      ShopComponent shopComponentParam) {
    this.addressFormModule = addressFormModuleParam;
    this.shopComponent = shopComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each getter builds new objects on every call, so the presenter and the picker refresh step get
   * separate SetupFormValues instances, and the picker step and the mapper get separate
   * ChoiceViewModel instances.
   */
  private SetupFormValues getSetupFormValues() {
    // Parent component methods are null-checked at each use; a null repository from ShopComponent
    // throws a NullPointerException with this message.
    return new SetupFormValues(Preconditions.checkNotNull(shopComponent.addressesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChoiceViewModel getChoiceViewModel() {
    // The default choice view model is made from the module and the application object returned by
    // the parent.
    return AddressFormModule_ProvideDefaultChoiceViewModelFactory.provideDefaultChoiceViewModel(addressFormModule, Preconditions.checkNotNull(shopComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
  }

  private RefreshFormValuesOnPickerChange getRefreshFormValuesOnPickerChange() {
    return new RefreshFormValuesOnPickerChange(Preconditions.checkNotNull(shopComponent.addressesRepository(), "Cannot return null from a non-@Nullable component method"), getChoiceViewModel(), getSetupFormValues());
  }

  private RefreshFormValuesOnAreaCodeChange getRefreshFormValuesOnAreaCodeChange() {
    return new RefreshFormValuesOnAreaCodeChange(Preconditions.checkNotNull(shopComponent.addressesRepository(), "Cannot return null from a non-@Nullable component method"), AddressFormModule_ProvideCreatePhoneNumberStringValueFactory.provideCreatePhoneNumberStringValue(addressFormModule));
  }

  private RefreshFormValuesOnPhoneNumberChange getRefreshFormValuesOnPhoneNumberChange() {
    return new RefreshFormValuesOnPhoneNumberChange(Preconditions.checkNotNull(shopComponent.addressesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddressFormViewModelMapper getAddressFormViewModelMapper() {
    return AddressFormModule_ProvideViewModelMapperFactory.provideViewModelMapper(addressFormModule, getChoiceViewModel());
  }

  private AddressFormPresenter getAddressFormPresenter() {
    // Arguments follow the AddressFormPresenter constructor order: the address type from the
    // module, then the cart and repository from the parent, then the five getters above.
    return new AddressFormPresenter(AddressFormModule_ProvideAddressTypeFactory.provideAddressType(addressFormModule), Preconditions.checkNotNull(shopComponent.cart(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(shopComponent.addressesRepository(), "Cannot return null from a non-@Nullable component method"), getSetupFormValues(), getRefreshFormValuesOnPickerChange(), getRefreshFormValuesOnAreaCodeChange(), getRefreshFormValuesOnPhoneNumberChange(), getAddressFormViewModelMapper());
  }

  private AddressFormContract.Presenter getPresenter() {
    return AddressFormModule_ProvidePresenterFactory.providePresenter(addressFormModule, getAddressFormPresenter());
  }

  @Override
  public void inject(AddressFormActivity activity) {
    injectAddressFormActivity(activity);
  }

  private AddressFormActivity injectAddressFormActivity(AddressFormActivity instance) {
    // The activity's presenter field is assigned here on every inject call, replacing any earlier
    // value.
    AddressFormActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private AddressFormModule addressFormModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder addressFormModule(AddressFormModule addressFormModule) {
      this.addressFormModule = Preconditions.checkNotNull(addressFormModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    /**
     * build throws IllegalStateException if either setter was skipped; the setters themselves
     * reject null at once.
     */
    public AddressFormComponent build() {
      Preconditions.checkBuilderRequirement(addressFormModule, AddressFormModule.class);
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new DaggerAddressFormComponent(addressFormModule, shopComponent);
    }
  }
}
