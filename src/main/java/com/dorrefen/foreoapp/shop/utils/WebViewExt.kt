/*
 * Helpers that prepare WebViews for shop pages. loadString shows an HTML string directly, while
 * loadHtml builds a ProductDetailPage from a template snapshot and installs a client that serves
 * GET requests from that page. Once the page finishes loading, that client injects the body text
 * and loads the page scripts one after another. Link clicks are rewritten onto
 * DomainConfig.dorrefenDomain and opened through openUrlWithCustomTabs, which by default starts
 * AppResourceWebViewActivity. setCustomClient applies the same link rule and mounts fullscreen
 * custom views on the content frame found by findSuitableParent.
 */
package com.dorrefen.foreoapp.shop.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.details.webresource.ProductDetailPage
import com.dorrefen.foreoapp.shop.product.details.webresource.ProductDetailResources
import com.dorrefen.foreoapp.shop.product.details.webresource.ProductDetailTemplate
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.network.DomainConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * 设置要显示HTML
 */
fun WebView.loadString(stringValue: String) {
    setBackgroundColor(Color.TRANSPARENT)
    // Kotlin's toByteArray encodes as UTF-8. Passing "base64" as the loadData encoding keeps
    // characters such as '#' or '%' in the HTML from being read as URL syntax.
    val bytes = stringValue.toByteArray()
    val base64 = Base64.encodeToString(bytes, Base64.NO_PADDING)
    settings.apply {
        setNeedInitialFocus(false)
        javaScriptEnabled = true
        useWideViewPort = true
        domStorageEnabled = true
    }
    isClickable = false
    isFocusable = false
    isLongClickable = true
    isScrollContainer = false
    clearFocus()
    loadData(base64,"text/html","base64")
}

/**
 * 商品详情富文本 WebView：GET 请求交给 page 拦截，
 * 页面加载完成后注入正文并依次加载脚本，
 * 本地资源域名下的链接映射回 Dorrefen 域名后打开。
 */
