/*
 * Turns conversation entries from the network layer into what the chat feed shows: a sender label,
 * plain or localized text, a feed-entry model, and typed access to message content. Text
 * resolution starts at text, which picks messageText, participantChangedText or routingResultText
 * by payload type, and messageText in turn relies on rawText for most formats. Localized strings
 * come from Compose's stringResource, so text and its private helpers can only be read during
 * composition. rawText, asChatFeedEntry and the content accessors are plain getters usable
 * anywhere. rawText, text, messageText and asChatFeedEntry list every payload or format subtype
 * without an else branch, so a new subtype has to be placed in each of them before the code
 * compiles.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.AcknowledgeDeliveryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.AcknowledgeReadPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.CloseConversationPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ConversationUpdatedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessagePayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessageUpdatedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ModalityConnectionPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ParticipantChangedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ProgressIndicatorPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.QueuePositionPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingWorkResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.SessionContextPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.SessionStatusChangedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.StreamingTokenPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.TypingIndicatorPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.TypingStartedIndicatorPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.TypingStoppedIndicatorPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.UnknownEntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormErrorResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormRecordsResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken.MessageStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.DisplayableOptionsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.QuickRepliesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseSelectionsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat.InputsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.ExperienceTypeResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.InputsFormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.ResultFormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.AttachmentsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.CancelActionFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.ErrorMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.TextFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.message as networkMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.streamingToken
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.SMIStringResource.Companion.toStringResource

/**
 * Label for the sender. A display name that is empty or only whitespace is replaced by the name of
 * the sender's role type, so the result is never blank as long as that name is not blank.
 */
internal val ConversationEntry.displayName: String
    get() = with(senderDisplayName) {
        when {
            isBlank() -> sender.roleType.name
            else -> senderDisplayName
        }
    }

/**
 * Returns the raw text from most message types
 */
internal val ConversationEntry.rawText: String?
    get() = (payload as? MessagePayload)?.abstractMessage?.content?.let {
        // Each format supplies its own headline text. Carousels use the first item's title and
        // selections use the first selected option. Attachments use their text and fall back to
        // the first attachment's name only when the text is null. An empty text does not trigger
        // that fallback, and the takeIf below then turns it into null. Response, cancel and form
        // experience formats give null.
        when (it) {
            is ErrorMessageFormat -> it.title
            is StaticContentFormat.RichLinkFormat -> it.linkItem.titleItem.title
            is ChoicesFormat.CarouselFormat -> it.items.firstOrNull()?.titleItem?.title
            is ChoicesFormat.QuickRepliesFormat -> it.text
            is ChoicesFormat.DisplayableOptionsFormat -> it.text
            is TextFormat -> it.text
            is ChoicesResponseSelectionsFormat -> it.selectedOptions.firstOrNull()?.title
            is StaticContentFormat.WebViewFormat -> it.title.title
            is AttachmentsFormat -> it.text ?: it.attachments.firstOrNull()?.name
            is InputsFormat -> it.message.title
            is StaticContentFormat.ExperienceTypeFormat -> it.message
            is ChoicesFormat.ExperienceTypeFormat -> it.message
            is ResultFormResponseFormat,
            is InputsFormResponseFormat,
            is ExperienceTypeResponseFormat,
            is ChoicesResponseFormat.ExperienceTypeFormat,
            is FormFormat.ExperienceTypeFormat,
            is CancelActionFormat -> null
        }
    }?.takeIf { it.isNotBlank() }

/**
 * Returns the text for a [ChatFeedEntry.ConversationEntryModel] that is a [ConversationEntry].
 */
internal val ChatFeedEntry.ConversationEntryModel.text: SMIStringResource?
    @Composable get() = (this as? ConversationEntry)?.text

/**
 * Returns the text for a [ConversationEntry].
 */
internal val ConversationEntry.text: SMIStringResource?
    @Composable get() = when (payload) {
        is MessagePayload -> messageText
        is ParticipantChangedPayload -> participantChangedText
        is RoutingResultPayload -> routingResultText
        is UnknownEntryPayload -> stringResource(R.string.smi_unknown_entry_message).toStringResource
        // Entries without display text
        is AcknowledgeDeliveryPayload,
        is AcknowledgeReadPayload,
        is RoutingWorkResultPayload,
        is TypingIndicatorPayload,
        is TypingStartedIndicatorPayload,
        is TypingStoppedIndicatorPayload,
        is ProgressIndicatorPayload,
        is StreamingTokenPayload,
        is MessageUpdatedPayload,
        is CloseConversationPayload,
        is QueuePositionPayload,
        is SessionStatusChangedPayload,
        is ConversationUpdatedPayload,
        is ModalityConnectionPayload,
        is SessionContextPayload -> null
    }

/**
 * Most formats reuse rawText. Form responses instead get fixed localized strings, and the whole
 * result is wrapped with toStringResource. CancelActionFormat and
 * ChoicesResponseFormat.ExperienceTypeFormat are routed to rawText, which returns null for both,
 * so they end up with no text.
 */
