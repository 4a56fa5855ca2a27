package com.salesforce.android.smi.ui.internal.common.markdown

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The text of a message or notice in the enclosing [LocalTextStyle]; its markup is shown as
 * written.
 */
@Composable
internal fun DefaultMarkdownRoot(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(text = text, modifier = modifier, style = LocalTextStyle.current)
}
