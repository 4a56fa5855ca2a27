/*
 * Builds an AddressForm from a successful address-mapping response. The shared area codes are
 * mapped once. Then each country's field map is sorted by weight and turned into typed
 * AddressField variants through AddressFieldTypeMapper, and the country is also added as a Choice
 * for country selection. Phone fields resolve their preselected area code against the shared
 * area-code list. A null data or attributes object gives an empty field map, no country choices
 * and null area codes.
 */
package com.dorrefen.foreoapp.shop.checkout.address.mapping

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.AddressFieldResource
import com.dorrefen.foreoapp.shop.api.model.AddressMappingResource
import com.dorrefen.foreoapp.shop.api.model.ChoiceResource
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.checkout.model.AddressField
import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldType
import com.dorrefen.foreoapp.shop.checkout.model.AddressForm
import com.dorrefen.foreoapp.shop.checkout.model.AddressValue
import com.dorrefen.foreoapp.shop.checkout.model.AddressValuePair
import com.dorrefen.foreoapp.shop.checkout.model.AreaCodeChoice
import com.dorrefen.foreoapp.shop.checkout.model.Choice

class AddressFormMapper(
    private val addressFieldTypeMapper: AddressFieldTypeMapper,
    ) {

    fun map(
        addressMappingResponse: ShopAPIResponse.Success<AddressMappingResource>,
    ): AddressForm {
        // This is null when data, attributes or areaCodes is null. It is built once so that every
        // country's phone fields search the same list.
        val areaCodeChoices = addressMappingResponse.data?.attributes?.areaCodes?.map { AreaCodeChoice(it.id, it.label, it.areaCode) }
        val addressFields = mutableMapOf<String, List<AddressField>>()
        val countryChoices = mutableListOf<Choice>()

        addressMappingResponse.data?.attributes?.countries?.forEach { country ->
            val mappedAddressFields = mapAddressFields(
                areaCodeChoices = areaCodeChoices,
                addressFieldsMap = country.addressFieldsMap
            )
            // Entries are keyed by country.value, so a repeated value overwrites the earlier
            // country's fields while countryChoices still receives both entries.
            addressFields[country.value] = mappedAddressFields

            // Country choices keep the order the countries arrive in, so the first response
            // country is countryChoices[0].
            countryChoices.add(
                Choice(
                    id = country.value,
                    label = country.label,
                    isoCode = null,
                    parentId = null
                )
            )
        }

        return AddressForm(
            addressFieldsPerCountry = addressFields,
            countryChoices = countryChoices,
            areaCodeChoices = areaCodeChoices
        )
    }

    /**
     * Returns the address values unchanged when a countryCode entry exists. Otherwise it appends
     * one using the first country choice's id.
     */
    private fun mapAddressValues(
        address: CartState.Address,
        countryChoices: List<Choice>,
    ): List<AddressValuePair> {
        val values = address
            .values
            .toMutableList()

        val countryCodeExists = values.any { it.id == "countryCode" }

        return if (countryCodeExists) {
            values
        } else {
            // countryChoices[0] throws IndexOutOfBoundsException when the list is empty, so this
            // branch needs at least one country.
            values.add(
                AddressValuePair(
                    id = "countryCode",
                    value = AddressValue(
                        countryChoices[0].id, null, null, null
                    )
                )
            )
            values
        }
    }

    private fun mapAddressFields(
        areaCodeChoices: List<AreaCodeChoice>?,
        addressFieldsMap: Map<String, AddressFieldResource>,
    ) = addressFieldsMap
        .asSequence()
        .sortedBy { it.value.weight }
        .map { entry ->
            val fieldResource = entry.value
            // The resource is paired with its resolved type so that the when below can branch on
            // the enum exhaustively.
            entry.key to (fieldResource to addressFieldTypeMapper.map(fieldResource.type))
        }
        .mapNotNull { (id, data) ->
            val (field, type) = data
            val label = field.label
            val placeholder = field.placeholder

            // Every branch builds a field, so mapNotNull drops no entries here.
            when (type) {
                AddressFieldType.TEXT -> AddressField.TextInput(
                    id = id,
                    label = label,
                    required = field.required,
                    placeholder = placeholder
                )
                AddressFieldType.PICKER -> AddressField.Picker(
                    id = id,
                    label = label,
                    required = field.required,
                    placeholder = field.placeholder,
                    parentId = field.parentId,
                    choices = mapChoiceResource(field.choices)
                )
                // Phone fields take no placeholder. Only the preselected area code is carried over
                // from the resource.
                AddressFieldType.PHONE -> AddressField.PhoneNumberInput(
                    id = id,
                    label = label,
                    required = field.required,
                    preselectedChoice = mapPreselectedAreaCode(
                        preselectedAreaCode = field.areaCodes,
                        areaCodeChoices = areaCodeChoices
                    )
                )
                AddressFieldType.DATE_PICKER -> AddressField.DatePicker(
                    id = id,
                    label = label,
                    required = field.required,
                    placeholder = placeholder
                )
                // An unrecognised type falls back to a plain text input instead of being
                // discarded.
                AddressFieldType.UNKNOWN -> AddressField.TextInput(
                    id = id,
                    label = label,
                    required = field.required,
                    placeholder = placeholder
                )
            }
        }
        .toList()

    /**
     * Returns null when the field has no area code or when no choice matches exactly. For example,
     * "+44" selects the first choice whose areaCode is "+44".
     */
    private fun mapPreselectedAreaCode(
        preselectedAreaCode: String?,
        areaCodeChoices: List<AreaCodeChoice>?,
    ) = preselectedAreaCode
        ?.let {
            areaCodeChoices
                ?.firstOrNull { it.areaCode == preselectedAreaCode }
        }

    /**
     * Only the map's values are used; keys are ignored, and the order follows the map's iteration.
     * A null map gives an empty list.
     */
    private fun mapChoiceResource(choiceResources: Map<String, ChoiceResource>?) = choiceResources
        ?.values
        ?.map {
            Choice(
                id = it.id,
                label = it.label,
                isoCode = it.isoCode,
                parentId = it.parentId
            )
        }
        .orEmpty()
}
