/*
 * A centred column that marks a break in the feed. It can show a formatted date and time for the
 * timestamp, followed by caller content, with 4dp between items and 8dp of vertical padding.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import java.text.DateFormat
import java.util.Date

/**
 * A centred break in the feed: the date and time of [timestamp] when [showTimestamp], then
 * [content].
 */
@Composable
internal fun DateBreakEntry(
    timestamp: Long,
    showTimestamp: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SMIDimens.Padding.dp8),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showTimestamp) {
            // The timestamp is read as milliseconds since the epoch and formatted with the JVM's
            // default locale and time zone, as a medium date and a short time.
            Text(
                text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(timestamp)),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.branding.chatFeed.chatSeparator,
            )
        }
        // The content is drawn even when the timestamp is hidden, so a break can carry only its
        // content.
        content()
    }
}
