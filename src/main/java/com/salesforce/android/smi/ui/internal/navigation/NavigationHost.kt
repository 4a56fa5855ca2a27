package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold

/**
 * The screens of the messaging UI. The chat feed opens first; its back action leaves the UI.
 */
@Composable
internal fun NavigationHost(globalState: SMIGlobalState) {
    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        onBack = globalState.onExit,
    ) { }
}
