/*
 * Builds the initial value map for the address form, keyed by field id, either from a
 * ShippingAddress or from a list of id/value pairs. Both paths then give the first phone number
 * field a value carrying an area code picked by getPhoneNumberValue.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.checkout.model.AddressField
import com.dorrefen.foreoapp.shop.checkout.model.AddressValue
import com.dorrefen.foreoapp.shop.checkout.model.AddressValuePair
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import javax.inject.Inject

class SetupFormValues @Inject constructor(
    private val addressesRepository: AddressesRepository
) {

    operator fun invoke(
        addressFields: List<AddressField>,
        addressValues: ShippingAddress
    ): Map<String, AddressValue?> {
        val setupValues = mutableMapOf<String, AddressValue?>()

        // The address is turned into a map of string keys and string values; the reuse and state
        // entries are then removed so they never reach the form.
        val initialValuesMap =
            GsonUtil.beanToMap(addressValues, String::class.java, String::class.java).toMutableMap()

        initialValuesMap.remove("reuse")
        initialValuesMap.remove("state")
        initialValuesMap.map { (id, value) ->
            setupValues[id] = AddressValue(value, null, null, null)
        }
        // Only the first phone number field gets an area code; any later phone field keeps its
        // plain value.
        addressFields.firstOrNull { it is AddressField.PhoneNumberInput }
            ?.let { field ->
                field as AddressField.PhoneNumberInput
                val addressValue = setupValues[field.id]
                val value = getPhoneNumberValue(addressValue, field)
                setupValues[field.id] = value
            }
        return setupValues
    }

    private fun getPhoneNumberValue(
        addressValue: AddressValue?,
        field: AddressField.PhoneNumberInput
    ): AddressValue {
        val areaCodes = addressesRepository.getAreaCodes()
        val areaCode = field.preselectedChoice?.areaCode
        // Area code order: the preselected choice's code if the repository lists it, else the
        // preselected choice itself, else the first repository code, else null; with preselected
        // "44" missing from the list, the preselected choice is used.
        val preselectedAreaCode =
            if (areaCode != null && areaCodes != null) areaCodes.find { it.id == areaCode } else null
        val defaultAreaCode = preselectedAreaCode ?: (field.preselectedChoice ?: areaCodes?.firstOrNull())
        return AddressValue(
            addressValue?.stringValue,
            defaultAreaCode?.id,
            addressValue?.stringValue,
            null
        )
    }

    operator fun invoke(
        addressFields: List<AddressField>,
        addressValues: List<AddressValuePair>
    ): Map<String, AddressValue?> {
        // With duplicate ids the later pair wins, as associate keeps the last value for each key.
        val setupValues = addressValues.associate<AddressValuePair, String, AddressValue?> { it.id to it.value }.toMutableMap()
        addressFields.firstOrNull { it is AddressField.PhoneNumberInput }
            ?.let { field ->
                field as AddressField.PhoneNumberInput
                setupValues[field.id] = getPhoneNumberValue(setupValues[field.id], field)
            }
        return setupValues
    }
}
