/*
 * Each composable hook here only renders the content passed to it, so an implementer can override
 * any hook to wrap or replace that rendering while the rest keep the default pass-through.
 */
package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable

public interface ViewComponents {

    @Composable
    public fun ChatTopAppBar(content: @Composable () -> Unit) {
        content()
    }

    @Composable
    public fun ChatFeedEntry(entry: ChatFeedEntry, content: @Composable () -> Unit) {
        content()
    }

    @Composable
    public fun MarkdownContent(text: String, content: @Composable () -> Unit) {
        content()
    }

    @Composable
    public fun ConversationClosed(content: @Composable () -> Unit) {
        content()
    }

    public companion object {
        public val Default: DefaultViewComponents = DefaultViewComponents()

        /**
         * Overrides nothing, so every hook keeps its pass-through behavior.
         */
        public class DefaultViewComponents : ViewComponents
    }
}
