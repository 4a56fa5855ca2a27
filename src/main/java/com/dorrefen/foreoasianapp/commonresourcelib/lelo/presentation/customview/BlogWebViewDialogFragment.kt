/*
 * A full-screen, bottom-anchored dialog that shows one web page whose URL comes from the arguments
 * built by createBundle. onViewCreated sets up the WebView and colours the spinner white, then
 * posts a delayed call to loadUrl, which records the URL in targetUrl and starts loading it. The
 * progress and page-finished callbacks swap the spinner for the WebView once content arrives. A
 * main-frame load error hides the WebView and shows an error screen whose retry reloads the page.
 * onDestroyView tears down the WebView and cancels any pending delayed load.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview

import android.annotation.SuppressLint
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
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoapp.presentation.authentication.terms.WebViewResourceHelper
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class BlogWebViewDialogFragment : BlogBaseDialogFragment() {
    companion object {
        private const val URL_EXTRA = "url"
        private const val TITLE_EXTRA = "title"

        /**
         * Builds the arguments for this dialog; loadUrl reads the URL back under URL_EXTRA, and
         * the title is stored under its own key.
         */
        fun createBundle(title: String, url: String): Bundle {
            return bundleOf(TITLE_EXTRA to title, URL_EXTRA to url)
        }
    }

    /**
     * Holds the delayed loadUrl callback so that onDestroyView can cancel it.
     */
    var handler: Handler? = null
    /**
     * Set only in loadUrl; while it is null, onReceivedError shows no error screen.
     */
    internal var targetUrl: String? = null
    override fun initLayoutResId(): Int {
        return R.layout.lelo_webview_dialog_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the LELO variant switches theme; other variants keep the base dialog style.
        if (CommonLibConfig.isLELOType()) {
            setStyle(
                DialogFragment.STYLE_NORMAL,
                com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_LELONEWSAPP
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())

        setWebView()

        // The no-argument Handler binds to the current thread's looper, so loadUrl runs on the UI
        // thread 1000 ms after the view is created.
        handler = Handler()
        handler?.postDelayed({
            loadUrl()
        }, 1000)

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // MATCH_PARENT in both directions fills the window, and BOTTOM gravity with the animation
        // style makes the dialog enter from the bottom; 0.75 darkens what lies behind it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.dimAmount = 0.75f
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = R.style.BottomToTopAnim

        // The attributes are assigned back so that the window applies the changed dim, gravity and
        // animation.
        dialog?.window?.attributes = layoutParams
        // A transparent window background drops the default dialog frame, so only the layout's own
        // drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun navigateBack() {
        dismissAllowingStateLoss()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        // White is pushed into the spinner's indeterminate drawable through
        // changeDrawableShapeColor.
        val color: Int = resources.getColor(R.color.white, null)
        val drawable =
            requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).indeterminateDrawable
        changeDrawableShapeColor(color, drawable)

        // webview setting
        requireView().findViewById<WebView>(R.id.webview)?.setVisible(false)
        requireView().findViewById<WebView>(R.id.webview).setInitialScale(100)
        val webSettings: WebSettings = requireView().findViewById<WebView>(R.id.webview).settings
        // A cached copy is used whenever one exists, even if it is stale; the network is used only
        // when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.domStorageEnabled = true
        // Together with useWideViewPort, this zooms the page out so that its full width fits the
        // screen.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        requireView().findViewById<WebView>(R.id.webview).scrollBarStyle =
            View.SCROLLBARS_OUTSIDE_OVERLAY
        requireView().findViewById<WebView>(R.id.webview).isScrollbarFadingEnabled = false
        // Pinch zoom stays enabled, but the on-screen zoom buttons are hidden.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false // hide zoom button
        webSettings.setSupportZoom(true) // support zoom
        webSettings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webview).isLongClickable = true
        // Returning true consumes every long press, so WebView's default long-press handling never
        // starts, and no haptic feedback is given.
        requireView().findViewById<WebView>(R.id.webview).setOnLongClickListener { true }
        requireView().findViewById<WebView>(R.id.webview).isHapticFeedbackEnabled = false

        //Set webview chrome client
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, at 51 percent the page is shown before it finishes loading, while
                // at 50 nothing changes. The `!= true` test treats a missing error view as not
                // visible.
                if (newProgress > 50) {
                    if (viewGroupPagerError?.isVisible != true)
                        requireView().findViewById<WebView>(R.id.webview)?.setVisible(true)
                    requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(false)
                }
            }
        }

        //Set webview Client
        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The update waits until the fragment is resumed, so a page that finishes while
                // paused changes the views only on resume. The `== false` test shows the WebView
                // only when the error view exists and is hidden.
                lifecycleScope.launchWhenResumed {
                    if (viewGroupPagerError?.isVisible == false)
                        requireView().findViewById<WebView>(R.id.webview)?.setVisible(true)
                    requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(false)
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                lifecycleScope.launchWhenResumed {
                    // Only a failure of the page's own URL shows the error screen; failed
                    // sub-resources such as images or scripts are ignored. Before loadUrl runs,
                    // targetUrl is null and no error screen is shown.
                    if (request?.isForMainFrame == true && targetUrl != null) {
                        requireView().findViewById<WebView>(R.id.webview)?.setVisible(false)
                        // The block passed here is the retry action: it reloads the same WebView,
                        // hides the error, and shows the spinner again, so the WebView reappears
                        // through the callbacks above.
                        showErrorScreen {
                            view?.reload()
                            hideErrorScreen()
                            requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(true)
                        }
                    }
                }
            }
        }
    }

    private fun loadUrl() {
        // Holds the URL stored under URL_EXTRA; if it is absent, nothing loads and the spinner
        // stays visible.
        val mainTitle = arguments?.getString(URL_EXTRA)
        if (mainTitle != null) {
            targetUrl = mainTitle
            // A transparent background lets the dialog layout show through until the page paints.
            requireView().findViewById<WebView>(R.id.webview).setBackgroundColor(Color.TRANSPARENT)
            requireView().findViewById<WebView>(R.id.webview).loadUrl(mainTitle)
        }
    }

    override fun onDestroyView() {
        // The WebView is detached from its parent first, then stopped, stripped of JavaScript,
        // cleared and destroyed, so no page keeps running after the view is gone.
        requireView().findViewById<WebView>(R.id.webview)?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.destroy()
        }
        // A null token removes every pending callback, including the delayed loadUrl if the view
        // is destroyed within its first second.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Recolours the drawable according to its concrete type: the shape paint, the gradient fill or
     * the plain colour. Any other drawable falls back to a tint.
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
                drawable.setTint(color)
            }
        }
    }
}
