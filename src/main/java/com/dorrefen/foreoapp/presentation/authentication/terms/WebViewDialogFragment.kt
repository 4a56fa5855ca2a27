/*
 * Shows a titled web page in a full-screen dialog that slides up from the bottom over a dimmed
 * background. The arguments bundle built by createBundle carries the title and the URL.
 * onViewCreated configures the WebView, sets the toolbar title and posts the first load one second
 * later on a Handler. Load progress reaches mProgress through the chrome client. The right toolbar
 * button reloads the page, the left one dismisses the dialog, and onDestroyView tears down the
 * WebView and drops the pending load.
 */
package com.dorrefen.foreoapp.presentation.authentication.terms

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
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.huawei.hms.framework.common.NetworkUtil
import kotlinx.android.synthetic.main.webview_dialog_fragment.*

class WebViewDialogFragment : BaseDialogFragment() {

    // Kept as a field so onDestroyView can cancel the delayed first load if the view goes away
    // before it fires.
    var handler: Handler? = null

    companion object {
        private const val URL_EXTRA = "url"
        private const val TITLE_EXTRA = "title"

        /**
         * The keys must match the ones read in onViewCreated and loadUrl. Without this bundle the
         * fragment shows no title and never loads a page.
         */
        fun createBundle(
            title: String,
            url: String
        ) = bundleOf(TITLE_EXTRA to title, URL_EXTRA to url)
    }

    override fun initLayoutResId() = R.layout.webview_dialog_fragment

    override fun getTheme(): Int {
        return AppResourceConfig.appResourceDialogStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the WebView is configured or loaded.
        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        setWebView()
        handler = Handler()
        // postDelayed takes milliseconds, so the page starts loading one second after the view is
        // created.
        handler?.postDelayed({
            loadUrl()
        }, 1000)

        toolbar.titleText.text = arguments?.getString(TITLE_EXTRA)

        toolbar.leftBtn.setOnClickListener {
            navigateBack()
        }

        // Reloading goes through loadUrl, which recolors and shows the progress indicator again
        // before loading.
        toolbar.rightBtn?.setOnClickListener {
            loadUrl()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog window exists, so the content fills the whole
        // screen instead of wrapping.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The window attributes are edited here, and assigning them back below is what applies the
        // dim amount, the bottom gravity and the slide animation.
        val windowParams = dialog?.window?.attributes
        windowParams?.dimAmount = 0.75f
        windowParams?.gravity = Gravity.BOTTOM
        windowParams?.windowAnimations = R.style.BottomToTopAnim
        dialog?.window?.attributes = windowParams
        // A transparent background removes the default dialog background, so only the layout's own
        // drawing is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun navigateBack() {
        // Allows dismissal even after the host's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    private fun setWebView() {
        webview.apply {
            setInitialScale(100)
            settings.apply {
                // Cached content is used whenever it is present, even if stale, and the network is
                // used only otherwise.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY

            isScrollbarFadingEnabled = false
            // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // The indicator is hidden here only when there is no network; otherwise it is
                    // driven by the progress callback below.
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        mProgress?.hide()
                    }
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Forwards the 0 to 100 load progress to the indicator.
                    mProgress?.setWebProgress(newProgress)
                }
            }
        }
    }

    private fun loadUrl() {
        // With no URL argument this does nothing, leaving both the indicator and the WebView
        // unchanged.
        arguments?.getString(URL_EXTRA)?.let {
            mProgress.setColor("#1aad19", "#1aad19")
            mProgress.show()
            webview.loadUrl(it)
        }
    }

    override fun onDestroyView() {
        webview?.apply {
            // The WebView is detached from its parent, stopped, stripped of JavaScript and cleared
            // before destroy, so the hierarchy no longer holds it.
            val parent = parent
            (parent as? ViewGroup)?.removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }

        // Removes the first load if it is still pending, so it cannot run against the destroyed
        // WebView.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // Recolors a drawable according to its type: a ShapeDrawable through its paint, a
    // GradientDrawable through its fill, a ColorDrawable directly, and any other type through a
    // tint.
    private fun changeDrawableShapeColor(color: Int, progressDrawable: Drawable) {
        when (progressDrawable) {
            is ShapeDrawable -> {
                (progressDrawable as ShapeDrawable).paint.color = color
            }
            is GradientDrawable -> {
                (progressDrawable as GradientDrawable).setColor(color)
            }
            is ColorDrawable -> {
                (progressDrawable as ColorDrawable).color = color
            }
            else -> progressDrawable.setTint(color)
        }
    }
}
