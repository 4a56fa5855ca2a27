package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble

/**
 * A text message in its bubble, with the references it cites under it. While a message streams,
 * [text] is the part shown so far and [revisionValue] the whole text, which is what is announced.
 */
@Composable
internal fun TextEntry(
    isOutboundEntry: Boolean,
    entryId: String,
    text: String,
    citationContent: CitationContent? = null,
    revisionValue: String? = null,
) {
    MessageBubble(
        modifier = Modifier.semantics { contentDescription = revisionValue ?: text },
        isLocal = isOutboundEntry,
        entryId = entryId,
    ) {
        Column {
            Text(text = text, style = MaterialTheme.typography.bodyLarge)
            citationContent?.citations?.forEachIndexed { index, citation ->
                Text(text = citation.citedReference.label(index), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A cited reference's label, or its number in the list. */
private fun CitedReference.label(index: Int): String = when (this) {
    is CitedReference.LinkCitedReference -> label ?: "[${index + 1}]"
}
