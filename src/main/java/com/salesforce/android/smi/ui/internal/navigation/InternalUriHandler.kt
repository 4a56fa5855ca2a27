package com.salesforce.android.smi.ui.internal.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import com.salesforce.android.smi.ui.UrlDisplayMode

/**
 * Opens the links of the messaging UI as the configuration's [UrlDisplayMode] says: in an external
 * browser through [openActivity], else through the enclosing [UriHandler].
 */
internal class InternalUriHandler(
    private val displayMode: UrlDisplayMode,
    private val enclosingUriHandler: UriHandler,
    private val openActivity: (Intent) -> Unit,
) : UriHandler {
    override fun openUri(uri: String) {
        when (displayMode) {
            UrlDisplayMode.ExternalBrowser -> openActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            UrlDisplayMode.InlineBrowser -> enclosingUriHandler.openUri(uri)
        }
    }
}
