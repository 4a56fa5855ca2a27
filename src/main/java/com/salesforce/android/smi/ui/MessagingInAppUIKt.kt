@file:JvmName("MessagingInAppUIKt")

package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalMessagingInAppUI

/**
 * Standard Messaging User Interface.
 *
 * @param uiClient [UIClient]
 * @param onExit Lambda for any additional exit procedures you may want to perform
 * */
@Composable
public fun MessagingInAppUI(uiClient: UIClient, onExit: () -> Unit) {
    // Passes the client and onExit through unchanged.
    InternalMessagingInAppUI(uiClient, onExit)
}
