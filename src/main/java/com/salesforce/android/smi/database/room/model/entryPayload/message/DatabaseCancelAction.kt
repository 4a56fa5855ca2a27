/*
 * Stores one cancel action against a message id, with its sequence number and timestamp.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message

internal data class DatabaseCancelAction(
    val messageId: String,
    val inReplyToMessageId: String = "",
    val sequenceId: Int,
    val timestamp: Long
)
