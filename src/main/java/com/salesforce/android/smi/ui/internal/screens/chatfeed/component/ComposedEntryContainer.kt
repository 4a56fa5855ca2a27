/*
 * Renders one composed conversation entry in the chat feed as a message bubble, with an avatar, a
 * footer and any quick-reply options beneath it. ComposedEntryContainer decides whether a failed
 * outbound entry gets a retry dialog, then wraps everything in a grouping column.
 * AnimatedEntryContent picks between a streaming notice, nothing and the full bubble, based on the
 * entry's streaming visibility. The private ComposedMessageContainer wires click, long-press,
 * focus and accessibility behaviour around the public layout overload. RenderPayloadType and
 * RenderPayloadTypeSubContent choose the inner widget from the payload and message format;
 * hasKeyboardActivateAction and entryClickAction must agree on which formats react to activation.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import android.content.ClipData
import android.content.res.Configuration

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessagePayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingWorkResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.StreamingTokenPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.UnknownEntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.DisplayableOptionsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.AttachmentsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.RichLinkFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry.ComposedEntryModel
import com.salesforce.android.smi.ui.internal.animation.Animations
import com.salesforce.android.smi.ui.internal.common.component.ChatFeedAlertDialog
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.accessibleFocusIndicator
import com.salesforce.android.smi.ui.internal.common.domain.extensions.attachmentType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.displayName
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.text
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.InboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.LocalEntryFocusState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.OutboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.StreamingState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.rememberStreamingState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.AttachmentEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.CarouselEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.FormMessageEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.FormResponseEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ListPickerEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.QuickRepliesEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.RichLinkEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageTextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMIDimens.Icon
import com.salesforce.android.smi.ui.internal.theme.SMIDimens.Padding
import com.salesforce.android.smi.ui.internal.theme.SMITheme

import kotlinx.coroutines.launch

/**
 * Entry point for one feed row. The retry dialog flag lives here, so the dialog survives
 * recomposition of the inner bubble. The retry lambda is passed down as onRetryHandler, and the
 * same container both owns and clears that flag.
 */
@Composable
@Suppress("LongParameterList")
internal fun ComposedEntryContainer(
    entry: ComposedEntryModel,
    attachmentConfiguration: AttachmentConfiguration,
    useHumanAgentAvatar: Boolean,
    navigateToAttachmentViewer: (url: String) -> Unit,
    navigateToForm: (entryId: String) -> Unit,
    onRetry: (entry: ConversationEntryModel) -> Unit,
    onSelection: (OptionItem) -> Unit,
    onCancel: (entry: ConversationEntryModel) -> Unit,
) {
    // Remembered per composition of this entry and cleared by both dialog buttons. It is set only
    // through entryClickAction, so it can only become true for entries that pass the retry filter
    // below.
    var displayAlertDialog by remember { mutableStateOf(false) }

    if (displayAlertDialog) {
        // On confirm, the entry is handed to onRetry before the flag is cleared; on dismiss, only
        // the flag is cleared and the entry stays in its error state.
        ChatFeedAlertDialog(
            title = R.string.smi_alert_title_failed,
            message = R.string.smi_alert_message_failed,
            onDismiss = { displayAlertDialog = false },
            onConfirm = {
                onRetry(entry)
                displayAlertDialog = false
            },
            dismissText = R.string.smi_action_cancel,
            confirmText = R.string.smi_alert_action_retry
        )
    }

    // Non-null only for an outbound entry in Error status whose error is retryable. Elvis binds
    // tighter than &&, so a null error also counts as retryable. Example: outbound, status Error,
    // error null gives true && true && (null ?: true), so the click opens the dialog. When null,
    // the bubble falls back to its own format-based click handling.
    val entryClickAction: (() -> Unit)? = entry.takeIf {
        it.isOutboundEntry && it.status == ConversationEntryStatus.Error && it.error?.isRetryable ?: true
    }?.let {
        { displayAlertDialog = true }
    }

    // Main bubble first, then sub-content such as quick replies, so option chips sit below the
    // message and outside its click and animation area.
    GroupingEntryContainer(
        entry = entry,
        content = {
            AnimatedEntryContent(
                entry = entry,
                navigateToAttachmentViewer = navigateToAttachmentViewer,
                navigateToForm = navigateToForm,
                onRetryHandler = entryClickAction,
                attachmentConfiguration = attachmentConfiguration,
                useHumanAgentAvatar = useHumanAgentAvatar,
                onSelection = onSelection,
                onCancel = onCancel
            )
        },
        subContent = { RenderPayloadTypeSubContent(entry, onSelection) }
    )
}

