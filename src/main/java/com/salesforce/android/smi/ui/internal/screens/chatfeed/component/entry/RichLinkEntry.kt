/*
 * A bubble for a link preview: an optional picture from a local file, the title, and the link's
 * host under it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import java.io.File

/** A link with its title, and its picture when it has one; the bubble's click opens the link. */
@Composable
internal fun RichLinkEntry(
    isOutboundEntry: Boolean,
    entryId: String,
    text: String,
    uri: Uri?,
    image: File?,
) {
    MessageBubble(isLocal = isOutboundEntry, entryId = entryId) {
        Column {
            image?.let { AttachmentRendering(modifier = Modifier, uri = Uri.fromFile(it), type = "image/*") }
            Text(text = text, style = MaterialTheme.typography.titleMedium)
            // The host is shown when the uri has one; a uri without a host, such as a mailto link,
            // shows its full string instead.
            uri?.let { Text(text = it.host ?: it.toString(), style = MaterialTheme.typography.bodySmall) }
        }
    }
}
