package com.salesforce.android.smi.ui.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens
import com.salesforce.android.smi.ui.navigation.SMINavigation

/**
 * What every screen of one messaging UI shares: the client, its configuration and the exit of
 * the UI; one per context and client.
 */
internal class SMIGlobalState(
    val uiClient: UIClient,
    val onExit: () -> Unit,
) : SMINavigation {
    val uiConfiguration: UIConfiguration get() = uiClient.configuration
    val viewComponents: ViewComponents get() = uiClient.viewComponents
    val preChatFieldValueProvider: (List<PreChatField>) -> List<PreChatField>
        get() = uiClient.preChatFieldValueProvider

    /** No override is set through the client, so the theme's own colors and icons apply. */
    val colorsOverride: SMIColorTokens? = null
    val iconsOverride: SMIIcons? = null

    companion object {
        @Composable
        fun rememberGlobalState(
            context: Context,
            uiClient: UIClient,
            onExit: () -> Unit,
        ): SMIGlobalState = remember(context, uiClient) { SMIGlobalState(uiClient, onExit) }
    }
}
