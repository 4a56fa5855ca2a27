package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Sends and receives the entries of one conversation, created by [CoreClient.conversationClient].
 */
public interface ConversationClient {

    public val conversationId: UUID

    /**
     * The conversation as stored on the device; emits again whenever it changes.
     */
    public val conversation: Flow<Result<Conversation>>

    /**
     * The conversation's entries as stored on the device, oldest first; emits again whenever they
     * change.
     */
    public val conversationEntries: Flow<Result<List<ConversationEntry>>>

    public suspend fun sendMessage(message: String): Result<ConversationEntry>

    public suspend fun sendReply(reply: OptionItem): Result<ConversationEntry>

    /** Tells the service that the local user is typing. */
    public suspend fun sendTypingEvent(): Result<Unit>

    public suspend fun sendForm(formMessage: Message.FormMessage): Result<ConversationEntry>

    public suspend fun sendCancel(conversationEntry: ConversationEntry): Result<ConversationEntry>

    public suspend fun sendFiles(files: List<File>, message: String): Result<ConversationEntry>

    public suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>

    public suspend fun retryEntry(
        conversationEntry: ConversationEntry,
        remoteConfiguration: RemoteConfiguration
    ): Result<ConversationEntry>

    /**
     * The conversation's transcript as the server renders it.
     */
    public suspend fun retrieveTranscript(): Result<InputStream>
}
