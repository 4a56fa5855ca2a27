package com.salesforce.android.smi.ui.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The navigation state of the messaging UI that the screens run in.
 */
public interface SMINavigation

/** The [SMINavigation] of the enclosing messaging UI; null outside it. */
public val LocalSMINavigation: ProvidableCompositionLocal<SMINavigation?> =
    staticCompositionLocalOf { null }
