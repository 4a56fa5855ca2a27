/*
 * Shows a titled web page in a WebView, with a white spinner until the page finishes and an error
 * screen with retry when the requested page fails. Callers build the arguments with createBundle.
 * onViewCreated sets up the WebView first, then loads the URL after a one-second delay posted on
 * handler. targetUrl records the last requested URL so onReceivedError can tell page failures from
 * resource failures. onDestroyView tears down the WebView and drops pending handler callbacks, so
 * the delayed load cannot run after the view is gone.
 */
package com.dorrefen.foreoapp.blog.fragment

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
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.WebViewResourceHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.blog_webview_fragment.*

class BlogWebViewFragment : BlogBaseFragment() {

    // Created in onViewCreated; cleared in onDestroyView so the delayed loadUrl never reaches a
    // destroyed view.
    var handler: Handler? = null
    // Written by loadUrl and compared with the URL of each failing request.
    private var targetUrl: String? = null

    companion object {
        private const val URL_EXTRA = "url"
        private const val TITLE_EXTRA = "title"
        /**
         * The keys must match those read in onViewCreated and loadUrl.
         */
        fun createBundle(title: String, url: String): Bundle = bundleOf(
            TITLE_EXTRA to title, URL_EXTRA to url
        )
    }

    // After a successful login, runs the pending currentTask once and then clears it, so a later
    // login does not repeat it; a failed login keeps it pending.
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess) {
            currentTask?.let {
                it.invoke(loginSuccess)
                currentTask = null
            }
        }
    }

    override fun initLayoutResId(): Int = R.layout.blog_webview_fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())

        setWebView()
        handler = Handler()
        handler?.postDelayed({
            loadUrl()
        }, 1000)

        toolbar.titleText.text = arguments?.getString(TITLE_EXTRA)
        toolbar.leftBtn.setOnClickListener {
            navigateBack()
        }
        toolbar.rightBtn.setOnClickListener {
            loadUrl()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    // Chooses the colour call by drawable type: for example, a GradientDrawable gets setColor, and
    // any unlisted type falls back to setTint.
    private fun changeDrawableShapeColor(color: Int, drawable: Drawable) {
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
            else -> drawable.setTint(color)
        }
    }

    private fun setWebView() {

        val color = resources.getColor(R.color.white, null)
        changeDrawableShapeColor(color, circular_progress_bar.indeterminateDrawable)

        // Kept hidden until onPageFinished, so the spinner shows instead of a blank page.
        webview?.setVisible(false)
        webview.apply {
            setInitialScale(100)
            settings.apply {
                // Uses cached copies even when they are stale and goes to the network only when
                // nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                javaScriptEnabled = true
            }

            // disable text selection
            this.isLongClickable = true;
            // Returning true consumes the long press, so the WebView's default handling does not
            // run.
            setOnLongClickListener {
                return@setOnLongClickListener true
            }
            isHapticFeedbackEnabled = false;
        }

        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // launchWhenResumed holds these view changes until the fragment is resumed, so a
                // callback that arrives while it is paused does not touch views early.
                lifecycleScope.launchWhenResumed {
                    val errorView = viewGroupPagerError
                    // The page stays hidden while the error screen is showing, or if
                    // viewGroupPagerError is null.
                    if (errorView != null && errorView.visibility != View.VISIBLE) {
                        webview?.setVisible(true)
                    }
                    circular_progress_bar.setVisible(false)
                }
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {

                lifecycleScope.launchWhenResumed {
                    // Failures of sub-resources such as images have URLs other than targetUrl and
                    // are ignored. Only a failure of the page itself shows the error screen.
                    if (request?.url?.toString() != targetUrl) {
                        return@launchWhenResumed
                    } else {
                        // Retry reloads the page, hides the page and the error screen, and shows
                        // the spinner until onPageFinished runs again.
                        showErrorScreen {
                            view?.reload()
                            webview.setVisible(false)
                            hideErrorScreen()
                            circular_progress_bar.setVisible(true)
                        }
                    }
                }
            }
        }
    }

    private fun loadUrl() {
        // Without a url argument nothing loads, and the spinner keeps showing.
        arguments?.getString(URL_EXTRA)?.let { url ->
            targetUrl = url
            webview.loadUrl(url)
        }
    }

    override fun onDestroyView() {
        // The WebView is detached from its parent and stops loading before destroy, which comes
        // last.
        webview?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.destroy()
        }
        // A null token removes every pending callback, including a delayed load that has not run
        // yet.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
