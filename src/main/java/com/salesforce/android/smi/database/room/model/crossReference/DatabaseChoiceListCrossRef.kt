package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity
import java.util.UUID

/**
 * Links a pre-chat field, by name, to its choice list in one conversation.
 */
@Entity(primaryKeys = ["choiceListId", "conversationId"])
internal data class DatabaseChoiceListCrossRef(
    val name: String,
    val choiceListId: String,
    val conversationId: UUID,
)
