/*
 * Defines persistence for conversations: saving whole or partial records, reading singly, as
 * lists, Flows or pages, deleting, and updating modalities, end time, watermarks and last
 * activity. The update methods share an optional suspending transactionBlock defaulting to null,
 * and watermark reads come in one-shot and Flow forms.
 */
package com.salesforce.android.smi.database

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow

internal interface ConversationStore {
    suspend fun save(
        conversation: Conversation
    ): UUID

    /**
     * Partial save from an id and modalities; participants default to empty, preChatFields and
     * termsAndConditions to null, and the result may be null.
     */
    suspend fun save(
        id: UUID,
        activeModalities: List<Modality>,
        participants: List<CoreParticipant> = emptyList(),
        preChatFields: List<PreChatField>? = null,
        termsAndConditions: TermsAndConditions? = null,
    ): Conversation?

    suspend fun read(id: UUID): Conversation?

    suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false,
    ): List<Conversation>

    /**
     * Same filters and defaults as readList, but delivered as a Flow rather than a one-shot list.
     */
    fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false,
    ): Flow<List<Conversation>>

    fun readLocalPagedList(
        pageSize: Int,
        sortedByActivityDescending: Boolean = false,
    ): Flow<Result<PagingData<Conversation>>>

    fun readRemotePagedList(
        pageSize: Int,
        getConversations: suspend (UUID, Int?, Long?) -> Result<List<Conversation>>,
    ): Flow<Result<PagingData<Conversation>>>

    suspend fun delete(id: UUID): Int

    suspend fun updateActiveModalities(
        id: UUID,
        activeModalities: List<Modality>,
        transactionBlock: (suspend () -> Unit)? = null,
    ): Int

    /**
     * The Date().time default is evaluated on each call that omits endedAt, giving the current
     * epoch milliseconds.
     */
    suspend fun updateEndedAt(
        id: UUID,
        endedAt: Long = Date().time,
        transactionBlock: (suspend () -> Unit)? = null,
    ): Int

    /**
     * Updates take an entryId String, while the matching watermark reads return a nullable Long.
     */
    suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)? = null,
    ): Int

    suspend fun readInboundHighWatermark(
        id: UUID
    ): Long?

    fun readInboundWatermarkAsFlow(
        id: UUID
    ): Flow<Long?>

    suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)? = null,
    ): Int

    suspend fun readOutboundHighWatermark(
        id: UUID
    ): Long?

    fun readOutboundWatermarkAsFlow(
        id: UUID
    ): Flow<Long?>

    /**
     * Unlike the other updates, this takes a whole CoreConversationEntry and returns a nullable
     * Int.
     */
    suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)? = null
    ): Int?
}
