/*
 * Pairs the address book screen's view callbacks with the presenter operations that drive them;
 * the presenter binds to a View and pushes loading, content, retry, error and login-expiry states
 * to it.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook

import com.dorrefen.foreoapp.shop.api.model.AddressBookResource
import com.dorrefen.foreoapp.shop.arch.BindablePresenter

interface AddressBookContract {
    interface View {
        fun showContent(addressBookResources: AddressBookResource?)
        fun showErrorDialog()
        fun showProgressDialog()
        fun hideProgressDialog()
        fun closeWithSuccess()
        fun showLoginExpireToast()
        fun showRetryPage()
    }

    interface Presenter: BindablePresenter<View> {
        /**
         * With its defaults this does a network fetch with no country code.
         */
        fun getAddressBook(isShowLoading: Boolean, fromCache: Boolean = false, countryCode: String? = null)
        suspend fun getAddressbookFromNetwork(isShowLoading: Boolean, countryCode: String?)
        fun writeAddressbook(addressBookResource: AddressBookResource?)
        fun reload()
    }
}