@SuppressLint("SetJavaScriptEnabled")
private fun WebView.initProductDetailClient(
    bodyContent: String,
    page: ProductDetailPage,
    appTheme: ThemeStyle?
) {
    setBackgroundColor(Color.TRANSPARENT)
    settings.apply {
        javaScriptEnabled = true
        // File and content access are switched off and mixed content is refused, so the page gets
        // its resources only through shouldInterceptRequest or over HTTPS.
        allowContentAccess = false
        allowFileAccess = false
        allowUniversalAccessFromFileURLs = false
        allowFileAccessFromFileURLs = false
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
    isClickable = false
    isFocusable = false
    isLongClickable = true
    isScrollContainer = false
    clearFocus()

    webViewClient = object : WebViewClient() {
        /** 首页注入后不再重复执行脚本。 */
        private var injected = false

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // 仅拦截 GET 请求，其余方法交给默认处理
            if (request != null && request.method == "GET") {
                // A null result from intercept lets the WebView fetch the request itself. Non-GET
                // requests always get null.
                return page.intercept(request.url)
            }
            return null
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Both the reported url and view.url must equal page.url, so other pages or redirects
            // never trigger injection. The flag is set before the script runs, so a failing script
            // is not retried.
            if (injected || view == null || url != page.url || view.url != page.url) return
            injected = true
            // quote turns the body into a JavaScript string literal; for example a"b becomes
            // "a\"b". U+2028 and U+2029 are deleted because older JavaScript engines treat them as
            // line breaks inside string literals, so those characters vanish from the content.
            val bodyJson = JSONObject.quote(bodyContent)
                .replace("\u2028", "")
                .replace("\u2029", "")
            val scripts = JSONArray(page.scriptUrls()).toString()
            // modifyBodyContent must already exist in the loaded page. The scripts are appended
            // one at a time, and each starts only after the previous one loads or fails. With
            // three URLs where the second fails, the error is logged and the third still loads, in
            // order.
            view.evaluateJavascript(
                """
                (function() {
                    if (window.__productDetailInitialized) return;
                    window.__productDetailInitialized = true;
                    modifyBodyContent($bodyJson);
                    var scripts = $scripts;
                    function next(index) {
                        if (index >= scripts.length) return;
                        var script = document.createElement('script');
                        script.src = scripts[index];
                        script.onload = function() { next(index + 1); };
                        script.onerror = function() { console.error('富文本脚本加载失败', script.src); next(index + 1); };
                        document.body.appendChild(script);
                    }
                    next(0);
                })();
                """.trimIndent(),
                null
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            // 本地资源域名下的跳转：当前页锚点不拦截，其余映射回 Dorrefen 域名打开
            request?.url.also { uri ->
                if (uri != null && uri.host == "appassets.androidplatform.net") {
                    val targetUrl = uri.toString()
                    // A link to an anchor on this same page, such as page.url + "#reviews", stays
                    // in the WebView.
                    if (targetUrl.substringBefore('#') == page.url) {
                        return false
                    }
                    val pathname = uri.encodedPath.orEmpty()
                    // The page's own directory is stripped from the path. If the page path is
                    // /detail/index.html, then /detail/items/x.html?id=1#top becomes domain +
                    // "/items/x.html?id=1#top". A path outside that directory keeps its full path,
                    // minus the leading slash.
                    val suffix = pathname.removePrefix(
                        Uri.parse(page.url).encodedPath!!.substringBeforeLast('/') + "/"
                    )
                    val query = uri.encodedQuery?.let { "?$it" }.orEmpty()
                    val fragment = uri.encodedFragment?.let { "#$it" }.orEmpty()
                    val destination = "${DomainConfig.dorrefenDomain.trimEnd('/')}/" +
                        suffix.trimStart('/') + query + fragment
                    return view.context.openUrlWithCustomTabs(destination, appTheme)
                }
            }
            // Links on any other host fall through to the shared rule.
            return shouldOverrideUrlLoading(view, request, appTheme)
        }
    }
    webChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(message)
        }
    }
}

/**
 * 商品详情正文加载入口：有正文且指定模板目录时按模板加载页面并注入正文；
 * 无正文返回 null。加载失败仅记日志不抛。
 */
fun WebView.loadHtml(
    bodyContent: String?=null,
    htmlDirName: String? = null,
    appTheme: ThemeStyle? = null,
): Result<Unit>? {
    // A null body skips the block and returns null. Otherwise the Result is returned, and a blank
    // htmlDirName yields success without loading anything.
    bodyContent?.also {
        return runCatching {
            if (!htmlDirName.isNullOrBlank()) {
                val configuration = ProductDetailResources.configuration
                val template =
                    configuration.templates[htmlDirName] ?: ProductDetailTemplate(htmlDirName)
                val snapshot = template.snapshot()
                val application = context.applicationContext
                val page = ProductDetailPage(
                    snapshot,
                    configuration.enabled,
                    application.assets::open,
                    { ProductDetailResources.store(application) }
                )
                // Any load already in progress is stopped before the new clients are installed and
                // page.url is loaded.
                stopLoading()
                initProductDetailClient(it, page, appTheme = appTheme)
                loadUrl(page.url)
            }
        }.onFailure {
            Log.e("ProductDetailResources", "富文本加载失败：$htmlDirName", it)
        }
    }
    return null
}

/**
 * 商品页默认WebView交互
 */
