/*
 * Keeps one composable lambda that draws AnimatedEllipsis with its default arguments, stored in a
 * private var and handed out through a read-only getter.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis

internal object ComposableSingletonsProgressIndicatorEntry {
    @Suppress("FunctionName")
    private var preview_1 : @Composable () -> Unit =
        @Composable {
            AnimatedEllipsis()
        }

    internal val lambda_1788207364: @Composable () -> Unit
        get() = preview_1

}
