/*
 * Draws synthetic chat feed entries, which are date breaks and pre-chat receipts, inside a
 * full-width, centered row. RenderEntryType picks the inner composable for the entry's type and
 * hands it to a wrapper lambda supplied by SyntheticEntryContainer. Any other entry type is only
 * logged at INFO level, so nothing is drawn for it. Only a pre-chat receipt is wrapped in a
 * clickable Box, whose click goes through entryClickAction and calls navigateToPreChat with
 * SubmissionReceipt. Two previews draw one entry of each supported type.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.DateBreakModel
import com.salesforce.android.smi.ui.ChatFeedEntry.PreChatReceiptModel
import com.salesforce.android.smi.ui.internal.common.domain.extensions.accessibleFocusIndicator
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.DateBreakEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.PreChatReceiptEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.navigation.PreChatMode

import java.util.logging.Level
import java.util.logging.Logger

/**
 * A single logger for this file, used only when an entry of an unsupported type reaches
 * RenderEntryType.
 */
private val logger = Logger.getLogger("SyntheticEntryContainer")

/**
 * Routing component responsible for displaying [ChatFeedEntry] of type:
 * [ChatFeedEntry.DateBreakModel]
 * [ChatFeedEntry.PreChatReceiptModel]
 *
 * @param entry with an object of [ChatFeedEntry].
 * @param navigateToPreChat routing lambda
 */
@Composable
public fun SyntheticEntryContainer(
    entry: ChatFeedEntry,
    navigateToPreChat: (mode: PreChatMode) -> Unit,
) {
    // The lambda runs only for the two supported types, so for any other entry the Row is never
    // composed and the entry takes no space in the feed.
    RenderEntryType(entry) { content ->
        val isPreChatReceipt = entry is PreChatReceiptModel
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SMIDimens.Padding.dp8)
                .semantics { isTraversalGroup = true },
            horizontalArrangement = Arrangement.spacedBy(
                space = SMIDimens.Padding.dp8,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.Bottom
        ) {
            // Date breaks go straight into the row, while receipts get a clickable wrapper.
            if (isPreChatReceipt) {
                // Shared between the click handling and the focus indicator
                val preChatClickInteractionSource = remember { MutableInteractionSource() }
                // Passing indication = null removes the default click ripple, so the only visual
                // feedback is the focus indicator, which watches the same interaction source.
                Box(
                    modifier = Modifier
                        .clickable(
                            interactionSource = preChatClickInteractionSource,
                            indication = null,
                            onClick = {
                                entryClickAction(
                                    chatEntry = entry,
                                    navigateToPreChat = navigateToPreChat
                                )
                            }
                        )
                        .accessibleFocusIndicator(
                            interactionSource = preChatClickInteractionSource,
                            false
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            } else {
                content()
            }
        }
    }
}

/**
 * Renders incoming renderable content of [ChatFeedEntry].
 *
 * @param chatEntry with an object of [ChatFeedEntry].
 * @param content is the composable to add onto, log if its not a synthetic type.
 */
@Composable
private fun RenderEntryType(
    chatEntry: ChatFeedEntry,
    content: @Composable (content: @Composable () -> Unit) -> Unit,
) {
    // The entry is smart-cast inside each branch, which is how DateBreakEntry can read
    // chatEntry.timestamp directly.
    when (chatEntry) {
        is PreChatReceiptModel -> content { PreChatReceiptEntry() }
        is DateBreakModel -> content { DateBreakEntry(chatEntry.timestamp) }
        else -> logger.log(
            Level.INFO,
            "Can not render incompatible entry of type: ${chatEntry.contentType}"
        )
    }
}

/**
 * Turns a click on an entry into navigation: a pre-chat receipt opens pre-chat in
 * SubmissionReceipt mode, and any other entry type does nothing.
 */
private fun entryClickAction(
    chatEntry: ChatFeedEntry,
    navigateToPreChat: (mode: PreChatMode) -> Unit,
) {
    when (chatEntry) {
        is PreChatReceiptModel -> navigateToPreChat(PreChatMode.SubmissionReceipt)
        else -> { /** no-op **/
        }
    }
}

/**
 * This preview is kept out of the coverage report, and its empty navigation lambda makes clicks do
 * nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SyntheticDateBreakPreview() = SMITheme {
    SyntheticEntryContainer(DateBreakModel(1691614458000L), {})
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SyntheticPreChatPreview() = SMITheme {
    // The receipt preview shows the clickable wrapper around PreChatReceiptEntry, but with the
    // empty lambda its click triggers no navigation.
    SyntheticEntryContainer(
        PreChatReceiptModel(timestamp = 1691614458000L),
        {}
    )
}
