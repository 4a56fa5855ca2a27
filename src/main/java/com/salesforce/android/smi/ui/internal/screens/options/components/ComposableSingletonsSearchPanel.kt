/*
 * Holds reusable composable lambdas for a search panel in the object
 * `ComposableSingletons$SearchPanelKt`, so each lambda is built once and shared as a field. The
 * icon lambdas tint their painters through tintable, using either the current LocalContentColor or
 * a branding color from the theme. The recent-searches header and the dismiss icon also take their
 * colors from the messageSearch branding options. The "test" text lambdas give sample content: two
 * of them are passed as content to SearchPanel calls built with empty lists and no-op callbacks,
 * so those panels show the content without any real search data.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Shared composable lambdas used by the search panel and its sample content.
 */
internal object `ComposableSingletons$SearchPanelKt` {

    // Clear-search icon tinted with the current content color
    internal val `lambda$1708057684`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.cancel,
            contentDescription = stringResource(R.string.smi_message_search_clear_search_text_accessibility),
            tint = tintable(LocalContentColor.current, MaterialTheme.icons.cancel)
        )
    }

    // Search field placeholder
    internal val `lambda$_4281056`: @Composable () -> Unit = {
        Text(stringResource(R.string.smi_search_placeholder_text))
    }

    /**
     * Icon for the no-search state, sized by SMIDimens.Icon.dp20 and tinted with the surrounding
     * content color. Its null contentDescription makes accessibility services skip it as
     * decorative.
     */
    internal val `lambda$757600255`: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(SMIDimens.Icon.dp20),
            painter = MaterialTheme.icons.noSearch,
            contentDescription = null,
            tint = tintable(LocalContentColor.current, MaterialTheme.icons.noSearch)
        )
    }

    // Header of the recent searches list
    internal val `lambda$_264904740`: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(ButtonDefaults.TextButtonContentPadding),
            text = stringResource(R.string.smi_recent_searches_header),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.branding.options.messageSearch.historyHeader
        )
    }

    // Dismiss icon of a recent search entry
    internal val `lambda$_769536719`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.delete,
            contentDescription = stringResource(R.string.smi_message_search_clear_search_text_accessibility),
            tint = tintable(
                MaterialTheme.branding.options.messageSearch.historyDismiss,
                MaterialTheme.icons.delete
            )
        )
    }

    /**
     * Sample content for the panel at the next lambda. The background modifier comes before
     * fillMaxWidth, so the blue covers the full width of the row, not just the text.
     */
    internal val `lambda$_754307938`: @Composable () -> Unit = {
        Text(
            "test",
            Modifier
                .background(Color.Blue)
                .fillMaxWidth()
        )
    }

    /**
     * SearchPanel with a false flag, empty lists, a blank query, three callbacks that do nothing,
     * and the blue sample text as its named content argument.
     */
    internal val `lambda$1172693702`: @Composable () -> Unit = {
        SearchPanel(
            Modifier,
            false,
            emptyList(),
            "",
            emptyList(),
            {},
            {},
            {},
            content = `lambda$_754307938`
        )
    }

    /**
     * Plain "test" text with no modifier or style.
     */
    internal val `lambda$_2075669780`: @Composable () -> Unit = {
        Text("test")
    }

    /**
     * Another plain "test" text, the same as the one above.
     */
    internal val `lambda$_12856658`: @Composable () -> Unit = {
        Text("test")
    }

    /**
     * Sample text passed as the last positional argument of the next panel.
     */
    internal val `lambda$424479273`: @Composable () -> Unit = {
        Text("test")
    }

    /**
     * Same arguments as the earlier panel, except the query is "test query" and an extra true is
     * passed before the content lambda.
     */
    internal val `lambda$246923521`: @Composable () -> Unit = {
        SearchPanel(
            Modifier,
            false,
            emptyList(),
            "test query",
            emptyList(),
            {},
            {},
            {},
            true,
            `lambda$424479273`
        )
    }
}
