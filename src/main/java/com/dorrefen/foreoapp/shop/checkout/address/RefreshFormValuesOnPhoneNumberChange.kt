/*
 * Stores a typed phone number in the form values, keeping the previously chosen area code only
 * while the repository still lists it.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.checkout.model.AddressValue
import com.dorrefen.foreoapp.shop.checkout.model.ValueChange
import javax.inject.Inject

class RefreshFormValuesOnPhoneNumberChange @Inject constructor(private val addressesRepository: AddressesRepository) {

    operator fun invoke(
        valueChange: ValueChange.PhoneNumberInput,
        currentValuesMap: MutableMap<String, AddressValue?>
    ) {
        val phoneNumberAddressId = valueChange.id

        val areaCodeAddressValue = currentValuesMap[phoneNumberAddressId]

        // With no earlier value, or a stored code missing from the repository list, the area code
        // becomes null.
        val areaCode = areaCodeAddressValue?.let {
            val areaCodes = addressesRepository.getAreaCodes()
            areaCodes?.find { it.id == areaCodeAddressValue.areaCodeId }
        }

        // The typed number fills both string slots of the value, and the last slot is cleared to
        // null.
        currentValuesMap[phoneNumberAddressId] =
            AddressValue(valueChange.number, areaCode?.id, valueChange.number, null)
    }
}
