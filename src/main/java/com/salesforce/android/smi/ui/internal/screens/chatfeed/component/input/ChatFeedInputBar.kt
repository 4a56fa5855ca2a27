/*
 * Renders the chat feed's bottom input area and picks one of three bodies from the chat state: a
 * closed-conversation view, a start-conversation button for mid-session pre-chat, or the active
 * text-and-attachment input. The active input keeps local copies of the text and attachments,
 * rebuilt whenever the parent passes new values, and reports every edit back through onTextChanged
 * and onAttachmentsChanged so the parent can hold the same state. Sending hands the text and
 * attachment URIs to onSend, then clears both the local and the parent copies. An attachment
 * button, shown only when attachmentConfiguration.endUserToAgent is true, opens a bottom sheet
 * whose picks are appended to the list. A disabled placeholder and several previews reuse the same
 * pieces.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Entry point for the input bar; the chat state alone decides which body is drawn, and the text
 * and attachment parameters only reach the active input.
 */
@Composable
internal fun ChatFeedInputBar(
    chatState: ChatState,
    attachmentConfiguration: AttachmentConfiguration,
    onSend: (String, List<Uri>) -> Unit,
    onMidSessionStart: () -> Unit,
    defaultBottomSheetVisibility: Boolean = false,
    sendTypingEvent: () -> Unit,
    showSnackBar: (String) -> Unit = {},
    inputText: String = "",
    onTextChanged: (String) -> Unit = {},
    inputAttachments: List<Attachment> = emptyList(),
    onAttachmentsChanged: (List<Attachment>) -> Unit = {},
) {
    val isMidSessionPreChatRequired = chatState == ChatState.MidSessionPreChatRequired
    val isMidSessionPreChatSubmitted = chatState == ChatState.MidSessionPreChatSubmitted
    InputBarContainer {
        when {
            // Closed is tested first, so a closed conversation shows only the closed view and none
            // of the input controls.
            chatState == ChatState.Closed -> {
                CloseConversationMessage()
            }
            // Both mid-session states show the same button; the submitted flag only decides
            // whether it is disabled.
            isMidSessionPreChatRequired || isMidSessionPreChatSubmitted -> {
                PreChatRequiredButton(isMidSessionPreChatSubmitted, onMidSessionStart)
            }
            else -> {
                // Every other chat state gets the full editable input.
                ActiveChatInputBar(
                    defaultBottomSheetVisibility = defaultBottomSheetVisibility,
                    attachmentConfiguration = attachmentConfiguration,
                    onSend = onSend,
                    sendTypingEvent = sendTypingEvent,
                    inputAttachments = inputAttachments,
                    showSnackBar = showSnackBar,
                    inputText = inputText,
                    onTextChanged = onTextChanged,
                    onAttachmentsChanged = onAttachmentsChanged,
                )
            }
        }
    }
}

/**
 * Wraps the content in a full-width, centered row marked as a traversal group with traversalIndex
 * 1f, so accessibility traversal reads the bar as one unit, after siblings that keep the default
 * index of 0f.
 */
