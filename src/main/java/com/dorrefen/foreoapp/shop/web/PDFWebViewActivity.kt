/*
 * Shows a PDF inside a WebView by wrapping its address, which arrives as an intent extra, in an
 * iframe that points at an online document viewer. startWith launches the activity with the
 * address stored under "extra_key_source". afterSetContentView then recolors the background,
 * spinner and close button, configures the WebView, and only afterwards loads the source. The
 * spinner is hidden once the WebView reports the page finished. If building or loading the page
 * throws, a fixed link from string resources is loaded instead.
 */
package com.dorrefen.foreoapp.shop.web

import com.dorrefen.foreoasianapp.appresourcelib.utils.WebViewResourceHelper
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopBaseActivity
import java.net.URLEncoder

class PDFWebViewActivity : ShopBaseActivity() {
    companion object {
        /**
         * The empty default source reaches setUpData, which returns early, so nothing is loaded
         * into the WebView.
         */
        fun startWith(context: Context, source: String = "") {
            val intent = Intent(context, PDFWebViewActivity::class.java)
            intent.putExtra("extra_key_source", source)
            context.startActivity(intent)
        }
    }

    override fun initLayoutResId(): Int = R.layout.activity_pdf_webview_activity_layout

    /**
     * Runs before the layout is set, so the helper call happens before the WebView in that layout
     * is created.
     */
    override fun beforeSetContentView() {
        WebViewResourceHelper.addChromeResourceIfNeeded(this)
    }

    override fun afterSetContentView() {
        val backgroundColor = resources.getColor(R.color.white, null)
        findViewById<RelativeLayout>(R.id.article_layout).setBackgroundColor(backgroundColor)

        val topbarIconTintColor = resources.getColor(R.color.slateGrey, null)
        val progressbarDrawable = findViewById<ProgressBar>(R.id.circular_progress_bar)
            .indeterminateDrawable
        // The spinner's indeterminate drawable is recolored in place, not replaced.
        changeDrawableShapeColor(topbarIconTintColor, progressbarDrawable)

        val backButtonDrawable = findViewById<ImageView>(R.id.close_image).background
        changeDrawableShapeColor(topbarIconTintColor, backButtonDrawable)

        // setWebView must run before setUpData so that the cache mode, JavaScript and the
        // page-finished client already apply to the first load.
        setWebView()
        // A null intent or a missing extra skips loading entirely.
        intent?.getStringExtra("extra_key_source")?.let {
            setUpData(it)
        }

        findViewById<ImageView>(R.id.close_image).setOnClickListener {
            onBackPressed()
        }
    }

    private fun setWebView() {
        val viewer = findViewById<WebView>(R.id.web_view)

        // A scale of 100 means 100 percent; with overview mode and wide viewport enabled below,
        // the content is fitted to the screen width.
        viewer.setInitialScale(100)

        val webSettings: WebSettings = viewer.getSettings()
        // A cached copy is used even if stale; the network is used only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)

        webSettings.setDomStorageEnabled(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        viewer.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        viewer.isScrollbarFadingEnabled = false

        // Pinch zoom without the on-screen zoom buttons
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(true)

        // Allow javascript
        webSettings.javaScriptEnabled = true

        viewer.setWebViewClient(object : WebViewClient() {

            // The null check keeps this from failing if the layout has no spinner.
            override fun onPageFinished(view: WebView, url: String) {
                if (this@PDFWebViewActivity.findViewById<ProgressBar>(R.id.circular_progress_bar) != null)
                    this@PDFWebViewActivity.findViewById<ProgressBar>(R.id.circular_progress_bar).visibility = View.GONE
            }
        })

    }


    private fun setUpData(str: String) {
        try {
            if (str.isNullOrBlank()) {
                return
            }

            // Percent-encode the URL: it then holds none of & < > ' " and cannot break out of the iframe's src attribute
            val safeUrl = URLEncoder.encode(str, "UTF-8")

            // Embed the PDF through the Google Docs viewer
            val pdfURL = "<iframe src='http://docs.google.com/gview?embedded=true&url=$safeUrl' width='100%' height='100%' style='border: none;'></iframe>"

            // The URL is percent-encoded, so its own query stays inside the url parameter of the src.
            findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(null, pdfURL, "text/html", "UTF-8", null)
        } catch (e: Exception) {
            // Any exception while encoding or loading sends the WebView to this fixed link
            // instead.
            findViewById<WebView>(R.id.web_view).loadUrl(getString(R.string.dorrefen_sweden_link))
        }
    }

    /**
     * Recolors a drawable according to its concrete type. Both callers pass slate grey.
     */
    private fun changeDrawableShapeColor(color: Int, drawable: Drawable) {
        when (drawable) {
            is ShapeDrawable -> {
                drawable.paint.color = color
            }
            is GradientDrawable -> {
                drawable.setColor(color)
            }
            is ColorDrawable -> {
                drawable.color = color
            }
            else -> {
                // setTint is available on every Drawable, so it covers any type not matched above.
                drawable.setTint(color)
            }
        }
    }


}