/**
 * Wraps the bubble in AnimatedContent keyed on the streaming visibility, so switching between
 * hidden, invalid and visible states animates rather than jumping.
 */
@Composable
private fun AnimatedEntryContent(
    entry: ComposedEntryModel,
    attachmentConfiguration: AttachmentConfiguration,
    useHumanAgentAvatar: Boolean,
    navigateToAttachmentViewer: (url: String) -> Unit,
    navigateToForm: (entryId: String) -> Unit,
    onRetryHandler: (() -> Unit)?,
    onSelection: (OptionItem) -> Unit,
    onCancel: (ConversationEntryModel) -> Unit,
) {
    // Can be null. A null state yields a null visibility, which falls into the else branch below,
    // so the bubble renders normally.
    val streamedEntryModel = rememberStreamingState(entry)
    // Only this visibility value is the animation key. Text changes within the same visibility
    // recompose in place without replaying the transition.
    val visibilityState = streamedEntryModel?.visibility
    AnimatedContent(
        targetState = visibilityState,
        transitionSpec = {
            Animations.expandTransition(1000, 2000)
                .togetherWith(Animations.shrinkTransition(2000))
                .using(null)
        }
    ) {
        // Branches on the lambda's own state argument rather than visibilityState, so each
        // outgoing and incoming frame renders the state it was created for.
        when (it) {
            // An invalid stream is replaced by a padded system notice instead of the bubble, so
            // there is no avatar, footer or click handling.
            StreamingState.VisibilityState.INVALID -> SystemMessageTextEntry(
                text = stringResource(R.string.smi_streaming_invalid),
                contentPadding = PaddingValues(
                    horizontal = SMIDimens.Padding.dp16,
                    vertical = SMIDimens.Padding.dp8
                )
            )

            // Hidden entries compose nothing, so they take no space until their visibility
            // changes.
            StreamingState.VisibilityState.HIDDEN -> Unit

            else -> {
                // The retry handler is forwarded as onRetry. When it is non-null, it overrides the
                // format-specific click action inside the container.
                ComposedMessageContainer(
                    entry = entry,
                    streamedEntryModel = streamedEntryModel,
                    navigateToAttachmentViewer = navigateToAttachmentViewer,
                    navigateToForm = navigateToForm,
                    onRetry = onRetryHandler,
                    attachmentConfiguration = attachmentConfiguration,
                    useHumanAgentAvatar = useHumanAgentAvatar,
                    content = {
                        RenderPayloadType(
                            entry = entry,
                            streamedEntryModel = streamedEntryModel,
                            navigateToAttachmentViewer = navigateToAttachmentViewer,
                            onSelection = onSelection,
                            onCancel = onCancel
                        )
                    }
                )
            }
        }
    }
}

/**
 * Chooses the inner widget from the payload type, then from the message format. Only the inner
 * content is chosen here; the avatar, footer and gestures come from the container.
 */
