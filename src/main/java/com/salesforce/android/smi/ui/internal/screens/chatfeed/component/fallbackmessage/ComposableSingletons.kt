/*
 * Holds one composable lambda that renders FallbackMessageDialog with a fixed sample message and a
 * dismiss callback that does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-field-naming", "ktlint:standard:property-naming")
internal object `ComposableSingletons$FallbackMessageDialogKt` {
    val `lambda$1362784826`: @Composable () -> Unit = {
        FallbackMessageDialog(
            fallbackMessage = "Hello World",
            onDismiss = {},
        )
    }
}