@Suppress("CyclomaticComplexMethod")
private val ConversationEntry.messageText: SMIStringResource?
    @Composable get() = when (val format = (payload as? MessagePayload)?.abstractMessage?.content) {
        // Error message format
        is ErrorMessageFormat,

        // Rich content format
        is ChoicesFormat.CarouselFormat,

        // Text formats
        is DisplayableOptionsFormat,
        is QuickRepliesFormat,
        is TextFormat,
        is ChoicesResponseSelectionsFormat,
        is StaticContentFormat.WebViewFormat,
        is AttachmentsFormat,
        is StaticContentFormat.RichLinkFormat,
        is StaticContentFormat.CancelActionFormat,
        is InputsFormat,
        is StaticContentFormat.ExperienceTypeFormat,
        is ChoicesFormat.ExperienceTypeFormat,
        is ChoicesResponseFormat.ExperienceTypeFormat -> rawText

        // Form response inputs
        is InputsFormResponseFormat -> {
            // A submitted form shows the submitting text for every status except Error. The shown
            // text therefore changes only when the entry's status becomes Error.
            when (status) {
                ConversationEntryStatus.Error -> stringResource(R.string.smi_form_message_result_error)
                else -> stringResource(R.string.smi_form_message_result_submitting)
            }
        }

        // Form response result
        is ResultFormResponseFormat -> {
            // The result type has exactly these two cases, so the inner when needs no else branch
            // and always yields a string.
            when (format.result) {
                is FormErrorResult -> stringResource(R.string.smi_form_message_result_error)
                is FormRecordsResult -> stringResource(R.string.smi_form_message_result_success)
            }
        }

        // Formats without text
        is ExperienceTypeResponseFormat,
        is FormFormat.ExperienceTypeFormat,
        null -> null
    }?.toStringResource

/**
 * Builds a joined or left notice for a participant change.
 */
private val ConversationEntry.participantChangedText: SMIStringResource?
    @Composable get() {
        // Only the first changed participant is used. An empty or missing entry list makes the
        // whole property null.
        val entry = (payload as? ParticipantChangedPayload)?.entries?.firstOrNull()
        return entry?.let {
            when (it.operation) {
                // Add means joined. Every other operation is reported as left. The changed
                // participant's displayName fills the string's placeholder.
                ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, it.displayName)
                else -> stringResource(R.string.smi_participant_changed_left, it.displayName)
            }.toStringResource
        }
    }

/**
 * Builds the automated notice for a routing result. The branches are tried in order, so the first
 * matching condition decides the text.
 */
