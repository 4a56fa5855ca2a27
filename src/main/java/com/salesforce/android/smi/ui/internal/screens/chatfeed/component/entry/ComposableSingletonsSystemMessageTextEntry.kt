/*
 * Keeps one composable lambda that renders SystemMessageTextEntry with the shared long sample text
 * from PreviewTestData and a fixed secondary line. The lambda is exposed only through a read-only
 * getter over a private var.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

internal object ComposableSingletonsSystemMessageTextEntry {
    @Suppress("FunctionName")
    private var preview_1 : @Composable () -> Unit =
        @Composable {
            SystemMessageTextEntry(
                text = PreviewTestData.longText,
                secondaryText = "Secondary Text",
            )
        }

    internal val lambda_649726645: @Composable () -> Unit
        get() = preview_1

}
