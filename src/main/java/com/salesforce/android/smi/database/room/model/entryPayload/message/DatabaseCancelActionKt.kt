/*
 * Maps a network CancelActionFormat to its stored DatabaseCancelAction and back, carrying only
 * sequenceId and timestamp both ways; messageId comes from the caller and is dropped on return.
 */
@file:JvmName("DatabaseCancelActionKt")

package com.salesforce.android.smi.database.room.model.entryPayload.message

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * inReplyToMessageId is never passed, so it keeps its default.
 */
internal fun StaticContentFormat.CancelActionFormat.toEntity(messageId: String): DatabaseCancelAction {
    return DatabaseCancelAction(messageId = messageId, sequenceId = sequenceId, timestamp = timestamp)
}

internal fun DatabaseCancelAction.toModel(): StaticContentFormat.CancelActionFormat {
    return StaticContentFormat.CancelActionFormat(sequenceId = sequenceId, timestamp = timestamp)
}
