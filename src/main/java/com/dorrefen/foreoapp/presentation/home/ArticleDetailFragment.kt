/*
 * Shows one Article, passed as a Serializable argument, in a WebView. Inline HTML content is
 * loaded with the article's base URL. Otherwise the article's URL is loaded, with a relative URL
 * first joined to that base. An optional background colour is applied to the layout, the progress
 * spinner and the close button. The spinner hides when a page finishes loading. A missing article
 * instead opens a non-cancelable error popup whose OK button leaves the screen. onDestroyView
 * detaches and destroys the WebView before the view goes away.
 */
package com.dorrefen.foreoapp.presentation.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Article
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.authentication.terms.WebViewResourceHelper
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment

class ArticleDetailFragment : BaseFragment() {

    companion object {
        private const val ARTICLE_ARGUMENT = "article"

        /**
         * Stores the article under the same key that onViewCreated reads.
         */
        fun createBundle(article: Article): Bundle {
            return bundleOf(ARTICLE_ARGUMENT to article)
        }
    }

    private lateinit var popUpFragment: PopUpFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        // Gives null when the argument is missing or is not an Article, which leads to the error
        // popup.
        val article = arguments?.getSerializable(ARTICLE_ARGUMENT) as? Article
        if (article != null) {
            setUpArticleData(article)
        } else {
            showErrorDialog()
        }

        requireView().findViewById<ImageView>(R.id.close_image).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.article_detail_fragment_view
    }

    private fun showErrorDialog() {
        // The popup is assigned only here, so the field is set only on the error path.
        popUpFragment =
            PopUpFragment.newInstance(::showErrorDialogButtonOKClicked)
        popUpFragment.title = requireContext().getString(R.string.popup_error)
        popUpFragment.line = true
        popUpFragment.message = requireContext().getString(R.string.error_loading_article)
        // The "ok" tag is the mode that showErrorDialogButtonOKClicked matches on.
        popUpFragment.addButton1(requireContext().getString(R.string.popup_ok), "ok")
        // Not cancelable, so the OK button is the only way out of the popup.
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun showErrorDialogButtonOKClicked(dialog: DialogFragment, mode: String) {
        when (mode) {
            "ok" -> {
                // Pops this screen first, then dismisses without requiring the state to be
                // unsaved; any other mode is ignored.
                findNavController().popBackStack()
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun setUpArticleData(article: Article) {
        // Inline content takes priority over the URL; if both are blank, nothing is loaded.
        if (article.content.isNotBlank()) {
            requireView().findViewById<WebView>(R.id.web_view).settings.defaultTextEncodingName =
                "utf-8"
            requireView().findViewById<WebView>(R.id.web_view)
                .loadDataWithBaseURL(article.baseUrl, article.content, "text/html", "utf-8", null)
        } else if (article.url.isNotBlank()) {
            val lowerCaseUrl = article.url.lowercase()
            var url = article.url
            if (!lowerCaseUrl.contains("http")) {
                // 相对地址（appsource）/media/1086/test_19.html
                url = article.baseUrl + article.url
            }
            requireView().findViewById<WebView>(R.id.web_view).loadUrl(url)
        }
        setWebView()

        if (article.backgroundColor.isNotBlank()) {
            // The colour is stored without the leading '#', for example "FFEEDD" becomes
            // "#FFEEDD". An unparsable value makes parseColor throw IllegalArgumentException.
            val color = Color.parseColor("#" + article.backgroundColor)
            requireView().findViewById<RelativeLayout>(R.id.article_layout)
                .setBackgroundColor(color)

            val progressBarDrawable =
                requireView().findViewById<ProgressBar>(R.id.circular_progress_bar).indeterminateDrawable
            changeDrawableShapeColor(color, progressBarDrawable)

            val backgroundDrawable =
                requireView().findViewById<ImageView>(R.id.close_image).background
            changeDrawableShapeColor(color, backgroundDrawable)
        }
    }

    private fun setWebView() {
        val webView = requireView().findViewById<WebView>(R.id.web_view)
        // Together with overview mode and a wide viewport, an initial scale of 1 percent starts
        // the page zoomed out as far as the WebView allows.
        webView.setInitialScale(1)
        val webSettings = webView.settings
        // A cached copy is used whenever one exists, even if it has expired.
        webSettings.cacheMode = (WebSettings.LOAD_CACHE_ELSE_NETWORK)
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = false
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true)
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(true)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Uses the nullable view, because a page can finish loading after the fragment's
                // view is gone.
                val progressBar = this@ArticleDetailFragment.view
                    ?.findViewById<ProgressBar>(R.id.circular_progress_bar)
                progressBar?.visibility = View.GONE
            }
        }
    }

    private fun changeDrawableShapeColor(color: Int, background: Drawable) {
        // Each drawable type is recoloured through its own API; any other type falls back to a
        // tint.
        if (background is ShapeDrawable) {
            background.paint.color = color
        } else if (background is GradientDrawable) {
            background.setColor(color)
        } else if (background is ColorDrawable) {
            background.color = color
        } else {
            background.setTint(color)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while requireView still returns the view. Destroy comes
        // last, because a destroyed WebView must not be used again.
        val webView = requireView().findViewById<WebView>(R.id.web_view)
        if (webView != null) {
            // 1. 从父布局中移除 WebView
            (webView.parent as? ViewGroup)?.removeView(webView)
            // 2. 停止加载和脚本
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            // 3. 清理历史和子视图并销毁
            webView.clearHistory()
            webView.clearView()
            webView.removeAllViews()
            webView.destroy()
        }
        super.onDestroyView()
    }
}
