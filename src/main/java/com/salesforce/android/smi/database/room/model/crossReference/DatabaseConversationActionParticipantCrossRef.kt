/*
 * Pairs one action id with one participant subject, each held in its own named Room column.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.ColumnInfo

internal data class DatabaseConversationActionParticipantCrossRef(
    @ColumnInfo(name = "actionId") val actionId: String,
    @ColumnInfo(name = "subject") val subject: String,
)
