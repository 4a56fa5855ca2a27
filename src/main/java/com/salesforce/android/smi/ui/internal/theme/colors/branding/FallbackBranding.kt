/*
 * Maps color tokens to the four colors of the fallback message dialog. Surface colors serve the
 * dialog and its text, and secondary colors serve the confirmation button.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Colors of the fallback message dialog.
 */
internal data class FallbackBranding(
    val background: Color,
    val confirmationText: Color,
    val confirmationButton: Color,
    val confirmationButtonText: Color,
) {
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        background = colorTokens.surface,
        confirmationText = colorTokens.onSurface,
        confirmationButton = colorTokens.secondary,
        confirmationButtonText = colorTokens.onSecondary,
    )
}
