/*
 * Two overlays for the chat feed. The first is a full-width banner that is shown unless the
 * network is connected during business hours. The second is a round scroll-to-bottom badge that is
 * shown only while the feed is scrolled back. Each returns early and composes nothing when its
 * condition fails, so callers can place both without checking first. Colours come from the chat
 * feed branding, and the badge hands its click straight to the caller.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** A banner over the feed while the device is offline or the chat is outside its business hours. */
@Composable
internal fun ServiceUnavailableBanner(
    networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    businessHours: Boolean,
) {
    // The banner is hidden only when both conditions hold, so being offline or outside business
    // hours is enough to show it; for example, Connected with businessHours false still shows the
    // banner.
    if (networkIndicatorState == NetworkIndicatorManager.NetworkIndicatorState.Connected && businessHours) return
    Text(
        text = stringResource(R.string.smi_service_unavailable_banner),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.branding.chatFeed.bannerBackground)
            .padding(SMIDimens.Padding.dp8),
        color = MaterialTheme.branding.chatFeed.bannerText,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** While the feed is scrolled back over unread messages: their count; a click scrolls down. */
@Composable
internal fun NotificationBadge(
    isScrolledBack: Boolean,
    unreadMessageCount: Int,
    onClick: () -> Unit,
) {
    // While the feed is not scrolled back, nothing is composed, so the badge takes up no space and
    // its click cannot fire.
    if (!isScrolledBack) return
    val chatFeed = MaterialTheme.branding.chatFeed
    // The modifier order matters: the first padding sits outside the border and the clickable
    // area, and the last padding spaces the icon and counter inside the outline.
    Row(
        modifier = Modifier
            .padding(SMIDimens.Padding.dp8)
            .border(SMIDimens.Stroke.dp1, chatFeed.notificationBadgeOutline, CircleShape)
            .background(chatFeed.notificationBadgeBackground, CircleShape)
            .clickable(onClick = onClick)
            .padding(SMIDimens.Padding.dp8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(R.drawable.smi_action_scroll_to_bottom), contentDescription = null, tint = chatFeed.notificationBadgeIcon)
        // The counter appears only for a count above zero; zero or a negative value leaves the
        // icon on its own. The count fills the string resource's format argument.
        if (unreadMessageCount > 0) {
            Text(
                text = stringResource(R.string.smi_unread_messages_badge, unreadMessageCount),
                modifier = Modifier
                    .background(chatFeed.notificationBadgeCounterBackground, CircleShape)
                    .padding(horizontal = SMIDimens.Padding.dp8),
                color = chatFeed.notificationBadgeCounterText,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
