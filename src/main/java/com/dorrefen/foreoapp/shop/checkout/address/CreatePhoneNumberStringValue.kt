package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.checkout.model.AreaCodeChoice

/**
 * Joins area code and number with a space, e.g. "+44" and "7700" give "+44 7700". A null area
 * code appears as "null"; a null number appears as empty.
 */
class CreatePhoneNumberStringValue {
    operator fun invoke(
        areaCodeChoice: AreaCodeChoice?,
        number: String?
    ) = "${areaCodeChoice?.areaCode} ${number.orEmpty()}"
}
