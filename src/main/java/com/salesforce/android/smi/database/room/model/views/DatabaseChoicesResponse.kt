/*
 * Joins each option link to its conversation entry, then to that entry's message, then to the
 * entry whose identifier equals the message's inReplyToMessageId. Inner joins drop any link whose
 * entry is not a message that replies to a stored entry.
 */
package com.salesforce.android.smi.database.room.model.views

import androidx.room.DatabaseView

/**
 * An option chosen in a reply, with the entry that offered the choice (originalEntryId).
 */
@DatabaseView(
    """
    SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef
        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId
            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId

                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier
    """
)
internal data class DatabaseChoicesResponse(
    val entryId: String,
    val optionId: String,
    val originalEntryId: String,
)
