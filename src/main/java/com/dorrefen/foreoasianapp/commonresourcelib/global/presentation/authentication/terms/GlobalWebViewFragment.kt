/*
 * Shows a web page under a toolbar, taking the title and URL from arguments built by createBundle.
 * onViewCreated tints the toolbar and spinner, configures the WebView, then schedules the first
 * load one second later. The right toolbar button reloads the page and the left one pops the
 * navigation back stack. The spinner hides when a page finishes loading, and onDestroyView tears
 * down the WebView and drops the pending load.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.authentication.terms

import com.dorrefen.foreoasianapp.appresourcelib.utils.WebViewResourceHelper
import android.annotation.SuppressLint
import android.content.res.ColorStateList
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
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

class GlobalWebViewFragment : BaseFragment() {
    override fun initLayoutResId(): Int = R.layout.global_webview_fragment

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setThemeStyle()
        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        setWebView()
        /* delay and load url*/
        handler = Handler().apply {
            postDelayed(
                {
                    loadUrl()
                },
                1000L
            )
        }
        // A missing title argument reaches getUiStringText as null.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(arguments?.getString(TITLE_EXTRA_KEY))
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setOnClickListener {
            navigateBack()
        }
        // rightBtn is nullable, so the reload listener is attached only when the toolbar has that
        // button.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.setOnClickListener {
            loadUrl()
        }
    }

    private fun setThemeStyle() {
        // The title and both buttons use slate in the global type and white otherwise.
        if (CommonLibConfig.isGlobalType()) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        val color = resources.getColor(R.color.white, null)

        // The spinner's indeterminate drawable is recolored white by whichever setter its drawable
        // type supports.
        val progressDrawable = requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).indeterminateDrawable

        changeDrawableShapeColor(color,progressDrawable)

        val mWebView = requireView().findViewById<WebView>(R.id.webview)
        mWebView.setInitialScale(100)


        mWebView.settings.apply {
            // Cached content is used even when expired, and the network is used only when nothing
            // is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            userAgentString.let {
                // This removes the "; wv" WebView token from a non-blank default user agent.
                if (!it.isNullOrBlank()) {
                    userAgentString = it.replace("; wv", "")
                }
            }

            //app data
            domStorageEnabled = true
            loadWithOverviewMode = true

            // Together with loadWithOverviewMode, pages are laid out at their viewport width and
            // zoomed out to fit the screen.
            useWideViewPort = true

            mWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            mWebView.isScrollbarFadingEnabled = false

            //zoom control
            builtInZoomControls = true
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            displayZoomControls = false

            setSupportZoom(true)

            //javascript
            javaScriptEnabled = true
        }



        mWebView.webViewClient = object : WebViewClient() {


            override fun onPageFinished(view: WebView, url: String) {
                // This callback can arrive after the view is destroyed, when requireView would
                // throw, so the view is checked first.
                if(this@GlobalWebViewFragment.view?.findViewById<ProgressBar>(R.id.circular_progress_bar) != null){
                    requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).visibility = View.GONE
                }
            }
        }

    }

  private fun loadUrl(){
      // Without a URL argument nothing loads and the spinner stays visible.
      arguments?.getString(URL_EXTRA)?.let{ url->
          val mWebView = requireView().findViewById<WebView>(R.id.webview)
          mWebView.loadUrl(url)
      }
  }
    override fun onDestroyView() {
        val mWebView = requireView().findViewById<WebView>(R.id.webview)
        // The WebView is detached from its parent and stopped before destroy, which comes last
        // because it must not be used afterwards.
        mWebView?.let{ webView ->
            (webView.parent as? ViewGroup)?.removeView(webView)

            webView.stopLoading()
            webView.settings?.javaScriptEnabled = false
            webView.run {
                clearHistory()
                clearView()
                removeAllViews()
                destroy()
            }
        }
        // A null token removes every pending callback, including the delayed first load.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    var handler: Handler? = null

    private fun changeDrawableShapeColor(color: Int, drawable: Drawable) {
        // ShapeDrawable is colored through its paint, GradientDrawable and ColorDrawable through
        // their own color setters, and any other type through a tint.
        if (drawable is ShapeDrawable) {
            drawable.paint.color = color
        } else if (drawable is GradientDrawable) {
            drawable.setColor(color)
        } else if (drawable is ColorDrawable) {
            drawable.color = color
        } else {
            drawable.setTint(color)
        }
    }

    companion object {
        private const val TITLE_EXTRA_KEY = "function_name_key"
        private const val URL_EXTRA = "url"

        /**
         * The url may be null, in which case loadUrl does nothing.
         */
        fun createBundle(title: String, url: String?): Bundle = bundleOf(
            TITLE_EXTRA_KEY to title,
            URL_EXTRA to url
        )
    }


}
