/*
 * Shows a web page, whose title and URL come from the bundle built by createBundle, inside a blog
 * fragment with a toolbar. onViewCreated configures a hidden WebView and a white spinner, then
 * loads the URL after a one-second delay. The WebViewClient reveals the page when loading
 * finishes, but only if the base class's error view exists and is hidden. If the main frame fails,
 * it shows an error screen whose retry reloads the page. onDestroyView tears down the WebView and
 * cancels the delayed load, so no load is posted against a destroyed view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.fragments

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoapp.presentation.authentication.terms.WebViewResourceHelper
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BlogBaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class BlogWebViewFragment : BlogBaseFragment() {

    companion object {
        private const val URL_EXTRA = "url"
        private const val TITLE_EXTRA = "title"

        /**
         * The fragment reads these keys with getString. A missing title leaves the toolbar text
         * null, and a missing URL makes loadUrl do nothing.
         */
        fun createBundle(title: String, url: String) = bundleOf(
            TITLE_EXTRA to title,
            URL_EXTRA to url
        )
    }

    private var targetUrl: String? = null
    var handler: Handler? = null

    override fun initLayoutResId(): Int = R.layout.common_lelo_blog_webview_fragment

    /**
     * Runs the task the base class queued before asking for login, only when login succeeded. It
     * then clears the task so it runs once; after a failed login the task stays queued.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess && currentTask != null) {
            currentTask?.invoke(loginSuccess)
            currentTask = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        setWebView()
        // Handler() binds to the calling thread's looper, here the main thread. The 1000 ms delay
        // defers the first load until after setup; onDestroyView removes this callback so
        // requireView is never reached without a view.
        handler = Handler()
        handler?.postDelayed({
            loadUrl()
        }, 1000)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = arguments?.getString(TITLE_EXTRA)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setOnClickListener {
            navigateBack()
        }
        // rightBtn may be null, so retry is wired only when the toolbar has one. Calling loadUrl
        // again also resets targetUrl.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.setOnClickListener {
            loadUrl()
        }
    }

    private fun navigateBack() = findNavController().popBackStack()

    /**
     * Tints the spinner white and hides the WebView, so only the spinner shows until the first
     * page finishes.
     */
    private fun setWebView() {
        val color =
            requireView().resources.getColor(com.dorrefen.foreoasianapp.commonresourcelib.R.color.white, null)
        val progress =
            requireView().findViewById<ProgressBar>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.circular_progress_bar)
        changeDrawableShapeColor(color, progress.indeterminateDrawable)
        requireView().findViewById<WebView>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.webview)?.setVisible(
            visible = false
        )
        requireView().findViewById<WebView>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.webview).apply {
            setInitialScale(100)
            settings.apply {
                // Cached copies are used even when expired, and the network is used only for
                // content not in the cache.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                // Together with useWideViewPort, this lays the page out at its viewport width and
                // zooms out to fit the screen.
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                javaScriptEnabled = true
            }
            setLongClickable(true)
            requireView().findViewById<WebView>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.webview)
                .setOnLongClickListener {
                    return@setOnLongClickListener true
                }
            requireView().findViewById<WebView>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.webview)
                .setHapticFeedbackEnabled(false)
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    // Callbacks can arrive while the fragment is paused, so UI work waits until it
                    // is resumed.
                    lifecycleScope.launchWhenResumed {
                        // If viewGroupPagerError is null the WebView stays hidden; the spinner is
                        // hidden in either case.
                        viewGroupPagerError?.let { errorView ->
                            if (errorView.isVisible.not()) {
                                requireView().findViewById<WebView>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.webview)
                                    ?.setVisible(visible = true)
                            }
                        }
                        requireView().findViewById<ProgressBar>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.circular_progress_bar)
                            .setVisible(visible = false)
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    lifecycleScope.launchWhenResumed {
                        // Only a failure of the main page brings up the error screen, once loadUrl
                        // has run. Failed images, scripts and other sub-resources are ignored.
                        if (request?.isForMainFrame == true && targetUrl != null) {
                            // Retry reloads the failed page and returns to the loading state:
                            // WebView hidden, error hidden, spinner shown. onPageFinished then
                            // reveals the page again.
                            showErrorScreen {
                                view?.reload()
                                requireView().findViewById<WebView>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.webview)
                                    .setVisible(visible = false)
                                hideErrorScreen()
                                requireView().findViewById<ProgressBar>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.circular_progress_bar)
                                    .setVisible(visible = true)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadUrl() {
        arguments?.getString(URL_EXTRA)?.let { url ->
            targetUrl = url
            requireView().findViewById<WebView>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.webview)
                .loadUrl(url)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so requireView still returns the view. The WebView is
        // detached from its parent before destroy() and stops loading first. JavaScript is
        // disabled and history and content are cleared before it is released.
        requireView().findViewById<WebView>(com.dorrefen.foreoasianapp.commonresourcelib.R.id.webview)?.let { wv ->
            (wv.parent as? ViewGroup)?.removeView(wv)
            wv.stopLoading()
            wv.settings.javaScriptEnabled = false
            wv.clearHistory()
            wv.clearView()
            wv.removeAllViews()
            wv.destroy()
        }
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Picks the colouring call the drawable type supports: a ShapeDrawable through its paint, a
     * GradientDrawable through setColor and a ColorDrawable through its color. Any other drawable,
     * such as a layered or animated one, gets setTint.
     */
    private fun changeDrawableShapeColor(color: Int, flashingView: Drawable) {
        when (flashingView) {
            is ShapeDrawable -> {
                flashingView.paint.color = color
            }
            is GradientDrawable -> {
                flashingView.setColor(color)
            }
            is ColorDrawable -> {
                flashingView.color = color
            }
            else -> {
                flashingView.setTint(color)
            }
        }
    }
}
