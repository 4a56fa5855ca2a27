/*
 * Draws option choices in the feed: quick replies under a message, a list picker inside a bubble,
 * and a horizontal carousel of cards. Each variant passes the chosen OptionItem to onSelection.
 * Each one also disables its buttons once replySelection is non-null, so a message is answered
 * only once from here. Button labels come from displayTitle, which handles each known option kind
 * and falls back to the option id.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** The title an option is shown under. */
internal val OptionItem.displayTitle: String
    get() = when (this) {
        is OptionItem.SelectionsOptionItem -> title.orEmpty()
        is OptionItem.TypedOptionItem.TitleOptionItem -> titleItem.title
        is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> title
        else -> optionId
    }

/** A row of option buttons; once the message has a reply they no longer take a selection. */
@Composable
private fun OptionButtons(options: List<OptionItem>, replied: Boolean, onSelection: (OptionItem) -> Unit) {
    // The row scrolls sideways, so any number of options fits on a single line.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        // Each button reports its own option, and a disabled button ignores taps.
        options.forEach { option ->
            OutlinedButton(
                onClick = { onSelection(option) },
                enabled = !replied,
                border = BorderStroke(SMIDimens.Stroke.dp1, MaterialTheme.branding.chatFeed.quickReplyBorder),
            ) {
                // A selections option with a null title shows an empty label, and option kinds not
                // matched above show their optionId.
                Text(option.displayTitle)
            }
        }
    }
}

/** The quick replies offered under a message. */
@Composable
internal fun QuickRepliesEntry(
    optionItems: List<OptionItem>,
    replySelection: Message?,
    onSelection: (OptionItem) -> Unit,
) {
    // The start padding is an icon width plus a gap, so the replies line up with bubble text that
    // sits beside an avatar.
    Column(modifier = Modifier.padding(start = SMIDimens.Icon.dp32 + SMIDimens.Padding.dp8, top = SMIDimens.Padding.dp8)) {
        // replied is true as soon as any reply message exists, whichever option it answered.
        OptionButtons(optionItems, replySelection != null, onSelection)
    }
}

/** A list of options under the message's text. */
@Composable
internal fun ListPickerEntry(
    entryId: String,
    text: String,
    optionItem: List<OptionItem>,
    replySelection: Message?,
    onSelection: (OptionItem) -> Unit,
) {
    // The bubble itself is not clickable; only the buttons inside take taps.
    MessageBubble(isLocal = false, entryId = entryId, isClickable = false) {
        Column(verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)) {
            Text(text = text, style = MaterialTheme.typography.titleMedium)
            // The buttons are enabled only while no reply exists, which is the same rule
            // OptionButtons applies through replied.
            optionItem.forEach { option ->
                OutlinedButton(onClick = { onSelection(option) }, enabled = replySelection == null) {
                    Text(option.displayTitle)
                }
            }
        }
    }
}

/** The cards of a carousel, each with its title and the options it offers. */
@Composable
internal fun CarouselEntry(
    richContent: ChoicesFormat.CarouselFormat,
    onSelection: (OptionItem) -> Unit,
    replySelection: Message?,
) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        // Cards get ids from their position, such as carousel-0, so cards at the same position in
        // two carousels share a test tag.
        richContent.items.forEachIndexed { index, item ->
            MessageBubble(isLocal = false, entryId = "carousel-$index", isClickable = false) {
                Column(verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)) {
                    Text(text = item.title, style = MaterialTheme.typography.titleMedium)
                    // All cards share one reply state, so answering from any card disables the
                    // buttons on every card.
                    OptionButtons(item.interactionItems, replySelection != null, onSelection)
                }
            }
        }
    }
}
