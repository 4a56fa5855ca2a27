/*
 * Draws circular chat participant avatars at a fixed size. ParticipantAvatar picks the drawing by
 * role: icons for chatbot and end user, and for agents either an icon or a monogram of the name's
 * initials. Every avatar sits inside AvatarContainer, which fixes its size and clears
 * accessibility semantics. The monogram sizes itself by re-layout: onTextLayout shrinks the
 * remembered text style by 0.85 while the text overflows and is above 4sp, then shrinks it once
 * more as padding and only then lets the text draw.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getInitials
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Used only by the monogram sizing loop, which logs each overflow step and the final padding step
 * at INFO level.
 */
private val logger = Logger.getLogger("ParticipantAvatar")

/**
 * Lower bound for monogram shrinking: once the font size is at or below this, overflow no longer
 * triggers another scale step.
 */
private val MIN_FONT_SIZE = 4.sp

/**
 * Shows the avatar matching the participant's role type. Agents and unknown role types get the agent avatar.
 */
@Composable
internal fun ParticipantAvatar(
    name: String,
    roleType: ParticipantRoleType,
    isVisible: Boolean = true,
    size: Dp = SMIDimens.Icon.dp32,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge.copy(fontSize = 32.sp),
    foregroundColor: Color = MaterialTheme.branding.chatFeed.avatarForeground,
    backgroundColor: Color = MaterialTheme.branding.chatFeed.avatarBackground,
    useHumanAgentAvatar: Boolean = false,
) {
    // When isVisible is false the container still takes up size, so the slot stays empty but keeps
    // its place in the layout.
    AvatarContainer(size = size) {
        if (isVisible) {
            // Any role other than Chatbot and EndUser, Agent included, falls through to
            // AgentAvatar with the same arguments.
            when (roleType) {
                ParticipantRoleType.Agent -> AgentAvatar(name, size, textStyle, foregroundColor, backgroundColor, useHumanAgentAvatar)
                ParticipantRoleType.Chatbot -> ChatBotAvatar(size, foregroundColor, backgroundColor)
                ParticipantRoleType.EndUser -> EndUserAvatar(size, foregroundColor, backgroundColor)
                else -> AgentAvatar(name, size, textStyle, foregroundColor, backgroundColor, useHumanAgentAvatar)
            }
        }
    }
}

/**
 * Shows the add icon in the same themed circle as the other avatars, using the container's default
 * 32dp size unless overridden.
 */
@Composable
internal fun ParticipantMoreAvatar(
    size: Dp = SMIDimens.Icon.dp32,
) {
    AvatarContainer(size = size) {
        Icon(
            painter = MaterialTheme.icons.add,
            tint = MaterialTheme.branding.chatFeed.avatarForeground.tintable(MaterialTheme.icons.add),
            contentDescription = stringResource(id = R.string.smi_message_search_user_avatar_accessibility),
            modifier = Modifier
                .size(size)
                .background(MaterialTheme.branding.chatFeed.avatarBackground, shape = CircleShape),
        )
    }
}

