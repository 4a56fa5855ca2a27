/*
 * Implements ConversationStore on the Room database for one organization, developer name and
 * channel. Each write of a conversation runs in one transaction: first the deployment row, then
 * the conversation merged over any stored copy, then its participants and their links. Each update
 * method runs a DAO update and then an optional caller block in the same transaction, so both
 * commit or roll back together. Watermarks are read as the timestamp of the entry that the
 * conversation row points at.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import androidx.paging.PagingData
import androidx.room.withTransaction
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.ConversationStore
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.prechat.toEntity
import com.salesforce.android.smi.database.room.model.toEntity
import com.salesforce.android.smi.database.room.model.toModel
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The conversations of one deployment (organization and developer name) on one channel, kept in
 * the [CoreDatabase].
 */
internal class InternalConversationStore private constructor(
    private val context: Context,
    private val organizationId: String,
    private val developerName: String,
    private val channelIdentifier: String,
) : ConversationStore {

    /**
     * Looked up through CoreDatabase.getInstance on every access instead of being held in a field,
     * so the store keeps only the context.
     */
    private val coreDatabase: CoreDatabase
        get() = CoreDatabase.getInstance(context)

    companion object {
        // The only way to build a store, since the constructor is private.
        fun create(
            context: Context,
            organizationId: String,
            developerName: String,
            channelIdentifier: String,
        ) = InternalConversationStore(context, organizationId, developerName, channelIdentifier)
    }

    override suspend fun save(conversation: Conversation): UUID {
        // If any of the three steps throws, withTransaction rolls all of them back and the
        // exception propagates.
        coreDatabase.withTransaction {
            saveDeployment()
            saveMerged(conversation.toEntity(channelIdentifier))
            saveParticipants(conversation.identifier, conversation.participants)
        }
        return conversation.identifier
    }

    /**
     * Builds a row from the given parts with this store's developerName and channelIdentifier. It
     * then saves the row, its participants and any pre-chat fields in one transaction, and returns
     * the conversation as read back before commit.
     */
    override suspend fun save(
        id: UUID,
        activeModalities: List<Modality>,
        participants: List<CoreParticipant>,
        preChatFields: List<PreChatField>?,
        termsAndConditions: TermsAndConditions?,
    ): Conversation? = coreDatabase.withTransaction {
        saveDeployment()
        saveMerged(
            DatabaseConversation(
                identifier = id,
                developerName = developerName,
                activeModalities = activeModalities,
                termsAndConditions = termsAndConditions?.toEntity(),
                channelIdentifier = channelIdentifier,
            )
        )
        saveParticipants(id, participants)
        // A null list leaves stored pre-chat fields untouched; otherwise the fields are converted
        // with this conversation id and saved.
        preChatFields?.let { coreDatabase.preChatFieldDao().save(it.toEntity(id)) }
        // Read inside the transaction, so the result includes this call's merged writes; null if
        // the read finds no conversation.
        coreDatabase.conversationDao().read(id)?.toModel()
    }

    /** The deployment row that every conversation of this store points at. */
    private suspend fun saveDeployment() {
        coreDatabase.deploymentDao().save(DatabaseDeployment(developerName, organizationId))
    }

    /** Stored values that the new row leaves unset are kept. */
    private suspend fun saveMerged(conversation: DatabaseConversation) {
        val existing = coreDatabase.conversationDao().read(conversation.identifier)?.conversation
        // With no stored row the new one is saved as it is; otherwise merge combines it with the
        // stored row.
        coreDatabase.conversationDao().save(existing?.let { conversation.merge(it) } ?: conversation)
    }

    private suspend fun saveParticipants(conversationId: UUID, participants: List<Participant>) {
        // Each participant row is saved before the link naming its subject. An empty list writes
        // nothing, and links to participants missing from the list are not removed.
        participants.forEach {
            coreDatabase.participantDao().save(it.toEntity())
            coreDatabase.conversationParticipantCrossRefDao().save(
                DatabaseConversationParticipantCrossRef(conversationId, it.subject)
            )
        }
    }

    override suspend fun read(id: UUID): Conversation? = coreDatabase.conversationDao().read(id)?.toModel()

    /**
     * A null olderThanTimestamp becomes Long.MAX_VALUE, the largest Long, and the DAO rows are
     * converted to domain models.
     */
    override suspend fun readList(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean,
    ): List<Conversation> = coreDatabase.conversationDao().readList(
        channelIdentifier = channelIdentifier,
        limit = limit,
        conversationId = conversationId,
        timestamp = olderThanTimestamp ?: Long.MAX_VALUE,
        orderByActivityDescending = sortedByActivityDescending,
    ).toModel()

    /**
     * Same query as readList, but observed: each list the DAO flow emits is mapped to domain
     * models.
     */
    override fun readListAsFlow(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean,
    ): Flow<List<Conversation>> = coreDatabase.conversationDao().readListAsFlow(
        channelIdentifier = channelIdentifier,
        limit = limit,
        conversationId = conversationId,
        timestamp = olderThanTimestamp ?: Long.MAX_VALUE,
        orderByActivityDescending = sortedByActivityDescending,
    ).map { it.toModel() }

    /**
     * Uses pageSize as the row limit and wraps each emitted list in a static PagingData. The
     * explicit type arguments on map let catch emit Result.Error, after which the flow completes.
     */
    override fun readLocalPagedList(
        pageSize: Int,
        sortedByActivityDescending: Boolean,
    ): Flow<Result<PagingData<Conversation>>> = readListAsFlow(pageSize, sortedByActivityDescending = sortedByActivityDescending)
        .map<List<Conversation>, Result<PagingData<Conversation>>> { Result.Success(PagingData.from(it)) }
        .catch { emit(Result.Error("Failed to read conversations from database", it)) }

    /**
     * Fetches the newest page from the server first, then emits what is stored locally.
     */
    override fun readRemotePagedList(
        pageSize: Int,
        getConversations: suspend (UUID, Int?, Long?) -> Result<List<Conversation>>,
    ): Flow<Result<PagingData<Conversation>>> = flow {
        // The conversation with the latest activity is the starting point of the fetch; with none
        // stored, nothing is fetched.
        val newest = readList(1, sortedByActivityDescending = true).firstOrNull()
        // The Result of getConversations is not inspected, so the local emission below happens
        // whether the fetch succeeded or failed.
        newest?.let { getConversations(it.identifier, pageSize, null) }
        // Emits once, with at most pageSize stored conversations sorted by latest activity, and
        // then completes.
        emit(Result.Success(PagingData.from(readList(pageSize, sortedByActivityDescending = true))))
    }

    override suspend fun delete(id: UUID): Int = coreDatabase.conversationDao().delete(id)

    /**
     * The caller's block runs after the update inside the same transaction, even when no row
     * matched. If the block throws, the update is rolled back too.
     */
    override suspend fun updateActiveModalities(
        id: UUID,
        activeModalities: List<Modality>,
        transactionBlock: (suspend () -> Unit)?,
    ): Int = coreDatabase.withTransaction {
        coreDatabase.conversationDao().updateActiveModalities(id, activeModalities)
            .also { transactionBlock?.invoke() }
    }

    override suspend fun updateEndedAt(
        id: UUID,
        endedAt: Long,
        transactionBlock: (suspend () -> Unit)?,
    ): Int = coreDatabase.withTransaction {
        coreDatabase.conversationDao().updateEndedAtTimestamp(id, endedAt)
            .also { transactionBlock?.invoke() }
    }

    /**
     * Writes only the inbound high-watermark entry id through a partial update, then runs the
     * caller's block in the same transaction.
     */
    override suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?,
    ): Int = coreDatabase.withTransaction {
        coreDatabase.conversationDao().updatePartial(ConversationInboundHighWatermarkUpdate(id, entryId))
            .also { transactionBlock?.invoke() }
    }

    /**
     * Null when the conversation, its watermark entry or that entry's row is missing; otherwise
     * the result is that entry's timestamp.
     */
    override suspend fun readInboundHighWatermark(id: UUID): Long? =
        coreDatabase.conversationDao().read(id).inboundWatermark()

    /**
     * Observed through the DAO list query with this store's channelIdentifier, a limit of 1 and
     * the id. Each emission maps its first row, or null, to the inbound watermark.
     */
    override fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?> =
        coreDatabase.conversationDao().readListAsFlow(channelIdentifier, 1, id).map { it.firstOrNull().inboundWatermark() }

    override suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?,
    ): Int = coreDatabase.withTransaction {
        coreDatabase.conversationDao().updatePartial(ConversationOutboundHighWatermarkUpdate(id, entryId))
            .also { transactionBlock?.invoke() }
    }

    override suspend fun readOutboundHighWatermark(id: UUID): Long? =
        coreDatabase.conversationDao().read(id).outboundWatermark()

    override fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?> =
        coreDatabase.conversationDao().readListAsFlow(channelIdentifier, 1, id).map { it.firstOrNull().outboundWatermark() }

    /**
     * The nullable chain turns any missing link into null instead of throwing.
     */
    private fun DatabaseConversationWithRelated?.inboundWatermark(): Long? =
        this?.inboundHighWatermarkEntry?.conversationEntry?.timestamp

    private fun DatabaseConversationWithRelated?.outboundWatermark(): Long? =
        this?.outboundHighWatermarkEntry?.conversationEntry?.timestamp

    /** The last activity only moves forward; null when no conversation has that id. */
    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)?,
    ): Int? = coreDatabase.withTransaction {
        // With no stored conversation the lambda returns null at once, so neither the update nor
        // the caller's block runs.
        val stored = coreDatabase.conversationDao().read(id)?.conversation ?: return@withTransaction null
        // maxOf keeps the later time. A stored 1000 with an entry at 900 writes 1000; an entry at
        // 1200 writes 1200.
        coreDatabase.conversationDao()
            .updateLastActivityTimestamp(id, maxOf(stored.lastActivityTimestamp, conversationEntry.timestamp))
            .also { transactionBlock?.invoke() }
    }
}
