/*
 * A Room table row for one conversation update operation. It holds the active modalities, the
 * modality transition type and the update type, and points to its parent conversation-updated
 * entry through conversationUpdated_entryId, so many rows can share one parent.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType

/**
 * With autoGenerate, the default id of 0 lets Room assign a new key on insert, which is why
 * toEntity never sets it.
 */
@Entity
internal data class DatabaseConversationUpdateOperation(
    @ColumnInfo(name = "activeModalities") val activeModalities: List<Modality>,
    @ColumnInfo(name = "modalityTransitionType") val transitionType: ModalityTransitionType,
    @ColumnInfo(name = "updateType") val updateType: ConversationUpdateType,
    @ColumnInfo(name = "conversationUpdated_entryId") val parentEntryId: String, // 1-many relationship
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
