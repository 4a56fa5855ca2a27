/*
 * Shows a PDF in a WebView by loading an HTML iframe that points at the Google Docs viewer with
 * the PDF URL as a query parameter. onViewCreated sets up the WebView first, then reads the
 * "pdfUrl" argument put there by createBundle and hands it to setUpArticleData, which stores
 * targetUrl and loads the iframe. The WebViewClient hides the progress bar when a page finishes,
 * and shows the error screen when a request matching viewerUrlFor(targetUrl) fails. onDestroyView
 * detaches and destroys the WebView and dismisses any pop-up.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.web

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoapp.presentation.authentication.terms.WebViewResourceHelper
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import kotlinx.android.synthetic.main.common_lelo_device_pdf_fragment_view.*
import java.net.URLEncoder

class HowToUsePDFFragment : BaseFragment() {

    /**
     * PDF URL given to setUpArticleData; onReceivedError rebuilds the viewer URL from it to decide
     * whether a failure gets the error screen.
     */
    private var targetUrl: String? = null

    override fun initLayoutResId(): Int = R.layout.common_lelo_device_pdf_fragment_view

    /**
     * Kept in a field so onDestroyView can dismiss a pop-up that is still showing.
     */
    private var popUpFragment: PopUpFragment? = null
    companion object {
        private const val KEY_PDF_URL = "pdfUrl"

        /**
         * The caller sets this bundle as the fragment's arguments; onViewCreated reads it back
         * under the same key.
         */
        fun createBundle(url: String): Bundle {
            return bundleOf(
                KEY_PDF_URL to url
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())

        // Runs before any load, so the settings and the client apply from the first page.
        setWebView()
        // With no argument, setUpArticleData is never called, so the background and spinner
        // colours are not changed either.
        arguments?.getString(KEY_PDF_URL)?.let(this::setUpArticleData)

        close_image.setOnClickListener {
            popBackStack()
        }
    }

    private fun setUpArticleData(stringKey: String) {
        // A blank URL loads nothing, but the colour changes below still run.
        if (!stringKey.isBlank()) {
            try {
                targetUrl = stringKey
                // Embed the PDF through the Google Docs viewer
                val viewerUrl = TextUtils.htmlEncode(viewerUrlFor(stringKey))
                val html =
                    "<iframe src='$viewerUrl' width='100%' height='100%' style='border: none;'></iframe>"

                // With no base URL the wrapper page has no origin of its own; the iframe fetches
                // the viewer itself.
                web_view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            } catch (ex: Exception) {
                // Any exception while building or loading the iframe falls back to a URL from a
                // string resource.
                web_view
                    .loadUrl(getString(R.string.dorrefen_sweden_link))
            }
        }

        // The same white value colours both the layout background and the spinner.
        val colorPrimary = resources.getColor(R.color.white, null)

        article_layout
            .setBackgroundColor(colorPrimary)
        val progressDrawable =
            circular_progress_bar.indeterminateDrawable
        changeDrawableShapeColor(colorPrimary, progressDrawable)
    }

    private fun setWebView() {
        val webView = web_view
        webView.setInitialScale(100)
        val webSettings: WebSettings = webView.settings
        // A cached copy is used whenever one exists, even if it is stale; the network is used only
        // otherwise.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = false
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // The null check covers callbacks that arrive after the synthetic view reference is
            // gone.
            override fun onPageFinished(view: WebView, url: String) {
                // When finish loading page
                if (circular_progress_bar != null) {
                    circular_progress_bar.visibility =
                        View.GONE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                val requestUrl = request?.url?.toString()
                // Only the viewer page itself failing shows the error screen
                if (requestUrl == viewerUrlFor(targetUrl)) {
                    // The retry action hides the error screen and reloads the WebView.
                    showErrorScreen {
                        hideErrorScreen()
                        view?.reload()

                        hideErrorScreen()
                    }
                }
            }
        }
    }

    private fun viewerUrlFor(pdfUrl: String?): String =
        "https://docs.google.com/gview?embedded=true&url=${URLEncoder.encode("$pdfUrl", "UTF-8")}"

    override fun onDestroyView() {
        // The WebView is removed from its parent and stopped before destroy() is called.
        if (web_view != null) {
            (web_view.parent as? ViewGroup)?.removeView(web_view)
            web_view.stopLoading()
            web_view.settings.javaScriptEnabled = false
            web_view.clearHistory()
            web_view.clearView()
            web_view.removeAllViews()
            web_view.destroy()
        }

        // dismissAllowingStateLoss still works if the fragment state has already been saved.
        popUpFragment?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    private fun showMessage(title: String, message: String) {
        // The OK callback is registered before the dialog is shown, so a tap on "ok" leaves this
        // screen.
        popUpFragment = PopUpFragment.newInstance(onDialogButtonClick = ::showErrorDialogButtonOKClick)

        popUpFragment?.dialogBasic(
            title = title,
            message = message
        )

        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    // Callback of the popUpFragment: on "ok", dismiss the dialog and leave the screen
    private fun showErrorDialogButtonOKClick(dialog: DialogFragment, tag: String) {
        // Only the exact tag "ok" dismisses the dialog and pops the back stack; other tags do
        // nothing.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            // Go back previous screen
            popBackStack()
        }
    }

    /**
     * Picks the colour setter that fits the drawable's type; any other drawable is tinted instead.
     */
    private fun changeDrawableShapeColor(colorReturn: Int, drawable: Drawable) {
        if (drawable is ShapeDrawable) {
            (drawable).paint.color = colorReturn
        } else if (drawable is GradientDrawable) {
            (drawable).setColor(colorReturn)
        } else if (drawable is ColorDrawable) {
            (drawable).color = colorReturn
        } else {
            drawable.setTint(colorReturn)
        }
    }

}
