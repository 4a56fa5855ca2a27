/*
 * Shows a web page or a PDF in a full-screen dialog that slides up from the bottom. A spinner
 * shows until the content is ready, and an error screen with a retry button shows if the main page
 * fails. onCreate picks the theme, onViewCreated sets up the WebView and queues a delayed load,
 * onStart sizes the window, and onDestroyView tears the WebView down. The URL, title and PDF flag
 * arrive in the arguments bundle built by createBundle. loadUrl stores the URL in targetUrl, and
 * onReceivedError needs that value before it shows the error screen.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.base.BlogBaseDialogFragment
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoasianapp.appresourcelib.utils.WebViewResourceHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import java.net.URLEncoder

class BlogWebViewDialogFragment : BlogBaseDialogFragment() {

    companion object {
        private const val TITLE_EXTRA = "title"
        private const val URL_EXTRA = "url"
        private const val IS_PDF = "is_pdf"

        /**
         * isPDF may be null; getBoolean then returns false, so the URL loads as a plain page.
         */
        fun createBundle(title: String, url: String, isPDF: Boolean? = false) = bundleOf(
            TITLE_EXTRA to title,
            URL_EXTRA to url,
            IS_PDF to isPDF
        )
    }

    override fun initLayoutResId(): Int = R.layout.blog_webview_dialog_fragment
    /**
     * Set only in loadUrl, so it stays null until the delayed load runs, and errors before then do
     * not show the error screen.
     */
    private var targetUrl: String? = null
    /**
     * Holds the delayed load posted in onViewCreated; onDestroyView clears its queue so the load
     * cannot run after the view is gone.
     */
    var handler: Handler? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only LELO_BLOG gets its own theme; other blog types keep the base style. setStyle has to
        // run before the dialog is created, which is why it is in onCreate.
        if (BlogConfig.handle.blogType == BlogType.LELO_BLOG) {
            setStyle(STYLE_NORMAL, R.style.Theme_LELONEWSAPP_Blog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        setWebView()

        // The load is posted 1000 ms later, so the clients are set and the WebView is hidden
        // first; the spinner is all that shows meanwhile.
        handler = Handler()
        handler?.postDelayed({
            loadUrl()
        }, 1000)
        // A missing title argument gives null, which leaves the toolbar title empty.
        requireView().findViewById<BolgToolbar>(R.id.toolbar).titleText.text =
            arguments?.getString(
                TITLE_EXTRA
            )

        requireView().findViewById<BolgToolbar>(R.id.toolbar).rightBtn.setOnClickListener {
            navigateBack()
        }
    }


    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so it is sized here; MATCH_PARENT both ways makes
        // it full screen, and the transparent background removes the default dialog frame.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        val windowLayoutParams = dialog?.window?.attributes

        windowLayoutParams?.dimAmount = 0.75f
        windowLayoutParams?.gravity = Gravity.BOTTOM
        windowLayoutParams?.windowAnimations = R.style.BottomToTopAnim

        dialog?.window?.attributes = windowLayoutParams

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }


    private fun navigateBack() {
        // Allowing state loss lets the close button work even after the activity has saved its
        // state.
        dismissAllowingStateLoss()
    }

    private fun setWebView() {
        // The spinner's indeterminate drawable is recolored white through
        // changeDrawableShapeColor.
        val drawable =
            requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).indeterminateDrawable

        val myColor = resources.getColor(R.color.white, null)
        changeDrawableShapeColor(myColor, drawable)
        // Starts hidden; onProgressChanged or onPageFinished shows it.
        requireView().findViewById<WebView>(R.id.webview)?.setVisible(false)
        requireView().findViewById<WebView>(R.id.webview).apply {
            this.setInitialScale(100)
            this.settings.apply {
                // Uses a cached copy even if it is stale; goes to the network only when no cached
                // copy exists.
                this.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                this.domStorageEnabled = true
                // Together with useWideViewPort, this zooms out so the page width fits the screen.
                this.loadWithOverviewMode = true
                this.useWideViewPort = true
            }
            this.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            this.isScrollbarFadingEnabled = false
            this.settings.builtInZoomControls = true
            this.settings.displayZoomControls = false
            this.settings.setSupportZoom(true)
            this.settings.javaScriptEnabled = true
        }
        requireView().findViewById<WebView>(R.id.webview).isLongClickable = true
        // The listener returns true, so it consumes long presses and the WebView's default
        // long-press handling does not run.
        requireView().findViewById<WebView>(R.id.webview).setOnLongClickListener { true }
        requireView().findViewById<WebView>(R.id.webview).isHapticFeedbackEnabled = false
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = object :
            WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Past 50% progress the page is shown without waiting for onPageFinished, unless
                // the error screen is up.
                if (newProgress > 50) {
                    if (viewGroupPagerError?.isVisible != true) {
                        requireView().findViewById<WebView>(R.id.webview)?.setVisible(true)
                    }
                    requireView().findViewById<ProgressBar>(R.id.circular_progress_bar)
                        .setVisible(false)
                }
            }
        }
        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // launchWhenResumed runs the block only while the fragment is resumed, and
                // lifecycleScope cancels it on destroy, so requireView is not reached on a
                // torn-down fragment.
                lifecycleScope.launchWhenResumed {
                    // The WebView is shown only when the error group exists and is hidden.
                    if (viewGroupPagerError?.isVisible == false){
                        requireView().findViewById<WebView>(R.id.webview)?.setVisible(true)
                    }
                    requireView()
                        .findViewById<ProgressBar>(R.id.circular_progress_bar)
                        .setVisible(false)
                }

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                lifecycleScope.launchWhenResumed {
                    // Only a failure of the main page shows the error screen; failed
                    // sub-resources such as images or scripts are ignored.
                    if (request?.isForMainFrame == true && targetUrl != null) {
                        requireView().findViewById<WebView>(R.id.webview)?.setVisible(false)

                        // Retry reloads the current page, hides the error screen and brings back
                        // the spinner; the progress or finish callbacks show the WebView again.
                        showErrorScreen(onRetryListener = {
                            view?.reload()
                            hideErrorScreen()
                            requireView().findViewById<ProgressBar>(R.id.circular_progress_bar)
                                .setVisible(true)
                        })
                    }
                }
            }
        }
    }

    private fun loadUrl() {
        arguments?.getString(URL_EXTRA)?.let { url ->
            targetUrl = url
            requireView().findViewById<WebView>(R.id.webview)
                .setBackgroundColor(Color.TRANSPARENT)
            // A PDF is embedded as an iframe pointing at the Google Docs viewer. Its address is
            // URL-encoded so its own query characters stay inside the viewer's url parameter; "a
            // b&c" becomes "a+b%26c". A blank PDF URL loads nothing.
            if (arguments?.getBoolean(IS_PDF) == true) {

                if (url.isNotBlank()) {
                    try {
                        val data =
                            "<iframe src='http://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}' width='100%' height='100%' style='border: none;'></iframe>"
                        // No base URL is given, so the HTML string is the whole page and the
                        // iframe fetches the document itself.
                        requireView().findViewById<WebView>(R.id.webview).loadDataWithBaseURL(
                            null, data,
                            "text/html", "UTF-8", null
                        );
                    } catch (e: Exception) {
                        // If encoding or loading throws, a fixed link from the shared resource
                        // library is loaded instead.
                        requireView().findViewById<WebView>(R.id.webview)
                            .loadUrl(getString(com.dorrefen.foreoasianapp.appresourcelib.R.string.dorrefen_sweden_link))
                    }
                }
            } else {
                requireView().findViewById<WebView>(R.id.webview).loadUrl(url)
            }

        }
    }

    /**
     * The WebView is detached from its parent, its loading is stopped, script is disabled and its
     * history and content are cleared. destroy comes last because the WebView cannot be used after
     * it. Pending delayed loads are then removed, and super runs at the end.
     */
    override fun onDestroyView() {
        // Keep a reference: once detached from its parent the view can no longer be looked up
        val webView = requireView().findViewById<WebView>(R.id.webview)
        if (webView != null) {
            (webView.parent as? ViewGroup)?.run {
                removeView(webView)
            }

            webView.stopLoading()
            webView.settings.setJavaScriptEnabled(false)
            webView.clearHistory()
            webView.clearView()
            webView.removeAllViews()
            webView.destroy()
        }
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Picks the recolor call by drawable class. A ShapeDrawable gets its paint color set, a
     * GradientDrawable or ColorDrawable gets its fill set, and any other type, such as an animated
     * spinner drawable, is tinted.
     */
    private fun changeDrawableShapeColor(i: Int, drawable: Drawable) {
        when (drawable) {
            is ShapeDrawable -> {
                drawable.paint.color = i
            }
            is GradientDrawable -> {
                drawable.setColor(i)
            }
            is ColorDrawable -> {
                drawable.color = i
            }
            else -> drawable.setTint(i)
        }
    }
}
