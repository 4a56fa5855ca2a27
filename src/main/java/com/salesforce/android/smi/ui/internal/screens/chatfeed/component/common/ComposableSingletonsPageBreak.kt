/*
 * Holds a RowScope slot lambda that shows a fixed Text label, and a second lambda that passes that
 * slot to PageBreak as its content.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable lambda singletons for [PageBreak].
 */
internal object ComposableSingletonsPageBreak {
    internal val lambdaNeg137444981: @Composable RowScope.() -> Unit =
        {
            Text("Test Text")
        }

    internal val lambda587104558: @Composable () -> Unit =
        {
            PageBreak(lambdaNeg137444981)
        }
}
