/*
 * Holds what the user entered for one form input, tied to that input by inputId: either a single
 * typed Value with an optional text for display, or a list of chosen options. Each kind reports
 * its kind through a computed inputValueType that matches its class.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * The value the user gave for one input of a form.
 */
sealed interface InputValue {
    val inputId: String
    val inputValueType: InputValueType

    enum class InputValueType {
        SingleInputValue,
        SelectedOptionsInputValue
    }

    data class SingleInputValue(
        override val inputId: String,
        val inputlabel: TitleItem.DefaultTitleItem? = null,
        val value: Value,
        val displayValue: String? = null
    ) : InputValue {
        /**
         * Derived from the class rather than stored, so it can never disagree with the kind of
         * value and is left out of equality and copy.
         */
        override val inputValueType: InputValueType get() = InputValueType.SingleInputValue
    }

    data class SelectedOptionsInputValue(
        override val inputId: String,
        val inputlabel: TitleItem.DefaultTitleItem? = null,
        val selectedOptions: List<OptionItem.SelectionsOptionItem>
    ) : InputValue {
        override val inputValueType: InputValueType get() = InputValueType.SelectedOptionsInputValue
    }
}
