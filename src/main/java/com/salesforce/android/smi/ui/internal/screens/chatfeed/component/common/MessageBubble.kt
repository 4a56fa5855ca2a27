/*
 * Holds the colour set for a chat bubble, the theme defaults for received and sent bubbles, and
 * the bubble container itself. The bubble picks sent or received colours from isLocal unless the
 * caller passes its own. It then draws a rounded background and border around padded content. The
 * content colour reaches everything inside through LocalContentColor, so nested Text takes it
 * without being coloured directly.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.LocalContentColor
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** The colours of a message bubble: its background, its text and its border. */
data class MessageBubbleColors(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
)

/**
 * Received bubbles take their border colour from a separate branding value, so the outline can
 * differ from the fill.
 */
@Composable
internal fun defaultInboundColors() = MessageBubbleColors(
    containerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
    contentColor = MaterialTheme.branding.chatFeed.receivedBubbleText,
    borderColor = MaterialTheme.branding.chatFeed.receivedBubbleBorder,
)

/**
 * The border reuses the background colour, so a sent bubble shows no visible outline but keeps the
 * same size as a received one.
 */
@Composable
internal fun defaultOutboundColors() = MessageBubbleColors(
    containerColor = MaterialTheme.branding.chatFeed.sentBubbleBackground,
    contentColor = MaterialTheme.branding.chatFeed.sentBubbleText,
    borderColor = MaterialTheme.branding.chatFeed.sentBubbleBackground,
)

/**
 * The rounded bubble one entry's content sits in: the sent colours for the local user's entries,
 * the received ones otherwise. The entry's id tags it.
 */
@Composable
internal fun MessageBubble(
    modifier: Modifier = Modifier,
    isLocal: Boolean,
    entryId: String,
    textColors: MessageBubbleColors = if (isLocal) defaultOutboundColors() else defaultInboundColors(),
    contentPadding: PaddingValues = PaddingValues(horizontal = SMIDimens.Padding.dp16, vertical = SMIDimens.Padding.dp8),
    borderWidth: Dp = SMIDimens.Stroke.dp1,
    isClickable: Boolean = true,
    content: @Composable () -> Unit,
) {
    /**
     * One shape serves both the background and the border, so their corners line up.
     */
    val shape = RoundedCornerShape(SMIDimens.Radius.dp20)
    /**
     * The test tag is the entryId, so bubbles given the same id share a tag. The Button role is
     * only a semantics hint, because no click handler is attached here.
     */
    Box(
        modifier = modifier
            .testTag(entryId)
            .semantics { if (isClickable) role = Role.Button }
            .background(textColors.containerColor, shape)
            .border(borderWidth, textColors.borderColor, shape)
            .padding(contentPadding),
    ) {
        // Providing the colour here, rather than on each Text, also colours icons and any other
        // content that reads LocalContentColor.
        CompositionLocalProvider(LocalContentColor provides textColors.contentColor) {
            content()
        }
    }
}
