package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.runtime.Composable

/**
 * One shared instance, so callers pass the same empty slot each time.
 */
internal object FormDropDownMenuSingletons {

    // Slot content that renders nothing.
    val EmptyContent: @Composable () -> Unit = { }
}
