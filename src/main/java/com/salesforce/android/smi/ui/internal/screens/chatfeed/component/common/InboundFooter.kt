/*
 * Draws the footer under an inbound chat message: the sender name, a separator and the formatted
 * time, plus a "revised" label when the message was revised. InboundFooter builds the pieces.
 * FooterRow lays them out in one full-width row and merges them into a single accessibility node.
 * FooterText gives every piece the same small typography and colour. The row's content description
 * carries only the time and revised marker, not the name.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.animation.Animations
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.visible
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.getBranding

/**
 * Inbound message footer style.
 *
 * @param name - display name
 * @param timestamp - message timestamp
 * @param showFooter - show or hide footer
 * @param wasRevised - true if the underlying message has been revised
 * @param color - text color of the footer
 */
@Composable
internal fun InboundFooter(
    name: String,
    timestamp: Long,
    showFooter: Boolean = true,
    wasRevised: Boolean = false,
    color: Color = MaterialTheme.getBranding().chatFeed.timestamp,
) {
    // Format the time once so the visible text and the content description always match.
    val time = DateUtils.timestampToTimeFormat(timestamp)
    // showFooter is passed to the visible extension together with a start inset of
    // SMIDimens.Icon.dp32 plus SMIDimens.Padding.dp8.
    FooterRow(
        modifier = Modifier.visible(showFooter) { Modifier.padding(start = SMIDimens.Icon.dp32 + SMIDimens.Padding.dp8) },
        contentDescription = if (!wasRevised) time else "$time ${stringResource(R.string.smi_streaming_revised)}",
    ) {
        FooterText(name, color = color)
        FooterText(stringResource(R.string.smi_misc_separator), color = color)
        FooterText(time, color = color)
        // The revised label fades in over 500 ms after a 1000 ms delay, so it is fully shown 1.5 s
        // after wasRevised becomes true. ExitTransition.None removes it at once.
        AnimatedVisibility(
            visible = wasRevised,
            enter = Animations.fadeIn(durationMillis = 500, delayMillis = 1000),
            exit = ExitTransition.None,
        ) {
            // The separator and label share one row so they appear together. This inner row passes
            // no description, so it adds none of its own.
            FooterRow {
                FooterText(stringResource(R.string.smi_misc_separator), color = color)
                FooterText(stringResource(R.string.smi_streaming_revised), color = color)
            }
        }
    }
}

@Composable
private fun FooterRow(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // The description is set only when non-null, which leaves rows without one relying
                // on their children's text.
                contentDescription?.let { this.contentDescription = it }
            },
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
private fun FooterText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.getBranding().chatFeed.timestamp,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * This preview and the next differ only in wasRevised, both using timestamp 0.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun InboundFooterPreview() {
    SMITheme {
        InboundFooter(
            name = "Support Agent",
            timestamp = 0,
            wasRevised = false,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun InboundFooterRevisedPreview() {
    SMITheme {
        InboundFooter(
            name = "Support Agent",
            timestamp = 0,
            wasRevised = true,
        )
    }
}
