/*
 * Dagger module for the new-address screen: built with its activity and a ShippingAddress, it
 * exposes both to the graph, binds NewAddressPresenter to the contract and builds an address form
 * mapper seeded with a default choice.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook

import android.app.Application
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel
import dagger.Module
import dagger.Provides

@Module
class NewAddressModule(private val activity: NewAddressActivity,private val addressItem: ShippingAddress) {
  companion object {
    const val DEFAULT_CHOICE_ID = "choice_id_default"
  }

  @Provides
  fun providePresenter(presenter: NewAddressPresenter): NewAddressContract.Presenter =
      presenter

  @Provides
  fun provideAddressItem(): ShippingAddress {
    return addressItem
  }

  @Provides
  fun provideActivity() = activity

  @Provides
  fun provideViewModelMapper(defaultChoiceViewModel: ChoiceViewModel): AddressFormViewModelMapper {
    return AddressFormViewModelMapper(defaultChoiceViewModel)
  }

  @Provides
  fun provideDefaultChoiceViewModel(app: Application): ChoiceViewModel {
    // Builds the same default choice as AddressBookModule: the fixed id with the localized label
    // from ShopConfig's resources.
    return ChoiceViewModel(DEFAULT_CHOICE_ID,
        ShopConfig.resources().getString(R.string.address_form_default_choice_label))
  }
}