private val ConversationEntry.routingResultText: SMIStringResource?
    @Composable get() = (payload as? RoutingResultPayload)?.let { payload ->
        when {
            // Conference routing is checked first, so it gives no text even when a failure type is
            // set.
            payload.routingType == RoutingType.Conference -> null
            listOf(
                RoutingFailureType.SubmissionError,
                RoutingFailureType.RoutingError,
                RoutingFailureType.Cancelled
            ).contains(payload.failureType) -> {
                // A server-supplied failure reason is preferred. A null or empty reason falls back
                // to the generic routing-failure string.
                payload.failureReason
                    ?.takeIf { it.isNotEmpty() }
                    ?.toStringResource
                    ?: stringResource(R.string.smi_routing_failure_event_text).toStringResource
            }
            // None and Unknown count as success here. Any failure type outside both lists falls to
            // the final else and gives null.
            listOf(RoutingFailureType.None, RoutingFailureType.Unknown).contains(payload.failureType) -> {
                // Computed before the routing type is checked. It is null when no usable estimate
                // exists (see estimatedWaitTimeText).
                val waitTimeText = estimatedWaitTimeText(payload.isEwtAvailable, payload.estimatedWaitTime?.estimatedWaitTimeInSeconds)
                when (payload.routingType) {
                    // A transfer notice always appears, showing the entry's timestamp through
                    // DateUtils.timestampToTimeFormat. The wait-time text is passed as a second
                    // part and may be null.
                    RoutingType.Transfer -> SMIStringResource(
                        stringResource(
                            R.string.smi_transfer_requested_event_text,
                            DateUtils.timestampToTimeFormat(timestamp)
                        ),
                        waitTimeText
                    )
                    // An initial routing notice appears only when a wait-time text exists.
                    // Otherwise the result is null and nothing is shown.
                    RoutingType.Initial -> waitTimeText?.let {
                        SMIStringResource(stringResource(R.string.smi_routing_initial_agent), it)
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

/**
 * Turns an estimated wait into display text. Both the availability flag and a non-null second
 * count are required.
 */
@Composable
private fun estimatedWaitTimeText(isEstimatedWaitTimeAvailable: Boolean, estimatedWaitTimeInSeconds: Int?): String? {
    return if (isEstimatedWaitTimeAvailable && estimatedWaitTimeInSeconds != null) {
        // The boundary is inclusive. For example, 60 seconds gives the short text and 61 seconds
        // gives the minutes text filled with DateUtils.secondsToMinutes(61) as a string. Zero and
        // negative values also take the short branch.
        when {
            // Waits of up to one minute are shown as a short wait
            estimatedWaitTimeInSeconds <= 60 -> stringResource(R.string.smi_routing_wait_resolved_short)
            else -> stringResource(
                R.string.smi_routing_wait_resolved_minutes,
                DateUtils.secondsToMinutes(estimatedWaitTimeInSeconds).toString()
            )
        }
    } else {
        // An unavailable estimate, or an available one with no seconds, yields null rather than a
        // placeholder.
        null
    }
}

/**
 * Chooses the feed model that decides how an entry is rendered. Streaming tokens are always
 * composed, whoever the sender is. Messages and unknown payloads depend on the sender's role.
 * Routing, participant and session-status events are automated. Every other payload is ignored.
 * SessionStatusChangedPayload is automated here, yet text returns null for it.
 */
internal val ConversationEntry.asChatFeedEntry: ChatFeedEntry
    get() = when (payload) {

        // Streaming entries display as a composed UI element
        is StreamingTokenPayload -> InternalChatFeedEntry.ComposedEntryModel(this)

        // Entries displayed according to the sender's role
        is MessagePayload, is UnknownEntryPayload -> when (sender.roleType) {
            // System messages are shown in the automated style, not as chat bubbles.
            ParticipantRoleType.System -> InternalChatFeedEntry.AutomatedEntryModel(this)
            // Chatbot, agent and end-user messages are composed. Any role not listed in this when
            // is also composed through the else branch.
            ParticipantRoleType.Chatbot,
            ParticipantRoleType.Agent,
            ParticipantRoleType.EndUser -> InternalChatFeedEntry.ComposedEntryModel(this)
            // Messages from supervisor and router roles are kept as ignored models, so the feed
            // can skip them.
            ParticipantRoleType.Supervisor,
            ParticipantRoleType.Router -> InternalChatFeedEntry.IgnoredEntryModel(this)
            else -> InternalChatFeedEntry.ComposedEntryModel(this)
        }

        // Entries to display as automated UI element
        is RoutingResultPayload,
        is ParticipantChangedPayload,
        is SessionStatusChangedPayload -> InternalChatFeedEntry.AutomatedEntryModel(this)

        // Entries that the chat feed does not display and are ignored
        is AcknowledgeDeliveryPayload,
        is AcknowledgeReadPayload,
        is RoutingWorkResultPayload,
        is TypingIndicatorPayload,
        is TypingStartedIndicatorPayload,
        is TypingStoppedIndicatorPayload,
        is ProgressIndicatorPayload,
        is MessageUpdatedPayload,
        is CloseConversationPayload,
        is QueuePositionPayload,
        is ConversationUpdatedPayload,
        is ModalityConnectionPayload,
        is SessionContextPayload -> InternalChatFeedEntry.IgnoredEntryModel(this)
    }

/**
 * Exposes the imported network-layer message extension under a UI-module name, so UI code avoids
 * the aliased import.
 */
internal val ConversationEntry.message: Message?
    get() = networkMessage

/**
 * Content of the entry's message, or null when the entry has no message. Unlike
 * messageContent<T>(), this never reads streaming tokens.
 */
internal val ConversationEntry.messageContent: MessageFormat?
    get() = networkMessage?.content

/**
 * The cast is safe: a wrong message subtype gives null instead of throwing.
 */
internal inline fun <reified T : Message> ConversationEntry.message() = message as? T

/**
 * Typed view of a message's content, returning null when the content is not of type T.
 */
internal inline fun <reified T : MessageFormat> Message.messageContent() = content as? T

/**
 * Copies every sender field into a new CoreParticipant but uses the entry's senderDisplayName.
 * Unlike displayName, a blank name is passed through unchanged. The arguments are positional, so
 * their order must follow CoreParticipant's constructor.
 */
internal val ConversationEntry.senderWithDisplayName: Participant
    get() = CoreParticipant(
        sender.subject,
        sender.isLocal,
        sender.app,
        sender.roleType,
        sender.context,
        senderDisplayName,
        sender.clientMenu
    )

/**
 * Returns the attachment type of the first attachment of an entry.
 */
val ConversationEntry.attachmentType: AttachmentType?
    get() = (messageContent as? AttachmentsFormat)?.attachments?.firstOrNull()?.attachmentType

/**
 * Typed content accessor that, unlike the messageContent property, also reads the format carried
 * by a MessageStreamingToken. This lets a streaming entry be inspected like a finished message.
 * Other token kinds, other payloads and a content type other than T all give null.
 */
inline fun <reified T : MessageFormat> ConversationEntry.messageContent(): T? {
    return when (payload) {
        is MessagePayload -> networkMessage?.content
        is StreamingTokenPayload -> (streamingToken as? MessageStreamingToken)?.token
        else -> null
    } as? T
}
