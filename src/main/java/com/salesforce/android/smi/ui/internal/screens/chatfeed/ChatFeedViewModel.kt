/*
 * Holds the chat feed's data for every screen of one messaging UI and turns the conversation
 * client's stored entries into the feed's flows. The entries are reversed to newest first, grouped
 * into feed models and exposed as single-page PagingData. Progress, queue, unread and outbound
 * values derive from the same lists, each shared eagerly so it holds a value before any screen
 * collects it. start connects the core client and runs one collector that fetches business hours,
 * creates the conversation if none is stored, then feeds it to the state manager; stop cancels
 * that collector before stopping the client.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ThrottledConversationClient
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The chat feed's data, shared by the screens of one messaging UI. While started (the feed is in
 * the foreground) the core client is connected; the conversation is created on the service and
 * stored on the device if it isn't stored yet, and the feed follows the stored conversation and
 * its entries. Sends go through the throttled conversation client.
 */
internal class ChatFeedViewModel(
    private val coreClient: CoreClient,
    private val conversationClient: ConversationClient,
) : ViewModel(), PreChatRouteShared {

    /**
     * Starts at Loading; the collector in start overwrites it on every conversation emission,
     * including after submitMidSessionPreChat.
     */
    private val stateManager = ChatFeedStateManager()
    /**
     * Used for messages, attachments, replies, cancels and retries; typing events go to
     * conversationClient directly.
     */
    private val throttledClient = ThrottledConversationClient.getIdempotentInstance(conversationClient)
    /**
     * The single conversation collector; start cancels any earlier one, so repeated starts never
     * run two.
     */
    private var conversationJob: Job? = null
    /**
     * Identifiers already passed to markAsRead. An identifier is added before the request and
     * removed on failure, so each entry is requested once unless its request fails.
     */
    private val readRequested = mutableSetOf<String>()
    private var pagingItems: LazyPagingItems<ChatFeedEntry>? = null
    /**
     * Epoch milliseconds of the last typing event sent; at 0, the first call always passes the
     * interval check.
     */
    private var lastTypingEvent = 0L

    val loadingStateResult: StateFlow<ChatState> = stateManager.state

    /** When the feed was opened. */
    val openedTimestamp: Long = System.currentTimeMillis()

    /** The stored entries, newest first (the feed is laid out from the bottom). */
    private val entries: StateFlow<List<ConversationEntry>> = conversationClient.conversationEntries
        .map { result -> (result as? Result.Success)?.data.orEmpty().asReversed() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Recomputed for the whole list on every entries emission.
     */
    private val feedEntries: StateFlow<List<InternalChatFeedEntry>> = entries
        .map(::groupedFeedEntries)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * PagingData.from wraps the whole list as one page; cachedIn lets later collectors reuse it
     * within viewModelScope.
     */
    val conversationEntriesPagingData: Flow<PagingData<ChatFeedEntry>> = feedEntries
        .map { PagingData.from<ChatFeedEntry>(it) }
        .cachedIn(viewModelScope)

    /** The newest typing entry of another participant; active while that participant types. */
    val progressIndicator: StateFlow<ChatFeedEntry.ProgressIndicatorModel?> = entries
        .map { list ->
            list.firstOrNull { it.entryType in TYPING_TYPES && !it.sender.isLocal }?.let { entry ->
                val typing = entry.entryType != ConversationEntryType.TypingStoppedIndicator
                // The newest remote typing entry decides: if it is a stop, the model still exists
                // but lists no typing participants.
                ChatFeedEntry.ProgressIndicatorModel(entry, if (typing) listOf(entry) else emptyList())
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The newest queue position, until an agent's entry follows it. */
    val queuePosition: StateFlow<ChatFeedEntry.ProgressIndicatorModel?> = entries
        .map { list ->
            val index = list.indexOfFirst { it.entryType == ConversationEntryType.QueuePosition }
            // Only entries newer than the queue position sit before it in the list. An index of -1
            // (none) or 0 (newest) leaves nothing newer. For example, [remote Message,
            // TypingIndicator, QueuePosition] gives index 2 and a remote message since, so the
            // result is null.
            val answeredSince = index > 0 && list.subList(0, index).any { !it.sender.isLocal && it.entryType == ConversationEntryType.Message }
            // getOrNull(-1) yields null when no queue position is stored.
            list.getOrNull(index)?.takeUnless { answeredSince }?.let { ChatFeedEntry.ProgressIndicatorModel(it) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Counts only shown entries, since ignored ones were already filtered out.
     */
    val unreadMessageCount: StateFlow<Int> = feedEntries
        .map { list -> list.count { it.isUnread } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * The first match is the newest, because the list is newest first.
     */
    val lastOutboundEntry: StateFlow<ChatFeedEntry?> = feedEntries
        .map { list -> list.firstOrNull { it.isOutboundEntry } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The initial value is read from the current connectivity, so the banner is right before the
     * first emission.
     */
    val networkIndicatorState: StateFlow<NetworkIndicatorManager.NetworkIndicatorState> = coreClient.networkConnectivityState
        .map(NetworkIndicatorManager::indicatorState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, NetworkIndicatorManager.indicatorState(coreClient.networkConnectivityState.value))

    /**
     * Defaults to true, and stays at its last value when retrieval fails; a null result counts as
     * within hours.
     */
    private val mutableWithinBusinessHours = MutableStateFlow(true)
    val isWithinBusinessHours: StateFlow<Boolean> = mutableWithinBusinessHours.asStateFlow()

    private val mutableFallbackMessage = MutableStateFlow<String?>(null)
    val fallbackMessage: StateFlow<String?> = mutableFallbackMessage.asStateFlow()

    /**
     * Kept in the shared view model, so drafts outlive the feed leaving composition, for example
     * during pre-chat.
     */
    private val mutableDraftMessage = MutableStateFlow("")
    val draftMessage: StateFlow<String> = mutableDraftMessage.asStateFlow()

    private val mutableDraftAttachments = MutableStateFlow<List<Attachment>>(emptyList())
    val draftAttachments: StateFlow<List<Attachment>> = mutableDraftAttachments.asStateFlow()

    /**
     * The order matters: business hours, then creation, then collect, which suspends until
     * cancelled and so must come last.
     */
    fun start() {
        coreClient.start(viewModelScope)
        // start may run again on each resume; cancelling first keeps one collector.
        conversationJob?.cancel()
        conversationJob = viewModelScope.launch {
            val hours = coreClient.retrieveBusinessHours()
            if (hours is Result.Success) {
                mutableWithinBusinessHours.value = hours.data?.isWithinBusinessHours() ?: true
            }
            // first() reads the current stored result; any non-Success value, error or absence,
            // triggers creation.
            if (conversationClient.conversation.first() !is Result.Success) {
                val created = coreClient.createConversation(conversationClient.conversationId)
                // A failed creation is only logged; the collector then maps the missing
                // conversation to Loading.
                if (created is Result.Error) {
                    logger.log(Level.WARNING, "Conversation ${conversationClient.conversationId} not created", created.exception)
                }
            }
            // Non-Success results map to Loading, a Closed status to Closed, anything else to
            // ChatFeed.
            conversationClient.conversation.collect { stateManager.update((it as? Result.Success)?.data) }
        }
    }

    override val conversation: Flow<Result<Conversation>> = conversationClient.conversation

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> = coreClient.retrieveRemoteConfiguration()

    /**
     * Uses the same conversationId as start, with the pre-chat screen's configuration.
     */
    override suspend fun createConversation(remoteConfiguration: RemoteConfiguration): Result<Conversation> =
        coreClient.createConversation(conversationClient.conversationId, remoteConfiguration)

    fun stop() {
        // Cancels the collector before stopping the client; clearing the field leaves the next
        // start nothing to cancel.
        conversationJob?.cancel()
        conversationJob = null
        coreClient.stop()
    }

    /** Keeps the items the feed shows. */
    fun updatePagingItems(items: LazyPagingItems<ChatFeedEntry>) {
        pagingItems = items
    }

    /** Sends the typed text, or the picked files with the text as their message. */
    fun sendAttachments(context: Context, attachments: List<Uri>, message: String) {
        viewModelScope.launch {
            // With no files, only the text is sent; otherwise the text travels as the files'
            // message.
            val result = if (attachments.isEmpty()) {
                throttledClient.sendMessage(message)
            } else {
                throttledClient.sendAttachments(context, attachments, message)
            }
            // Failures are only logged, with no retry and no state change.
            logError("send", result)
        }
    }

    /** Marks a shown inbound entry as read, once per entry. */
    fun markEntryAsRead(entry: ConversationEntryModel) {
        // add returns false for an identifier already present, so duplicate calls, even during a
        // pending request, return here.
        if (!entry.isUnread || !readRequested.add(entry.identifier)) return
        viewModelScope.launch {
            // Sends the stored entry matching the model's identifier, falling back to the model
            // itself.
            val result = coreClient.markAsRead(stored(entry))
            // Forgetting the identifier lets a later showing of the entry try again.
            if (result is Result.Error) readRequested.remove(entry.identifier)
            logError("read", result)
        }
    }

    /** Sends a failed entry again; with the fallback enabled, under the service's configuration. */
    fun retryEntry(entry: ConversationEntryModel, isFallbackEnabled: Boolean) {
        viewModelScope.launch {
            // If fetching the configuration fails, the entry is retried with null, as without the
            // fallback.
            val configuration = if (isFallbackEnabled) (coreClient.retrieveRemoteConfiguration() as? Result.Success)?.data else null
            logError("retry", throttledClient.retryEntry(stored(entry), configuration))
        }
    }

    /** The mid-session pre-chat was started: the feed's button stays disabled from now on. */
    fun startMidSessionPreChat() {
        // compareAndSet changes only MidSessionPreChatRequired; in any other state this call does
        // nothing.
        stateManager.submitMidSessionPreChat()
    }

    fun sendSelection(optionItem: OptionItem) {
        viewModelScope.launch { logError("reply", throttledClient.sendReply(optionItem)) }
    }

    fun cancelEntry(entry: ConversationEntryModel) {
        viewModelScope.launch { logError("cancel", throttledClient.sendCancel(stored(entry))) }
    }

    /** Tells the service the user types, at most once a typing interval. */
    fun sendTypingEvent() {
        val now = System.currentTimeMillis()
        // Measured from the last send, not the last call: sends at 10 000 ms skip a call at 13 000
        // and accept one at 15 000.
        if (now - lastTypingEvent < TYPING_INTERVAL) return
        lastTypingEvent = now
        viewModelScope.launch { logError("typing", conversationClient.sendTypingEvent()) }
    }

    fun dismissFallbackMessage() {
        mutableFallbackMessage.value = null
    }

    fun updateDraftMessage(message: String) {
        mutableDraftMessage.value = message
    }

    fun updateDraftAttachments(attachments: List<Attachment>) {
        mutableDraftAttachments.value = attachments
    }

    /** The entry as stored (the feed's model only wraps it). */
    private fun stored(entry: ConversationEntryModel): ConversationEntry =
        entries.value.firstOrNull { it.identifier == entry.identifier } ?: entry

    private fun logError(action: String, result: Result<*>) {
        // Only errors are logged; successful results pass silently.
        if (result is Result.Error) logger.log(Level.WARNING, "Chat feed $action failed: ${result.message}", result.exception)
    }

    /**
     * The entries the feed shows, newest first; an entry ends its group when the next newer one
     * has another sender or isn't shown in a bubble.
     */
    private fun groupedFeedEntries(newestFirst: List<ConversationEntry>): List<InternalChatFeedEntry> {
        // Keeps internal feed models only and drops those marked to be ignored.
        val shown = newestFirst.map { it.asChatFeedEntry }.filterIsInstance<InternalChatFeedEntry>()
            .filter { it !is InternalChatFeedEntry.IgnoredEntryModel }
        shown.forEachIndexed { index, entry ->
            val newer = shown.getOrNull(index - 1)
            // Mutates the models in place. For example, with [A2, A1, B1] newest first: A2 has no
            // newer entry, so true; A1 follows A2 from the same subject, so false; B1 follows A1
            // from another subject, so true.
            entry.isLastInGroup = newer !is InternalChatFeedEntry.ComposedEntryModel ||
                entry !is InternalChatFeedEntry.ComposedEntryModel ||
                newer.sender.subject != entry.sender.subject
        }
        return shown
    }

    private companion object {
        val logger: Logger = Logger.getLogger(ChatFeedViewModel::class.java.name)
        /**
         * Minimum spacing of typing events, in milliseconds.
         */
        const val TYPING_INTERVAL = 5_000L
        /**
         * The entry types the progress indicator looks for; a stop entry among them ends the
         * typing.
         */
        val TYPING_TYPES = setOf(
            ConversationEntryType.TypingIndicator,
            ConversationEntryType.TypingStartedIndicator,
            ConversationEntryType.TypingStoppedIndicator,
        )
    }
}
