/*
 * One record's outcome: its reference id, whether it was created, and an optional message.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordResult(
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String? = null
)
