/*
 * Shows one document inside a WebView. onViewCreated configures the WebView first. It then passes
 * the navigation string to setUpArticleData, which looks that string up in the language repository
 * and embeds the resulting text in a hosted document viewer page. If the lookup fails, it loads a
 * fixed link from string resources instead. The WebView's client hides the progress bar once a
 * page finishes. onDestroyView detaches and destroys the WebView and dismisses any pop-up that
 * showMessage stored.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse.pdf

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.model.Article
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.authentication.terms.WebViewResourceHelper
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import java.net.URLEncoder

class HowToUsePDFFragment : BaseAuthFragment() {

    private val args: HowToUsePDFFragmentArgs by navArgs()

    private var popUpFragment: PopUpFragment? = null

    override fun initLayoutResId(): Int {
        return R.layout.device_pdf_fragment_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        // This runs before setUpArticleData, so the client that hides the spinner is installed
        // before the first load starts.
        setWebView()
        val data = args.data
        data.let {
            setUpArticleData(it)
        }

        requireView().findViewById<ImageView>(R.id.close_image).setOnClickListener {
            popBackStack()
        }
    }

    /**
     * A blank key skips loading altogether, but the background and spinner colours below are still
     * applied.
     */
    private fun setUpArticleData(stringKey: String) {
        if (!stringKey.isBlank()) {
            try {
                val myPhilologyRepository = DORREFENPhilologyRepositoryFactory.myPhilologyRepository
                // A null repository or null text throws here, so it reaches the fallback link
                // along with any exception from getText.
                val reqboardText = myPhilologyRepository?.getText(stringKey)?.toString()
                    ?: throw IllegalStateException("No text for $stringKey")
                // The text is URL-encoded so characters such as & or spaces stay inside the url
                // parameter; for example "a b&c" becomes "a+b%26c".
                val pdf =
                    "http://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(reqboardText, "UTF-8")}"
                // The viewer is wrapped in a full-size borderless iframe. The page is loaded as
                // inline HTML with a null base URL.
                val doc = "<iframe src='$pdf' width='100%' height='100%' style='border: none;'></iframe>"
                requireView().findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(null, doc, "text/html", "UTF-8", null)

            } catch (e: Exception) {
                // This catches any Exception in the try block, including the one thrown when the
                // repository or its text is null.
                requireView().findViewById<WebView>(R.id.web_view).loadUrl(getString(R.string.dorrefen_sweden_link))

            }
        }
        requireView().findViewById<RelativeLayout>(R.id.article_layout).setBackgroundColor(
            resources.getColor(R.color.white, null)
        )

        //change color of progress
        val progress = requireView().findViewById<ProgressBar>(R.id.circular_progress_bar)
        val progressDrawable = progress.indeterminateDrawable
        // White is applied to whichever drawable type the progress bar's indeterminate drawable
        // turns out to be.
        changeDrawableShapeColor(resources.getColor(R.color.white, null), progressDrawable)

    }

    private fun setWebView() {
        val webView = requireView().findViewById<WebView>(R.id.web_view)
        // The initial scale is 100 percent, so the page opens unzoomed before overview mode and
        // the wide viewport adjust it.
        webView.setInitialScale(100)
        webView.settings.run {
            setAppCacheEnabled(true)
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webView.run {
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        }
        webView.isScrollbarFadingEnabled = false

        //hide zoom controls
        webView.settings.run {
            // Pinch zoom works because built-in zoom is on, while the on-screen zoom buttons stay
            // hidden.
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            javaScriptEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {

            // This fires when a load completes, either the viewer page or the fallback link. From
            // then on the spinner stays gone.
            override fun onPageFinished(view: WebView, url: String) {
                if (requireView().findViewById<ProgressBar>(R.id.circular_progress_bar) != null) {
                    val progress = requireView().findViewById<ProgressBar>(R.id.circular_progress_bar)
                    progress.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        // keep the reference: once detached, the web view can no longer be found by id
        val webView = requireView().findViewById<WebView?>(R.id.web_view)
        if (webView != null) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.clearView()
            webView.removeAllViews()
            webView.destroy()
        }
        // Dismissal tolerates lost state because the view may be torn down after state has been
        // saved.
        popUpFragment?.dismissAllowingStateLoss()

        super.onDestroyView()
    }

    private fun showMessage(title: String, message: String) {
        // The reference is kept so onDestroyView can dismiss the pop-up if it is still showing.
        popUpFragment = PopUpFragment.newInstance(::showErrorDialogButtonOKClick)
        popUpFragment?.dialogBasic(title, message)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    private fun showErrorDialogButtonOKClick(dialog: DialogFragment, tag: String) {
        // compareTo returns 0 only for an exact, case-sensitive "ok". Any other tag leaves the
        // dialog open.
        when (tag.compareTo("ok")) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                popBackStack()
            }

            else -> {}
        }
    }

    /**
     * A ShapeDrawable takes the colour through its Paint, a GradientDrawable through its fill, and
     * a ColorDrawable directly. Any other drawable is tinted instead.
     */
    private fun changeDrawableShapeColor(color: Int, drawable: Drawable) {
        if (drawable is ShapeDrawable) {
            val paint = (drawable).paint
            paint.color = color
        } else if (drawable is GradientDrawable) {
            drawable.setColor(color)
        } else if (drawable is ColorDrawable) {
            drawable.color = color
        } else {
            drawable.setTint(color)
        }
    }

    companion object {

        private const val ARTICLE_ARGUMENT = "article"
        /**
         * createBundle stores the article under the key "article". bundleOf throws if the value's
         * type is not one a Bundle can hold.
         */
        fun createBundle(article: Article): Bundle {
            return bundleOf(
                ARTICLE_ARGUMENT to article
            )
        }
    }
}
