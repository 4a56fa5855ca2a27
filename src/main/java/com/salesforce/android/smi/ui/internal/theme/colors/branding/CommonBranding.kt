/*
 * Maps one color token set to the colors of parts shared by the chat screens: the navigation bar,
 * the input bar, icon buttons and button borders. The secondary constructor does the mapping.
 * Several fields share a token, so changing one token moves all of them.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Colors shared by the chat screens: the top bar, the input bar and the icon buttons.
 */
internal data class CommonBranding(
    val navigationBackground: Color,
    val navigationIcon: Color,
    val navigationText: Color,
    val inputBarBackground: Color,
    val inputBackground: Color,
    val inputBorder: Color,
    val inputText: Color,
    val inputPlaceholder: Color,
    val iconBackground: Color,
    val iconForeground: Color,
    val iconDisabled: Color,
    val buttonBorder: Color,
    val buttonFocusBackground: Color,
) {
    /**
     * With no argument it uses SMIColorTokens(), as the branding local's fallback does. Navigation
     * icon, navigation text and input text all follow onSurface. inputBorder and buttonBorder
     * share surfaceVariant, and iconDisabled uses the semi-transparent onBackground token.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        navigationBackground = colorTokens.surface,
        navigationIcon = colorTokens.onSurface,
        navigationText = colorTokens.onSurface,
        inputBarBackground = colorTokens.surface,
        inputBackground = colorTokens.background,
        inputBorder = colorTokens.surfaceVariant,
        inputText = colorTokens.onSurface,
        inputPlaceholder = colorTokens.onSurfaceVariant,
        iconBackground = colorTokens.secondary,
        iconForeground = colorTokens.onSecondary,
        iconDisabled = colorTokens.onBackgroundSemiTransparent,
        buttonBorder = colorTokens.surfaceVariant,
        buttonFocusBackground = colorTokens.surfaceHighlight,
    )
}
