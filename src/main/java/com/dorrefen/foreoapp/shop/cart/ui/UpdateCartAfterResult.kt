/*
 * Updates the cart address after an activity result. For the two new-shipping request codes it
 * shows loading, fetches the address book again, and passes the presenter's refreshed list. Only
 * the checkout-click code sends true.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody

suspend fun updateCartAfterResult(
    requestCode: Int,
    activity: CartActivity,
    updateCartPostBody: MutableList<UpdateCartPostBody.Data>,
    addressList: List<ShippingAddress>
){
    when (requestCode) {
        CartActivity.REQUEST_CODE_NEW_SHIPPING, CartActivity.REQUEST_CODE_NEW_SHIPPING_FOR_CHECKOUT_CLICK -> {
            activity.displayLoading()
            // Refresh the address book before using it
            activity.presenter.getAddressbookList(false)
            updateCartPostBody.let {
                activity.presenter.updateCartAddress(
                    it,
                    activity.presenter.addressbookList,
                    requestCode == CartActivity.REQUEST_CODE_NEW_SHIPPING_FOR_CHECKOUT_CLICK
                )
            }
        }
        else -> {
            // Any other request code uses the given addressList and sends false.
            activity.presenter.updateCartAddress(updateCartPostBody, addressList, false)
        }
    }
}
