/*
 * Models checkout address form fields as four closed kinds: text, phone number with area code,
 * choice picker and date picker. Each kind passes its id2, label2 and error2 up to the shared
 * constructor, so callers read id, label and error from any field and branch on kind with an
 * exhaustive when.
 */
package com.dorrefen.foreoapp.shop.checkout.address.viewmodel

/**
 * error can be reassigned through the base type, but equals, hashCode and copy of each data class
 * use error2 only.
 */
sealed class AddressFieldViewModel(
    open val id: String,
    open val label: String,
    open var error: String?
) {
    data class Text(
        val id2: String,
        val label2: String,
        val error2: String?,
        val value: String
    ) : AddressFieldViewModel(
        id = id2,
        label = label2,
        error = error2
    )

    data class PhoneNumberInput(
        val id2: String,
        val label2: String,
        val error2: String?,
        val number: String,
        val areaCodes: List<AreaCodeChoiceViewModel>,
        val selectedAreaCodePosition: Int
    ) : AddressFieldViewModel(
        id = id2,
        label = label2,
        error = error2
    )

    data class Picker(
        val id2: String,
        val label2: String,
        val error2: String?,
        val placeholder: String,
        val choices: List<ChoiceViewModel>,
        val selectedChoicePosition: Int,
        val defaultChoiceSelected: Boolean,
        var enabled: Boolean
    ) : AddressFieldViewModel(
        id = id2,
        label = label2,
        error = error2
    )

    data class DatePicker(
        val id2: String,
        val label2: String,
        val error2: String?,
        val birthDateMillis: Long?,
        val placeholder: String
    ) : AddressFieldViewModel(
        id = id2,
        label = label2,
        error = error2
    )
}
