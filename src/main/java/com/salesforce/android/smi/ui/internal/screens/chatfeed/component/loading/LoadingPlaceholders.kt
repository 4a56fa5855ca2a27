/*
 * Draws the chat feed's loading state in Compose. LoadingFeedPlaceholder fills the screen with the
 * chat background. It stacks three shimmering bubble placeholders at the bottom of a column that
 * takes the free height, and puts the input bar placeholder under them. Both functions read their
 * colors from MaterialTheme.branding, the branding the nearest enclosing theme provides.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBarPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** An entry not loaded yet: a pulsing bubble shape. */
@Composable
internal fun ComposedEntryPlaceholder() {
    // Each bubble takes 60% of the width and a fixed 64 dp height. Its 4 dp padding above and
    // below puts 8 dp between stacked bubbles. The shimmer uses the feed's placeholder color in a
    // 20 dp rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth(0.6f)
            .padding(vertical = SMIDimens.Padding.dp4)
            .height(SMIDimens.Size.dp64)
            .shimmerBackground(MaterialTheme.branding.chatFeed.placeholderBackground, RoundedCornerShape(SMIDimens.Radius.dp20)),
    )
}

/** The feed while the conversation loads: placeholder entries over a disabled input bar. */
@Composable
internal fun LoadingFeedPlaceholder(attachmentConfiguration: AttachmentConfiguration) {
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.branding.chatFeed.chatBackground)) {
        // weight(1f) gives this column all the height the input bar leaves free.
        // Arrangement.Bottom then pushes the bubbles down against the input bar instead of leaving
        // them at the top.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = SMIDimens.Padding.dp12),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // Each bubble has a fixed height, so changing the count changes only how much of the
            // column is filled.
            repeat(3) { ComposedEntryPlaceholder() }
        }
        ChatFeedInputBarPlaceholder(attachmentConfiguration)
    }
}
