/*
 * Renders a chat-feed entry announcing that a participant joined or left the conversation, placed
 * inside a date break for the entry's timestamp. The main composable shows the participant's
 * avatar beside a localized joined/left label, and the two previews render sample entries inside
 * SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Composable that renders a participant changed conversation entry.
 *
 * @param name Name of the participant joining/leaving the conversation.
 * @param roleType Role of the participant joining/leaving the conversation.
 * @param operation Indicates whether the participant is leaving or joining the conversation.
 */
@Composable
internal fun ParticipantChangedEntry(
    timestamp: Long,
    name: String,
    roleType: ParticipantRoleType,
    operation: ParticipantChangedOperation,
    useHumanAgentAvatar: Boolean = false,
) {
    // The avatar-and-label row is passed as the content lambda of DateBreakEntry, together with
    // the entry timestamp and a false flag.
    DateBreakEntry(
        timestamp,
        false,
    ) {
        // Lays out the avatar and the label side by side with an 8dp gap, centered vertically so
        // the small avatar lines up with the single line of text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Draws the avatar at the 20dp icon size and passes useHumanAgentAvatar through
            // unchanged; that flag defaults to false when the caller omits it.
            ParticipantAvatar(
                name = name,
                roleType = roleType,
                size = SMIDimens.Icon.dp20,
                useHumanAgentAvatar = useHumanAgentAvatar,
            )

            // Uses the chat separator color with its alpha forced to 1.0f, so the label is fully
            // opaque even if that branding color is translucent.
            Text(
                text = when (operation) {
                    // Only Add selects the joined string; every other operation, including Leave,
                    // falls to the left string. In both cases the name is the format argument, so
                    // Add with "User A" formats the joined resource with "User A".
                    ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, name)
                    else -> stringResource(R.string.smi_participant_changed_left, name)
                },
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1.0f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Stacks four entries with 8dp spacing, showing Add for an end user and a bot, then Leave for two
 * bots, all at timestamp 0.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ParticipantChangedEntryPreview() {
    // Wraps the previews in SMITheme, which supplies the theme that the entry's
    // MaterialTheme.branding and typography lookups read from.
    SMITheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = SMIDimens.Padding.dp8),
        ) {
            ParticipantChangedEntry(
                timestamp = 0,
                name = "User A",
                roleType = ParticipantRoleType.EndUser,
                operation = ParticipantChangedOperation.Add,
            )

            ParticipantChangedEntry(
                timestamp = 0,
                name = "Bot A",
                roleType = ParticipantRoleType.ChasitorBot,
                operation = ParticipantChangedOperation.Add,
            )

            ParticipantChangedEntry(
                timestamp = 0,
                name = "Bot B",
                roleType = ParticipantRoleType.ChasitorBot,
                operation = ParticipantChangedOperation.Leave,
            )

            ParticipantChangedEntry(
                timestamp = 0,
                name = "Bot A",
                roleType = ParticipantRoleType.ChasitorBot,
                operation = ParticipantChangedOperation.Leave,
            )
        }
    }
}

/**
 * Renders one bot Leave entry by itself.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ParticipantChangedEntrySinglePreview() {
    SMITheme {
        ParticipantChangedEntry(
            timestamp = 0,
            name = "Bot",
            roleType = ParticipantRoleType.ChasitorBot,
            operation = ParticipantChangedOperation.Leave,
        )
    }
}
