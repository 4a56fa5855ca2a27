/*
 * Renders the chat feed's progress row as either participant avatars with an animated ellipsis
 * bubble or a spinner followed by status text. The public entry point picks the avatar-and-bubble
 * typing path or the animated progress path from its flag and the typing model. The two-model
 * progress overload animates the row in and out and hands one active model to the single-model
 * overload, which draws the spinner and text. Each rendered group replaces its children's
 * semantics with one assertive live-region description, so screen readers announce a single
 * summary rather than each avatar or text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.animation.Animations
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.component.ParticipantMoreAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.accessibilityText
import com.salesforce.android.smi.ui.internal.common.domain.extensions.containsAgent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.progressIndicatorText
import com.salesforce.android.smi.ui.internal.common.domain.extensions.typingIndicatorAccessibilityText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedProgressIndicator
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun ProgressIndicatorEntry(
    progressIndicatorModel: ChatFeedEntry.ProgressIndicatorModel?,
    queuePosition: ChatFeedEntry.ProgressIndicatorModel?,
    useProgressIndicatorForAgent: Boolean = true,
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The typing path needs all three conditions: the caller opted out of progress indicators
        // for agents, a model is present and contains an agent, and it is a typing entry. A null
        // model fails the safe-call check, so it always falls through to the animated progress
        // path.
        if (!useProgressIndicatorForAgent && progressIndicatorModel?.containsAgent == true && progressIndicatorModel.isTypingIndicatorEntry) {
            TypingIndicator(
                progressIndicatorModel,
                queuePosition,
            )
        } else {
            ProgressIndicator(
                progressIndicatorModel,
                queuePosition,
            )
        }
    }
}

/**
 * Draws a horizontal run of avatars followed by a borderless bubble holding the animated dots; the
 * enclosing Row supplies the spacing and the bottom alignment.
 */
@Composable
private fun EllipsesTypingIndicator(typingProgressIndicatorModel: ChatFeedEntry.ProgressIndicatorModel) {
    // Up to three participant avatars, then a "more" avatar for the fourth
    typingProgressIndicatorModel.participants.take(4).forEachIndexed { index, participant ->
        when {
            // Only the first three participants get their own avatar. With exactly four, the
            // fourth shows as the more avatar rather than its own. A fifth or later participant is
            // never drawn because of take(4).
            index < 3 -> ParticipantAvatar(name = participant.displayName, roleType = participant.roleType)
            index == 3 -> ParticipantMoreAvatar()
        }
    }

    // The bubble holds the animated indicator and has no border.
    MessageBubble(
        modifier = Modifier.padding(start = SMIDimens.Padding.dp4),
        isLocal = false,
        entryId = typingProgressIndicatorModel.identifier,
        borderWidth = SMIDimens.zero,
    ) {
        AnimatedProgressIndicator()
    }
}

@Composable
private fun TypingIndicator(
    typingProgressIndicatorModel: ChatFeedEntry.ProgressIndicatorModel?,
    requestProgressIndicatorModel: ChatFeedEntry.ProgressIndicatorModel?
) {
    // A null model yields empty text, so the group still exists as a live region but announces
    // nothing.
    val typingProgressTextContent = typingProgressIndicatorModel?.typingIndicatorAccessibilityText ?: String.EMPTY_STRING

    val a11yText = typingProgressTextContent

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                // Assertive makes accessibility services announce changes at once, interrupting
                // other speech when the typing state changes.
                liveRegion = LiveRegionMode.Assertive
                stateDescription = a11yText
                contentDescription = a11yText
            }
            .padding(
                vertical = if (typingProgressIndicatorModel?.isActive == true) {
                    SMIDimens.Padding.dp4
                } else {
                    SMIDimens.Stroke.dp1
                }
            ),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
            verticalAlignment = Alignment.Bottom
        ) {
            // Without a model the inner Row stays empty but keeps its place in the Column.
            typingProgressIndicatorModel?.let {
                EllipsesTypingIndicator(it)
            }
        }

        // An active request indicator is stacked under the avatars, spaced by the Column. It uses
        // the single-model overload, so it appears without the expand or shrink animation.
        if (requestProgressIndicatorModel?.isActive == true) {
            ProgressIndicator(requestProgressIndicatorModel)
        }
    }
}

@Composable
private fun ProgressIndicator(
    typingProgressIndicatorModel: ChatFeedEntry.ProgressIndicatorModel?,
    requestProgressIndicatorModel: ChatFeedEntry.ProgressIndicatorModel?
) {
    val transitiveEnterDurationMs = 500
    val transitiveExitDurationMs = 500
    // The row is visible while either model is active. Entering expands over 500 ms, and exiting
    // shrinks over 500 ms.
    AnimatedVisibility(
        visible = typingProgressIndicatorModel?.isActive == true || requestProgressIndicatorModel?.isActive == true,
        enter = Animations.expandTransition(transitiveEnterDurationMs),
        exit = Animations.shrinkTransition(transitiveExitDurationMs),
    ) {
        when {
            // The typing model wins when both are active, so only one spinner-and-text row is
            // drawn at a time.
            typingProgressIndicatorModel?.isActive == true -> ProgressIndicator(typingProgressIndicatorModel)
            requestProgressIndicatorModel?.isActive == true -> ProgressIndicator(requestProgressIndicatorModel)
        }
    }
}

@Composable
@Suppress("MagicNumber")
private fun ProgressIndicator(requestProgressIndicatorModel: ChatFeedEntry.ProgressIndicatorModel) {
    val safeAppearance = MaterialTheme.branding.chatFeed
    // A null accessibility text falls back to empty, so the live region still exists even when
    // there is nothing to announce.
    val progressTextContent = requestProgressIndicatorModel.accessibilityText ?: String.EMPTY_STRING

    Row(
        modifier = Modifier
            .clearAndSetSemantics {
                liveRegion = LiveRegionMode.Assertive
                stateDescription = progressTextContent
                contentDescription = progressTextContent
            }
            .padding(
                vertical = if (requestProgressIndicatorModel.isActive) {
                    SMIDimens.Padding.dp4
                } else {
                    SMIDimens.Stroke.dp1
                }
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnimatedProgressIndicator()

        // The visible text comes from progressIndicatorText, not from the accessibility text, so
        // the two may differ. Its colour comes from the chat feed branding.
        Text(
            text = requestProgressIndicatorModel.progressIndicatorText,
            color = safeAppearance.progressIndicatorText,
            style = TextStyle.Default
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ProgressIndicatorPreview() {
    // Non-end-user participants become typing entries, so the preview model contains agents.
    val typingEntries =
        PreviewTestData.participants.filter { it.roleType != ParticipantRoleType.EndUser }.map { PreviewTestData.typingEntry(it) }
    SMITheme {
        // Passing false for useProgressIndicatorForAgent lets the typing path render when the
        // model is a typing entry, and the null queue position means no request row is stacked
        // below.
        ProgressIndicatorEntry(ChatFeedEntry.ProgressIndicatorModel(PreviewTestData.entry, typingEntries), null, false)
    }
}
