/*
 * Holds reusable composable lambdas for synthetic chat feed entries: a default pre-chat bubble, a
 * date break and a pre-chat receipt.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.PreChatBubbleEntry

import java.util.Date

/**
 * Create singleton Composables.
 */
internal object `ComposableSingletons$SyntheticEntryContainerKt` {
    internal val `lambda$1868151500`: @Composable () -> Unit = { PreChatBubbleEntry() }

    /**
     * Date().time gives the current epoch milliseconds, and it is read again on each composition.
     * The date break therefore always reflects the moment of rendering. The second argument is a
     * no-op callback.
     */
    internal val `lambda$1329227285`: @Composable () -> Unit = {
        SyntheticEntryContainer(ChatFeedEntry.DateBreakModel(Date().time), {})
    }

    /**
     * Stamps the pre-chat receipt with the current time, read on each composition, and passes a
     * no-op callback.
     */
    internal val `lambda$-2096084117`: @Composable () -> Unit = {
        SyntheticEntryContainer(ChatFeedEntry.PreChatReceiptModel(Date().time), {})
    }
}
