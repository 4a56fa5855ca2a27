/*
 * Translates a field type string from the address-mapping data into an AddressFieldType.
 */
package com.dorrefen.foreoapp.shop.checkout.address.mapping

import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldType

class AddressFieldTypeMapper {

    companion object {
        const val TEXT_INPUT = "textInput"
        const val PICKER = "picker"
        const val PHONE = "phone"
        const val DATE_PICKER = "datePicker"
    }

    /**
     * Matching is exact and case-sensitive, so "TextInput" or any other string maps to UNKNOWN
     * rather than failing.
     */
    fun map(typeString: String) =
        when (typeString) {
            TEXT_INPUT -> AddressFieldType.TEXT
            PICKER -> AddressFieldType.PICKER
            PHONE -> AddressFieldType.PHONE
            DATE_PICKER -> AddressFieldType.DATE_PICKER
            else -> AddressFieldType.UNKNOWN
        }
}