@Composable
private fun InputBarContainer(
    content: @Composable RowScope.() -> Unit
) {
    val modifier = Modifier
        .fillMaxWidth()
        .semantics {
            isTraversalGroup = true
            traversalIndex = 1f
        }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * Draws the closed view through the ConversationClosed component taken from LocalViewComponents,
 * handing it ConversationClosedBanner as its content.
 */
@Composable
private fun CloseConversationMessage() {
    LocalViewComponents.current.ConversationClosed {
        ConversationClosedBanner()
    }
}

/**
 * Shows the start-conversation button; onClick is passed straight through, and the parent decides
 * what the mid-session start does.
 */
@Composable
private fun PreChatRequiredButton(
    isMidSessionPreChatSubmitted: Boolean,
    onClick: () -> Unit,
) {

    // This state stores the button disabled status. The button
    // is disabled once the mid-session pre-chat has been submitted.
    val isDisabled = remember { mutableStateOf(false) }

    // Once disabled, the button stays disabled.
    isDisabled.value = if (!isDisabled.value) {
        // Traced over three recompositions with the flag false, true, false, the state goes false,
        // true, true. The latch lives only while this composable stays in the composition: if the
        // when in ChatFeedInputBar switches to another branch, the remembered state is dropped,
        // and a later return starts enabled again.
        isMidSessionPreChatSubmitted
    } else {
        true
    }

    val modifier = Modifier
        .background(MaterialTheme.branding.chatFeed.chatBackground)
        .padding(SMIDimens.Padding.dp16)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Enabled colors come from the pre-chat branding, while the disabled colors fall back to
        // the Material button defaults, so a latched button looks like a standard disabled button.
        ActionButton(
            text = stringResource(id = R.string.smi_chat_start_conversation),
            colors = ButtonColors(
                containerColor = MaterialTheme.branding.preChat.prechatButton,
                contentColor = MaterialTheme.branding.preChat.prechatButtonText,
                disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
                disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor,
            ),
            textStyle = MaterialTheme.typography.titleMedium,
            border = BorderStroke(
                SMIDimens.Stroke.dp1,
                MaterialTheme.branding.common.buttonBorder
            ),
            enabled = !isDisabled.value,
            onClick = onClick,
        )
    }
}

/**
 * Runs the editable input; isEnabled defaults to true, and only the placeholder passes false.
 */
@Composable
private fun ActiveChatInputBar(
    isEnabled: Boolean = true,
    defaultBottomSheetVisibility: Boolean,
    attachmentConfiguration: AttachmentConfiguration,
    onSend: (String, List<Uri>) -> Unit,
    sendTypingEvent: () -> Unit,
    inputAttachments: List<Attachment>,
    showSnackBar: (String) -> Unit = {},
    inputText: String = "",
    onTextChanged: (String) -> Unit = {},
    onAttachmentsChanged: (List<Attachment>) -> Unit = {},
) {
    // Not keyed, so only the first value of defaultBottomSheetVisibility counts; later changes to
    // that parameter leave an open or closed sheet as it is.
    val isBottomSheetVisible = remember { mutableStateOf(defaultBottomSheetVisibility) }
    val endUserToAgent = attachmentConfiguration.endUserToAgent

    // Local state mirrors controlled state, reset when the parent passes new values
    val textState = remember(inputText) { mutableStateOf(inputText) }
    // remember compares keys with equals, so a new list from the parent that equals the old one
    // keeps the current local list instead of rebuilding it.
    val attachments = remember(inputAttachments) { inputAttachments.toMutableStateList() }

    val textFieldModifier = Modifier
        .background(MaterialTheme.branding.common.inputBarBackground)
        .padding(vertical = SMIDimens.Padding.dp8)

    // Zero spacing between children, so any gaps come only from the padding set on each child.
    val horizontal = Arrangement.spacedBy(SMIDimens.zero, Alignment.CenterHorizontally)
    Row(
        modifier = textFieldModifier,
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The attachment button and its route to the bottom sheet exist only when
        // end-user-to-agent attachments are configured.
        if (endUserToAgent) {
            AttachmentButton(
                isEnabled = isEnabled,
                onClick = { isBottomSheetVisible.value = true },
            )
        }

        // Send is enabled for text alone or attachments alone. For example, empty text with one
        // attachment gives true, empty text with no attachments gives false, and isEnabled false
        // always gives false.
        val isSendEnabled = isEnabled && (textState.value.isNotEmpty() || attachments.isNotEmpty())

        // Each keystroke, deletions included, updates the local text, mirrors it to the parent,
        // and then fires a typing event. The lambda is rebuilt only when one of its captured keys
        // changes.
        val handleTextChanged = remember(onTextChanged, textState, sendTypingEvent) {
            { text: String ->
                textState.value = text
                onTextChanged(text)
                sendTypingEvent()
            }
        }

        // Removes the entry at the index reported by the input field from the local list, then
        // passes the parent a snapshot of the list. An index outside the list makes removeAt
        // throw.
        val handleAttachmentRemoved = remember(attachments, onAttachmentsChanged) {
            { index: Int ->
                attachments.removeAt(index)
                onAttachmentsChanged(attachments.filterNotNull())
            }
        }

        // The order matters: onSend reads the text and URIs before anything is cleared, because
        // clearing first would send empty content. For example, "hi" with two attachments sends
        // ("hi", [uri1, uri2]), and then the local text becomes empty, the list is emptied, and
        // the parent is told about both.
        val handleSend = remember(onSend, textState, attachments, onTextChanged, onAttachmentsChanged) {
            {
                onSend(textState.value, attachments.mapNotNull { attachment -> attachment?.uri })
                textState.value = String.EMPTY_STRING
                onTextChanged(String.EMPTY_STRING)
                attachments.clear()
                onAttachmentsChanged(emptyList())
            }
        }

        // weight(1f) gives the field all the width left after the button. The start padding is
        // zero when the attachment button sits to its left, and 8dp otherwise, so the field never
        // touches the edge.
        val inputPadding = Modifier.weight(1f).padding(
            start = if (endUserToAgent) SMIDimens.zero else SMIDimens.Padding.dp8,
            end = SMIDimens.Padding.dp8,
        )

        // The send button sits inside the field as its trailing icon, so it shares the field's row
        // and moves with it.
        RichInputField(
            modifier = inputPadding,
            isEnabled = isEnabled,
            text = textState.value,
            attachments = attachments,
            onValueChange = handleTextChanged,
            onIndexRemoved = handleAttachmentRemoved,
            trailingIcon = {
                SendButton(
                    isEnabled = isSendEnabled,
                    onClick = handleSend,
                )
            },
        )

        // Attachment bottom sheet
        val closeBottomSheet = remember { { isBottomSheetVisible.value = false } }
        // New picks go after the existing attachments, and the parent then gets a snapshot of the
        // whole list, not only the new items.
        val addAttachments = remember(attachments, onAttachmentsChanged) {
            { photos: List<Attachment> ->
                attachments.addAll(photos)
                onAttachmentsChanged(attachments.filterNotNull())
            }
        }

        // The sheet's visibility follows the flag that the attachment button sets and onDismiss
        // clears, and it also receives the current attachment count and the attachment
        // configuration.
        BottomSheetMenu(
            isActionMenuVisible = isBottomSheetVisible.value,
            currentAttachmentsSize = attachments.size,
            onDismiss = closeBottomSheet,
            onAttachmentsUpdated = addAttachments,
            showSnackBar = showSnackBar,
            attachmentConfiguration = attachmentConfiguration,
        )
    }
}

