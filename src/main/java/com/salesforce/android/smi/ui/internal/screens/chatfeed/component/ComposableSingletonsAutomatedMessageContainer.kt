/*
 * Holds reusable composable lambdas for the automated message container: one renders whatever
 * content it is given, one shows an unknown entry, and one shows a sample inbound message inside
 * AutomatedEntryContainer.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry

internal object `ComposableSingletons$AutomatedMessageContainerKt` {
    // Renders the given content unchanged.
    internal val `lambda$-1100140500`: @Composable (@Composable () -> Unit) -> Unit = { it() }

    internal val `lambda$-559447769`: @Composable () -> Unit = { UnknownEntry(false) }

    /**
     * Builds an AutomatedEntryModel from inbound preview test data and passes false as the
     * container's second argument. Since the model is created inside the lambda, each composition
     * gets a fresh model.
     */
    internal val `lambda$931268340`: @Composable () -> Unit = {
        AutomatedEntryContainer(
            InternalChatFeedEntry.AutomatedEntryModel(PreviewTestData.messageEntry(inbound = true)),
            false
        )
    }
}
