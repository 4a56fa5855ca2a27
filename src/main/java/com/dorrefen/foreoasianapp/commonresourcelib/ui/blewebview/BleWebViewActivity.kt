/*
 * Hosts a web page in a JS-bridge WebView and links it to one BLE device. The page sends
 * "postMessage" requests that BleBridgeHandler serves through WebBleManager, and replies and
 * events go back into the page as calls to window.onBluetoothCallback and window.onBluetoothEvent.
 * onCreate reads the theme index before anything else and builds the WebView and both bridge
 * objects in setWebView. Only after that does it post loadUrl with a one-second delay. Once a page
 * finishes, the current power and connection states are pushed to it. Back presses may be handed
 * to the page instead of closing it, and onDestroy stops monitoring, releases the manager and
 * tears down the WebView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.WebViewResourceHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.blebridge.BleBridgeHandler
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.blebridge.WebBleManager
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

import kotlinx.coroutines.launch

import org.json.JSONObject
import java.net.URLEncoder

/**
 * Screen that shows a URL or a PDF and serves Bluetooth requests coming from that page.
 */
class BleWebViewActivity : AppResourceBaseActivity() {

    private lateinit var viewModel: BleWebViewModel

    /**
     * Set by loadUrl. onReceivedError also treats a failed request for this exact URL as a page
     * failure, as it does main-frame failures.
     */
    private var targetUrl: String? = null
    /**
     * Holds the delayed loadUrl so that onDestroy can drop it if the screen closes within the
     * first second.
     */
    var handler: Handler? = null
    private lateinit var webBleManager: WebBleManager
    private lateinit var bridgeHandler: BleBridgeHandler
    private var device: Device? = null
    /**
     * Index into ThemeStyle, read from the intent at the start of onCreate.
     */
    private var themeIndex: Int = 0

    override fun getThemeStyle(): ThemeStyle? = ThemeStyle.fromIndex(themeIndex)

    /**
     * A null style falls back to the app-wide theme. FAQ and LELO share one theme, and every other
     * style uses the light theme. setWebView also calls this to resolve the spinner colour.
     */
    override fun getThemeResId(): Int {
        return when(getThemeStyle()) {
            null -> AppResourceConfig.appTheme
            ThemeStyle.FAQ,
            ThemeStyle.LELO -> com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_FAQAPP_AppResource
            else -> com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_Dorrefen4YouLight_AppResource
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so any theme lookup from then on sees the passed style. A
        // missing extra gives 0, while start always writes a value, -1 when no style is given.
        themeIndex = intent?.getIntExtra(THEME_INDEX, 0)?:0
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BleWebViewModel::class.java)
        // May be null. It is handed unchanged to the view model and to WebBleManager.
        device = intent.getSerializableExtra("device") as Device?

        setTheme(getThemeResId())
        setPageThemColor()
        setContentView(R.layout.app_ble_webview_activity)
        WebViewResourceHelper.addChromeResourceIfNeeded(this)
        // Must run before loadUrl, because the page callbacks and the JS handlers use
        // bridgeHandler and webBleManager, which are created here.
        setWebView()
        handler = Handler().also {
            it.postDelayed({
                loadUrl()
            }, 1000)
        }
        val title = intent.getStringExtra(TITLE_EXTRA)
        if (title != null) findViewById<GlobalToolbar>(R.id.toolbar_web_view)?.titleText?.setText(title)
        // The toolbar arrow reports "navigationBack" and the system key reports "systemBack", so
        // the page can tell them apart when it intercepts back.
        findViewById<GlobalToolbar>(R.id.toolbar_web_view)?.leftBtn?.setOnClickListener {
            if (
                ::bridgeHandler.isInitialized &&
                bridgeHandler.shouldInterceptBackPress()
            ) {
                bridgeHandler.emitBackPress("navigationBack")
            } else {
                onBackPressed()
            }
        }
    }

    private fun setPageThemColor() {
        this.immersive(Color.TRANSPARENT)
        setSystemnavigationBarDark(window, isDarkTheme())
    }

