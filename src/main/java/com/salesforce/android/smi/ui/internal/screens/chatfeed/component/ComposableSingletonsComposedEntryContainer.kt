/*
 * Holds reusable composable lambdas for composed entry containers: a padded "copy" action label,
 * plus four sample containers. The samples pair two kinds of preview data (an inbound message
 * entry and a generic entry) with the default and the not-last-in-group state. All samples use a
 * default AttachmentConfiguration and pass false plus five no-op callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Create singleton Composables.
 */
internal object `ComposableSingletons$ComposedEntryContainerKt` {
    /**
     * Shows the localized copy-action text with 4dp of horizontal padding, so it can be used as a
     * menu or button label.
     */
    internal val `lambda$126849417`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.smi_action_copy),
            Modifier.padding(horizontal = SMIDimens.Padding.dp4)
        )
    }

    internal val `lambda$700463610`: @Composable () -> Unit = {
        val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(inbound = true))
        ComposedEntryContainer(model, AttachmentConfiguration(), false, {}, {}, {}, {}, {})
    }

    /**
     * Sets isLastInGroup to false before the model reaches ComposedEntryContainer, so the
     * container renders the mid-group case on its first composition.
     */
    internal val `lambda$2020639980`: @Composable () -> Unit = {
        val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(inbound = true))
        model.isLastInGroup = false
        ComposedEntryContainer(model, AttachmentConfiguration(), false, {}, {}, {}, {}, {})
    }

    /**
     * Uses the generic PreviewTestData.entry instead of an inbound message, to show how a
     * different entry kind renders.
     */
    internal val `lambda$89518935`: @Composable () -> Unit = {
        val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry)
        ComposedEntryContainer(model, AttachmentConfiguration(), false, {}, {}, {}, {}, {})
    }

    /**
     * Combines the generic entry with isLastInGroup set to false.
     */
    internal val `lambda$-780797713`: @Composable () -> Unit = {
        val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry)
        model.isLastInGroup = false
        ComposedEntryContainer(model, AttachmentConfiguration(), false, {}, {}, {}, {}, {})
    }
}
