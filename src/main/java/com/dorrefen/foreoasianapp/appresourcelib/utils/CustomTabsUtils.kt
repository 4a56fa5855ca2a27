package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Uses Chrome Custom Tabs for http/https URLs.
 *
 * @param url Target URL that should be opened.
 * @param toolbarColor Optional toolbar color for custom tab scheme params.
 * @param isDarkTheme Optional explicit dark/light scheme for custom tab.
 * @return true if URL is valid and was handed off to Custom Tabs.
 */
fun Context.openUrlWithCustomTabs(
    url: String,
    toolbarColor: Int? = null,
    isDarkTheme: Boolean? = null
): Boolean {
    // A null scheme fails both checks below, so relative or scheme-less strings return false.
    val uri = Uri.parse(url)
    if (!uri.scheme.equals("http", ignoreCase = true) &&
        !uri.scheme.equals("https", ignoreCase = true)
    ) {
        return false
    }
    // Rejects forms such as "http:foo" that have a valid scheme but no host.
    if (uri.host.isNullOrBlank()) {
        return false
    }

    val tabsIntent = CustomTabsIntent.Builder().apply {
        toolbarColor?.let { color ->
            setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build()
            )
        }
        isDarkTheme?.let { dark ->
            setColorScheme(
                if (dark) CustomTabsIntent.COLOR_SCHEME_DARK else CustomTabsIntent.COLOR_SCHEME_LIGHT
            )
        }
    }.build()

    // Unwraps ContextWrapper layers to find an Activity behind a wrapped context.
    val contextActivity = run {
        var ctx: Context? = this
        while (ctx is ContextWrapper && ctx !is Activity) {
            val baseContext = ctx.baseContext
            // stop on a wrapper that wraps itself
            if (baseContext === ctx) break
            ctx = baseContext
        }
        ctx as? Activity
    }
    if (contextActivity == null) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        tabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    return try {
        tabsIntent.launchUrl(this, uri)
        true
    } catch (exception: ActivityNotFoundException) {
        false
    }
}
