/*
 * Handles an area code pick for a phone field. It looks up the chosen code among the repository's
 * area codes and keeps the number already typed. It then writes a new value holding the joined
 * text (for example "+44 7700"), the code id and the number.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.checkout.model.AddressValue
import com.dorrefen.foreoapp.shop.checkout.model.AreaCodeChoice
import com.dorrefen.foreoapp.shop.checkout.model.ValueChange

import javax.inject.Inject

class RefreshFormValuesOnAreaCodeChange @Inject constructor(
    private val addressesRepository: AddressesRepository,
    private val createPhoneNumberStringValue: CreatePhoneNumberStringValue
) {
    operator fun invoke(
        valueChange: ValueChange.PhoneNumberAreaCodeSelection,
        currentValuesMap: MutableMap<String, AddressValue?>
    ) {
        val id = valueChange.id
        val currentValue = currentValuesMap[id]
        // The id must match a listed code. A null list or no match fails the cast.
        val areaCodeChoice =
            addressesRepository.getAreaCodes()?.find { it.id == valueChange.selectedAreaCodeId } as AreaCodeChoice
        val number = currentValue?.number

        val value = createPhoneNumberStringValue(areaCodeChoice, number)

        currentValuesMap[id] =
            AddressValue(value, areaCodeChoice.id, number, null)
    }
}
