/*
 * Renders automated chat-feed entries such as system messages, session status changes, participant
 * changes and routing results. AutomatedEntryContainer hands RenderEntryType a wrapper that places
 * each piece of content in a padded row. RenderEntryType picks a composable by payload type and
 * passes most of them through that wrapper. A web-view message also gets a clickable box, and a
 * tap calls entryClickAction to open the message's formatted URI. The private preview functions
 * build sample participant-change entries for design-time rendering.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.accessibleFocusIndicator
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ParticipantChangedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SessionStatusEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageRoutingResultEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageTextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageWebViewEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun AutomatedEntryContainer(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    useHumanAgentAvatar: Boolean
) {
    // The trailing lambda becomes RenderEntryType's container, so every entry that RenderEntryType
    // wraps ends up inside this row. Session status entries are not wrapped and skip the row
    // entirely.
    RenderEntryType(entry, useHumanAgentAvatar) { content ->
        val uriHandler = LocalUriHandler.current
        val entryPayload = entry.payload
        // This repeats the check behind RenderEntryType's web-view branch, so only web-view
        // content becomes clickable. Text, participant and routing content render without a click
        // handler.
        val isWebView = entryPayload is EntryPayload.MessagePayload &&
            getMessageContent(entry) is StaticContentFormat.WebViewFormat
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = SMIDimens.Padding.dp8
                )
                .semantics(mergeDescendants = false) {
                    // Marking the row as a traversal group keeps screen-reader focus moving
                    // through its children together. Setting mergeDescendants to false leaves each
                    // child as its own accessibility node.
                    isTraversalGroup = true
                },
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.Bottom
        ) {
            if (isWebView) {
                val isFocused = false
                // The remembered source keeps the same instance across recompositions. Both
                // clickable and accessibleFocusIndicator read it, so they see the same press and
                // focus events.
                val interactionSource = remember {
                    MutableInteractionSource()
                }
                // With indication set to null, no default click ripple is drawn. Any visual
                // feedback comes from accessibleFocusIndicator instead.
                Box(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { entryClickAction(entry, uriHandler::openUri) }
                        )
                        .accessibleFocusIndicator(interactionSource, isFocused),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            } else {
                content()
            }
        }
    }
}

/**
 * Opens a link only when the payload is a message whose content is WebViewFormat and whose
 * formattedUri is non-null. Every other combination returns without calling openUri.
 */
private fun entryClickAction(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    openUri: (String) -> Unit
) {
    // Handle click on the webview link
    if (entry.payload is EntryPayload.MessagePayload) {
        when (val it = getMessageContent(entry)) {
            is StaticContentFormat.WebViewFormat -> {
                // When formattedUri is null, the tap does nothing.
                it.formattedUri?.let { uri ->
                    openUri(uri.toString())
                }
            }
            else -> {}
        }
    }
}

/**
 * The default container just invokes its content, so a caller that passes no wrapper gets the bare
 * entry composables. A message format other than text or web view renders nothing, and so do
 * payload types not listed here.
 */