@Composable
private fun RenderPayloadType(
    entry: ComposedEntryModel,
    streamedEntryModel: StreamingState?,
    navigateToAttachmentViewer: (url: String) -> Unit,
    onSelection: (OptionItem) -> Unit,
    onCancel: (ConversationEntryModel) -> Unit,
) {
    // Smart-casting payload lets the MessagePayload branch read replyMessage without another cast.
    when (val payload = entry.payload) {
        is StreamingTokenPayload -> {
            // A streaming token with no streaming state has nothing to show, so this composes
            // nothing rather than an empty bubble.
            if (streamedEntryModel == null) return
            // Streamed tokens are always shown as inbound text. The streamed text is what is
            // displayed, while the state's text is passed as the revision value.
            TextEntry(
                isOutboundEntry = false,
                entryId = entry.identifier,
                text = streamedEntryModel.getStreamedText(),
                citationContent = null,
                revisionValue = streamedEntryModel.text
            )
        }

        is MessagePayload -> {
            // Assumes every ComposedEntryModel here is also a ConversationEntry; the cast throws
            // ClassCastException otherwise. The same assumption is repeated across this document's
            // functions.
            val messageFormat = (entry as ConversationEntry).messageContent
            // A when without a subject allows the combined form-response check below. The order of
            // branches matters only where formats could overlap.
            when {
                // The title, URI and optional image file come from the link item. Opening the link
                // is handled by the container's click, not by RichLinkEntry.
                messageFormat is StaticContentFormat.RichLinkFormat -> {
                    val richLinkItem = messageFormat.linkItem
                    val image = messageFormat.image
                    RichLinkEntry(
                        isOutboundEntry = entry.isOutboundEntry,
                        entryId = entry.identifier,
                        text = richLinkItem.titleItem.title,
                        uri = richLinkItem.uri,
                        image = image?.file
                    )
                }

                // Streamed text wins when a streaming state exists; otherwise the static format
                // text is used for both display and revision value.
                messageFormat is StaticContentFormat.TextFormat -> {
                    TextEntry(
                        isOutboundEntry = entry.isOutboundEntry,
                        entryId = entry.identifier,
                        text = streamedEntryModel?.getStreamedText() ?: messageFormat.text,
                        citationContent = messageFormat.citationContent,
                        revisionValue = streamedEntryModel?.text ?: messageFormat.text
                    )
                }

                // replyMessage lets the carousel show which option was already chosen.
                messageFormat is ChoicesFormat.CarouselFormat -> {
                    CarouselEntry(
                        richContent = messageFormat,
                        onSelection = onSelection,
                        replySelection = payload.replyMessage
                    )
                }

                // List pickers render their own selectable options. The container therefore gives
                // this format no click, long-press or focus handling.
                messageFormat is ChoicesFormat.DisplayableOptionsFormat -> {
                    ListPickerEntry(
                        entryId = entry.identifier,
                        text = messageFormat.text,
                        optionItem = messageFormat.optionItems,
                        replySelection = payload.replyMessage,
                        onSelection = onSelection
                    )
                }

                // Only the prompt text is shown here, always styled as inbound. The option chips
                // are rendered separately by RenderPayloadTypeSubContent.
                messageFormat is ChoicesFormat.QuickRepliesFormat -> {
                    TextEntry(
                        isOutboundEntry = false,
                        entryId = entry.identifier,
                        text = messageFormat.text,
                        citationContent = null
                    )
                }

                // Only the first selected option's title is shown. An empty selection list
                // composes nothing.
                messageFormat is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                    val selectedOptionTitle = messageFormat.selectedOptions.firstOrNull()?.title
                    selectedOptionTitle?.let {
                        TextEntry(
                            isOutboundEntry = entry.isOutboundEntry,
                            entryId = entry.identifier,
                            text = it,
                            citationContent = null
                        )
                    }
                }

                // Reply is enabled only for an inbound form with no reply yet. This is the same
                // condition that hasKeyboardActivateAction and entryClickAction use to open the
                // form.
                messageFormat is FormFormat.InputsFormat -> {
                    FormMessageEntry(
                        entryId = entry.identifier,
                        text = messageFormat.message.title,
                        enableReply = !entry.isOutboundEntry && payload.replyMessage == null
                    )
                }

                // Both response variants share one widget, which receives the whole entry to read
                // its details.
                messageFormat is FormResponseFormat.InputsFormResponseFormat ||
                    messageFormat is FormResponseFormat.ResultFormResponseFormat -> {
                    FormResponseEntry(entry.identifier, entry)
                }

                // Outbound attachments are flagged as local. Each attachment click opens the
                // viewer with its URL, while the bubble itself has no click action for this
                // format.
                messageFormat is AttachmentsFormat -> {
                    AttachmentEntry(
                        isLocal = entry.isOutboundEntry,
                        entryId = entry.identifier,
                        attachments = messageFormat.attachments,
                        text = messageFormat.text,
                        onAttachmentClick = navigateToAttachmentViewer
                    )
                }

                // Experience-type messages reuse the plain text widget with their message string
                // and no citations.
                messageFormat is StaticContentFormat.ExperienceTypeFormat -> {
                    TextEntry(
                        isOutboundEntry = entry.isOutboundEntry,
                        entryId = entry.identifier,
                        text = messageFormat.message
                    )
                }

                else -> UnknownEntry(entry.isOutboundEntry)
            }
        }

        is RoutingResultPayload, is RoutingWorkResultPayload -> Unit

        is UnknownEntryPayload -> {
            // The explicit unknown-payload branch and the fallback below both render the same
            // placeholder.
            UnknownEntry(entry.isOutboundEntry)
        }

        else -> {
            UnknownEntry(entry.isOutboundEntry)
        }
    }
}