/**
 * A circular add icon whose background switches to the disabled branding color when isEnabled is
 * false, matching the IconButton's own enabled flag.
 */
@Composable
private fun AttachmentButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(vertical = SMIDimens.Padding.dp4),
        enabled = isEnabled,
    ) {
        val background = when {
            isEnabled -> MaterialTheme.branding.common.iconBackground
            else -> MaterialTheme.branding.common.iconDisabled
        }
        Icon(
            painter = MaterialTheme.icons.add,
            contentDescription = stringResource(R.string.smi_chat_add_button),
            modifier = Modifier
                .size(SMIDimens.Icon.dp24)
                .background(background, CircleShape)
                .padding(SMIDimens.Padding.dp4),
            tint = MaterialTheme.branding.common.iconForeground.tintable(MaterialTheme.icons.add),
        )
    }
}

/**
 * Same layout as the attachment button but with the send icon; the caller computes isEnabled from
 * the text and attachment state.
 */
@Composable
private fun SendButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(vertical = SMIDimens.Padding.dp4),
        enabled = isEnabled,
    ) {
        val background = when {
            isEnabled -> MaterialTheme.branding.common.iconBackground
            else -> MaterialTheme.branding.common.iconDisabled
        }
        Icon(
            painter = MaterialTheme.icons.send,
            contentDescription = stringResource(R.string.smi_feed_input_button),
            modifier = Modifier
                .size(SMIDimens.Icon.dp24)
                .background(background, CircleShape)
                .padding(SMIDimens.Padding.dp4),
            tint = MaterialTheme.branding.common.iconForeground.tintable(MaterialTheme.icons.send),
        )
    }
}

