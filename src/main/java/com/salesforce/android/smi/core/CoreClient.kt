package com.salesforce.android.smi.core

import android.content.Context

import androidx.paging.PagingData

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.multimedia.common.api.MultimediaClient
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

import java.util.UUID
import java.util.logging.Level

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Core Client is the root-level client that manages your connection with the Messaging backend.
 * With a created session, you can obtain a [ConversationClient] reference to send and receive entries.
 *
 */
public interface CoreClient {

    // in case of connection to Salesforce-based Service API
    public suspend fun registerDevice(context: Context, deviceToken: String): Result<Unit>

    /**
     * Undoes registerDevice. It takes no token or context, so it works from whatever registration
     * state the client already holds.
     */
    public suspend fun deregisterDevice(): Result<Unit>

    /**
     * Retrieve the object containing the current configuration of the client
     */
    public val configuration: Configuration

    /**
     * Reference to the passive [CoreEvent] SharedFlow event stream where [ConversationEntry] events may be received.
     * In order to use, create and start collecting from the SharedFlow stream.
     */
    public val events: SharedFlow<CoreEvent>

    /**
     * Reference to the realtime connection state.
     */
    public val realtimeConnectionState: Flow<ServerSentEvent.Connection>

    /**
     * The path for the Salesforce authentication request.
     * Client should open this URL in custom chrome tabs to begin authorization code flow.
     */
    public val salesforceAuthenticationRequestPath: String

    /**
     * Starts establishing the realtime connection to the server
     *
     * @param scope an existing coroutine scope in which event collection operates within
     */
    public fun start(scope: CoroutineScope)

    /**
     * Stops the connection
     */
    public fun stop()

    /**
     * Cleanly shuts down and clears all internal resources.
     */
    public fun destroy()

    /**
     * Begins the retrieval and list of prior messaging conversations, sorted by activity descending.
     *
     * Note: This consumes a variable amount of authenticated route traffic. Use responsibly.
     *
     * Result will not contain actively tracked conversationId.
     *
     * @param limit The maximum number of conversations to be retrieved.
     *
     * @return A [Flow] of a [Result] of a listing of conversations.
     *
     */
    @Deprecated(replaceWith = ReplaceWith("conversationsFlow(limit, true)"), message = "Use conversationsFlow instead.")
    public fun conversations(limit: Int): Flow<Result<List<Conversation>>> = conversationsFlow(limit, true)

    /**
     * Begins the retrieval and list of prior messaging conversations. If provided a [olderThanConversation] value,
     * the client will retrieve the next set of conversations older than that given [olderThanConversation]. Otherwise,
     * the client will return the most recent set of conversations created.
     *
     * Note: This consumes a variable amount of authenticated route traffic. Use responsibly.
     *
     * Result will not contain actively tracked conversationId.
     *
     * @param limit The maximum number of conversations to be retrieved.
     * @param olderThanConversation The latest conversation available in your current cache of conversations.
     *
     * @return A [Flow] of a [Result] of a listing of conversations.
     *
     */
    @Deprecated(replaceWith = ReplaceWith("conversationsFlow(limit, olderThanConversation, null)"), message = "Use conversationsFlow instead.")
    public fun conversations(limit: Int, olderThanConversation: Conversation? = null): Flow<Result<List<Conversation>>>

    /**
     * Begins the retrieval and list of prior messaging conversations.
     *
     * Note: This consumes a variable amount of authenticated route traffic. Use responsibly.
     *
     * @param limit The maximum number of conversations to be retrieved.
     * @param sortedByActivityDescending The sort of the conversations. Conversations are sorted first to last.
     *
     * @return A [Flow] of a [Result] of a listing of conversations sorted via `sortedByActivityDescending`.
     *
     */
    @Deprecated(replaceWith = ReplaceWith("conversationsFlow(limit, sortedByActivityDescending, null)"), message = "Use conversationsFlow instead.")
    public fun conversations(limit: Int, sortedByActivityDescending: Boolean = true): Flow<Result<List<Conversation>>>