/**
 * Adds widgets that belong under the bubble. Only quick replies produce output; every other
 * payload composes nothing.
 */
@Composable
private fun RenderPayloadTypeSubContent(
    entry: ComposedEntryModel,
    onSelection: (OptionItem) -> Unit
) {
    // Mirrors the MessagePayload cast in RenderPayloadType, so it carries the same
    // ConversationEntry precondition.
    when (val payload = entry.payload) {
        is MessagePayload -> {
            val messageFormat = (entry as ConversationEntry).messageContent
            if (messageFormat is ChoicesFormat.QuickRepliesFormat) {
                // replyMessage is passed so the chips can reflect an answer already given.
                QuickRepliesEntry(messageFormat.optionItems, payload.replyMessage, onSelection)
            }
        }

        else -> Unit
    }
}

/**
 * Stacks the bubble and its sub-content, and spaces groups apart.
 */
@Composable
private fun GroupingEntryContainer(
    entry: ComposedEntryModel,
    content: @Composable () -> Unit,
    subContent: @Composable () -> Unit,
) {
    // Bottom padding is dp8 only for the last entry of a group and zero otherwise, so consecutive
    // entries from one group sit tight together.
    Column(
        modifier = Modifier.padding(bottom = entry.takeIf(ComposedEntryModel::isLastInGroup)?.let { Padding.dp8 } ?: SMIDimens.zero)
    ) {
        content()
        subContent()
    }
}

/**
 * Builds the interaction behaviour for one bubble and delegates layout to the public overload.
 * showFooter and isOutboundEntry default from the entry, but previews override them.
 */