@Composable
fun ChatFeedInputBarPlaceholder(attachmentConfiguration: AttachmentConfiguration) {
    InputBarContainer {
        ActiveChatInputBar(
            isEnabled = false,
            defaultBottomSheetVisibility = false,
            attachmentConfiguration = attachmentConfiguration,
            onSend = { _, _ -> },
            sendTypingEvent = {},
            inputAttachments = emptyList(),
        )
    }
}

/**
 * Preview of the disabled placeholder with the attachment button shown.
 */
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedInputBarPreview() {
    SMITheme {
        ChatFeedInputBarPlaceholder(
            attachmentConfiguration = AttachmentConfiguration(
                endUserToAgent = true,
            )
        )
    }
}

/**
 * Preview of the disabled placeholder without the attachment button, so the field gets the 8dp
 * start padding.
 */
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedInputBarNoButtonPreview() {
    SMITheme {
        ChatFeedInputBarPlaceholder(
            attachmentConfiguration = AttachmentConfiguration(
                endUserToAgent = false,
            )
        )
    }
}

/**
 * Stacks the required and the submitted mid-session states, showing the start button enabled and
 * then disabled.
 */
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedInputBarMidSessionPreview() {
    SMITheme {
        Column {
            ChatFeedInputBar(
                chatState = ChatState.MidSessionPreChatRequired,
                attachmentConfiguration = AttachmentConfiguration(
                    endUserToAgent = true,
                ),
                defaultBottomSheetVisibility = false,
                onMidSessionStart = {},
                onSend = { _, _ -> },
                sendTypingEvent = {},
                inputAttachments = emptyList(),
            )

            ChatFeedInputBar(
                chatState = ChatState.MidSessionPreChatSubmitted,
                attachmentConfiguration = AttachmentConfiguration(
                    endUserToAgent = true,
                ),
                defaultBottomSheetVisibility = false,
                onMidSessionStart = {},
                onSend = { _, _ -> },
                sendTypingEvent = {},
                inputAttachments = emptyList(),
            )
        }
    }
}

/**
 * Stacks two Closed-state bars, one with and one without end-user attachments, both drawn through
 * the closed view.
 */
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedInputBarClosedPreview() {
    SMITheme {
        Column {
            ChatFeedInputBar(
                chatState = ChatState.Closed,
                attachmentConfiguration = AttachmentConfiguration(
                    endUserToAgent = false,
                ),
                defaultBottomSheetVisibility = false,
                onMidSessionStart = {},
                onSend = { _, _ -> },
                sendTypingEvent = {},
                inputAttachments = emptyList(),
            )

            ChatFeedInputBar(
                chatState = ChatState.Closed,
                attachmentConfiguration = AttachmentConfiguration(
                    endUserToAgent = true,
                ),
                defaultBottomSheetVisibility = false,
                onMidSessionStart = {},
                onSend = { _, _ -> },
                sendTypingEvent = {},
                inputAttachments = emptyList(),
            )
        }
    }
}

/**
 * Also renders two Closed-state bars with attachments off and on, so it draws the same closed view
 * as the preview above.
 */
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedInputBarVoicePreview() {
    SMITheme {
        Column {
            ChatFeedInputBar(
                chatState = ChatState.Closed,
                attachmentConfiguration = AttachmentConfiguration(
                    endUserToAgent = false,
                ),
                defaultBottomSheetVisibility = false,
                onMidSessionStart = {},
                onSend = { _, _ -> },
                sendTypingEvent = {},
                inputAttachments = emptyList(),
            )

            ChatFeedInputBar(
                chatState = ChatState.Closed,
                attachmentConfiguration = AttachmentConfiguration(
                    endUserToAgent = true,
                ),
                defaultBottomSheetVisibility = false,
                onMidSessionStart = {},
                onSend = { _, _ -> },
                sendTypingEvent = {},
                inputAttachments = emptyList(),
            )
        }
    }
}

/**
 * Placeholder preview with attachments off, showing a disabled field and send button and no add
 * button.
 */
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedInputBarPlaceholderPreview() {
    SMITheme {
        ChatFeedInputBarPlaceholder(
            attachmentConfiguration = AttachmentConfiguration(
                endUserToAgent = false,
            )
        )
    }
}
