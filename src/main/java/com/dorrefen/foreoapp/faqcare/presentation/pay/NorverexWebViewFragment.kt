/*
 * Shows a web payment or subscription page inside a full-screen BridgeWebView dialog and hands a
 * result from the page's JavaScript back to the caller. onViewCreated reads a serialized pay-data
 * string from the arguments, sets up the web client, loads one of two pages and registers the
 * JavaScript handlers. Once the page finishes loading and the fragment is resumed, that string is
 * passed to the page's getPayData function and the loading overlay is hidden. When the page calls
 * androidNativeHandler, its data goes to the constructor callback and the dialog closes.
 */
package com.dorrefen.foreoapp.faqcare.presentation.pay

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.R as AppResourceR
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.network.ApiManagerConfig
import com.dorrefen.network.DomainConfig
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * activityPlanType picks the subscription page over the pay page. themeStyle picks both the dialog
 * theme and the web template parameter. onDialogDismiss receives the data the page sends through
 * androidNativeHandler.
 */
class NorverexWebViewFragment(
    private val activityPlanType: Boolean = false,
    private val themeStyle: ThemeStyle? = null,
    private val onDialogDismiss: (String) -> Unit = {}
) : BaseDialogFragment() {
    // These shorthands leave themeStyle null, so getTheme falls back to AppResourceConfig's
    // default dialog style.
    constructor(onDialogDismiss: (String) -> Unit): this(false, null, onDialogDismiss)

    constructor(activityPlanType: Boolean, onDialogDismiss: (String) -> Unit): this(activityPlanType, null, onDialogDismiss)

    override fun initLayoutResId(): Int = R.layout.fragment_norverex_webview

    override fun getThemeStyle(): ThemeStyle? = themeStyle

    // A null theme gives the default style, LELO or FAQ gives the Faq style, and any other theme
    // gives the global style.
    override fun getTheme(): Int {
        return if (themeStyle == null) {
            // 默认样式
            AppResourceConfig.appResourceDialogStyle
        } else {
            if (themeStyle == ThemeStyle.LELO || themeStyle == ThemeStyle.FAQ) {
                AppResourceR.style.AppResourceDialogFaqStyle
            } else {
                AppResourceR.style.AppResourceDialogGlobalStyle
            }
        }
    }

    companion object {
        const val GET_PAY_DATA_BEAN_STRING = "get_pay_data_bean_string"
        /**
         * The caller's string is stored under the key that onViewCreated reads back.
         */
        fun createBundle(getPayDataBeanString: String) = bundleOf(
            GET_PAY_DATA_BEAN_STRING to getPayDataBeanString
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result callback lives only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // This must be set before the page finishes loading, because onPageFinished injects it.
        // Without the argument it stays null and the page receives getPayData(null).
        getPayDataBeanString = arguments?.getString(GET_PAY_DATA_BEAN_STRING)
        initUI()
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            StatusBarUtils.setTextDark(this, true)
            immersive(0, null)
            systemBars().light(!isDarkTheme())
        }
        // Gravity BOTTOM set here replaces the CENTER set above. The attributes are assigned back
        // to the window so the dim, gravity and animation take effect.
        val windowParams = dialog?.window?.attributes
        windowParams?.dimAmount = 0.75f
        windowParams?.gravity = Gravity.BOTTOM
        windowParams?.windowAnimations = AppResourceR.style.BottomToTopAnim
        dialog?.window?.attributes = windowParams
        isCancelable = true
    }

    override fun onResume() {
        super.onResume()
        // The overlay is shown on every resume. Only onPageFinished or the page's hideLoading
        // handler hides it.
        setFullScreenLoadingBackgroundColor(
            getThemeAttrColor(
                AppResourceR.attr.appResourceBackground
            )
        )
        showFullScreenLoading()
    }

    var getPayDataBeanString: String? = null

    private fun initUI() {
        initWebViewSettings()
        val webviewTemplateParam = FaqCareConfig.getWebviewTemplate(themeStyle)
        val appAdminDomain = DomainConfig.appAdminDomain
        val privateCloudConfigData = ApiManagerConfig.urlProvider?.replaceHostMap()
        // The RU country code is appended only when a urlProvider exists and its replaceHostMap
        // result is non-null.
        val countryCodeParam =  if (privateCloudConfigData != null) {
            "&countryCode=RU"
        } else {
            ""
        }

        // Parts are joined without separators. With domain D and time 123, the pay URL becomes D +
        // "recurlyhtml/toPay.html?t=123", then the template and country parameters. So D must end
        // with a slash, and a non-empty template must start with its own separator.
        if (activityPlanType) {
            requireView().findViewById<BridgeWebView>(R.id.webView).loadUrl("${appAdminDomain}recurlyhtml/toCreateSubscription.html?t=${System.currentTimeMillis()}${webviewTemplateParam}${countryCodeParam}")
        } else {
            requireView().findViewById<BridgeWebView>(R.id.webView).loadUrl("${appAdminDomain}recurlyhtml/toPay.html?t=${System.currentTimeMillis()}${webviewTemplateParam}${countryCodeParam}")
        }
    }

    private fun setListeners() {
        registerWebViewHandler()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    // The dialog is closed by popping the navigation back stack after the base handling.
    override fun onBackPressed() {
        super.onBackPressed()
        navigateBack()
    }

    private fun initWebViewSettings() {
        val webViewSetting = requireView().findViewById<BridgeWebView>(R.id.webView)
        webViewSetting.webViewClient = object : BridgeWebViewClient(requireView().findViewById(R.id.webView)) {
            //页面加载完回调
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Waiting until the fragment is resumed keeps requireView valid. The string goes
                // into the script unquoted, so it must already be a valid JavaScript expression,
                // such as JSON object text.
                lifecycleScope.launchWhenResumed {
                    requireView().findViewById<BridgeWebView>(R.id.webView).loadUrl("javascript:getPayData(${getPayDataBeanString})")
                    hideFullScreenLoading()
                }
            }

            // Errors are only logged, and the loading overlay stays visible.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                Log.i(this@NorverexWebViewFragment.tag, "onReceivedError")
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                Log.i(this@NorverexWebViewFragment.tag, "onReceivedHttpError")
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }
    }

    private fun registerWebViewHandler() {
        requireView().findViewById<BridgeWebView>(R.id.webView).registerHandler("androidNativeHandler") { data, _ ->
            // 这里是js代码中发送的信息
            Log.e("registerHandler", "js：$data")
            // The callback runs before dismissal. Dismissing with state loss allowed lets the
            // dialog close even if the page calls after state is saved.
            onDialogDismiss.invoke(data)
            dismissAllowingStateLoss()
        }

        requireView().findViewById<BridgeWebView>(R.id.webView).registerHandler("hideLoading") { data, _ ->
            // 这里是js代码中发送的信息
            Log.e("registerHandler", "js：$data")
            // The data is only logged. This call just removes the overlay that onResume showed.
            hideFullScreenLoading()
        }
    }
}
