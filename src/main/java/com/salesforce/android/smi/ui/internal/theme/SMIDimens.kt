/*
 * Holds fixed dp sizes for the chat screens, grouped by purpose, with each name giving its size.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.ui.unit.dp

/**
 * The spacing and sizes of the chat screens.
 */
internal object SMIDimens {
    val zero = 0.dp

    /**
     * Padding steps are 4, 8, 12, 16 and 32 dp. The loading bubbles and the pre-chat form take
     * their spacing from here.
     */
    object Padding {
        val dp4 = 4.dp
        val dp8 = 8.dp
        val dp12 = 12.dp
        val dp16 = 16.dp
        val dp32 = 32.dp
    }

    object Icon {
        val dp16 = 16.dp
        val dp20 = 20.dp
        val dp24 = 24.dp
        val dp32 = 32.dp
    }

    object Size {
        val dp24 = 24.dp
        val dp64 = 64.dp
        val dp96 = 96.dp
        val dp128 = 128.dp
        val dp256 = 256.dp
    }

    object Stroke {
        val dp1 = 1.dp
    }

    object Radius {
        val dp20 = 20.dp
    }
}
