/*
 * Shows a titled web page as a regular fragment on the navigation back stack, with a white
 * circular spinner that disappears when a page finishes loading. The arguments bundle built by
 * createBundle carries the title and the URL. onViewCreated tints the spinner, configures the
 * WebView, sets the toolbar title and posts the first load one second later. The left toolbar
 * button pops the back stack and the right one reloads. onDestroyView destroys the WebView and
 * cancels the pending load.
 */
package com.dorrefen.foreoapp.presentation.authentication.terms

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import kotlinx.android.synthetic.main.webview_fragment.*

class WebViewFragment : BaseFragment() {

    // Held so onDestroyView can cancel the delayed first load.
    var handler: Handler? = null

    companion object {
        private const val URL_EXTRA = "url"
        private const val TITLE_EXTRA = "title"

        /**
         * The keys must match the ones read in onViewCreated and loadUrl.
         */
        fun createBundle(
            title: String,
            url: String
        ) = bundleOf(TITLE_EXTRA to title, URL_EXTRA to url)
    }

    override fun initLayoutResId() = R.layout.webview_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        setWebView()
        handler = Handler()
        // The delay is in milliseconds, so loading starts one second after the view is created.
        handler?.postDelayed({
            loadUrl()
        }, 1000)

        toolbar.titleText.text = arguments?.getString(TITLE_EXTRA)

        toolbar.leftBtn.setOnClickListener {
            navigateBack()
        }

        // Reloading calls loadUrl, which does not show the spinner again, so the spinner stays
        // hidden once the first page has finished.
        toolbar.rightBtn?.setOnClickListener {
            loadUrl()
        }
    }

    private fun navigateBack() {
        // Returns to the previous destination in the navigation graph.
        findNavController().popBackStack()
    }

    private fun setWebView() {
        // Tints the spinner's indeterminate drawable white before the WebView is set up, using the
        // type-based recolor below.
        changeDrawableShapeColor(
            resources.getColor(R.color.white, null),
            circular_progress_bar.indeterminateDrawable
        )
        webview.apply {
            setInitialScale(100)
            settings.apply {
                // Cached content is preferred, even if stale, and the network is used only when
                // nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY

            isScrollbarFadingEnabled = false
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Every finished page hides the spinner, and nothing in this class makes it
                    // visible again.
                    circular_progress_bar?.visibility =
                        View.GONE
                }
            }

        }
    }

    private fun loadUrl() {
        // Does nothing when no URL argument was passed.
        arguments?.getString(URL_EXTRA)?.let {
            webview.loadUrl(it)
        }
    }

    override fun onDestroyView() {
        webview?.apply {
            // The WebView is detached, stopped and cleared before it is destroyed.
            val parent = parent
            (parent as? ViewGroup)?.removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }

        // Drops the pending delayed load so it cannot reach the destroyed WebView.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun changeDrawableShapeColor(color: Int, progressDrawable: Drawable) {
        // For example, a GradientDrawable spinner gets its fill set to white, while a drawable of
        // any type not listed here gets a white tint instead.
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
