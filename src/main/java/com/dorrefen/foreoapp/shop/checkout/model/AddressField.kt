/*
 * Models address form fields as a sealed set of four variants, each overriding the shared id,
 * label and required properties, so a when over AddressField can be exhaustive without an else
 * branch.
 */
package com.dorrefen.foreoapp.shop.checkout.model

sealed class AddressField(
    open val id: String,
    open val label: String,
    open val required: Boolean
) {
    /**
     * Only Picker carries choices and a nullable parentId, and its placeholder may be null, unlike
     * the non-null placeholder of TextInput and DatePicker.
     */
    data class Picker(
        override val id: String,
        override val label: String,
        override val required: Boolean,
        val placeholder: String?,
        val parentId: String?,
        val choices: List<Choice>
    ) : AddressField(id, label, required)

    data class PhoneNumberInput(
        override val id: String,
        override val label: String,
        override val required: Boolean,
        val preselectedChoice: AreaCodeChoice?
    ) : AddressField(id, label, required)

    data class TextInput(
        override val id: String,
        override val label: String,
        override val required: Boolean,
        val placeholder: String,
    ) : AddressField(id, label, required)

    data class DatePicker(
        override val id: String,
        override val label: String,
        override val required: Boolean,
        val placeholder: String,
    ) : AddressField(id, label, required)

}
