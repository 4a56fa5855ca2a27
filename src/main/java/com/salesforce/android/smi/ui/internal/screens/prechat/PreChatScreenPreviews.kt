/*
 * Supplies ready-made composable content for previewing the pre-chat screen, built from shared
 * preview test data instead of live conversation state.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

/**
 * Content is held as a lambda property, so it can be passed as a value and is only rendered when
 * invoked.
 */
internal object PreChatScreenPreviews {

    // Preview content: conversation start form with sample fields and no-op callbacks.
    val ConversationStart: @Composable () -> Unit = {
        PreChatScreen(
            PreChatViewMode.ConversationStart,
            listOf(
                PreviewTestData.termsAndConditionsField,
                PreviewTestData.preChatField
            ),
            false,
            { },
            { }
        )
    }
}