    /**
     * On API 26 and up, the light-navigation-bar flag is cleared in dark mode so the bar icons
     * draw light, and set otherwise. The system bar helper is then told the opposite of darkMode.
     */
    private fun setSystemnavigationBarDark(window: Window, darkMode: Boolean) {
        if (darkMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.decorView.apply {
                    systemUiVisibility =
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.decorView.apply {
                    systemUiVisibility =
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            }
        }
        window.systemBars().light(!darkMode)
    }

    /**
     * If the page has asked to intercept back, the press is only reported to it and the screen
     * stays open.
     */
    override fun onBackPressed() {
        if (::bridgeHandler.isInitialized && bridgeHandler.shouldInterceptBackPress()) {
            bridgeHandler.emitBackPress("systemBack")
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Plays the reverse of the slide that start applies when opening.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    private fun setWebView() {
        // Resolves the icon colour from the theme chosen for this screen, then tints the loading
        // spinner with it.
        val iconColor = getThemeAttrColor(
            com.dorrefen.foreoasianapp.appresourcelib.R.attr.appResourceIconColor,
            getThemeResId()
        )
        findViewById<ProgressBar>(R.id.circular_progress_bar).run {
            changeDrawableShapeColor(iconColor, indeterminateDrawable)
        }
        // Kept hidden until loading passes 50% or the page finishes, so the spinner shows first.
        findViewById<BridgeWebView>(R.id.webview)?.setVisible(false)
        findViewById<BridgeWebView>(R.id.webview).apply {
            setInitialScale(100)
            settings.apply {
                // Every visit fetches the page from the network rather than from the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            settings.setSupportZoom(true)
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.javaScriptEnabled = true
            isLongClickable = true
            // Returning true consumes long presses, so the WebView's own long-press handling does
            // not run.
            setOnLongClickListener {
                true
            }
            isHapticFeedbackEnabled = false
        }

        val baseDevice = device
        val commonDevice = viewModel.getBleDevice(device)
        // The manager can close this screen, open the app's system settings, and stop the view
        // model's reconnecting before it disconnects.
        webBleManager = WebBleManager(baseDevice, commonDevice).apply {
            closePageAction = { finish() }
            openSettingsAction = { goToApplicationSettings() }
            beforeDisconnectAction = { viewModel.stopReconnecting() }
        }
        // The first lambda carries replies to requests and the second carries events. Each JSON
        // text is quoted into a JS string literal, so the page receives a string and must parse
        // it; for example {"a":1} arrives as "{\"a\":1}".
        bridgeHandler = BleBridgeHandler(
            webBleManager,
            { json ->
                evaluateJs("window.onBluetoothCallback(${json.toJsString()});")
            },
            { json ->
                evaluateJs("window.onBluetoothEvent(${json.toJsString()});")
            }
        )

        viewModel.observeBluetoothState { enabled ->
            bridgeHandler.emitBluetoothPowerState(enabled)
        }
        // Only ready, disconnected and failed states are forwarded to the page
        viewModel.registerConnectMonitor(device) {
            if (it == ConnectionState.DeviceReady) {
                webBleManager.restoreNotifications()
            } else if (it == ConnectionState.Disconnected || it == ConnectionState.ConnectFail) {
                bridgeHandler.emitConnectionState(false, message = it.value)
                return@registerConnectMonitor
            } else {
                return@registerConnectMonitor
            }
            // Notifications are restored first. Connected is reported only when the view model and
            // the device's own state flow both say DeviceReady; otherwise this change emits
            // nothing.
            if (viewModel.connectionState == ConnectionState.DeviceReady) {
                if (webBleManager.commonDevice?.connectionStateFlow?.value == ConnectionState.DeviceReady) {
                    bridgeHandler.emitConnectionState(true, message = it.value)
                }
            }
        }

        // Passes the raw page data, unchanged, to the app-level chat starter.
        findViewById<BridgeWebView>(R.id.webview).registerHandler(
            /* handlerName = */ "toSalesforceChat",
            /* handler = */ { data, function ->
                Log.e("toSalesforceChat", "js：$data")
                AppResourceConfig.handle.startSalesforceChat(this@BleWebViewActivity, data, true)
            })

        findViewById<BridgeWebView>(R.id.webview).registerHandler(
            /* handlerName = */ "postMessage",
            /* handler = */ { data, function ->
                Log.e("postMessage", "js：$data")
                // Runs in lifecycleScope, so a request still running is cancelled when the
                // activity is destroyed. A null payload is ignored.
                lifecycleScope.launch {
                    data?.let { bridgeHandler.handleRequest(it) }
                }
            })
        findViewById<BridgeWebView>(R.id.webview)?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                // The WebView is revealed once loading passes 50%, before onPageFinished, so a
                // partly rendered page may show. A shown error screen keeps it hidden.
                if (progress > 50) {
                    if (findViewById<RequestErrorView>(R.id.view_group_pager_error)?.visibility != View.VISIBLE) {
                        findViewById<BridgeWebView>(R.id.webview)?.setVisible(true)
                    }
                    findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(false)

                }
            }
        }
        findViewById<BridgeWebView>(R.id.webview)
            ?.webViewClient = object : BridgeWebViewClient(
            findViewById<BridgeWebView>(R.id.webview)
        ) {
                // Brings a freshly loaded page in sync by sending the initial events, then the
                // current Bluetooth power state and connection state.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)

                    bridgeHandler.emitInitialEvents()
                    bridgeHandler.emitBluetoothPowerState(viewModel.bluetoothEnabled)
                    bridgeHandler.emitConnectionState(
                        viewModel.connectionState == ConnectionState.DeviceReady,
                        message = viewModel.connectionState.value
                    )

                    // The visibility changes wait until the activity is resumed. The WebView is
                    // shown here only if the error view exists and is not visible.
                    lifecycleScope.launchWhenResumed {
                        val errorView = findViewById<RequestErrorView>(R.id.view_group_pager_error)
                        if (errorView != null && errorView.visibility != View.VISIBLE) {
                            findViewById<BridgeWebView>(R.id.webview)?.setVisible(true)
                        }
                        findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(false)
                    }
                    val titleFromIntent = intent?.getStringExtra(TITLE_EXTRA)
                    // A title from the intent wins, and otherwise each page shows its own title.
                    if (!titleFromIntent.isNullOrBlank()) return

                    // A page without a title leaves the toolbar text unchanged.
                    val webPageTitle = view.title
                    if (webPageTitle != null) {
                        Log.d("WebView", "Title: $webPageTitle")
                        findViewById<GlobalToolbar>(R.id.toolbar_web_view)?.titleText?.setText(
                            webPageTitle
                        )
                    }
                }

                override fun onReceivedError(
                    webView: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(webView, request, error)

                    // The retry reloads the page, hides the error view and shows the spinner. The
                    // WebView then reappears through the progress or finish callbacks.
                    lifecycleScope.launchWhenResumed {
                        // Only a failure of the main page, or of the page passed in the intent,
                        // shows the error screen. Subresource failures are ignored.
                        if (request?.isForMainFrame == true || request?.url?.toString() == targetUrl) {
                            findViewById<BridgeWebView>(R.id.webview)?.setVisible(false)
                            showErrorScreen {
                                webView?.reload()
                                hideErrorScreen()
                                findViewById<ProgressBar>(R.id.circular_progress_bar).setVisible(
                                    true
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * Hides the error view. The WebView's visibility is left to the load callbacks.
     */
    fun hideErrorScreen() {
        findViewById<RequestErrorView>(R.id.view_group_pager_error)?.setVisible(false)
    }

    /**
     * Shows the error view and sets the action its retry button runs, replacing any earlier one.
     */
    fun showErrorScreen(
        onRetryListener: () -> Unit
    ) {
        findViewById<RequestErrorView>(R.id.view_group_pager_error)?.setVisible(true)
        findViewById<RequestErrorView>(R.id.view_group_pager_error)?.setOnRetryListener(
            onRetryListener
        )
    }

    /**
     * Without a URL extra nothing is loaded, and targetUrl stays null. Otherwise the WebView gets
     * a transparent background, and the URL is loaded directly or wrapped for PDF viewing.
     */
    private fun loadUrl() {
        intent?.getStringExtra(URL_EXTRA)?.let { url ->
            targetUrl = url
            findViewById<BridgeWebView>(R.id.webview).setBackgroundColor(Color.TRANSPARENT)
            intent?.run {
                if (getBooleanExtra(IS_PDF, false)) {
                    // For PDFs the URL is encoded into a viewer iframe. A blank URL loads
                    // nothing, and any exception falls back to a fixed link resource.
                    if (url.isNotBlank()) {
                        try {
                            // URLEncoder turns the URL into one query parameter value; for example
                            // "a b&c" becomes "a+b%26c", so its own & and spaces cannot split the
                            // viewer's query.
                            val unencodedHtml =
                                "<iframe src='http://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}' width='100%' height='100%' style='border: none;'></iframe>"
                            findViewById<BridgeWebView>(R.id.webview).loadDataWithBaseURL(
                                null, unencodedHtml,
                                "text/html", "UTF-8", null
                            )
                        } catch (ex: Exception) {
                            findViewById<BridgeWebView>(R.id.webview)
                                .loadUrl(getString(R.string.dorrefen_sweden_link))
                        }
                    }
                } else {
                    findViewById<BridgeWebView>(R.id.webview).loadUrl(url)
                }
            } ?: run {
                findViewById<BridgeWebView>(R.id.webview).loadUrl(url)
            }
        }
    }

    override fun onDestroy() {
        // Tells the view model whether this destroy is only a configuration change.
        viewModel.stopMonitoring(isChangingConfigurations)
        if (::webBleManager.isInitialized) {
            webBleManager.release()
        }
        // The WebView is detached from its parent, stopped, stripped of JavaScript, history and
        // children, and only then destroyed.
        findViewById<BridgeWebView?>(R.id.webview)?.apply {
            (parent as? ViewGroup)?.removeView(this)
            stopLoading()
            settings?.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        // Drops the pending loadUrl if it has not run yet.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Picks the colour setter that matches the drawable's concrete type, and falls back to a tint
     * for any other kind.
     */
    private fun changeDrawableShapeColor(color: Int, background: Drawable) {
        when (background) {
            is ShapeDrawable -> background.paint.color = color
            is GradientDrawable -> background.setColor(color)
            is ColorDrawable -> background.color = color
            else -> background.setTint(color)
        }
    }

    /**
     * Checked both before posting and inside the posted block, because the activity can start
     * finishing in between. The post runs the script on the WebView's thread, whichever thread the
     * bridge called from.
     */
    private fun evaluateJs(script: String) {
        if (isFinishing || isDestroyed) return
        findViewById<BridgeWebView>(R.id.webview).post {
            if (isFinishing || isDestroyed) return@post
            findViewById<BridgeWebView>(R.id.webview).evaluateJavascript(script, null)
        }
    }

    private fun String.toJsString(): String {
        return JSONObject.quote(this)
    }

    /**
     * Opens this app's system details page in a new task. Any failure to start it is swallowed and
     * the screen stays as it is.
     */
    private fun goToApplicationSettings() {
        try {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } catch (_: Exception) {
        }
    }

    companion object {
        private const val TITLE_EXTRA = "title"
        private const val URL_EXTRA = "url"
        private const val IS_PDF = "is_pdf"
        private const val THEME_INDEX = "theme_index"
        private const val IS_FROM_PRIVACY = "is_from_privacy"

        /**
         * Opens the screen with a title, URL, device and theme style. When the caller is an
         * Activity, it also plays the slide-in animation that finish later reverses.
         */
        fun start(
            context: Context,
            title: String?,
            url: String,
            device: Device?,
            themeStyle: ThemeStyle? = null
        ) {
            val intent = Intent(context, BleWebViewActivity::class.java).apply {
                putExtra(TITLE_EXTRA, title)
                putExtra(URL_EXTRA, url)
                putExtra("device", device)
                // A null style is stored as -1 rather than left out.
                putExtra(THEME_INDEX, themeStyle?.index?:-1)
            }
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
