/*
 * Defines the two sides of the address form screen. The View methods let the presenter show
 * progress, errors and form fields, toggle the checkbox and close the screen. The Presenter
 * receives the user's actions, is bound through BindablePresenter and takes field edits as a
 * ValueChangeListener.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel

interface AddressFormContract {
    interface View {
        fun showProgressDialog()
        fun hideProgressDialog()
        fun showErrorDialog()

        fun showProgress()
        fun showError()

        fun showForm(fields: List<AddressFieldViewModel>)
        fun setBillingSameAsShippingCheckboxVisibility(visible: Boolean)

        fun closeWithSuccess()
    }

    interface Presenter : BindablePresenter<View>, ValueChangeListener {
        fun reload()
        fun onSavePressed()
        fun onBillingSameAsShippingChecked(checked: Boolean)
    }
}
