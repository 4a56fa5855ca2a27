package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The chat feed's state, read from the conversation stored on the device: loading until it is
 * stored, the feed while it is open, closed once it has ended.
 */
class ChatFeedStateManager {

    enum class ChatState {
        Loading,
        PreChat,
        PreChatSubmitted,
        MidSessionPreChatRequired,
        MidSessionPreChatSubmitted,
        FallbackMessage,
        ChatFeed,
        Closed,
    }

    private val mutableState = MutableStateFlow(ChatState.Loading)
    val state: StateFlow<ChatState> = mutableState.asStateFlow()

    /** A required mid-session pre-chat was submitted. */
    fun submitMidSessionPreChat() {
        mutableState.compareAndSet(ChatState.MidSessionPreChatRequired, ChatState.MidSessionPreChatSubmitted)
    }

    fun update(conversation: Conversation?) {
        mutableState.value = when {
            conversation == null -> ChatState.Loading
            conversation.status == ConversationStatus.Closed -> ChatState.Closed
            else -> ChatState.ChatFeed
        }
    }
}
