/*
 * Data source for the checkout address form: per-country field definitions, area codes, the
 * address book with deletion, and saving an address or writing it onto the cart. Results come back
 * by two styles, listener objects (AddressSaveListener, Shop.ApiListener) and success/failure
 * lambdas. A second group of members is keyed by AddressType and works from a cart passed to load.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.api.model.AddressBookResource
import com.dorrefen.foreoapp.shop.api.model.DeleteAddressResource
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.model.AddressField
import com.dorrefen.foreoapp.shop.checkout.model.AddressType
import com.dorrefen.foreoapp.shop.checkout.model.AddressValuePair
import com.dorrefen.foreoapp.shop.checkout.model.AreaCodeChoice

interface AddressesRepository {
    /**
     * The form uses only the first element of the pair; a null list leaves the form with no
     * fields.
     */
    fun getAddressFields(selectedCountryId: String?): Pair<List<AddressField>?, String>
    fun getAddressMapping(isReload: Boolean, listener: Shop.ApiListener?)
    /**
     * Returns null when no area codes are available; callers then fall back to no area code.
     */
    fun getAreaCodes(): List<AreaCodeChoice>?
    fun saveAddress(
        addressValues: List<AddressValuePair>,
        isDefault: Boolean,
        addressId: Int?,
        listener: AddressSaveListener
    )

    fun updateCartAddress(updateCartPostBody: UpdateCartPostBody, cartId: Long?, listener: AddressSaveListener)
    fun getAddressBook(success: (AddressBookResource?) -> Unit, failure: (Triple<Boolean, String?, String?>?) -> Unit)
    fun unbind()
    fun deleteAddress(addressId: Int, success: (DeleteAddressResource?) -> Unit, failure: (Triple<Boolean, String?, String?>?) -> Unit)

    /**
     * Takes a loaded cart, from which the AddressType-keyed fields and values below are read.
     */
    fun load(cart: ShoppingCart.State.Loaded, listener: Listener)
    fun getAddressFields(type: AddressType): List<AddressField>?
    fun getAddressValues(type: AddressType): List<AddressValuePair>
    fun saveAddress(
        type: AddressType,
        addressValues: List<AddressValuePair>,
        billingSameAsShipping: Boolean,
        listener: AddressSaveListener
    )
}
