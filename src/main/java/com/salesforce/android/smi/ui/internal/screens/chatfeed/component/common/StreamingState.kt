package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

/**
 * The text of a message still being streamed, put together from its tokens in sequence order. A
 * failed validation makes the whole message invalid; with no text yet it stays hidden.
 */
class StreamingState(tokens: List<StreamingToken>) {

    enum class VisibilityState { VISIBLE, HIDDEN, INVALID }

    private val ordered = tokens.sortedBy { it.sequenceNumber }

    val text: String = ordered.filterIsInstance<StreamingToken.MessageStreamingToken>()
        .joinToString("") { it.token.text }

    /** A later batch replaced text shown earlier. */
    val wasRevised: Boolean = ordered.map { it.batchNumber }.distinct().size > 1

    val visibility: VisibilityState = when {
        ordered.any { it is StreamingToken.StreamingTokenValidation && !it.result.valid } -> VisibilityState.INVALID
        text.isEmpty() -> VisibilityState.HIDDEN
        else -> VisibilityState.VISIBLE
    }

    private val StreamingTokenMessageFormat.text: String
        get() = when (this) {
            is StreamingTokenMessageFormat.StreamingTextFormat -> text
        }

    /** The text of the newest batch, which is what the bubble shows. */
    fun getStreamedText(): String {
        val lastBatch = ordered.lastOrNull()?.batchNumber
        return ordered.filterIsInstance<StreamingToken.MessageStreamingToken>()
            .filter { it.batchNumber == lastBatch }
            .joinToString("") { it.token.text }
    }
}

/** The streaming state of a streamed entry; null for any other entry. */
@Composable
internal fun rememberStreamingState(entry: InternalChatFeedEntry.ComposedEntryModel): StreamingState? {
    val payload = entry.payload as? EntryPayload.StreamingTokenPayload
    return remember(payload) { payload?.let { StreamingState(it.entryList) } }
}
