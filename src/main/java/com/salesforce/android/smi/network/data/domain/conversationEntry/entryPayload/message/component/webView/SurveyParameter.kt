package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

/**
 * One query parameter of a web view message: its name and its typed value.
 */
data class SurveyParameter(
    val name: String,
    val value: SurveyParameterValue
)

data class SurveyParameterValue(
    val type: ValueType,
    val value: String
) {
    /** The value as it goes into the URL. */
    val textValue: String get() = value
}

enum class ValueType {
    TextValue
}
