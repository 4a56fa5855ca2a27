/*
 * Renders a chat input box that stacks optional attachment items above a multi-line text field,
 * with both inside one bordered, rounded column that scrolls vertically. The column is scrolled to
 * its bottom from two places: a global layout listener on the hosting view, which is added and
 * removed along with the composition, and an effect keyed on the text. Each scrolls only when
 * there is more content below. When disabled, the typed text and the placeholder colour are
 * transparent and the placeholder shimmers. Three previews show the field with text, with empty
 * text, and disabled.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch

/**
 * The field holds no state of its own: text and attachments come from the caller, and edits or
 * removals go back only through onValueChange and onIndexRemoved. The caller must pass the new
 * text back in, or the field does not change.
 */
@Composable
internal fun RichInputField(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    text: String,
    attachments: List<Attachment>,
    onValueChange: (String) -> Unit,
    onIndexRemoved: (Int) -> Unit,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // The column's verticalScroll and both auto-scroll paths share this one scroll state.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // This observer is the DisposableEffect key, so if the hosting view's observer changes, the
    // listener is moved to the new one.
    val listener = LocalView.current.viewTreeObserver

    DisposableEffect(listener) {
        // Runs on every layout pass of the view tree, including passes that do not come from
        // typing, such as the attachment row changing height.
        val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // canScrollForward is false when the column is already at its bottom or its content
            // fits, so no coroutine is launched in those cases.
            if (scrollState.canScrollForward) {
                // The listener callback is not a coroutine, and scrollTo suspends, so the scroll
                // is launched in the composition's scope.
                coroutineScope.launch {
                    scrollState.scrollTo(scrollState.maxValue)
                }
            }
        }
        listener.addOnGlobalLayoutListener(
            onGlobalLayoutListener,
        )
        // Removing the listener on dispose means the view's observer stops calling into this
        // scroll state after the field leaves composition.
        onDispose {
            listener.removeOnGlobalLayoutListener(
                onGlobalLayoutListener,
            )
        }
    }

    // Reruns on every text change, so typing also pulls the column down to its bottom.
    LaunchedEffect(text) {
        if (scrollState.canScrollForward) {
            coroutineScope.launch {
                scrollState.scrollTo(scrollState.maxValue)
            }
        }
    }
    // Transparent text while disabled keeps any value hidden behind the shimmering placeholder.
    val inputTextColor = if (isEnabled) {
        MaterialTheme.branding.common.inputText
    } else {
        Color.Transparent
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = SMIDimens.Stroke.dp1,
                color = MaterialTheme.branding.common.inputBorder,
                shape = RoundedCornerShape(SMIDimens.Radius.dp20),
            )
            .background(
                color = MaterialTheme.branding.common.inputBackground,
                shape = RoundedCornerShape(SMIDimens.Radius.dp20),
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The attachment row is composed only when the list has items, and the indices sent to
        // onIndexRemoved refer to positions in this list.
        if (attachments.isNotEmpty()) {
            InputFieldAttachments(attachments, onIndexRemoved)
        }
        // The field grows from one to six lines and needs more room than that for longer text. All
        // container and indicator colours are transparent, so the column's border and background
        // form the only visible frame.
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .properFocusTraversal(),
            enabled = isEnabled,
            readOnly = false,
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = inputTextColor,
            ),
            label = null,
            placeholder = {
                Text(
                    text = stringResource(R.string.smi_feed_input_text),
                    modifier = Modifier.then(
                        if (!isEnabled) {
                            // Shimmer is added only while disabled. The disabled placeholder
                            // colour is transparent, so the shimmer shape shows in place of the
                            // hint text.
                            Modifier.shimmerBackground(
                                color = MaterialTheme.branding.chatFeed.placeholderBackground,
                                shape = RoundedCornerShape(SMIDimens.Radius.dp20),
                            )
                        } else {
                            Modifier
                        },
                    ),
                )
            },
            leadingIcon = null,
            trailingIcon = trailingIcon,
            singleLine = false,
            maxLines = 6,
            minLines = 1,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedTrailingIconColor = MaterialTheme.branding.common.iconForeground,
                unfocusedTrailingIconColor = MaterialTheme.branding.common.iconForeground,
                disabledTrailingIconColor = MaterialTheme.branding.common.iconForeground,
                focusedPlaceholderColor = MaterialTheme.branding.common.inputPlaceholder,
                unfocusedPlaceholderColor = MaterialTheme.branding.common.inputPlaceholder,
                disabledPlaceholderColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Preview with text and one attachment.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewLightDark
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RichInputFieldPreview() {
    SMITheme {
        RichInputField(
            text = "Hello World",
            attachments = listOf(
                Attachment(name = "my disco dancing dog.png", fileContents = byteArrayOf(0x048)),
            ),
            onValueChange = {},
            onIndexRemoved = {},
        )
    }
}

/**
 * Preview with empty text, so the placeholder shows next to an attachment.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewLightDark
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RichInputFieldEmptyPreview() {
    SMITheme {
        RichInputField(
            text = "",
            attachments = listOf(
                Attachment(name = "my disco dancing dog.png", fileContents = byteArrayOf(0x048)),
            ),
            onValueChange = {},
            onIndexRemoved = {},
        )
    }
}

/**
 * Preview of the disabled state, with the shimmering placeholder and hidden text.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewLightDark
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RichInputFieldDisabledPreview() {
    SMITheme {
        RichInputField(
            text = "",
            attachments = listOf(
                Attachment(name = "my disco dancing dog.png", fileContents = byteArrayOf(0x048)),
            ),
            onValueChange = {},
            onIndexRemoved = {},
            isEnabled = false,
        )
    }
}
