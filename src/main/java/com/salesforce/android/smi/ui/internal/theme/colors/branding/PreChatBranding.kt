/*
 * Maps color tokens to the colors of the pre-chat form: background, text, inputs, borders, errors
 * and the submit button.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Colors of the pre-chat form.
 */
internal data class PreChatBranding(
    val prechatBackground: Color,
    val prechatText: Color,
    val prechatTextActive: Color,
    val prechatInputBackground: Color,
    val prechatBorder: Color,
    val prechatError: Color,
    val prechatButton: Color,
    val prechatButtonText: Color,
) {
    /**
     * FormCheckbox uses prechatTextActive, the primary token, for a checked box. It uses
     * prechatBorder for an unchecked box without an error and prechatError for one with an error;
     * validation messages are also drawn in prechatError.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        prechatBackground = colorTokens.background,
        prechatText = colorTokens.onBackground,
        prechatTextActive = colorTokens.primary,
        prechatInputBackground = colorTokens.surface,
        prechatBorder = colorTokens.surfaceVariant,
        prechatError = colorTokens.error,
        prechatButton = colorTokens.secondary,
        prechatButtonText = colorTokens.onSecondary,
    )
}
