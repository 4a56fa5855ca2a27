/*
 * Holds every color the chat feed draws with, one property per visual role, and offers two ways to
 * fill it. The secondary constructor derives each role from an SMIColorTokens theme, so several
 * roles share one token and change together, while the file-type icon colors come from
 * DefaultLightTokenPalette whatever tokens are passed. The companion's composable factory instead
 * reads each role from an Android color resource, so the colors can be overridden through
 * resources. Both paths end in the primary constructor, so equality, copy and destructuring of the
 * data class cover every role.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.DefaultLightTokenPalette
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Each property is an independent value, so copy lets a caller change a few roles and keep the
 * rest. Roles that match in one path can still differ in the other: quickReplyBorder and
 * receivedBubbleBorder both take surfaceVariant in the token path, but each reads its own resource
 * in the factory.
 */
internal data class ChatFeedBranding(
    val chatBackground: Color,
    val sentBubbleBackground: Color,
    val sentBubbleText: Color,
    val receivedBubbleBackground: Color,
    val receivedBubbleBorder: Color,
    val receivedBubbleText: Color,
    val quickReplyBorder: Color,
    val receivedMarkdownLinkText: Color,
    val receivedMarkdownCodeBackground: Color,
    val receivedMarkdownCodeText: Color,
    val receivedMarkdownHorizontalRule: Color,
    val avatarBackground: Color,
    val avatarForeground: Color,
    val timestamp: Color,
    val chatSeparator: Color,
    val unknownEntryErrorIconBackground: Color,
    val typingIndicatorText: Color,
    val bannerText: Color,
    val bannerBackground: Color,
    val listPickerTitleText: Color,
    val listPickerTitleBackground: Color,
    val placeholderBackground: Color,
    val progressIndicatorText: Color,
    val progressIndicatorIconInner: Color,
    val progressIndicatorIconOuter: Color,
    val notificationBadgeBackground: Color,
    val notificationBadgeOutline: Color,
    val notificationBadgeIcon: Color,
    val notificationBadgeCounterBackground: Color,
    val notificationBadgeCounterText: Color,
    val fileIconCsv: Color,
    val fileIconXml: Color,
    val fileIconWord: Color,
    val fileIconTxt: Color,
    val fileIconXls: Color,
    val fileAudio: Color,
    val fileVideo: Color,
    val fileOther: Color,
    val citationButtonText: Color,
    val citationButtonBackground: Color,
    val closedConversationBackground: Color,
    val closedConversationText: Color,
) {
    // Maps theme tokens to roles. The banner swaps the usual pairing, taking background for its
    // text and onBackground for its fill, so it shows as an inverted strip. The notification badge
    // counter does the same with error as fill and surface as text. progressIndicatorIconInner and
    // progressIndicatorIconOuter both take onSurface, so they cannot differ in this path. With no
    // argument a default SMIColorTokens() is used. The file icon roles ignore colorTokens, so a
    // dark token set still yields the light palette's file colors, and CSV and XLS icons share
    // green60.
    constructor(
        colorTokens: SMIColorTokens = SMIColorTokens()
    ) : this (
        chatBackground = colorTokens.background,
        sentBubbleBackground = colorTokens.secondary,
        sentBubbleText = colorTokens.onSecondary,
        receivedBubbleBackground = colorTokens.surface,
        receivedBubbleBorder = colorTokens.surfaceVariant,
        receivedBubbleText = colorTokens.onSurface,
        quickReplyBorder = colorTokens.surfaceVariant,
        receivedMarkdownLinkText = colorTokens.onSurface,
        receivedMarkdownCodeBackground = colorTokens.onBackgroundSemiTransparent,
        receivedMarkdownCodeText = colorTokens.onPrimary,
        receivedMarkdownHorizontalRule = colorTokens.background,
        avatarBackground = colorTokens.secondary,
        avatarForeground = colorTokens.onSecondary,
        timestamp = colorTokens.onBackground,
        chatSeparator = colorTokens.onBackgroundSemiTransparent,
        unknownEntryErrorIconBackground = colorTokens.error,
        typingIndicatorText = colorTokens.onBackground,
        bannerText = colorTokens.background,
        bannerBackground = colorTokens.onBackground,
        listPickerTitleText = colorTokens.onSurface,
        listPickerTitleBackground = colorTokens.surface,
        placeholderBackground = colorTokens.background,
        progressIndicatorText = colorTokens.onSurface,
        progressIndicatorIconInner = colorTokens.onSurface,
        progressIndicatorIconOuter = colorTokens.onSurface,
        notificationBadgeBackground = colorTokens.surface,
        notificationBadgeOutline = colorTokens.surfaceVariant,
        notificationBadgeIcon = colorTokens.onSurface,
        notificationBadgeCounterBackground = colorTokens.error,
        notificationBadgeCounterText = colorTokens.surface,
        fileIconCsv = DefaultLightTokenPalette.green60,
        fileIconXml = DefaultLightTokenPalette.orange40,
        fileIconWord = DefaultLightTokenPalette.blue40,
        fileIconTxt = DefaultLightTokenPalette.yellow60,
        fileIconXls = DefaultLightTokenPalette.green60,
        fileAudio = DefaultLightTokenPalette.orange40,
        fileVideo = DefaultLightTokenPalette.green20,
        fileOther = DefaultLightTokenPalette.purple20,
        citationButtonText = colorTokens.onSurface,
        citationButtonBackground = colorTokens.surfaceSecondaryVariant,
        closedConversationBackground = colorTokens.primary,
        closedConversationText = colorTokens.secondary,
    )

    companion object {
        // Must be called from a composition because colorResource is composable. It resolves each
        // color from the current context's resources, so the values follow whatever resource
        // qualifiers, such as night mode, are in effect.
        @Composable
        fun defaultChatFeedBranding(): ChatFeedBranding {
            // Resource names mostly follow the role names, with exceptions to watch when renaming
            // resources. placeholderBackground reads smi_icon_background_secondary, fileIconXls
            // reads the excel resource, fileOther reads the catch-all one, and the citation roles
            // read the citations source button resources. This path never consults SMIColorTokens,
            // so changing tokens does not affect it.
            return ChatFeedBranding(
                chatBackground = colorResource(id = R.color.smi_chat_background),
                sentBubbleBackground = colorResource(id = R.color.smi_sent_bubble_background),
                sentBubbleText = colorResource(id = R.color.smi_sent_bubble_text),
                receivedBubbleBackground = colorResource(id = R.color.smi_received_bubble_background),
                receivedBubbleBorder = colorResource(id = R.color.smi_received_bubble_border),
                receivedBubbleText = colorResource(id = R.color.smi_received_bubble_text),
                quickReplyBorder = colorResource(id = R.color.smi_quick_reply_border),
                receivedMarkdownLinkText = colorResource(id = R.color.smi_received_markdown_link_text),
                receivedMarkdownCodeBackground = colorResource(id = R.color.smi_received_markdown_code_background),
                receivedMarkdownCodeText = colorResource(id = R.color.smi_received_markdown_code_text),
                receivedMarkdownHorizontalRule = colorResource(id = R.color.smi_received_markdown_horizontal_rule),
                avatarBackground = colorResource(id = R.color.smi_avatar_background),
                avatarForeground = colorResource(id = R.color.smi_avatar_foreground),
                timestamp = colorResource(id = R.color.smi_timestamp),
                chatSeparator = colorResource(id = R.color.smi_chat_separator),
                unknownEntryErrorIconBackground = colorResource(id = R.color.smi_unknown_entry_error_icon_background),
                typingIndicatorText = colorResource(id = R.color.smi_typing_indicator_text),
                bannerText = colorResource(id = R.color.smi_banner_text),
                bannerBackground = colorResource(id = R.color.smi_banner_background),
                listPickerTitleText = colorResource(id = R.color.smi_list_picker_title_text),
                listPickerTitleBackground = colorResource(id = R.color.smi_list_picker_title_background),
                placeholderBackground = colorResource(id = R.color.smi_icon_background_secondary),
                progressIndicatorText = colorResource(id = R.color.smi_progress_indicator_text),
                progressIndicatorIconInner = colorResource(id = R.color.smi_progress_indicator_icon_inner),
                progressIndicatorIconOuter = colorResource(id = R.color.smi_progress_indicator_icon_outer),
                notificationBadgeBackground = colorResource(id = R.color.smi_notification_badge_background),
                notificationBadgeOutline = colorResource(id = R.color.smi_notification_badge_outline),
                notificationBadgeIcon = colorResource(id = R.color.smi_notification_badge_icon),
                notificationBadgeCounterBackground = colorResource(id = R.color.smi_notification_badge_counter_background),
                notificationBadgeCounterText = colorResource(id = R.color.smi_notification_badge_counter_text),
                fileIconCsv = colorResource(id = R.color.smi_color_file_icon_csv),
                fileIconXml = colorResource(id = R.color.smi_color_file_icon_xml),
                fileIconWord = colorResource(id = R.color.smi_color_file_icon_word),
                fileIconTxt = colorResource(id = R.color.smi_color_file_icon_txt),
                fileIconXls = colorResource(id = R.color.smi_color_file_icon_excel),
                fileAudio = colorResource(id = R.color.smi_color_file_icon_audio),
                fileVideo = colorResource(id = R.color.smi_color_file_icon_video),
                fileOther = colorResource(id = R.color.smi_color_file_icon_catch_all),
                citationButtonText = colorResource(id = R.color.smi_citations_source_button_text),
                citationButtonBackground = colorResource(id = R.color.smi_citations_source_button_background),
                closedConversationBackground = colorResource(id = R.color.smi_closed_conversation_background),
                closedConversationText = colorResource(id = R.color.smi_closed_conversation_text),
            )
        }
    }
}
