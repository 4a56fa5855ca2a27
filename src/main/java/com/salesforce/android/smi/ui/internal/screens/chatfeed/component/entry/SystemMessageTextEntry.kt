/*
 * Renders a chat-feed system message as one or two centered lines of small markdown text, tinted
 * with the branding chat-separator color. SystemMessageTextEntry lays out the lines inside a
 * padded column. The private SystemText helper sets LocalTextStyle for each line and then composes
 * DefaultMarkdownRoot with the string. A preview composes several sample entries under SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.ui.internal.common.markdown.DefaultMarkdownRoot
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The default contentPadding is 32dp horizontally and 8dp vertically; callers can override it to
 * shrink or widen the text column.
 */
@Composable
internal fun SystemMessageTextEntry(
    text: String,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = SMIDimens.Padding.dp32,
        vertical = SMIDimens.Padding.dp8,
    ),
) {
    // The outer column takes the caller's modifier at full width, so padding and centering happen
    // only inside it.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The gap between lines is 8dp. CenterVertically only matters if the column is given more
        // height than its content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(
                SMIDimens.Padding.dp8,
                Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SystemText(text = text)

            // A null secondaryText composes a single line. An empty string is non-null, so it
            // still composes a second SystemText.
            secondaryText?.let {
                SystemText(text = it)
            }
        }
    }
}

@Composable
private fun SystemText(text: String) {
    val textStyle = MaterialTheme.typography.bodySmall
    // Passing alpha 1.0 to copy makes the separator color fully opaque, whatever alpha the
    // branding color carries.
    val alpha = 1.0F
    // The style is provided as a composition local rather than passed as a parameter, so it
    // applies to whatever DefaultMarkdownRoot composes beneath it.
    CompositionLocalProvider(
        LocalTextStyle provides textStyle.copy(
            color = MaterialTheme.branding.chatFeed.chatSeparator
                .copy(alpha = alpha),
            textAlign = TextAlign.Center,
        ),
    ) {
        DefaultMarkdownRoot(
            text = text,
        )
    }
}

/**
 * The preview is left out of the Jacoco coverage report. It shows a two-line entry, single-line
 * entries and a long markdown sample.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun SystemMessageTextEntryPreview() {
    SMITheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
        ) {
            SystemMessageTextEntry(
                text = "I am an agent, great to see you!",
                secondaryText = "Connected to Agent",
            )
            SystemMessageTextEntry(
                text = "Chat disconnected",
            )
            SystemMessageTextEntry(
                text = ":info: Example Result",
            )
            // Each line ends in two spaces, which markdown treats as a hard line break. The &nbsp;
            // entities indent the lines.
            SystemMessageTextEntry(
                text = "# Markdown Example\n" +
                    "---\n" +
                    "&nbsp;&nbsp;**Bold**  \n" +
                    "&nbsp;&nbsp;_Italic_  \n" +
                    "&nbsp;&nbsp;~~Strikethrough~~  \n" +
                    "---\n" +
                    "## List example\n" +
                    "&nbsp;&nbsp;1. one  \n" +
                    "&nbsp;&nbsp;2. two  \n" +
                    "---\n" +
                    "&nbsp;&nbsp;* one  \n" +
                    "&nbsp;&nbsp;* two  \n" +
                    "---\n" +
                    "### Quote example\n" +
                    "&nbsp;&nbsp;> start with greater symbol quoteMessage(true)\n" +
                    "---\n" +
                    "### Code exmaple\n" +
                    "&nbsp;&nbsp;---\n" +
                    "&nbsp;&nbsp;```kotlin\n" +
                    "&nbsp;&nbsp;  text: String\n" +
                    "&nbsp;&nbsp;  modifier: Modifier = Modifier\n" +
                    "&nbsp;&nbsp;  contentDescription: String? = null\n" +
                    "&nbsp;&nbsp;```\n",
            )
        }
    }
}
