package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The chat feed's data, shared by the screens of one messaging UI. While started (the feed is in
 * the foreground) the core client is connected; the conversation is created on the service and
 * stored on the device if it isn't stored yet, and the feed follows the stored conversation.
 */
internal class ChatFeedViewModel(
    private val coreClient: CoreClient,
    private val conversationClient: ConversationClient,
) : ViewModel() {

    private val stateManager = ChatFeedStateManager()
    private var conversationJob: Job? = null

    val loadingStateResult: StateFlow<ChatState> = stateManager.state

    /** When the feed was opened. */
    val openedTimestamp: Long = System.currentTimeMillis()

    fun start() {
        coreClient.start(viewModelScope)
        conversationJob?.cancel()
        conversationJob = viewModelScope.launch {
            if (conversationClient.conversation.first() !is Result.Success) {
                val created = coreClient.createConversation(conversationClient.conversationId)
                if (created is Result.Error) {
                    logger.log(Level.WARNING, "Conversation ${conversationClient.conversationId} not created", created.exception)
                }
            }
            conversationClient.conversation.collect { stateManager.update((it as? Result.Success)?.data) }
        }
    }

    fun stop() {
        conversationJob?.cancel()
        conversationJob = null
        coreClient.stop()
    }

    private companion object {
        val logger: Logger = Logger.getLogger(ChatFeedViewModel::class.java.name)
    }
}
