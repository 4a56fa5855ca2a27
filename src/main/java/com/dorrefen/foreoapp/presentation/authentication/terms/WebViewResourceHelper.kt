package com.dorrefen.foreoapp.presentation.authentication.terms

import android.content.Context
import android.os.Build
import android.webkit.WebView

/**
 * On Android 7 a WebView inflated in an activity whose resources were loaded before the WebView
 * package can miss the WebView's own resources; this adds the WebView package's resources to the
 * context's assets there. Other versions need nothing.
 */
object WebViewResourceHelper {

    fun addChromeResourceIfNeeded(context: Context) {
        if (Build.VERSION.SDK_INT !in Build.VERSION_CODES.N..Build.VERSION_CODES.N_MR1) return
        runCatching {
            val sourceDir = WebView.getCurrentWebViewPackage()?.applicationInfo?.sourceDir ?: return
            context.assets.javaClass.getMethod("addAssetPath", String::class.java)
                .invoke(context.assets, sourceDir)
        }
    }
}