@Composable
private fun RenderEntryType(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    useHumanAgentAvatar: Boolean,
    container: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }
) {
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> {
            val messageContent = getMessageContent(entry)
            when (messageContent) {
                is StaticContentFormat.TextFormat -> {
                    container {
                        SystemMessageTextEntry(messageContent.text)
                    }
                }
                is StaticContentFormat.WebViewFormat -> {
                    container {
                        // The entry identifier is passed along with the title and the URI, which
                        // may be null.
                        SystemMessageWebViewEntry(entry.identifier, messageContent.title.title, messageContent.formattedUri)
                    }
                }
                else -> {}
            }
        }
        is EntryPayload.SessionStatusChangedPayload -> {
            // This is called directly rather than through container, so a session status entry
            // gets neither the row, the padding nor the click handling.
            SessionStatusEntry(entry.timestamp, payload.sessionStatus)
        }
        is EntryPayload.UnknownEntryPayload -> {
            // An unknown payload still calls container, with empty content. Under
            // AutomatedEntryContainer this produces an empty padded row.
            container { }
        }
        is EntryPayload.ParticipantChangedPayload -> {
            // Entries with blank display names are dropped. If none remain, takeIf yields null and
            // nothing is drawn. Otherwise each remaining entry gets its own container inside one
            // Column. For example, four entries where one name is "" give three rows.
            payload.entries
                .filterNot { it.displayName.isBlank() }
                .takeIf { it.isNotEmpty() }
                ?.let { changeEntry ->
                    Column {
                        changeEntry.forEach { participantChangedEntry ->
                            container {
                                ParticipantChangedEntry(
                                    entry.timestamp,
                                    participantChangedEntry.displayName,
                                    participantChangedEntry.participant.roleType,
                                    participantChangedEntry.operation,
                                    useHumanAgentAvatar
                                )
                            }
                        }
                    }
                }
        }
        is EntryPayload.RoutingResultPayload -> {
            // If getText returns null, the routing result renders nothing. Otherwise the text is
            // the receiver (this) passed along with the payload's failure type.
            getText(entry)?.run {
                container {
                    SystemMessageRoutingResultEntry(this, payload.failureType)
                }
            }
        }
        else -> {}
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun AutomatedEntryContainerPreview() {
    // Two nested themes with no content inside, so this preview draws nothing.
    SMITheme {
        SMITheme {
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun AutomatedEntryContainerParticipantChangedPreview() {
    SMITheme {
        // Previews a single agent being added, which renders as one participant-change row.
        AutomatedEntryContainer(
            entry = InternalChatFeedEntry.AutomatedEntryModel(
                entry = PreviewTestData.payloadEntry(
                    isLocal = false,
                    payload = EntryPayload.ParticipantChangedPayload(
                        id = "id",
                        entries = listOf(
                            ParticipantChangedEntry(
                                participant = PreviewTestData.participants.first { it.roleType == ParticipantRoleType.Agent },
                                operation = ParticipantChangedOperation.Add,
                                displayName = "agent name"
                            )
                        )
                    )
                )
            ),
            useHumanAgentAvatar = false
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun AutomatedEntryContainerParticipantChangedMultiPreview() {
    // All four preview participants are copies of the first sample participant, each with its role
    // and display name overridden.
    val participant = PreviewTestData.participants.first()
    SMITheme {
        AutomatedEntryContainer(
            entry = InternalChatFeedEntry.AutomatedEntryModel(
                entry = PreviewTestData.payloadEntry(
                    isLocal = false,
                    payload = EntryPayload.ParticipantChangedPayload(
                        id = "id",
                        entries = listOf(
                            participant.copy(
                                isLocal = false,
                                roleType = ParticipantRoleType.Agent,
                                displayName = "agent name"
                            ),
                            participant.copy(
                                isLocal = false,
                                roleType = ParticipantRoleType.Agent,
                                displayName = "agent2 name"
                            ),
                            participant.copy(
                                isLocal = false,
                                roleType = ParticipantRoleType.Router,
                                displayName = ""
                            ),
                            participant.copy(
                                isLocal = false,
                                roleType = ParticipantRoleType.Unknown,
                                displayName = "foo name"
                            )

                        ).mapIndexed { index, coreParticipant ->
                            ParticipantChangedEntry(
                                participant = coreParticipant,
                                operation = if (index == 1) {
                                    // Only index 1 ("agent2 name") becomes a removal. The "" entry
                                    // at index 2 is filtered out by RenderEntryType, so the
                                    // preview shows three rows: add, remove, add.
                                    ParticipantChangedOperation.Remove
                                } else {
                                    ParticipantChangedOperation.Add
                                },
                                displayName = coreParticipant.displayName
                            )
                        }
                    )
                )
            ),
            useHumanAgentAvatar = false
        )
    }
}
