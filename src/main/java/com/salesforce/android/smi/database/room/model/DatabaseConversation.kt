package com.salesforce.android.smi.database.room.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.prechat.toEntity
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import java.util.UUID

/**
 * The key pairs identifier with channel, but the unique index on identifier alone still lets each
 * UUID appear only once across all channels.
 */
@Entity(
    tableName = "conversations",
    indices = [
        Index(
            name = "conversation_developer_name",
            value = ["developerName"]
        ),
        Index(
            name = "conversation_id",
            value = ["identifier"],
            unique = true
        ),
        Index(
            name = "conversation_last_activity",
            value = ["lastActivityTimestamp"]
        )
    ],
    primaryKeys = ["identifier", "channelIdentifier"]
)
/**
 * lastActivityTimestamp defaults to 0, so in a merge any stored timestamp wins over an unset one.
 */
internal data class DatabaseConversation(
    @ColumnInfo
    val identifier: UUID,
    @ColumnInfo
    val developerName: String,
    @ColumnInfo
    val createdAt: Long? = null,
    @ColumnInfo
    val endedAt: Long? = null,
    @ColumnInfo
    val inboundHighWatermarkEntryId: String? = null,
    @ColumnInfo
    val outboundHighWatermarkEntryId: String? = null,
    @ColumnInfo
    val lastActivityTimestamp: Long = 0,
    @ColumnInfo
    val preChatSubmissionTimestamp: Long? = null,
    @Embedded
    val termsAndConditions: DatabaseTermsAndConditions? = null,
    @ColumnInfo
    val activeModalities : List<Modality>? = null,
    @ColumnInfo
    val modalityTransitionType : ModalityTransitionType? = null,
    @ColumnInfo
    val channelIdentifier: String = DatabaseChannel.DEFAULT_CHANNEL_IDENTIFIER
) {
    // Keeps this conversation's values where set, otherwise takes them from the existing one.
    fun merge(existing: DatabaseConversation): DatabaseConversation {
        // Nulls never clear stored values, and an empty modality list counts as unset.
        // lastActivityTimestamp only moves forward: new 100 with existing 250 keeps 250. The
        // channel always comes from the existing row.
        return copy(
            createdAt = createdAt ?: existing.createdAt,
            endedAt = endedAt ?: existing.endedAt,
            inboundHighWatermarkEntryId = inboundHighWatermarkEntryId ?: existing.inboundHighWatermarkEntryId,
            outboundHighWatermarkEntryId = outboundHighWatermarkEntryId ?: existing.outboundHighWatermarkEntryId,
            lastActivityTimestamp = maxOf(lastActivityTimestamp, existing.lastActivityTimestamp),
            preChatSubmissionTimestamp = preChatSubmissionTimestamp ?: existing.preChatSubmissionTimestamp,
            termsAndConditions = termsAndConditions ?: existing.termsAndConditions,
            activeModalities = activeModalities?.takeIf { it.isNotEmpty() } ?: existing.activeModalities,
            modalityTransitionType = modalityTransitionType ?: existing.modalityTransitionType,
            channelIdentifier = existing.channelIdentifier
        )
    }
}

/**
 * Only the IDs of the high-watermark entries are stored, not the entries themselves. A
 * conversation with no last activity gets lastActivityAt 0.
 */
fun Conversation.toEntity(channelIdentifier: String = "com.salesforce.inapp.channel.default"): DatabaseConversation {
    return DatabaseConversation(
        identifier = this.identifier,
        developerName = this.developerName,
        createdAt = this.createdAt,
        endedAt = this.endedAt,
        inboundHighWatermarkEntryId = this.inboundHighWatermarkEntry?.entryId,
        outboundHighWatermarkEntryId = this.outboundHighWatermarkEntry?.entryId,
        lastActivityAt = this.lastActivity?.timestamp ?: 0L,
        preChatSubmissionTimestamp = this.preChatSubmissionTimestamp,
        termsAndConditions = this.termsAndConditions?.toEntity(),
        activeModalities = this.activeModalities,
        modalityTransitionType = this.modalityTransitionType,
        channelIdentifier = channelIdentifier
    )
}

/**
 * Every conversation in the list gets the same channel identifier.
 */
fun List<Conversation>.toEntity(channelIdentifier: String = "com.salesforce.inapp.channel.default"): List<DatabaseConversation> = this.map {
    it.toEntity(channelIdentifier)
}

fun DatabaseConversation.toModel(): Conversation = DatabaseConversationWithRelated(this).toModel()

fun List<DatabaseConversation>.toModel(): List<Conversation> = this.map {
    it.toModel()
}
