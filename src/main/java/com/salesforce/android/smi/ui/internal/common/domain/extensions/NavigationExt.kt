/*
 * Opens web links and scopes ViewModels for navigation. openCustomTab looks for a Custom Tabs
 * provider and launches the URL there; when none is found, or any step throws, it falls back to
 * openDefault, which fires a plain ACTION_VIEW intent only from an Activity context and logs
 * instead of throwing. viewModel uses rememberParentEntry as the store owner, so screens under the
 * same nested graph get one shared instance.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.salesforce.android.smi.ui.R

import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

private val logger: Logger = Logger.getLogger("CustomTab")

public fun Context.openCustomTab(url: URL) =
    try {
        logger.log(Level.INFO, "Launching url in custom tab: ${url.toUri}")
        // Yields null when no installed provider supports Custom Tabs, which sends control to the
        // default path below.
        val customTabPackage = CustomTabsClient.getPackageName(this, emptyList())

        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setUrlBarHidingEnabled(false)
            .setInstantAppsEnabled(true)
            .setStartAnimations(this, R.anim.smi_enter_anim, 0)
            .setExitAnimations(this, 0, R.anim.smi_exit_anim)
            .build()

        when {
            customTabPackage != null -> {
                // Pinning the intent to the found package keeps the launch in that Custom Tabs
                // provider rather than letting the system choose.
                customTabsIntent.intent.setPackage(customTabPackage)
                customTabsIntent.launchUrl(this, Uri.parse(url.toString()))
            }
            else -> openDefault(url.toUri)
        }
    } catch (e: Exception) {
        // Any exception from building or launching the tab is logged and the URL is retried
        // through the default path.
        logger.log(Level.WARNING, "Failed to launch customTab: ${e.message}")
        openDefault(url.toUri)
    }

private fun Context.openDefault(url: Uri) =
    try {
        logger.log(Level.INFO, "CustomTab not supported. Opening using default method")
        (this as? Activity)?.run {
            // Runs only when this Context is an Activity; for any other Context nothing is
            // launched and no error is logged.
            startActivity(Intent(Intent.ACTION_VIEW, url))
        }
    } catch (e: Exception) {
        // Failures are logged and swallowed, so callers of openCustomTab never receive an
        // exception.
        logger.log(Level.WARNING, "Failed to launch default url activity: ${e.message}")
    }

/**
 * Returns a ViewModel of type [T] scoped to the parent graph's back stack entry of this entry.
 *
 * @param navController Navigation controller holding the back stack
 * @param factory Optional factory used to create the ViewModel
 **/
@Composable
public inline fun <reified T : ViewModel> NavBackStackEntry.viewModel(
    navController: NavHostController,
    factory: ViewModelProvider.Factory? = null
): T = androidx.lifecycle.viewmodel.compose.viewModel(
    viewModelStoreOwner = rememberParentEntry(navController),
    factory = factory
)

/** Remembers the back stack entry of this entry's parent navigation graph. **/
@Composable
public fun NavBackStackEntry.rememberParentEntry(navController: NavHostController): NavBackStackEntry {
    // The destination must sit inside a nested graph; for a destination with no parent the !!
    // throws.
    val parentId = destination.parent!!.id
    // Keyed on this entry, so the back stack lookup runs again only when the entry changes; the
    // parent graph must still be on the back stack.
    return remember(this) { navController.getBackStackEntry(parentId) }
}

/**
 * Converts by way of the URL's string form.
 */
private val URL.toUri: Uri
    get() = Uri.parse(this.toString())