@Composable
private fun AvatarContainer(
    size: Dp,
    content: @Composable () -> Unit,
) {
    // All avatar variants draw inside this box at the top-start corner; its size bounds them even
    // when a child asks for more.
    Box(
        modifier = Modifier
            // Setting semantics to empty keeps the avatar's own content description from being announced.
            .clearAndSetSemantics { }
            .size(size),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

@Composable
private fun ChatBotAvatar(
    size: Dp,
    foregroundColor: Color = MaterialTheme.branding.chatFeed.avatarForeground,
    backgroundColor: Color = MaterialTheme.branding.chatFeed.avatarBackground,
) {
    // The bot icon fills the whole circle with no inner padding, unlike the end user icon.
    Icon(
        painter = MaterialTheme.icons.botAvatar,
        tint = foregroundColor.tintable(MaterialTheme.icons.botAvatar),
        contentDescription = stringResource(id = R.string.smi_message_search_agent_bot_accessibility),
        modifier = Modifier
            .size(size)
            .background(backgroundColor, shape = CircleShape),
    )
}

@Composable
private fun EndUserAvatar(
    size: Dp,
    foregroundColor: Color = MaterialTheme.branding.chatFeed.avatarForeground,
    backgroundColor: Color = MaterialTheme.branding.chatFeed.avatarBackground,
) {
    // Padding comes after background in the chain, so the circle covers the full size while the
    // user icon is inset by 8dp on each side.
    Icon(
        painter = MaterialTheme.icons.userAvatar,
        tint = foregroundColor.tintable(MaterialTheme.icons.userAvatar),
        contentDescription = stringResource(id = R.string.smi_message_search_user_avatar_accessibility),
        modifier = Modifier
            .size(size)
            .background(backgroundColor, shape = CircleShape)
            .padding(SMIDimens.Padding.dp8),
    )
}

/** Shows the human agent icon when useHumanAgentAvatar is set, otherwise a monogram of the name's initials. **/
@Composable
private fun AgentAvatar(
    name: String,
    size: Dp,
    textStyle: TextStyle,
    foregroundColor: Color = MaterialTheme.branding.chatFeed.avatarForeground,
    backgroundColor: Color = MaterialTheme.branding.chatFeed.avatarBackground,
    useHumanAgentAvatar: Boolean = false,
) {
    if (useHumanAgentAvatar) {
        // Like the bot icon, the human agent icon is drawn edge to edge in the circle with no
        // inner padding.
        Icon(
            painter = MaterialTheme.icons.agentAvatar,
            contentDescription = stringResource(id = R.string.smi_message_search_agent_avatar_accessibility),
            tint = foregroundColor.tintable(MaterialTheme.icons.agentAvatar),
            modifier = Modifier
                .size(size)
                .background(backgroundColor, shape = CircleShape),
        )
    } else {
        AgentMonogram(name, size, textStyle, foregroundColor, backgroundColor)
    }
}

@Composable
private fun AgentMonogram(
    name: String,
    size: Dp,
    textStyle: TextStyle,
    foregroundColor: Color = MaterialTheme.branding.chatFeed.avatarForeground,
    backgroundColor: Color = MaterialTheme.branding.chatFeed.avatarBackground,
) {
    // The box centres the initials; background is applied before size, but the circle still spans
    // the full avatar size.
    Box(
        modifier = Modifier
            .background(backgroundColor, shape = CircleShape)
            .size(size),
        contentAlignment = Alignment.Center,
    ) {
        /*
        Dynamically calculated text style, scaled down until the initials fit within the avatar.
         */
        var state by remember { mutableStateOf(textStyle) }

        // Set once the initials fit and the final scale step has been applied; the text is only drawn after that.
        var isPaddingApplied by remember { mutableStateOf(false) }
        // softWrap off and maxLines 1 keep the initials on one line, so too-large text shows up as
        // width or height overflow in the layout result rather than as wrapping.
        Text(
            text = name.getInitials(),
            modifier = Modifier
                .drawWithContent {
                    // Skipping drawContent while sizing means oversized intermediate layouts are
                    // measured but never shown on screen.
                    if (isPaddingApplied) {
                        drawContent()
                    }
                },
            color = foregroundColor,
            textAlign = TextAlign.Center,
            lineHeight = state.lineHeight,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                if (state.fontSize > MIN_FONT_SIZE && (textLayoutResult.didOverflowWidth || textLayoutResult.didOverflowHeight)) {
                    // Reassigning state re-lays out the Text and calls onTextLayout again, so this
                    // repeats. With the default 32sp: 27.2, 23.12, 19.65 and so on. It stops at
                    // the first size that fits, or after 13 steps, when the size reaches about
                    // 3.87sp and is no longer above the floor.
                    logger.log(Level.INFO, "Overflow. Apply Scale: ${state.fontSize}")
                    state = state.scale() // We update style before it is drawn, preventing drawing when not fitting
                } else {
                    // This branch runs once the text fits or the floor is reached. The extra 0.85
                    // step leaves a margin around the initials; for example, text that first fits
                    // at 19.65sp is drawn at about 16.7sp.
                    if (!isPaddingApplied) {
                        logger.log(Level.INFO, "Avatar fits. Apply Padding")
                        state = state.scale()
                    }
                    // Set in both the fit case and the floor case, so at the floor the text is
                    // drawn even if the last layout still overflowed.
                    isPaddingApplied = true
                }
            },
            style = state,
        )
    }
}

// Scales font size and line height by the given factor, keeping the text centered.
private fun TextStyle.scale(scaleFactor: Float = 0.85f) =
    this.copy(
        fontSize = this.fontSize * scaleFactor,
        lineHeight = this.lineHeight * scaleFactor,
        textAlign = TextAlign.Center,
    )

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ParticipantAvatarPreview() {
    // Previews run inside SMITheme because the avatar defaults read branding colours and icons
    // from MaterialTheme extensions.
    SMITheme {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Agent monograms cover names of different lengths and a symbol-only name, plus an
            // escaped non-ASCII string and Hebrew, Japanese and Arabic names. Together they
            // exercise the initials text and the shrink-to-fit loop on varied glyphs.
            ParticipantAvatar("Joe Shmoe", ParticipantRoleType.Agent)
            ParticipantAvatar("Salesforce", ParticipantRoleType.Agent)
            ParticipantAvatar("Agentforce", ParticipantRoleType.Agent)
            ParticipantAvatar("%", ParticipantRoleType.Agent)
            ParticipantAvatar("\uD83D\uDE00", ParticipantRoleType.Agent)
            ParticipantAvatar("ישראל", ParticipantRoleType.Agent)
            ParticipantAvatar("ヤマダタロウ", ParticipantRoleType.Agent)
            ParticipantAvatar("فلان", ParticipantRoleType.Agent)
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ParticipantAvatarMiniPreview() {
    SMITheme {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Mixes 16dp and 32dp sizes so the shrink loop can be checked on the smallest avatar;
            // the last two entries show the end user and chatbot icons beside monograms.
            ParticipantAvatar("Joe Shmoe", ParticipantRoleType.Agent, size = SMIDimens.Icon.dp16)
            ParticipantAvatar("Salesforce", ParticipantRoleType.Agent, size = SMIDimens.Icon.dp16)
            ParticipantAvatar("Agentforce", ParticipantRoleType.Agent, size = SMIDimens.Icon.dp16)
            ParticipantAvatar("\uD83D\uDE00", ParticipantRoleType.Agent, size = SMIDimens.Icon.dp32)
            ParticipantAvatar("ישראל", ParticipantRoleType.Agent, size = SMIDimens.Icon.dp32)
            ParticipantAvatar("ヤマダタロウ", ParticipantRoleType.Agent, size = SMIDimens.Icon.dp32)
            ParticipantAvatar("ヤマダタロウ", ParticipantRoleType.EndUser, size = SMIDimens.Icon.dp32)
            ParticipantAvatar("ヤマダタロウ", ParticipantRoleType.Chatbot, size = SMIDimens.Icon.dp32)
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ParticipantAvatarSinglePreview() {
    SMITheme {
        // A single agent monogram at the default size and text style, so the sizing loop starts
        // from 32sp.
        ParticipantAvatar("Joe Shmoe", ParticipantRoleType.Agent)
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun EndUserAvatarPreview() {
    SMITheme {
        // The end user icon ignores the name; only role, size and colours affect it.
        ParticipantAvatar("Joe Shmoe", ParticipantRoleType.EndUser)
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ParticipantAvatarBotPreview() {
    SMITheme {
        // The chatbot icon also ignores the name.
        ParticipantAvatar("Joe Shmoe", ParticipantRoleType.Chatbot)
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ParticipantMorePreview() {
    SMITheme {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Both sizes of the add avatar, to compare the icon at 16dp and 32dp.
            ParticipantMoreAvatar(size = SMIDimens.Icon.dp16)
            ParticipantMoreAvatar(size = SMIDimens.Icon.dp32)
        }
    }
}
