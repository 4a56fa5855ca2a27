/*
 * Holds two reusable composable lambdas that draw InboundFooter with a fixed sample agent name and
 * the current time.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import java.util.Date

/**
 * Composable lambda singletons for [InboundFooter].
 */
internal object ComposableSingletonsInboundFooter {
    internal val lambda859879726: @Composable () -> Unit =
        {
            InboundFooter(
                agentName = "John Doe",
                timeStamp = Date().time,
            )
        }

    /**
     * This differs from the lambda above only by passing showTime = true.
     */
    internal val lambda1472329050: @Composable () -> Unit =
        {
            InboundFooter(
                agentName = "John Doe",
                timeStamp = Date().time,
                showTime = true,
            )
        }
}
