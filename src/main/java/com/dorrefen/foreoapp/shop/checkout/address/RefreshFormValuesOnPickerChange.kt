/*
 * Applies a picker selection to the form's shared value map and field list, both changed in place.
 * Choosing the default choice stores null, meaning no value. Changing the country replaces the
 * field list with the repository's fields for the new country and rebuilds every value through
 * SetupFormValues, so only the country survives the change.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel
import com.dorrefen.foreoapp.shop.checkout.model.AddressField
import com.dorrefen.foreoapp.shop.checkout.model.AddressValue
import com.dorrefen.foreoapp.shop.checkout.model.AddressValuePair
import com.dorrefen.foreoapp.shop.checkout.model.ValueChange
import javax.inject.Inject

class RefreshFormValuesOnPickerChange @Inject constructor(
    private val addressesRepository: AddressesRepository,
    private val defaultChoiceViewModel: ChoiceViewModel,
    private val setupFormValues: SetupFormValues
) {

    operator fun invoke(
        currentValuesMap: MutableMap<String, AddressValue?>,
        addressFields: MutableList<AddressField>,
        valueChange: ValueChange.PickerSelection
    ) {
        val pickerAddressId = valueChange.id
        val oldPickerValue = currentValuesMap[pickerAddressId]?.stringValue
        val selectedChoiceId = valueChange.selectedItemId
        // A selection whose id equals the default choice view model's id counts as clearing the
        // picker.
        val isEmptyChoice = selectedChoiceId == defaultChoiceViewModel.id
        currentValuesMap[pickerAddressId] =
            if (isEmptyChoice) null else AddressValue(selectedChoiceId, null, null, null)

        // If the Country picker changed, refresh all the fields.
        // Values might need to be changed as well.
        if (pickerAddressId == COUNTRY_ID && oldPickerValue != selectedChoiceId) {
            addressFields.clear()
            val countryAddressFields = addressesRepository.getAddressFields(selectedChoiceId)
            countryAddressFields.first?.let { addressFields.addAll(it) }
            val countryValue = currentValuesMap[pickerAddressId]
            val pairToUpdate = countryValue?.let { listOf(AddressValuePair(pickerAddressId, it)) }
            // Every value entered before is dropped; the new map is built from an address holding
            // only the new country code, plus a phone entry with a default area code.
            currentValuesMap.clear()
            currentValuesMap.putAll(
                setupFormValues(addressFields, ShippingAddress(countryCode = countryValue?.stringValue))
            )
        }
    }
}
