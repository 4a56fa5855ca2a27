package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * The colors of the fallback message dialog; [FallbackMessageDefaults.defaultColors] reads them
 * from the theme.
 */
public data class FallbackMessageColors(
    val containerColor: Color,
    val contentColor: Color,
    val leaveButtonColors: ButtonColors,
)
