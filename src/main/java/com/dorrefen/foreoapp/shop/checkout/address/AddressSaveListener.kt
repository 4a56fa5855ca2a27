/*
 * Callback for an address save: a profile id, or a flag with field errors.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldError

interface AddressSaveListener {
    fun onSuccess(profileId: Int?)
    fun onError(errors: Pair<Boolean, List<AddressFieldError>>)
}
