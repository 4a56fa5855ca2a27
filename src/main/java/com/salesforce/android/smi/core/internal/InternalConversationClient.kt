/*
 * Implements ConversationClient for one conversation id over shared ConversationStorage and
 * RestService instances, reporting new local entries on the shared events flow. A text message is
 * saved, emitted as an event, sent, and then marked Sent or given an error text and marked Error,
 * and a retry resends the same row under its identifier. Reads are flows over the local store.
 * Replies, forms, cancels and files answer an UnsupportedOperationException error without touching
 * storage or the network, while typing events and transcripts pass straight to the rest service.
 */
package com.salesforce.android.smi.core.internal

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.database.ConversationStorage
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.remote.internal.api.rest.RestService
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * One conversation's client: an entry is stored first (Sending), then sent, then marked Sent or
 * Error by the server's answer.
 */
internal class InternalConversationClient(
    override val conversationId: UUID,
    private val storage: ConversationStorage,
    private val restService: RestService,
    private val events: MutableSharedFlow<CoreEvent>,
) : ConversationClient {

    /**
     * Reads at most one row for this id; when none exists the flow emits Result.Empty rather than
     * an error.
     */
    override val conversation: Flow<Result<Conversation>> =
        storage.conversationStore.readListAsFlow(1, conversationId).map { list ->
            list.firstOrNull()?.let { Result.Success(it) } ?: Result.Empty
        }

    /**
     * The store is read newest first and each successful list is reversed, so stored [t3, t2, t1]
     * is emitted as [t1, t2, t3]; results other than Success pass through unchanged.
     */
    override val conversationEntries: Flow<Result<List<ConversationEntry>>> =
        storage.conversationEntryStore.readListFlow(0, conversationId, null, QueryDirection.Descending)
            .map { result -> if (result is Result.Success) Result.Success(result.data.reversed()) else result }

    override suspend fun sendMessage(message: String): Result<ConversationEntry> {
        // One random id serves as the entry identifier, the payload's entryId and the message id,
        // so later status and error updates by identifier reach this row.
        val entryId = UUID.randomUUID().toString()
        val entry = CoreConversationEntry(
            conversationId = conversationId,
            senderDisplayName = LOCAL_DISPLAY_NAME,
            sender = CoreParticipant(CoreParticipant.localSubject, roleType = ParticipantRoleType.EndUser, displayName = LOCAL_DISPLAY_NAME),
            payload = EntryPayload.MessagePayload(
                entryId = entryId,
                message = Message.StaticContentMessage(entryId, format = StaticContentFormat.TextFormat(message)),
            ),
            identifier = entryId,
            timestamp = System.currentTimeMillis(),
        )
        // Saved before the network call, so the entry shows at once and a failed send still leaves
        // a row that retryEntry can resend.
        storage.conversationEntryStore.save(entry)
        // The event carries the entry as built, before the service has answered.
        events.emit(CoreEvent.ConversationEntryEvent(entry))
        return send(entry, message)
    }

    /**
     * Maps the service's answer onto the stored row: success sets Sent, an error stores its text
     * and sets Error, and any other result leaves the row as it was.
     */
    private suspend fun send(entry: CoreConversationEntry, text: String): Result<ConversationEntry> {
        val entryStore = storage.conversationEntryStore
        return when (val result = restService.sendMessage(conversationId, entry.identifier, text)) {
            is Result.Success -> {
                entryStore.updateStatus(entry.identifier, ConversationEntryStatus.Sent)
                // Returns a copy with the new status instead of reading the row back from the
                // store.
                Result.Success(entry.copy(status = ConversationEntryStatus.Sent))
            }
            is Result.Error -> {
                // The error text is the result's message or, when that is null, the exception's
                // toString; it is stored before the status is set to Error.
                entryStore.updateError(entry.identifier, result.message ?: result.exception.toString(), null)
                entryStore.updateStatus(entry.identifier, ConversationEntryStatus.Error)
                result
            }
            else -> Result.Error(IllegalStateException("No answer for message ${entry.identifier}"))
        }
    }

    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> {
        // Only a MessagePayload whose content is TextFormat has text to resend; a form message,
        // for example, yields null here.
        val text = ((conversationEntry.payload as? EntryPayload.MessagePayload)?.message?.content as? StaticContentFormat.TextFormat)?.text
        val entry = conversationEntry as? CoreConversationEntry
        // An entry that is not a CoreConversationEntry is also refused, because send needs copy on
        // that type.
        if (text == null || entry == null) return unsupported("retry of ${conversationEntry.entryType}")
        // Sets the row back to Sending and resends under the same identifier, so no second row is
        // created.
        storage.conversationEntryStore.updateStatus(entry.identifier, ConversationEntryStatus.Sending)
        return send(entry, text)
    }

    /**
     * The remote configuration is ignored; this behaves exactly like the one-argument retry.
     */
    override suspend fun retryEntry(
        conversationEntry: ConversationEntry,
        remoteConfiguration: RemoteConfiguration,
    ): Result<ConversationEntry> = retryEntry(conversationEntry)

    /**
     * Answers an error without saving an entry or calling the service.
     */
    override suspend fun sendReply(reply: OptionItem): Result<ConversationEntry> = unsupported("replies")

    /**
     * The service's answer is returned as it is and nothing is stored.
     */
    override suspend fun sendTypingEvent(): Result<Unit> = restService.sendTypingEvent(conversationId)

    override suspend fun sendForm(formMessage: Message.FormMessage): Result<ConversationEntry> = unsupported("forms")

    override suspend fun sendCancel(conversationEntry: ConversationEntry): Result<ConversationEntry> = unsupported("cancel")

    override suspend fun sendFiles(files: List<File>, message: String): Result<ConversationEntry> = unsupported("files")

    /**
     * The stream comes straight from the rest service and is not stored on the device.
     */
    override suspend fun retrieveTranscript(): Result<InputStream> = restService.transcript(conversationId)

    private fun unsupported(what: String) =
        Result.Error(UnsupportedOperationException("The messaging service carries text messages only, not $what"))

    private companion object {
        // Used as both the entry's senderDisplayName and the local participant's displayName.
        const val LOCAL_DISPLAY_NAME = "User"
    }
}
