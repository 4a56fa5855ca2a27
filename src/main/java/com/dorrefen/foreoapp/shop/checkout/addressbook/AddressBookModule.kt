/*
 * Dagger module for the address book screen: it carries the AddressBookType chosen when the module
 * is built, binds AddressBookPresenter to the contract, and builds an address form mapper seeded
 * with a default choice.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook

import android.app.Application
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import dagger.Module
import dagger.Provides

@Module
class AddressBookModule(
    private val addressBookType: AddressBookType
) {
    companion object {
        const val DEFAULT_CHOICE_ID = "choice_id_default"
    }

    @Provides
    fun providePresenter(presenter: AddressBookPresenter): AddressBookContract.Presenter =
        presenter

    @Provides
    fun provideAddressType() = addressBookType

    @Provides
    fun provideViewModelMapper(defaultChoiceViewModel: ChoiceViewModel): AddressFormViewModelMapper {
        return AddressFormViewModelMapper(defaultChoiceViewModel)
    }

    @Provides
    fun provideDefaultChoiceViewModel(app: Application): ChoiceViewModel {
        // Pairs the fixed DEFAULT_CHOICE_ID with the localized label read from ShopConfig's
        // resources.
        return ChoiceViewModel(DEFAULT_CHOICE_ID,
            ShopConfig.resources().getString(R.string.address_form_default_choice_label))
    }
}