private fun shouldOverrideUrlLoading(
    view: WebView,
    request: WebResourceRequest?,
    appTheme: ThemeStyle? = null,
): Boolean {
    // Returning false lets the WebView load the URL itself, and returning true means the link was
    // handed off. The branches are checked in order, so the first match wins.
    request?.url?.toString().also { url ->
        when {
            // A blank URL or one ending in "?" stays in the WebView.
            url.isNullOrBlank() || url.endsWith("?")->return false

            url.startsWith("https://") || url.startsWith("http://")->{
                return view.context.openUrlWithCustomTabs(url, appTheme)
            }

            request?.url?.path.isNullOrBlank().not()->{
                return view.context.openUrlWithCustomTabs(
                    "${DomainConfig.dorrefenDomain}${request?.url?.path?.removePrefix("/").orEmpty()}",
                    appTheme
                )
            }

            url.startsWith("file:///")->{
                var value = url.removePrefix("file:///")
                if (!value.startsWith("https://") && !value.startsWith("http://")){
                    value = "${DomainConfig.dorrefenDomain}$value"
                }
                return view.context.openUrlWithCustomTabs(value, appTheme)
            }

            else->{
                return false
            }
        }
    }
}

/**
 * Returns null without doing anything when webView is null.
 */
fun setCustomClient(
    webView: WebView?,
    appTheme: ThemeStyle? = null,
): Unit? = webView?.run {
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?,
        ): Boolean {
            return shouldOverrideUrlLoading(view, request, appTheme)
        }
    }

    webChromeClient = object : WebChromeClient() {
        var mCustomView: View? = null
        var mCustomViewCallback: CustomViewCallback? = null
        var mFullViewGroup: ViewGroup? = null

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // While one custom view is showing, a new request is refused at once by calling its
            // callback as hidden.
            if (mCustomView != null) {
                callback?.onCustomViewHidden()
                return
            }
            mCustomView = view
            mCustomViewCallback = callback
            if (mFullViewGroup == null) {
                // The target container is looked up on first use and then reused by both show and
                // hide.
                mFullViewGroup = findSuitableParent(webView?.parent as? ViewGroup)
            }
            if (mCustomView != null) {
                // -1 is MATCH_PARENT for both width and height, so the view fills the container,
                // centered.
                mFullViewGroup?.addView(view, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
            }
        }

        // The stored view is removed and cleared before its callback is told it is hidden, so the
        // next show request is accepted.
        override fun onHideCustomView() {
            if (mCustomView != null) {
                if (mFullViewGroup == null) {
                    mFullViewGroup = findSuitableParent(webView?.parent as? ViewGroup)
                }
                mFullViewGroup?.removeView(mCustomView)
                mCustomView = null
                mCustomViewCallback?.onCustomViewHidden()
            }
        }
    }
}

private fun Context.openUrlWithCustomTabs(
    url: String,
    appTheme: ThemeStyle? = null,
    isInlineBrowser: Boolean = false,
): Boolean {
    // The Custom Tab path takes its toolbar colour from the shopBackground attribute of the theme,
    // and any exception there returns false. The default path always starts
    // AppResourceWebViewActivity with an empty title and returns true.
    if (isInlineBrowser) {
        return runCatching {
            val colorParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(getThemeAttrColor(R.attr.shopBackground, appTheme.shopThemeResid))
                .build()
            val customTabsIntent = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(colorParams)
                .build()
            customTabsIntent.launchUrl(this, Uri.parse(url))
            true
        }.getOrDefault(false)
    } else {
        AppResourceWebViewActivity.start(
            context = this,
            title = "",
            url = url,
            themeStyle = appTheme,
        )
        return true
    }
}

// 向上查找 android.R.id.content，找不到时返回最近一层 FrameLayout
private fun findSuitableParent(view: View?): ViewGroup? {
    // The walk goes up the parents and stops at android.R.id.content. Every FrameLayout met on the
    // way overwrites nearest, so without a content frame the outermost FrameLayout is returned, or
    // null if there is none. For example, the chain WebView → LinearLayout → FrameLayout A →
    // FrameLayout B returns B.
    var fullView = view
    var nearest: ViewGroup? = null
    do {
        if (fullView is FrameLayout) {
            if (fullView.id == android.R.id.content) {
                nearest = fullView
                break
            }
            nearest = fullView
        }
        fullView = fullView?.parent as? View
    } while (fullView != null)
    return nearest
}
