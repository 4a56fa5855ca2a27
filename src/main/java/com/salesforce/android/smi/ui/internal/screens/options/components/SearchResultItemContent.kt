package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.ChatFeedEntry

// Item content of the search results list: renders the entry at the given index.
internal class SearchResultItemContent(
    private val items: List<ChatFeedEntry.ConversationEntryModel>,
    private val useHumanAgentAvatar: Boolean,
    private val selectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
) {

    /**
     * index must be below items.size, or the list lookup throws IndexOutOfBoundsException; the
     * entry is looked up on each call.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = SearchResultItem(items[index],
        useHumanAgentAvatar,
        selectSearchResult)
}
