/*
 * Describes one edit to an input field by its id, with a subclass per value kind: text, date in
 * milliseconds, phone number, picker choice or area code choice.
 */
package com.dorrefen.foreoapp.shop.checkout.model

sealed class ValueChange(open val id: String) {
    class Text(override val id: String, val text: String) : ValueChange(id)
    class Date(override val id: String, val timeInMillis: Long) : ValueChange(id)
    class PhoneNumberInput(override val id: String, val number: String) : ValueChange(id)
    class PickerSelection(override val id: String, val selectedItemId: String) : ValueChange(id)
    class PhoneNumberAreaCodeSelection(override val id: String, val selectedAreaCodeId: String) : ValueChange(id)
}
