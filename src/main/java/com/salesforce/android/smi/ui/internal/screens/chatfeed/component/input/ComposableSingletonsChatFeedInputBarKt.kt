/*
 * Holds stored composable lambdas for ChatFeedInputBar: one banner for a closed conversation, plus
 * preview content. Each preview wraps a single input bar in a Column and chooses one chat state
 * and an attachment setting. The closed-conversation banner reads its colors from
 * MaterialTheme.branding.chatFeed and its text from a string resource, so it follows the active
 * theme and locale. Every callback in these lambdas does nothing, so the previews only render.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Composable lambdas used by ChatFeedInputBar and its previews.
 */

internal val closedConversationRow: @Composable (() -> Unit) = { Row(
                modifier = Modifier
                    .background(MaterialTheme.branding.chatFeed.closedConversationBackground)
                    .padding(SMIDimens.Padding.dp16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxWidth makes the Text as wide as the padded row. Without it the Text would
                // wrap its content, and TextAlign.Center would have no visible effect because
                // Arrangement.Start would push the text to the left edge.
                Text(
                    text = stringResource(R.string.smi_chat_closed_conversation),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.branding.chatFeed.closedConversationText,
                    textAlign = TextAlign.Center
                )
            }
};
/**
 * Normal chat state with attachments switched on. This is the combination in which the attachment
 * entry point should show in the bar.
 */
internal val chatFeedWithAttachments: @Composable (() -> Unit) = { Column(verticalArrangement = Arrangement.Top,  horizontalAlignment = Alignment.Start) {
            // onAttachmentClick takes two arguments that are both ignored here. disableAppSwipe is
            // false and onDisableAppSwipe is empty, so the preview never changes swipe behavior.
            ChatFeedInputBar(
                chatState = ChatFeedStateManager.ChatState.ChatFeed,
                attachmentConfiguration = AttachmentConfiguration(enabled = true),
                onAttachmentClick = { _, _ -> },
                onInputTextChanged = {},
                disableAppSwipe = false,
                onDisableAppSwipe = {}
            )
        }
};
/**
 * Same normal chat state as above but with attachments disabled, to show the bar without the
 * attachment option.
 */
internal val chatFeedWithoutAttachments: @Composable (() -> Unit) = { Column(verticalArrangement = Arrangement.Top,  horizontalAlignment = Alignment.Start) {
            ChatFeedInputBar(
                chatState = ChatFeedStateManager.ChatState.ChatFeed,
                attachmentConfiguration = AttachmentConfiguration(enabled = false),
                onAttachmentClick = { _, _ -> },
                onInputTextChanged = {},
                disableAppSwipe = false,
                onDisableAppSwipe = {}
            )
        }
};
/**
 * Uses the MidSessionPreChatRequired state while attachments are enabled, so the preview shows how
 * that state renders even when attachments are allowed.
 */
internal val midSessionPreChat: @Composable (() -> Unit) = { Column(verticalArrangement = Arrangement.Top,  horizontalAlignment = Alignment.Start) {
            ChatFeedInputBar(
                chatState = ChatFeedStateManager.ChatState.MidSessionPreChatRequired,
                attachmentConfiguration = AttachmentConfiguration(enabled = true),
                onAttachmentClick = { _, _ -> },
                onInputTextChanged = {},
                disableAppSwipe = false,
                onDisableAppSwipe = {}
            )
        }
};
/**
 * Closed state with attachments disabled. Compare it with closedConversationRow, which draws the
 * closed banner directly.
 */
internal val closedChatFeed: @Composable (() -> Unit) = { Column(verticalArrangement = Arrangement.Top,  horizontalAlignment = Alignment.Start) {
            ChatFeedInputBar(
                chatState = ChatFeedStateManager.ChatState.Closed,
                attachmentConfiguration = AttachmentConfiguration(enabled = false),
                onAttachmentClick = { _, _ -> },
                onInputTextChanged = {},
                disableAppSwipe = false,
                onDisableAppSwipe = {}
            )
        }
};
/**
 * Takes exactly the same arguments as chatFeedWithAttachments: the ChatFeed state with attachments
 * enabled.
 */
internal val chatFeedWithAttachmentsSecond: @Composable (() -> Unit) = { Column(verticalArrangement = Arrangement.Top,  horizontalAlignment = Alignment.Start) {
            ChatFeedInputBar(
                chatState = ChatFeedStateManager.ChatState.ChatFeed,
                attachmentConfiguration = AttachmentConfiguration(enabled = true),
                onAttachmentClick = { _, _ -> },
                onInputTextChanged = {},
                disableAppSwipe = false,
                onDisableAppSwipe = {}
            )
        }
};
/**
 * Shows the placeholder form of the input bar, which takes only the attachment configuration.
 */
internal val chatFeedInputBarPlaceholder: @Composable (() -> Unit) = { Column(verticalArrangement = Arrangement.Top,  horizontalAlignment = Alignment.Start) {
            // The trailing comma after the only argument is allowed in Kotlin and has no effect.
            ChatFeedInputBarPlaceholder(
                attachmentConfiguration = AttachmentConfiguration(enabled = true),
            )
        }
};