@Composable
private fun ComposedMessageContainer(
    modifier: Modifier = Modifier,
    entry: ComposedEntryModel,
    streamedEntryModel: StreamingState?,
    navigateToAttachmentViewer: (url: String) -> Unit,
    navigateToForm: (entryId: String) -> Unit,
    onRetry: (() -> Unit)?,
    attachmentConfiguration: AttachmentConfiguration,
    useHumanAgentAvatar: Boolean,
    showFooter: Boolean = entry.isLastInGroup,
    isOutboundEntry: Boolean = entry.isOutboundEntry,
    content: @Composable () -> Unit
) {
    // Screen readers hear a local-message label for outbound entries, and a received-message label
    // with the sender's display name for inbound ones.
    val accessibleContentDescription = if (entry.isOutboundEntry) {
        stringResource(R.string.smi_local_message_identifier_accessibility, "")
    } else {
        stringResource(
            R.string.smi_message_received_event_accessibility,
            (entry as ConversationEntry).displayName
        )
    }
    // Read here during composition, because the click lambda cannot read composition locals when
    // it later fires.
    val uriHandler = LocalUriHandler.current
    // Shared between combinedClickable and accessibleFocusIndicator, so the indicator reacts to
    // the same press and focus interactions.
    val interactionSource = remember { MutableInteractionSource() }
    // Opened by long press and closed by the menu's dismiss or copy action.
    val isMessageActionsVisible = remember { mutableStateOf(false) }
    // Text for the copy menu. When it is null, the menu composes nothing even after a long press.
    val text = (entry as? ConversationEntry)?.text?.text

    val focusState = LocalEntryFocusState.current
    // Keyed by the entry identifier, so only the entry that the shared focus state marks as
    // focused sees true.
    val isFocused by focusState.rememberFocusedState(entry.identifier)
    val focusRequester = remember { FocusRequester() }
    // An entry is actionable if it can be retried or if its format reacts to activation.
    val hasKeyboardActivateAction = onRetry != null || entry.hasKeyboardActivateAction
    // List pickers are excluded because they handle their own interaction; only the bubble's Box
    // can receive focus.
    val canRequestFocus = hasKeyboardActivateAction &&
        (entry as ConversationEntry).messageContent !is DisplayableOptionsFormat

    // The branch order matters. The list-picker check comes first, so a list picker gets no
    // gestures even if a retry handler exists. Actionable entries get click plus long press, and
    // all others get long press only.
    val internalModifier = when {
        (entry as ConversationEntry).messageContent is DisplayableOptionsFormat -> Modifier
        // Indication is null; the visual feedback comes from accessibleFocusIndicator on the same
        // interaction source.
        hasKeyboardActivateAction -> Modifier
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = {
                    isMessageActionsVisible.value = true
                },
                onClick = {
                    if (onRetry != null) {
                        // A retry takes precedence. A failed rich link opens the retry dialog, not
                        // its URI.
                        onRetry()
                    } else {
                        // This covers non-retry activations: an unanswered inbound form or a rich
                        // link with a URI. These are the only formats for which
                        // hasKeyboardActivateAction returns true.
                        entryClickAction(
                            entry = entry,
                            navigateToAttachmentViewer = navigateToAttachmentViewer,
                            navigateToForm = navigateToForm,
                            uriHandler = uriHandler,
                        )
                    }
                }
            )
            .accessibleFocusIndicator(interactionSource)
        else -> {
            // Keyed on Unit, so the gesture detector starts once and is not restarted on
            // recomposition. It only listens for long press, to open the copy menu.
            Modifier.pointerInput(Unit) {
                detectTapGestures(onLongPress = { isMessageActionsVisible.value = true })
            }
        }
    }

    // Calls the public layout overload with the prepared modifiers. The semantics go on the outer
    // modifier so they cover the avatar, bubble and footer.
    ComposedMessageContainer(
        modifier = modifier
            .semantics {
                // Replaces the children's merged description with the sender label computed above.
                contentDescription = accessibleContentDescription
                // Polite live region, so new or changed entries are announced without interrupting
                // current speech.
                liveRegion = LiveRegionMode.Polite
                // Makes accessibility traversal finish this entry's children before moving to the
                // next entry.
                isTraversalGroup = true
            },
        interactionModifier = internalModifier,
        focusRequester = canRequestFocus.takeIf { it }?.let { focusRequester },
        isOutboundEntry = isOutboundEntry,
        avatar = {
            ParticipantAvatar(
                name = (entry as ConversationEntry).displayName,
                roleType = entry.sender.roleType,
                isVisible = !isOutboundEntry && showFooter,
                useHumanAgentAvatar = useHumanAgentAvatar
            )
        },
        footer = {
            FooterContainer(entry, showFooter, streamedEntryModel?.wasRevised ?: false, attachmentConfiguration)
        },
        content = content
    )

    // Composed after the container as a sibling, so the dropdown anchors in its own full-width row
    // and not inside the bubble.
    MessageBubbleContextualMenu(
        isOutboundEntry = isOutboundEntry,
        isExpanded = isMessageActionsVisible.value,
        text = text,
        onDismiss = { isMessageActionsVisible.value = false }
    )

    // Request focus once this entry becomes the focused entry
    LaunchedEffect(isFocused) {
        // Keyed on isFocused, so this runs each time the flag changes, and acts only when it turns
        // true.
        if (isFocused) {
            // This uses the same condition that decided whether the requester was attached to the
            // Box, so focus is only requested from a requester bound to a node.
            if (canRequestFocus) {
                focusRequester.requestFocus()
            }
            // Reported to the shared focus state even when the entry cannot take focus itself.
            focusState.setFocused(true)
        }
    }
}

/**
 * Returns true if the supplied message can trigger keyboard activate action, false otherwise.
 */
private val ComposedEntryModel.hasKeyboardActivateAction: Boolean
    get() {
        // Must stay in step with entryClickAction. An entry marked actionable here but ignored
        // there would become clickable with no effect.
        return when (val payload = payload) {
            is MessagePayload -> {
                // Attachments are listed explicitly as false because their clicks are handled per
                // attachment inside AttachmentEntry.
                when (val messageContent = (this as ConversationEntry).messageContent) {
                    is FormFormat.InputsFormat -> !isOutboundEntry && payload.replyMessage == null
                    is AttachmentsFormat -> false
                    is RichLinkFormat -> messageContent.linkItem.uri != null
                    else -> false
                }
            }

            else -> false
        }
    }

/**
 * Handles the message entry click action, triggered by a click or a keyboard
 * activate action on a message bubble.
 *
 * If the message is a form input request that has not been replied to, the form
 * is opened. If the message is a rich link, its URI is opened.
 */
