package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.android.smi.ui.ViewComponents

/** The [ViewComponents] the screens wrap their pieces in; the defaults outside the messaging UI. */
internal val LocalViewComponents: ProvidableCompositionLocal<ViewComponents> =
    staticCompositionLocalOf { ViewComponents.Default }
