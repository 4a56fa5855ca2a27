/*
 * Wraps a Material button that fills its parent's width and shows one line of styled text, passing
 * the caller's colors, border and click handler straight through.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A full-width button with one line of text: submit, start a conversation, close.
 */
@Composable
internal fun ActionButton(
    text: String,
    colors: ButtonColors,
    textStyle: TextStyle,
    border: BorderStroke?,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // With enabled false, the button ignores clicks and takes its disabled colors from colors.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        colors = colors,
        border = border,
    ) {
        Text(text = text, style = textStyle)
    }
}
