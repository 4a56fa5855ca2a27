/*
 * Shows a full-screen fallback message: markdown text centred in the space above a close button,
 * with colours taken from a FallbackMessageColors value. When content is null, nothing is drawn
 * and onDismiss is called during composition. Otherwise the text goes to the MarkdownContent slot
 * of the current view components, together with a lambda that renders it with DefaultMarkdownRoot
 * under a centred text style. The close button calls the same onDismiss.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.markdown.DefaultMarkdownRoot
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
public fun FallbackMessageDialog(
    modifier: Modifier = Modifier,
    content: String?,
    onDismiss: () -> Unit,
    colors: FallbackMessageColors = FallbackMessageDefaults.defaultColors(),
) {
    val components = LocalViewComponents.current
    // Without content there is nothing to show, so the dialog dismisses itself.
    if (content == null) {
        onDismiss()
    } else {
        Column(
            modifier = modifier
                .background(colors.containerColor)
                .padding(SMIDimens.Padding.dp16)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With weight(1f, fill = true), this box takes all the height left after the button.
            // The button therefore sits at the bottom, and the text is centred in the space above
            // it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = true),
                contentAlignment = Alignment.Center,
            ) {
                components.MarkdownContent(content) {
                    // Overrides LocalTextStyle for everything composed inside this block, using a
                    // copy of the default text style with colors.contentColor and centred
                    // alignment.
                    CompositionLocalProvider(
                        LocalTextStyle provides FallbackMessageDefaults
                            .defaultTextStyle()
                            .copy(
                                color = colors.contentColor,
                                textAlign = TextAlign.Center
                            )
                    ) {
                        DefaultMarkdownRoot(text = content)
                    }
                }
            }
            // The button gets the default text style without the content colour override, and its
            // border colour comes from the branding theme rather than from colors.
            ActionButton(
                onClick = onDismiss,
                text = stringResource(R.string.smi_fallback_message_close_button),
                colors = colors.leaveButtonColors,
                textStyle = FallbackMessageDefaults.defaultTextStyle(),
                border = BorderStroke(
                    SMIDimens.Stroke.dp1,
                    MaterialTheme.branding.common.buttonBorder
                )
            )
        }
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun FallbackMessageDialogPreview() {
    SMITheme {
    }
}
