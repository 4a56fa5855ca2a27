package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Colors of the conversation options: the message search and the participant's menu.
 */
internal data class OptionsBranding(
    val messageSearch: Color,
    val participantClientMenuBackground: Color,
    val participantClientMenuItemIcon: Color,
) {
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        messageSearch = colorTokens.highlight,
        participantClientMenuBackground = colorTokens.surface,
        participantClientMenuItemIcon = colorTokens.onSurface,
    )
}
