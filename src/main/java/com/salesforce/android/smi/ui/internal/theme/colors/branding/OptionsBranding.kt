/*
 * Maps color tokens to the colors of the conversation options. The participant menu takes surface
 * colors directly. The message search panel gets its own nested set, built from the same tokens by
 * MessageSearchBranding.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Colors of the conversation options: the message search and the participant's menu.
 */
internal data class OptionsBranding(
    val messageSearch: MessageSearchBranding,
    val participantClientMenuBackground: Color,
    val participantClientMenuItemIcon: Color,
) {
    /**
     * MessageSearchBranding's constructor has no default tokens, so this constructor passes its
     * own tokens on.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        messageSearch = MessageSearchBranding(colorTokens),
        participantClientMenuBackground = colorTokens.surface,
        participantClientMenuItemIcon = colorTokens.onSurface,
    )
}

/**
 * Colors of the message search panel: its input bar, recent queries, results and empty state.
 */
internal data class MessageSearchBranding(
    val inputBackground: Color,
    val inputBar: Color,
    val inputPlaceholder: Color,
    val inputIcon: Color,
    val historyText: Color,
    val historyClose: Color,
    val avatarIconForeground: Color,
    val avatarIconBackground: Color,
    val resultText: Color,
    val resultTimestamp: Color,
    val emptyIcon: Color,
    val emptyHeader: Color,
    val emptyText: Color,
) {
    /**
     * Main text on the panel, history and results, uses onBackground. Secondary items such as the
     * placeholder, icons, the close button, timestamps and the empty text use onSurfaceVariant.
     * The avatar pairs primary with onPrimary.
     */
    constructor(colorTokens: SMIColorTokens) : this(
        inputBackground = colorTokens.surfaceVariant,
        inputBar = colorTokens.onSurface,
        inputPlaceholder = colorTokens.onSurfaceVariant,
        inputIcon = colorTokens.onSurfaceVariant,
        historyText = colorTokens.onBackground,
        historyClose = colorTokens.onSurfaceVariant,
        avatarIconForeground = colorTokens.onPrimary,
        avatarIconBackground = colorTokens.primary,
        resultText = colorTokens.onBackground,
        resultTimestamp = colorTokens.onSurfaceVariant,
        emptyIcon = colorTokens.onSurfaceVariant,
        emptyHeader = colorTokens.onBackground,
        emptyText = colorTokens.onSurfaceVariant,
    )
}