private fun entryClickAction(
    entry: ComposedEntryModel,
    navigateToAttachmentViewer: (url: String) -> Unit,
    navigateToForm: (entryId: String) -> Unit,
    uriHandler: UriHandler?,
) {
    // Does nothing for non-message payloads, attachments and any other format, so those clicks are
    // silent.
    when (val payload = entry.payload) {
        is MessagePayload -> {
            when (val messageContent = (entry as ConversationEntry).messageContent) {
                is FormFormat.InputsFormat -> if (!entry.isOutboundEntry && payload.replyMessage == null) {
                    navigateToForm(entry.identifier)
                }

                is AttachmentsFormat -> {}

                is RichLinkFormat -> messageContent.linkItem.uri?.let { uri -> uriHandler?.openUri(uri.toString()) }

                else -> {}
            }
        }

        else -> {}
    }
}

/**
 * Shows a copy menu for a bubble's text. Outbound bubbles align the menu to the end of the row and
 * inbound ones to the start.
 */
@Composable
private fun MessageBubbleContextualMenu(
    isOutboundEntry: Boolean,
    isExpanded: Boolean,
    text: String?,
    onDismiss: () -> Unit
) {
    // Nothing, including the row, is composed when the entry has no text, so entries without text
    // take no extra space.
    text?.let { text ->
        val scope = rememberCoroutineScope()
        val clipboardManager = LocalClipboard.current

        // Full width so the End or Start arrangement can push the anchor box to the matching side
        // of the bubble.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = if (isOutboundEntry) Arrangement.End else Arrangement.Start) {
            Box {
                // The Box is the anchor for the dropdown, so the menu opens at the arranged side.
                DropdownMenu(expanded = isExpanded, onDismissRequest = onDismiss, modifier = Modifier.padding(SMIDimens.zero)) {
                    DropdownMenuItem(
                        text = { Text("Copy") },
                        onClick = {
                            scope.launch {
                                // setClipEntry is a suspend call, which is why it runs in the
                                // remembered scope. The message text is used as both the clip
                                // label and its content.
                                clipboardManager.setClipEntry(ClipEntry(ClipData.newPlainText(text, text)))
                                // Dismissed after the clipboard write completes, inside the same
                                // coroutine.
                                onDismiss()
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Chooses outbound or inbound footer content. Top padding is added only when the footer is shown.
 */
@Composable
@Suppress("LongParameterList")
private fun FooterContainer(
    entry: ComposedEntryModel,
    showFooter: Boolean,
    wasRevised: Boolean,
    attachmentConfiguration: AttachmentConfiguration
) {
    // showFooter false leaves the plain Modifier; true adds dp4 of top padding.
    Box(
        modifier = Modifier.then(
            showFooter.takeIf { it }?.let { Modifier.padding(top = Padding.dp4) } ?: Modifier
        )
    ) {
        // Direction comes from the entry itself, not the isOutboundEntry parameter the caller may
        // have overridden.
        when (entry.isOutboundEntry) {
            true -> {
                // The outbound footer gets status, error and attachment type for delivery
                // feedback; whether anything is drawn is left to its showFooter flag.
                OutboundFooter(
                    status = entry.status,
                    timestamp = entry.timestamp,
                    error = entry.error,
                    fileType = (entry as ConversationEntry).attachmentType,
                    attachmentConfiguration = attachmentConfiguration,
                    showFooter = showFooter
                )
            }

            else ->
                InboundFooter((entry as ConversationEntry).displayName, entry.timestamp, showFooter, wasRevised = wasRevised)
        }
    }
}

/**
 * Public layout for a bubble: an avatar column beside the content, with the footer below. Gestures
 * and focus apply only to the content Box.
 */
@Composable
fun ComposedMessageContainer(
    modifier: Modifier = Modifier,
    interactionModifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    isOutboundEntry: Boolean,
    avatar: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // fillMaxWidth is added after the caller's modifier, so the semantics set by the private
    // overload wrap the whole width.
    Column(modifier = modifier.fillMaxWidth()) {
        // Bottom alignment puts the avatar level with the bottom of the bubble. spacedBy dp8
        // separates the avatar slot from the content.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Padding.dp8),
            verticalAlignment = Alignment.Bottom
        ) {
            if (isOutboundEntry) {
                // Outbound entries reserve an empty slot the size of a dp32 icon instead of an
                // avatar.
                Spacer(modifier = Modifier.size(Icon.dp32))
            } else {
                avatar()
            }
            // The interaction modifier comes first and the focus requester is chained after it. A
            // null requester adds nothing, so the Box is not targeted for focus requests.
            Box(
                modifier = interactionModifier.then(
                    focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier
                )
            ) {
                content()
            }
        }
        // Placed under the whole row, outside the clickable Box, so footer taps do not trigger the
        // bubble action.
        footer()
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(
    name = "Message - Sending, Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Message - Sending, Light",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
/**
 * Preview of an outbound bubble with its footer shown and no retry or streaming state.
 */
private fun ConversationEntryContainerOutboundPreview() {
    SMITheme {
        ComposedMessageContainer(
            modifier = Modifier,
            entry = outboundTextMessage,
            streamedEntryModel = null,
            navigateToAttachmentViewer = {},
            navigateToForm = { _ -> },
            onRetry = null,
            attachmentConfiguration = AttachmentConfiguration(endUserToAgent = false),
            showFooter = true,
            isOutboundEntry = true,
            useHumanAgentAvatar = false
        ) {
            Text(
                "I'm outbound!",
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(SMIDimens.Padding.dp16)
            )
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(
    name = "Message - Grouped Sending, Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Message - Grouped Sending, Light",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
/**
 * Preview of an outbound entry inside the grouping wrapper, with footer visibility and direction
 * taken from the entry and empty sub-content.
 */
private fun ConversationEntryContainerOutboundGroupedPreview() {
    SMITheme {
        GroupingEntryContainer(
            entry = outboundMessageGroup.first(),
            content = {
                ComposedMessageContainer(
                    modifier = Modifier,
                    entry = outboundMessageGroup.first(),
                    streamedEntryModel = null,
                    navigateToAttachmentViewer = {},
                    navigateToForm = { _ -> },
                    onRetry = null,
                    attachmentConfiguration = AttachmentConfiguration(endUserToAgent = false),
                    useHumanAgentAvatar = false,
                    showFooter = outboundMessageGroup.first().isLastInGroup,
                    isOutboundEntry = outboundMessageGroup.first().isOutboundEntry,
                ) {
                    Text(
                        "I follow some inbound",
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.padding(SMIDimens.Padding.dp16)
                    )
                }
            },
            subContent = {
            }
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(
    name = "Message text, Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Message text, Light",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
/**
 * Preview of an inbound bubble with its footer shown, so the avatar is visible too.
 */
private fun ConversationEntryContainerInboundPreview() {
    SMITheme {
        ComposedMessageContainer(
            modifier = Modifier,
            entry = inboundTextMessage,
            streamedEntryModel = null,
            navigateToAttachmentViewer = {},
            navigateToForm = { _ -> },
            onRetry = null,
            attachmentConfiguration = AttachmentConfiguration(endUserToAgent = false),
            showFooter = true,
            isOutboundEntry = false,
            useHumanAgentAvatar = false
        ) {
            Text(
                "I'm inbound!",
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(SMIDimens.Padding.dp16)
            )
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(
    name = "Message - Grouped, Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Message - Grouped, Text",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
/**
 * Preview of an inbound entry inside the grouping wrapper. The avatar and footer appear only if
 * the entry is last in its group.
 */
private fun ConversationEntryContainerInboundGroupedPreview() {
    SMITheme {
        GroupingEntryContainer(
            entry = inboundMessageGroup.first(),
            content = {
                ComposedMessageContainer(
                    modifier = Modifier,
                    entry = inboundMessageGroup.first(),
                    navigateToAttachmentViewer = {},
                    navigateToForm = { _ -> },
                    onRetry = null,
                    attachmentConfiguration = AttachmentConfiguration(endUserToAgent = false),
                    streamedEntryModel = null,
                    showFooter = inboundMessageGroup.first().isLastInGroup,
                    isOutboundEntry = inboundMessageGroup.first().isOutboundEntry,
                    useHumanAgentAvatar = false
                ) {
                    Text(
                        "I follow some outbound",
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.padding(SMIDimens.Padding.dp16)
                    )
                }
            },
            subContent = {
            }
        )
    }
}
