/*
 * Describes the inputs a form can ask for: a sealed interface whose four data classes share an id
 * and a label and add the fields each kind of control needs. A SingleInputSection holds one of
 * these inputs, and the values a user enters refer back to an input by its id. Every extra field
 * is nullable or has a default, so each kind can be built from its id, its label and, for the two
 * option kinds, its option list alone.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * One input of a form.
 */
sealed interface Input {
    val id: String
    val label: TitleItem.DefaultTitleItem

    /**
     * Names the four input kinds, one per data class below; Input has no property that reports
     * this type, so callers tell the kinds apart by class.
     */
    enum class InputType {
        SelectInput,
        TextInput,
        DatePickerInput,
        OptionPickerInput
    }

    /**
     * A list of options in which more than one may be picked only when multipleSelection is true;
     * it is false unless set.
     */
    data class SelectInput(
        override val id: String,
        override val label: TitleItem.DefaultTitleItem,
        val hintText: String? = null,
        val required: Boolean? = null,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
        val multipleSelection: Boolean = false
    ) : Input

    /**
     * Like SelectInput but with no multipleSelection flag; instead it may carry
     * selectedOptionIndex, which stays null unless given.
     */
    data class OptionPickerInput(
        override val id: String,
        override val label: TitleItem.DefaultTitleItem,
        val hintText: String? = null,
        val required: Boolean? = null,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
        val selectedOptionIndex: Int? = null
    ) : Input

    /**
     * All dates and the date format stay plain strings here; nothing in this class parses them or
     * compares the start date with the minimum and maximum.
     */
    data class DatePickerInput(
        override val id: String,
        override val label: TitleItem.DefaultTitleItem,
        val hintText: String? = null,
        val required: Boolean? = null,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null
    ) : Input

    /**
     * A text field; every setting after label is null unless given, and nothing in this class
     * checks entered text against maximumCharacterCount or the content and keyboard types.
     */
    data class TextInput(
        override val id: String,
        override val label: TitleItem.DefaultTitleItem,
        val hintText: String? = null,
        val required: Boolean? = null,
        val textInputType: TextInputType? = null,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = null
    ) : Input {

        /**
         * Whether the field takes a single line or many lines.
         */
        enum class TextInputType {
            Singleline,
            Multiline
        }

        enum class TextContentType {
            AddressCity,
            AddressCityAndState,
            AddressState,
            CountryName,
            CreditCardNumber,
            EmailAddress,
            FamilyName,
            FullStreetAddress,
            GivenName,
            JobTitle,
            Location,
            MiddleName,
            Name,
            NamePrefix,
            NameSuffix,
            NewPassword,
            Nickname,
            OneTimeCode,
            OrganizationName,
            Password,
            PostalCode,
            StreetAddressLine1,
            StreetAddressLine2,
            Sublocality,
            TelephoneNumber,
            URL,
            Username
        }

        enum class TextKeyboardType {
            AsciiCapable,
            DecimalPad,
            Default,
            EmailAddress,
            NamePhonePad,
            NumberPad,
            NumbersAndPunctuation,
            PhonePad,
            Twitter,
            URL,
            WebSearch
        }
    }
}
