/*
 * Dagger module that supplies the address form's dependencies for the one address type passed in
 * when the module is built. It exposes the presenter under its contract interface and returns that
 * same type for provideAddressType. The view-model mapper receives the default choice made by
 * provideDefaultChoiceViewModel, so the default's id and label flow into the mapper.
 */
package com.dorrefen.foreoapp.shop.checkout.address.di

import android.app.Application
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.AddressFormContract
import com.dorrefen.foreoapp.shop.checkout.address.AddressFormPresenter
import com.dorrefen.foreoapp.shop.checkout.address.CreatePhoneNumberStringValue
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel
import com.dorrefen.foreoapp.shop.checkout.model.AddressType
import dagger.Module
import dagger.Provides

@Module
class AddressFormModule(private val addressType: AddressType) {

    @Provides
    fun providePresenter(presenter: AddressFormPresenter): AddressFormContract.Presenter =
        presenter

    @Provides
    fun provideAddressType() = addressType

    @Provides
    fun provideViewModelMapper(defaultChoiceViewModel: ChoiceViewModel) =
        AddressFormViewModelMapper(defaultChoiceViewModel)

    @Provides
    fun provideCreatePhoneNumberStringValue() = CreatePhoneNumberStringValue()

    @Provides
    fun provideDefaultChoiceViewModel(app: Application) =
        ChoiceViewModel(
            DEFAULT_CHOICE_ID,
            app.applicationContext.getString(R.string.address_form_default_choice_label)
        )

    companion object {
        const val DEFAULT_CHOICE_ID = "choice_id_default"
    }
}
