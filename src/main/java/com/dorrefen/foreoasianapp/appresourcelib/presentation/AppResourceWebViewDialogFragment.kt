/*
 * Shows a full-screen bottom dialog that loads a URL from its arguments into a JavaScript-bridge
 * WebView, with a toolbar title and a loading spinner. onCreate applies the dialog style, and
 * onViewCreated configures the WebView while it is hidden and schedules loadUrl for 1000 ms later.
 * The chrome and web clients then reveal the page and hide the spinner, or swap in an error screen
 * with a retry when the main frame fails. PDF URLs are wrapped in an iframe pointing at an
 * embedded document viewer. onDestroyView tears the WebView down and cancels any pending load, and
 * createBundle builds the arguments these steps read.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation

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
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.utils.WebViewResourceHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.github.lzyzsd.jsbridge.BridgeWebView
import java.net.URLEncoder

class AppResourceWebViewDialogFragment : BaseDialogFragment() {

    /**
     * Holds the delayed loadUrl post so onDestroyView can cancel it; a new one is created in every
     * onViewCreated.
     */
    var handler: Handler? = null
    /**
     * Stays null until loadUrl runs, so onReceivedError ignores failures raised before the real
     * load starts.
     */
    private var targetUrl: String? = null
    /**
     * The argument title; while it is null or blank, the page's own title fills the toolbar
     * instead.
     */
    private var titleText: String? = null

    override fun initLayoutResId(): Int = R.layout.app_resource_webview_dialog_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because setStyle must be applied before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, AppResourceConfig.appResourceDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        setWebView()

        // loadUrl runs 1000 ms later on the main thread; if the view is destroyed first,
        // onDestroyView removes this callback so requireView in loadUrl is not reached.
        handler = Handler()
        handler?.postDelayed({
            loadUrl()
        }, 1000)

        val title = arguments?.getString(TITLE_EXTRA)
        titleText = title
        title?.let {
            requireView().findViewById<AppResourceToolbar>(R.id.toolbar_web_view)?.titleText?.text = it
        }
        // A missing flag defaults to false.
        val isFromPrivacy = arguments?.getBoolean(IS_FROM_PRIVACY) ?: false
        setFakeStatusBarPadding(isFromPrivacy)

        requireView().findViewById<AppResourceToolbar>(R.id.toolbar_web_view)?.rightBtn?.setOnClickListener {
            // With isFromPrivacy, the navigation back stack is popped before onBackPressed also
            // runs.
            if (isFromPrivacy) {
                findNavController().popBackStack()
            }
            onBackPressed()
        }

        requireView().findViewById<AppResourceToolbar>(R.id.toolbar_web_view)?.setClickListenersLeft {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the window fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        val params = dialog?.window?.attributes

        params?.let {
            // Dims what lies behind to 0.75, anchors the window at the bottom and uses a
            // bottom-to-top animation.
            it.dimAmount = 0.75f
            it.gravity = Gravity.BOTTOM
            it.windowAnimations = R.style.BottomToTopAnim
        }
        // The edited attributes are assigned back so the window applies them.
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.let {
            // Bar color follows the theme, black in dark mode and white otherwise, after the
            // window is made immersive with transparent bars.
            val color = if (AppResourceConfig.isDarkTheme()) Color.BLACK else Color.WHITE
            it.immersive(Color.TRANSPARENT)
            it.systemBars().color(color)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setWebView() {
        // The spinner's indeterminate drawable is recolored white through
        // changeDrawableShapeColor, which handles each drawable type.
        requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).indeterminateDrawable.apply {
            val bgDrawableColor = resources.getColor(
                R.color.white, null) // Calling getColor(int id) is deprecated
            changeDrawableShapeColor(bgDrawableColor, this)
        }

        // Kept hidden until onProgressChanged or onPageFinished reveals it, so a blank page is not
        // shown while loading.
        requireView().findViewById<BridgeWebView>(R.id.webview)?.setVisible(false)

        requireView().findViewById<BridgeWebView>(R.id.webview).apply {
            setInitialScale(100)
            settings.apply {
                // A cached copy is served even when stale; the network is used only on a cache
                // miss.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                // remove the "; wv" marker from the user agent
                userAgentString?.let {
                    // For example "...Android 10; wv) ..." becomes "...Android 10) ...". A blank
                    // agent is left unchanged.
                    if (it.isNotBlank()) {
                        userAgentString = it.replace("; wv", "")
                    }
                }
                domStorageEnabled = true
                loadWithOverviewMode = true /*Fit image to screen width*/
                useWideViewPort = true /*Fit image to screen width*/
            }

            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

            // Scrollbars stay visible instead of fading out.
            isScrollbarFadingEnabled = false

            settings.run {
                // Pinch zoom works while the on-screen zoom buttons stay hidden.
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                javaScriptEnabled = true
            }
            isLongClickable = true
            // Returning true consumes the long press, so the WebView's default long-press handling
            // does not start; haptic feedback is off as well.
            setOnLongClickListener { true }
            isHapticFeedbackEnabled = false

            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Only fills the toolbar when no title was passed in the arguments.
                    if (titleText.isNullOrBlank()) {
                        requireView().findViewById<AppResourceToolbar>(R.id.toolbar_web_view)?.titleText?.text = title
                    }
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The WebView is revealed once progress passes 50 (of 100), before
                    // onPageFinished, so the spinner does not stay up for slow trailing resources.
                    // A shown error screen keeps it hidden.
                    if (newProgress > 50) {
                        if (viewGroupPagerError?.visibility != View.VISIBLE) {
                            requireView().findViewById<BridgeWebView>(R.id.webview)?.setVisible(true)
                        }
                        requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(false)
                    }
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // launchWhenResumed defers the UI work until the fragment is resumed, so
                    // requireView is not called while it is paused.
                    lifecycleScope.launchWhenResumed {
                        // Only a failure of the main URL shows the error screen. Errors from
                        // sub-resources such as images or scripts are ignored. targetUrl is set in
                        // loadUrl, so errors raised before it is set are ignored.
                        if (request?.isForMainFrame == true && targetUrl != null) {
                            requireView().findViewById<BridgeWebView>(R.id.webview)?.setVisible(false)
                            // The retry reloads the page, hides the error screen and shows the
                            // spinner; the WebView stays hidden until progress passes 50 again.
                            showErrorScreen {
                                view?.reload()
                                hideErrorScreen()
                                requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(true)
                            }
                        }
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    lifecycleScope.launchWhenResumed {
                        // If the error view is null this evaluates to false, so only
                        // onProgressChanged can reveal the WebView in that case.
                        if (viewGroupPagerError?.let { it.visibility != View.VISIBLE } == true) {
                            requireView().findViewById<BridgeWebView>(R.id.webview)?.setVisible(true)
                        }

                        requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(false)
                    }
                }
            }
        }
    }

    private fun loadUrl() {
        // Without a URL argument nothing loads and targetUrl stays null, so later errors are
        // ignored.
        val url = arguments?.getString(URL_EXTRA) ?: return
        targetUrl = url

        // 0 is fully transparent ARGB, so the dialog background shows through before the page
        // paints.
        requireView().findViewById<BridgeWebView>(R.id.webview).setBackgroundColor(0)

        arguments?.let {
            if (it.getBoolean(IS_PDF)) {
                // A PDF request with a blank URL loads nothing.
                if (url.isNotBlank()) {
                    try {
                        // The URL is encoded so its own query characters stay inside the viewer's
                        // url parameter; for example "a.pdf?x=1&y=2" becomes
                        // "a.pdf%3Fx%3D1%26y%3D2".
                        val frameVideo = "<iframe src='http://docs.google.com/gview?embedded=true&url=" +
                                URLEncoder.encode(url, "UTF-8") +
                                "' width='100%' height='100%' style='border: none;'></iframe>"
                        requireView().findViewById<BridgeWebView>(R.id.webview)
                            .loadDataWithBaseURL(null, frameVideo, "text/html", "UTF-8", null)
                    } catch (e: Exception) {
                        // On any exception while building or loading the iframe, the link from
                        // string resources is loaded instead.
                        requireView().findViewById<BridgeWebView>(R.id.webview).loadUrl(getString(R.string.dorrefen_sweden_link))
                    }
                }
            } else {
                requireView().findViewById<BridgeWebView>(R.id.webview).loadUrl(url)
            }
        } ?: run {
            requireView().findViewById<BridgeWebView>(R.id.webview).loadUrl(url)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so requireView still returns the view. The WebView is
        // detached from its parent first and destroyed last, because it cannot be used after
        // destroy.
        requireView().findViewById<BridgeWebView>(R.id.webview)?.apply {
            (parent as? ViewGroup)?.removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }

        // Cancels the pending loadUrl if the dialog closes within 1000 ms.
        handler?.removeCallbacksAndMessages(null)

        super.onDestroyView()
    }

    private fun changeDrawableShapeColor(color: Int, drawable: Drawable) {
        // Picks the recolor call that fits each drawable type; any other type is tinted as a
        // whole.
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

    companion object {
        /**
         * Argument keys are shared by createBundle and the reads in onViewCreated and loadUrl.
         */
        private const val TITLE_EXTRA = "title"
        private const val URL_EXTRA = "url"
        private const val IS_PDF = "is_pdf"
        private const val IS_FROM_PRIVACY = "is_from_privacy"

        /**
         * A null isPdf or isFromPrivacy is stored as a null value, which getBoolean reads back as
         * false.
         */
        fun createBundle(
            title: String?,
            url: String,
            isPdf: Boolean? = false,
            isFromPrivacy: Boolean? = false
        ) = bundleOf(
            TITLE_EXTRA to title,
            URL_EXTRA to url,
            IS_PDF to isPdf,
            IS_FROM_PRIVACY to isFromPrivacy
        )
    }
}
