/*
 * Supplies the default colors and text style for the fallback message, read from the current
 * MaterialTheme branding and typography, so both functions must be called during composition.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.salesforce.android.smi.ui.internal.theme.branding

internal object FallbackMessageDefaults {

    @Composable
    fun defaultColors(): FallbackMessageColors {
        // ButtonColors takes its arguments in the order container, content, disabled container and
        // disabled content; the disabled pair is left as Color.Unspecified.
        return FallbackMessageColors(
            containerColor = MaterialTheme.branding.fallback.background,
            contentColor = MaterialTheme.branding.fallback.confirmationText,
            leaveButtonColors = ButtonColors(
                MaterialTheme.branding.fallback.confirmationButton,
                MaterialTheme.branding.fallback.confirmationButtonText,
                Color.Unspecified,
                Color.Unspecified,
            ),
        )
    }

    @Composable
    fun defaultTextStyle(): TextStyle {
        return MaterialTheme.typography.titleMedium
    }
}
