/*
 * Declares the new-address screen's view, which renders form fields, errors, toasts and a result
 * carrying an address id, and its presenter, which also receives field value changes.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook

import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.checkout.address.ValueChangeListener
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel

interface NewAddressContract {
  interface View {
    fun showForm(fields: List<AddressFieldViewModel>)
    fun showError()
    fun showErrorToast(msg: String?)
    fun closeWithSuccess(addressId : Int?)
    fun showProgressDialog()
    fun hideProgressDialog()
    fun showDeleteSuccessToast()

    fun showLoginExpireToast(actionType: Int, addressId: Int?)
    fun firebase(isLogin: Boolean, isSuccess: String)

  }

  /**
   * Extending ValueChangeListener lets the view pass field edits straight to the presenter.
   */
  interface Presenter: BindablePresenter<View>, ValueChangeListener{
    fun onSavePressed(isDefault: Boolean, addressId: Int?)
    fun loadMapping()
    fun deleteAddress(addressId: Int)

  }
}
