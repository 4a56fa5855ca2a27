/*
 * Waits 300 ms, adds the recommended ad view if it is missing, then passes 120 (view present) or 0
 * to the page's setAdHeight script.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.webkit.WebView
import com.dorrefen.foreoapp.blog.R
import kotlinx.coroutines.delay

suspend fun BlogArticleFragment.adjustAdHeight()  {
    delay(300)
    if (recommendedAdView == null) {
        addRecommendedView()
    }
    val height = if (recommendedAdView == null) {
        0
    } else {
        120
    }
    view!!.findViewById<WebView>(R.id.webView)
        .loadUrl("javaScript:setAdHeight($height)")

}