    /**
     * Begins the retrieval and list of prior messaging conversations. If provided a [olderThanConversation] value,
     * the client will retrieve the next set of conversations older than that given [olderThanConversation]. Otherwise,
     * the client will return the most recent set of conversations created.
     *
     * Note: This consumes a variable amount of authenticated route traffic. Use responsibly.
     *
     * Result may contain actively tracked conversationId, if coreClient has a session.
     *
     * @param limit The maximum number of conversations to be retrieved.
     * @param olderThanConversation The latest conversation available in your current cache of conversations.
     * @param conversationId The conversationId of the active session, if available.
     * @param forceRefresh When set to true, the Client will fetch the latest set of Conversations and the associated Messages from the server, overwriting any
     * previously cached Conversations and Messages. Default is `false`.
     *
     * @return A [Flow] of a [Result] of the list of ordered [Conversation].
     *
     */
    public fun conversationsFlow(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false
    ): Flow<Result<List<Conversation>>>

    /**
     * Begins the retrieval and list of prior messaging conversations. If provided a [olderThanConversation] value,
     * the client will retrieve the next set of conversations older than that given [olderThanConversation]. Otherwise,
     * the client will return the most recent set of conversations created.
     *
     * Note: This consumes a variable amount of authenticated route traffic. Use responsibly.
     *
     * Result will not contain actively tracked conversationId.
     *
     * @param limit The maximum number of conversations to be retrieved.
     * @param olderThanConversation The latest conversation available in your current cache of conversations.
     * @param sortedByActivityDescending The sort of the conversations. Conversations are sorted first to last.
     *
     * @return A [Flow] of a [Result] of a listing of conversations sorted via `sortedByActivityDescending`.
     *
     */
    public fun conversationsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null
    ): Flow<Result<List<Conversation>>>

    /**
     * Pre-fetch paged conversations
     *
     * @param pageSize The limit for pagination.
     *
     * @return A [Flow] of a [Result] of a [PagingData] of [Conversation].
     *
     */
    public fun conversationsPaged(pageSize: Int): Flow<Result<PagingData<Conversation>>>

    /**
     * Pre-fetch paged conversations
     *
     * @param pageSize The limit for pagination.
     * @param sortedByActivityDescending The sort of the conversations. Conversations are sorted first to last.
     *
     * @return A [Flow] of a [Result] of a [PagingData] of [Conversation].
     *
     */
    public fun conversationsPaged(pageSize: Int, sortedByActivityDescending: Boolean = true): Flow<Result<PagingData<Conversation>>>

    /**
     * Begins the retrieval and list of prior messaging conversations. If provided a [olderThanConversation] value,
     * the client will retrieve the next set of conversations older than that given [olderThanConversation]. Otherwise,
     * the client will return the most recent set of conversations created.
     *
     * Note: This consumes a variable amount of authenticated route traffic. Use responsibly.
     *
     * Result will not contain actively tracked conversationId.
     *
     * @param limit The maximum number of conversations to be retrieved.
     * @param olderThanConversation The latest conversation available in your current cache of conversations.
     * @param sortedByActivityDescending The sort of the conversations. Conversations are sorted first to last.
     *
     * @return A list of ordered [Conversation].
     *
     */
    public suspend fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null
    ): Result<List<Conversation>>

    /**
     * Begins the retrieval and list of prior messaging conversations. If provided a [olderThanConversation] value,
     * the client will retrieve the next set of conversations older than that given [olderThanConversation]. Otherwise,
     * the client will return the most recent set of conversations created.
     *
     * Note: This consumes a variable amount of authenticated route traffic. Use responsibly.
     *
     * Result may contain actively tracked conversationId, if coreClient has a session.
     *
     * @param limit The maximum number of conversations to be retrieved.
     * @param olderThanConversation The latest conversation available in your current cache of conversations.
     * @param conversationId The conversationId of the active session, if available.
     * @param forceRefresh When set to true, the Client will fetch the latest set of Conversations and the associated Messages from the server, overwriting any
     * previously cached Conversations and Messages. Default is `false`.
     *
     * @return A list of ordered [Conversation].
     *
     */

    public suspend fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false
    ): Result<List<Conversation>>

    /**
     * Creates a conversation with the given [conversationId].
     *
     * @param conversationId conversation id
     * @param remoteConfiguration remote configuration to use, if available
     * @param modality modality of the conversation, [Modality.Messaging] by default
     *
     * @return The created [Conversation]
     */
    public suspend fun createConversation(
        conversationId: UUID,
        remoteConfiguration: RemoteConfiguration? = null,
        modality: Modality = Modality.Messaging
    ): Result<Conversation>

    /**
     * Deletes a conversation from Conversation Store with a given ID
     * Note: This consumes a variable amount of authenticated route traffic. Use responsibly.
     *
     * @param conversationId conversation id
     *
     * @return number of the deleted rows as [Int]
     * @throws IllegalStateException If the conversation is currently active.
     *
     */
    public suspend fun deleteConversation(
        conversationId: UUID
    ): Int

    /**
     * Closes the session related to the given [conversationId].
     *
     * Note: This consumes a variable amount of authenticated route traffic. Use responsibly.
     *
     * @param conversationId conversation id to close from server
     *
     * @return Success or Error depends on result of the close
     */
    public suspend fun closeConversation(conversationId: UUID): Result<Unit>

    /**
     * InProgress Current State of the Network
     */
    @Deprecated(
        message = "No longer supported. Use networkConnectivityStatusFlow instead.",
        replaceWith = ReplaceWith("networkConnectivityStatusFlow")
    )
    /**
     * A StateFlow always has a readable current value. The replacement is a plain Flow, which has
     * no synchronous value, so callers that migrate must collect it to learn the status.
     */
    public val networkConnectivityState: StateFlow<NetworkConnectivityStatus>

    /**
     * A Flow that emits NetworkConnectivityStatus values indicating whether the network is connected or disconnected.
     *
     * This Flow can be collected to receive real-time updates about the network connectivity status.
     */
    public val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus>

    /**
     * Manually retry sending a message that hasn't successfully been sent to backend
     *
     * @param conversationEntry Entry you want to re-send.
     *
     * @return The entry after being successfully sent. The local generated UUID will be updated.
     */
    @Deprecated(
        message = "No longer supported. Use retryEntry on the ConversationClient instead.",
        replaceWith = ReplaceWith("conversationClient(conversationEntry.conversationId).retryEntry(conversationEntry)")
    )
    /**
     * The ReplaceWith target builds a ConversationClient from the entry's own conversationId. A
     * retry therefore runs against that entry's conversation rather than one picked at the core
     * level.
     */
    public suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * Notify the server that messages have been read.
     *
     * @param conversationEntry Entry you want to mark as read.
     *
     * @return The entry after being successfully sent.
     */
    public suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * Create a new instance of ConversationClient initialized by an existing conversation or a new one with generated conversation ID.
     *
     * @param conversationId Conversation ID for the client instance to be initialized with. If not set, it generates a unique ID
     */
    public fun conversationClient(
        conversationId: UUID = UUID.randomUUID()
    ): ConversationClient

    /**
     * The returned RemoteConfiguration has the type that createConversation accepts as its
     * remoteConfiguration argument. It can be fetched once here and passed on.
     */
    public suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    /**
     * The success value is nullable. A successful Result can still carry no business hours, so
     * callers must check for null separately from checking for failure.
     */
    public suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo?>

    /**
     * The flag is passed straight through. Each call chooses on its own whether device
     * deregistration goes with the revocation.
     */
    public suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit>

    /**
     * This method returns an instance of the MultimediaClient that allows you to work
     * with multimedia content.
     *
     * @return [MultimediaClient]
     */
    public fun multimediaClient(): MultimediaClient

    public fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider)

    public fun registerUserVerificationProvider(provider: UserVerificationProvider)

    public fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    /**
     * Companion object delegating [Core] to the internal core client implementation.
     */
    public companion object : Core by InternalCoreClient.Companion {
        // The internal factory object is exposed only as the public CoreClientFactory type.
        // Callers can create clients without naming any internal class.
        public val factory: CoreClientFactory = InternalCoreClientFactory

        /**
         * Sets the log level for the specified sdk log category.
         *
         * @param level The log level to apply for the specified sdk log category.
         * @param logCategory The sdk log category filter on which the logs emitted are intended to be mapped.
         */
        public override fun setLogLevel(level: Level, logCategory: LogCategory) {
            // This forwards to the same InternalCoreClient.Companion that the Core delegation
            // already targets. The explicit override behaves the same as the delegated one.
            InternalCoreClient.Companion.setLogLevel(level, logCategory)
        }
    }
}
