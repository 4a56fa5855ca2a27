package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context
import android.os.Build
import android.webkit.WebView

object WebViewResourceHelper {

    /**
     * Adds the installed WebView package's resources to the context's assets, so a WebView created
     * with this context finds them. Does nothing when no WebView package is known.
     */
    @JvmStatic
    fun addChromeResourceIfNeeded(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val sourceDir = WebView.getCurrentWebViewPackage()?.applicationInfo?.sourceDir ?: return
        try {
            val assets = context.resources.assets
            assets.javaClass.getMethod("addAssetPath", String::class.java).invoke(assets, sourceDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
