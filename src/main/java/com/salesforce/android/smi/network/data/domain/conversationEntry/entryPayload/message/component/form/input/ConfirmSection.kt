package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/**
 * The confirmation shown at the end of a form.
 */
data class ConfirmSection(
    val message: String
)
