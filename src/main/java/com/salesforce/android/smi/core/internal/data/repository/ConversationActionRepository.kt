/*
 * Keeps conversation actions in step between a local store and a REST service. The suspend
 * functions do their store and network work on ioDispatcher. Reads for entries use cached rows
 * unless a refresh is forced. Otherwise they fall back to the network and write successful results
 * back to the store. Sending feedback first looks in the store for an existing feedback action on
 * the entry. If there is none, it posts a new action and saves a locally built copy only after the
 * server accepts it.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.ConversationActionStore
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationAction
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.salesforce.android.smi.network.data.domain.conversationAction.CoreConversationAction
import com.salesforce.android.smi.network.data.domain.conversationAction.FeedbackType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.remote.internal.api.rest.RestService
import com.salesforce.android.smi.remote.internal.dto.request.ActionRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Passing a different dispatcher changes where all suspend work in this class runs;
 * getActionsForEntryFlow is not wrapped and returns the store's flow as is.
 */
class ConversationActionRepository(
    private val conversationActionStore: ConversationActionStore,
    private val restService: RestService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun save(action: ConversationAction): Unit = withContext(ioDispatcher) {
        conversationActionStore.save(action)
    }

    suspend fun save(actions: List<ConversationAction>): Unit = withContext(ioDispatcher) {
        conversationActionStore.save(actions)
    }

    /**
     * Gets conversation actions linked to one or more entries.
     *
     * @param conversationId The ID of the conversation containing the entries.
     * @param entryIdentifiers The identifiers of the entries to check.
     * @param forceRefresh If true, fetches fresh data from the network. Otherwise returns cached data when available.
     * @return Result containing all actions for the specified entries.
     */
    suspend fun getActionsForEntries(
        conversationId: UUID,
        entryIdentifiers: List<String>,
        forceRefresh: Boolean = false
    ): Result<List<ConversationAction>> = withContext(ioDispatcher) {
        // An empty identifier list returns an empty success at once, without touching the store or
        // the network.
        if (entryIdentifiers.isEmpty()) {
            return@withContext Result.Success(emptyList())
        }

        // The cache counts as a hit only when it returns at least one action, so entries that
        // truly have no actions go to the network on every call.
        if (!forceRefresh) {
            val cachedActions = conversationActionStore.readByEntryIdentifiers(entryIdentifiers)
            if (cachedActions.isNotEmpty()) {
                return@withContext Result.Success(cachedActions)
            }
        }

        val networkResponse = restService.getConversationActions(conversationId, entryIdentifiers)
        // Only a success is written to the store. Empty is turned into an empty success, and Error
        // or Loading are passed back unchanged.
        when (networkResponse) {
            is Result.Success -> {
                conversationActionStore.save(networkResponse.data)
            }
            is Result.Empty -> return@withContext Result.Success(emptyList())
            is Result.Error, is Result.Loading -> return@withContext networkResponse
        }

        // On success the caller gets the network data itself, not a fresh read of the store.
        networkResponse
    }

    fun getActionsForEntryFlow(entryIdentifier: String): Flow<List<ConversationAction>> =
        conversationActionStore.readByEntryIdentifierFlow(entryIdentifier)

    suspend fun sendFeedback(
        conversationId: UUID,
        entryIdentifier: String,
        feedback: FeedbackType,
        text: String? = null
    ): Result<ConversationAction> = withContext(ioDispatcher) {
        // Feedback is limited to one per entry. If any stored Feedback action exists, the first
        // one is returned and nothing is sent, even when the new feedback type or text differ.
        val existingFeedback = conversationActionStore
            .readByEntryIdentifiers(listOf(entryIdentifier))
            .filter { action -> action.actionType == ConversationActionType.Feedback }

        if (existingFeedback.isNotEmpty()) {
            return@withContext Result.Success(existingFeedback.first())
        }

        // One generated id is shared by the payload, the request and the saved action, so the
        // local row matches what the server received.
        val actionId = UUID.randomUUID().toString()
        val timeCreated = System.currentTimeMillis()
        val feedbackPayload = ConversationActionPayload.FeedbackPayload(
            id = actionId,
            feedbackType = feedback,
            text = text
        )

        val actionRequest = ActionRequest(
            id = actionId,
            entryIdentifier = entryIdentifier,
            actionType = ConversationActionType.Feedback,
            payload = feedbackPayload
        )

        val networkResponse = restService.sendConversationActions(conversationId, listOf(actionRequest))
        when (networkResponse) {
            is Result.Success -> {
                val localParticipant = CoreParticipant(
                    subject = CoreParticipant.localSubject,
                    roleType = ParticipantRoleType.EndUser
                )

                // timeCreated serves as both the creation time and the parentTimestamp of the
                // saved action.
                val savedAction = CoreConversationAction(
                    id = actionId,
                    actionType = ConversationActionType.Feedback,
                    conversationId = conversationId,
                    entryIdentifier = entryIdentifier,
                    timeCreated = timeCreated,
                    parentTimestamp = timeCreated,
                    actionPublisher = localParticipant,
                    payload = feedbackPayload
                )

                // Saving only after a successful send means a failed send leaves the store
                // unchanged, so a later call sends again instead of finding cached feedback.
                conversationActionStore.save(savedAction)
                Result.Success(savedAction)
            }
            is Result.Error -> networkResponse
            else -> Result.Error(Exception("Unexpected result from sendConversationActions"))
        }
    }
}
