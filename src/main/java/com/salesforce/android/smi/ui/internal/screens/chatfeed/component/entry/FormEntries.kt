/*
 * Bubbles for a form exchange: the agent's form request and the user's answer. The request shows a
 * divider hint and takes the button role only while replies are enabled. The answer maps the
 * entry's send status to a result line under its text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.text
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble

/** A form the agent asks the user to fill in; the bubble's click opens it while it has no reply. */
@Composable
internal fun FormMessageEntry(
    entryId: String,
    text: String,
    enableReply: Boolean,
) {
    // isClickable only sets the bubble's button role; the bubble attaches no click handler, so
    // opening the form is handled outside this function.
    MessageBubble(isLocal = false, entryId = entryId, isClickable = enableReply) {
        Column {
            Text(text = text, style = MaterialTheme.typography.bodyLarge)
            if (enableReply) {
                Text(text = stringResource(R.string.smi_form_message_divider), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The answer to a form: whether it was sent, with the text the entry gives. */
@Composable
internal fun FormResponseEntry(
    entryId: String,
    entry: InternalChatFeedEntry.ComposedEntryModel,
) {
    // Sending maps to the submitting string, both error statuses map to the error string, and
    // every other status falls through to success.
    val result = when (entry.status) {
        ConversationEntryStatus.Sending -> R.string.smi_form_message_result_submitting
        ConversationEntryStatus.Error, ConversationEntryStatus.PreconditionFailedError -> R.string.smi_form_message_result_error
        else -> R.string.smi_form_message_result_success
    }
    MessageBubble(isLocal = entry.isOutboundEntry, entryId = entryId, isClickable = false) {
        Column {
            // When the entry has no text, the text line is skipped and only the status line
            // remains.
            entry.text?.let { Text(text = it.text, style = MaterialTheme.typography.bodyLarge) }
            Text(text = stringResource(result), style = MaterialTheme.typography.bodySmall)
        }
    }
}
