/*
 * Builds the root composable of the in-app messaging UI. It applies the theme with color and icon
 * overrides from a shared global state, then provides a URI handler, the navigation local and the
 * view components before giving that same state to the navigation host. The state defaults to one
 * remembered from the context, client and exit callback. A preview composes the public entry point
 * with a client built from a configuration file.
 */
package com.salesforce.android.smi.ui.internal

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler

import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.MessagingInAppUI
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.InternalUriHandler
import com.salesforce.android.smi.ui.internal.navigation.NavigationHost
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.navigation.LocalSMINavigation

import java.util.UUID

@Suppress("FunctionName")
@Composable
internal fun InternalMessagingInAppUI(
    uiClient: UIClient,
    onExit: () -> Unit,
    globalState: SMIGlobalState = SMIGlobalState.rememberGlobalState(
        context = LocalContext.current,
        uiClient = uiClient,
        onExit = onExit,
    ),
) {
    SMITheme(
        overrideColors = globalState.colorsOverride,
        overrideIcons = globalState.iconsOverride,
    ) {
        val context = LocalContext.current
        // Read before the provider below replaces it, so the wrapper gets the outer handler rather
        // than itself.
        val internalUriHandler = LocalUriHandler.current
        val originalDisplayMode = globalState.uiConfiguration.urlDisplayMode
        // Opens URIs through the current context; re-created when the context changes
        val contextUriOpener = remember<(Intent) -> Unit>(context) { context::startActivity }
        CompositionLocalProvider(
            LocalUriHandler provides InternalUriHandler(
                originalDisplayMode,
                internalUriHandler,
                contextUriOpener,
            ),
        ) {
            // The same global state serves as the navigation object here and as the source of view
            // components on the next line.
            CompositionLocalProvider(LocalSMINavigation provides globalState) {
                CompositionLocalProvider(LocalViewComponents provides globalState.viewComponents) {
                    NavigationHost(globalState)
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun MessagingInAppUIPreview() {
    val context = LocalContext.current
    val client = UIClient.factory.create(
        UIConfiguration(CoreConfiguration.fromFile(context), UUID.randomUUID()),
    )
    // Remembered so the exit callback stays the same instance across recompositions.
    val onExit = remember {
        {}
    }

    MessagingInAppUI(client, onExit)
}
