/*
 * Hosts a web page in a JS-bridge web view, with a themed toolbar, a loading spinner and an error
 * screen with retry. onCreate applies the theme, wires the web view and its bridge handlers, then
 * posts loadUrl one second later; the URL, title, theme, PDF flag and back-interception flag all
 * travel as intent extras written by start. The web view stays hidden until loading passes half
 * way or the page finishes, unless the error screen is showing. Back presses can be handed to the
 * page once the page reports that it has loaded.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.WebViewResourceHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

import kotlinx.coroutines.launch

import org.json.JSONObject
import java.net.URLEncoder

class AppResourceWebViewActivity : AppResourceBaseActivity() {

    /**
     * Stays false until the page calls the pageLoaded bridge handler, so back presses close the
     * screen normally while the page is still loading.
     */
    private var isInterceptBack = false


    //  1.  theme's style is FAQ or LELO，use the APP theme style  R.style.Theme_FAQAPP_AppResource
    //  2.  any other theme's style uses R.style.Theme_Dorrefen4YouLight_AppResource
    private var themeIndex = 0

    /**
     * Maps the stored index through ThemeStyle.fromIndex on each call, so it reflects whatever
     * onCreate read from the intent.
     */
    override fun getThemeStyle(): ThemeStyle? {
        return ThemeStyle.fromIndex(themeIndex)
    }

    /**
     * FAQ and LELO both resolve to the same style and every other known style to the light one;
     * only when getThemeStyle yields null does it fall back to the configured app theme.
     */
    override fun getThemeResId(): Int {

        return (getThemeStyle()?.let { themeStyle ->
            if (themeStyle == ThemeStyle.FAQ) {
                R.style.Theme_FAQAPP_AppResource
            } else if (themeStyle == ThemeStyle.LELO) {
                R.style.Theme_FAQAPP_AppResource
            } else {
                R.style.Theme_Dorrefen4YouLight_AppResource
            }

        }) ?: AppResourceConfig.appTheme

    }

    /**
     * The extra is read before super.onCreate and setTheme so that every later getThemeResId call,
     * including the ones in setTheme and setWebView, sees the caller's style; 0 is used when the
     * extra is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        themeIndex = intent?.getIntExtra(THEME_INDEX, 0) ?: 0
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the layout inflates with the chosen theme's attributes.
        setTheme(getThemeResId())
        setPageThemColor()
        setContentView(R.layout.app_resource_webview_dialog_activity)
        // Must be assigned before the bridge handlers can fire, because chatSurveyData uses it.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(AppResourceWebViewViewModel::class.java)
        WebViewResourceHelper.addChromeResourceIfNeeded(this)

        setWebView()
        // Uses the main thread's looper; the delayed loadUrl is dropped in onDestroy if the screen
        // closes within that second.
        handler = Handler()
        handler?.postDelayed(Runnable { loadUrl() }, 1000)

        val title = intent.getStringExtra(TITLE_EXTRA)
        // A blank title is still set here, but onPageFinished then replaces it with the page's own
        // title.
        if (title != null) {
            findViewById<AppResourceToolbar?>(R.id.toolbar_web_view)?.titleText?.text = title
        }
        findViewById<AppResourceToolbar?>(R.id.toolbar_web_view)?.leftBtn?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setPageThemColor() {
        immersive(this)
        val activity = this
        val window = activity.window
        setSystemnavigationBarDark(window, isDarkTheme())

    }

    /**
     * For a dark theme the light-navigation flag is cleared so the navigation icons draw light;
     * for a light theme it is set so they draw dark. The flag is only touched from API 26 up,
     * while the systemBars helper gets the opposite of isDark on every version.
     */
    private fun setSystemnavigationBarDark(window: Window, isDark: Boolean) {
        if (isDark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var uiVisibility = window.decorView.systemUiVisibility
                uiVisibility =
                    uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                window.decorView.systemUiVisibility = uiVisibility
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var uiVisibility = window.decorView.systemUiVisibility
                uiVisibility = uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                window.decorView.systemUiVisibility = uiVisibility
            }
        }
        val windowInsetsController = window.systemBars()
        windowInsetsController.light(!isDark)
    }

    var handler: Handler? = null
    /**
     * With interception on, the page's onBackPress script decides what happens; it can close the
     * screen through the pageFinish handler.
     */
    override fun onBackPressed() {
        if (isInterceptBack) {
            findViewById<BridgeWebView>(R.id.webview)?.loadUrl("javascript:onBackPress()")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The exit slides down to mirror the slide-in-from-bottom that start plays on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_bottom)
    }

    /**
     * Gives a typed reference to the activity inside the web view's apply block, where this means
     * the web view.
     */
    private fun getThisActivity(): AppResourceWebViewActivity {
        return this
    }


    private fun setWebView() {

        // Tints the spinner with the icon colour from the resolved theme so it matches the
        // toolbar.
        val progressColor = getThemeAttrColor(R.attr.appResourceIconColor, getThemeResId())
        val progressMaskDrawable = findViewById<ProgressBar>(R.id.circular_progress_bar).indeterminateDrawable

        changeDrawableShapeColor(
            progressColor, progressMaskDrawable
        )

        // Hidden until onProgressChanged or onPageFinished shows it, so a half-drawn or failed
        // page is never visible.
        findViewById<BridgeWebView?>(R.id.webview)?.setVisible(false)
        findViewById<BridgeWebView>(R.id.webview).apply {
            setInitialScale(100)
            settings.apply {
                // No cache, so each open fetches a fresh copy of the page.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
                isScrollbarFadingEnabled = false
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                // Required for both the bridge and the javascript: URLs used by onBackPressed and
                // getPlatformInfo.
                javaScriptEnabled = true
            }

            findViewById<BridgeWebView>(R.id.webview).isLongClickable = true
            // Returning true consumes the long press, suppressing the default selection or context
            // menu, and haptics are turned off so the press gives no feedback either.
            findViewById<BridgeWebView>(R.id.webview).setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    return true
                }
            })
            findViewById<BridgeWebView>(R.id.webview).isHapticFeedbackEnabled = false

            findViewById<BridgeWebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Past 50 percent the page is revealed early, unless the error screen is up;
                    // for example at 60 the spinner hides and the page shows while it keeps
                    // loading.
                    if (newProgress > 50) {
                        if (findViewById<RequestErrorView?>(R.id.view_group_pager_error)?.visibility != View.VISIBLE) {
                            findViewById<BridgeWebView>(R.id.webview)?.setVisible(true)
                        }
                        this@AppResourceWebViewActivity.findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(false)
                    }
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            }


            webViewClient = object : BridgeWebViewClient(findViewById(R.id.webview)) {


                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                )
                        : Boolean {
                    // Delegates unchanged so the bridge library keeps its own URL handling.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Deferred until the activity is resumed so views are not changed while it is
                    // in the background; the same visibility rule as onProgressChanged applies.
                    lifecycleScope.launchWhenResumed {
                        if (this@AppResourceWebViewActivity.findViewById<RequestErrorView?>(R.id.view_group_pager_error)
                                ?.let { it.visibility != View.VISIBLE } == true) {
                            findViewById<BridgeWebView?>(R.id.webview)?.setVisible(true)
                        }
                        this@AppResourceWebViewActivity.findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(false)
                    }

                    // A non-blank caller title wins; with a null or blank one the toolbar takes
                    // the page's title.
                    if (this@AppResourceWebViewActivity.intent?.getStringExtra(TITLE_EXTRA)
                            ?.isNotBlank() == true) {
                        return
                    }
                    // Without a title set by the caller, show the page's own title
                    val title = view.title
                    if (title != null) {
                        Log.d("WebView", "Title: $title")

                        this@AppResourceWebViewActivity.findViewById<AppResourceToolbar?>(R.id.toolbar_web_view)?.titleText?.text = title

                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    lifecycleScope.launchWhenResumed {
                        // Only an error of the main page shows the error screen
                        val requestUrl = request?.url?.toString()
                        // Sub-resource failures such as a missing image are ignored; only the main
                        // frame or the URL that loadUrl stored shows the error screen.
                        if (request?.isForMainFrame == true || requestUrl == targetUrl) {
                            findViewById<BridgeWebView>(R.id.webview)?.setVisible(false)
                            // Retry reloads, hides the error screen and shows the spinner again;
                            // the web view itself reappears through the progress or page-finished
                            // callbacks.
                            showErrorScreen {
                                view?.reload()
                                hideErrorScreen()
                                this@AppResourceWebViewActivity.findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(true)
                            }
                        }
                    }
                }
            }

            // Handlers called by the page through the JS bridge
            this.registerHandler("openWebview") { data, _ ->
                Log.e("WebView.openWebview", "js：${data}")
                // optString yields an empty string when the key is missing, so no new screen opens
                // for a message without a URL.
                val url = JSONObject(data ?: "{}").optString("url")
                if (url?.isNotBlank() == true) {
                    // Opens a nested instance with no title and default options, so that screen
                    // shows the linked page's own title.
                    start(getThisActivity(), title = null, url = url)
                }
            }
            this.registerHandler("pageLoaded") { data, _ ->
                Log.e("WebView.pageLoaded", "js：${data}")
                // Interception turns on only if the caller asked for it and only after the page
                // signals it is ready.
                isInterceptBack = intent?.getBooleanExtra(IS_INTERCEPT_BACK, false) ?: false
            }
            this.registerHandler("toSalesforceChat") { data, _ ->
                Log.e("WebView.toSalesforceChat", "js：${data}")
                // The raw bridge payload is passed through unparsed as the chat content.
                AppResourceConfig.handle.startSalesforceChat(
                    activity = this@AppResourceWebViewActivity,
                    content = data,
                    fromAiChat = true
                )
            }
            this.registerHandler("chatSurveyData") { data, _ ->
                Log.e("WebView.chatSurveyData", "js：${data}")
                // Runs in the activity's lifecycle scope, so the submission is cancelled if the
                // screen is destroyed; a missing rating becomes 0 and missing feedback an empty
                // string.
                lifecycleScope.launch {
                    val responseJson = JSONObject(data ?: "{}")
                    val rating = responseJson.optInt("rating")
                    val feedback = responseJson.optString("feedback")
                    mViewModel.submitChat(rating, feedback)
                }
            }
            this.registerHandler("pageFinish") { data, _ ->
                Log.e("WebView.pageFinish", "js：${data}")
                // Calls the base class's back handling directly, bypassing the isInterceptBack
                // check so the page can close the screen.
                super.onBackPressed()
            }
            this.registerHandler("getPlatformInfo") { data, _ ->
                Log.e("WebView.getPlatformInfo", "js：${data}")
                val jsonObject = JSONObject()
                // An unset group version is sent as an empty companyId rather than omitted.
                jsonObject.put("companyId", AppResourceConfig.groupVersion.value ?: "")
                jsonObject.put("platform", "android")
                jsonObject.put("version", AppUtils.getVersionName(getThisActivity()))
                jsonObject.put("languageCode", AppResourcePhilologyRepositoryFactory.language)
                // The reply is pushed back by calling the page's callBackInfo function with the
                // request name and the JSON inlined as a string argument.
                findViewById<BridgeWebView>(R.id.webview)?.loadUrl("javascript:callBackInfo('getPlatformInfo', '$jsonObject')")

            }
        }
    }

    internal lateinit var mViewModel: AppResourceWebViewViewModel

    fun hideErrorScreen() {
        findViewById<RequestErrorView>(R.id.view_group_pager_error)?.setVisible(false)
    }

    /**
     * Each call replaces the previous retry listener, so only the latest failure's retry runs.
     */
    fun showErrorScreen(onRetryListener: (() -> Unit)?) {
        findViewById<RequestErrorView>(R.id.view_group_pager_error)?.setVisible(true)
        findViewById<RequestErrorView>(R.id.view_group_pager_error)?.setOnRetryListener(onRetryListener)
    }

    /**
     * Null until the delayed load runs; onReceivedError compares failed request URLs against it.
     */
    internal var targetUrl: String? = null
    /**
     * Without a URL extra nothing loads and the spinner stays up.
     */
    private fun loadUrl() {
        intent?.getStringExtra(URL_EXTRA)?.let {
            this@AppResourceWebViewActivity.targetUrl = it
            // A zero colour makes the web view background transparent behind the page.
            findViewById<BridgeWebView>(R.id.webview)?.setBackgroundColor(0)
            intent?.let { currentIntent ->
                if (currentIntent.getBooleanExtra(IS_PDF, false)) {
                    // A blank PDF URL loads nothing.
                    if (it.isNotBlank()) {
                        try {
                            // PDFs are shown through the Google Docs viewer
                            val viewerHtml =
                                "<iframe src='http://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(it, "UTF-8") + "' width='100%' height='100%' style='border: none;'></iframe>"
                            // The iframe HTML is loaded with no base URL, and the PDF address is
                            // URL-encoded so it survives as a query parameter of the viewer link.
                            findViewById<BridgeWebView>(R.id.webview)?.loadDataWithBaseURL(
                                null, viewerHtml,
                                "text/html",
                                "UTF-8", null
                            )

                        } catch (e: Exception) {

                            // If building the viewer page throws, a fixed link from the string
                            // resources is loaded instead.
                            findViewById<BridgeWebView>(R.id.webview)?.loadUrl(
                                getString(
                                    R.string.dorrefen_sweden_link
                                )
                            )
                        }
                    }
                } else {
                    // Non-PDF URLs, including the case where the flag is absent, load directly.
                    findViewById<BridgeWebView?>(R.id.webview)?.loadUrl(it)
                }
            } ?: run {
                findViewById<BridgeWebView>(R.id.webview)?.loadUrl(it)
            }

        }

    }

    override fun onDestroy() {
        // The web view is detached from its parent before it is stopped and destroyed, so destroy
        // runs on a view no longer in the hierarchy.
        val webView: BridgeWebView? = findViewById(R.id.webview)
        if (webView != null) {
            (webView.parent as? ViewGroup)?.removeView(
                webView
            )
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.clearView()
            webView.removeAllViews()
            webView.destroy()
        }

        // Passing null removes every pending callback, including a loadUrl that has not run yet.
        handler?.removeCallbacksAndMessages(null)

        // super.onDestroy runs last, after the web view and handler cleanup.
        super.onDestroy()

    }

    /**
     * Chooses the colouring call by the drawable's runtime type; any type not handled explicitly
     * is tinted instead.
     */
    private fun changeDrawableShapeColor(progressColor: Int, drawable: Drawable) {
        if (drawable is ShapeDrawable) {
            (drawable as ShapeDrawable).paint.color = progressColor
        } else if (drawable is GradientDrawable) {
            (drawable as GradientDrawable).setColor(progressColor)
        } else if (drawable is ColorDrawable) {
            (drawable as ColorDrawable).color = progressColor
        } else {
            drawable.setTint(progressColor)
        }
    }

    companion object {


        /**
         * Intent extra keys shared by start, which writes them, and the activity, which reads
         * them.
         */
        private const val TITLE_EXTRA = "title"
        private const val URL_EXTRA = "url"
        private const val IS_PDF = "is_pdf"
        private const val IS_FROM_PRIVACY = "is_from_privacy"
        private const val IS_INTERCEPT_BACK = "is_intercept_back"
        private const val THEME_INDEX = "theme_index"

        /**
         * A null themeStyle is stored as index -1; the entry animation is only applied when the
         * context is an Activity, since only an Activity can override transitions.
         */
        fun start(
            context: Context, title: String?, url: String, isPdf: Boolean? = false, isFromPrivacy: Boolean? = false,
            themeStyle: ThemeStyle? = null, isInterceptBack: Boolean = false
        ) {

            val intent = Intent(context, AppResourceWebViewActivity::class.java)
            intent.putExtra(TITLE_EXTRA, title)
            intent.putExtra(URL_EXTRA, url)
            intent.putExtra(IS_PDF, isPdf)
            intent.putExtra(IS_FROM_PRIVACY, isFromPrivacy)
            intent.putExtra(THEME_INDEX, themeStyle?.index ?: -1)
            intent.putExtra(IS_INTERCEPT_BACK, isInterceptBack)

            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.no_anim
                )
            }
        }
    }
}
