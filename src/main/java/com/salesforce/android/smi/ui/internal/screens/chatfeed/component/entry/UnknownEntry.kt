/*
 * A fallback bubble with a fixed message for entries the feed cannot draw, coloured as sent or
 * received by direction.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble

/** An entry the feed can't show: a bubble saying so. */
@Composable
internal fun UnknownEntry(isOutboundEntry: Boolean) {
    // Every unknown entry shares the fixed tag unknownEntry and gets no button role.
    MessageBubble(isLocal = isOutboundEntry, entryId = "unknownEntry", isClickable = false) {
        Text(text = stringResource(R.string.smi_unknown_entry_message), style = MaterialTheme.typography.bodyLarge)
    }
}
