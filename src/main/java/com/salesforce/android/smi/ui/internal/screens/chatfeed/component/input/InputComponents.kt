/*
 * Parts of the message input area: a file icon with its name, a sideways strip of picked
 * attachments that each have a remove button, and the banner that replaces the input once the
 * conversation is closed. The strip does not own the list. It reports the index to remove, and the
 * caller updates the attachments, which recomposes the strip.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** A file's icon with its name under it. */
@Composable
internal fun FileIcon(
    modifier: Modifier = Modifier,
    mimeType: String?,
    fileName: String?,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The MIME type doubles as the icon's accessibility description, so a null type leaves the
        // icon undescribed.
        Icon(painterResource(R.drawable.smi_ic_file), contentDescription = mimeType)
        // Long names are cut to one line with an ellipsis, and a null name shows only the icon.
        fileName?.let { Text(text = it, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall) }
    }
}

/** The attachments picked to send, above the text; each can be removed by its index. */
@Composable
internal fun InputFieldAttachments(
    attachments: List<Attachment>,
    onIndexRemoved: (Int) -> Unit,
) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()).padding(SMIDimens.Padding.dp8),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        // Removal is by position, so the reported index refers to the list as it was composed;
        // removing one attachment shifts every later one down by one.
        attachments.forEachIndexed { index, attachment ->
            Row(
                modifier = Modifier.background(MaterialTheme.branding.chatFeed.placeholderBackground, RoundedCornerShape(SMIDimens.Padding.dp8)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An attachment's name defaults to its uri's last path segment, so an attachment
                // with neither a uri nor an explicit name shows no label.
                FileIcon(Modifier.padding(SMIDimens.Padding.dp4), attachment.mimeType, attachment.name)
                // The close icon reuses the cancel string as its accessibility description.
                IconButton(onClick = { onIndexRemoved(index) }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.smi_action_cancel))
                }
            }
        }
    }
}

/** Shown instead of the input field once the conversation has ended. */
@Composable
internal fun ConversationClosedBanner() {
    // It spans the full width with its own branding colours, so it fills the space the input field
    // would take.
    Text(
        text = stringResource(R.string.smi_chat_closed_conversation),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.branding.chatFeed.closedConversationBackground)
            .padding(SMIDimens.Padding.dp16),
        color = MaterialTheme.branding.chatFeed.closedConversationText,
        style = MaterialTheme.typography.bodyMedium,
    )
}
