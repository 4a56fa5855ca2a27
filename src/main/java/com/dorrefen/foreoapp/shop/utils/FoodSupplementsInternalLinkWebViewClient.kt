package com.dorrefen.foreoapp.shop.utils

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig

/**
 * Takes over every link tap: the WebView never loads the link, and instead onTermsClicked receives
 * a terms string chosen by delivery country.
 */
class FoodSupplementsInternalLinkWebViewClient(
    private val onTermsClicked: (url: String) -> Unit
) :
    WebViewClient() {

    /**
     * Uppercase two-letter country codes. A code found here selects the _us terms string, and
     * anything else gets the global one.
     */
    val asiaAndUsList = listOf(
        // --- 东亚 (East Asia) ---
        "CN", // China
        "JP", // Japan
        "KR", // South Korea
        "KP", // North Korea
        "MN", // Mongolia

        // --- 东南亚 (Southeast Asia) ---
        "ID", // Indonesia
        "MY", // Malaysia
        "SG", // Singapore
        "TH", // Thailand
        "PH", // Philippines
        "VN", // Vietnam
        "LA", // Laos
        "KH", // Cambodia
        "MM", // Myanmar (Burma)
        "BN", // Brunei
        "TL", // Timor-Leste

        // --- 南亚 (South Asia) ---
        "IN", // India
        "PK", // Pakistan
        "BD", // Bangladesh
        "NP", // Nepal
        "BT", // Bhutan
        "LK", // Sri Lanka
        "MV", // Maldives
        "AF", // Afghanistan

        // --- 中亚 (Central Asia) ---
        "KZ", // Kazakhstan
        "UZ", // Uzbekistan
        "TM", // Turkmenistan
        "KG", // Kyrgyzstan
        "TJ", // Tajikistan

        // --- 西亚 (Western Asia / Middle East) ---
        "SA", // Saudi Arabia
        "AE", // United Arab Emirates
        "QA", // Qatar
        "KW", // Kuwait
        "OM", // Oman
        "YE", // Yemen
        "IR", // Iran
        "IQ", // Iraq
        "SY", // Syria
        "LB", // Lebanon
        "IL", // Israel
        "PS", // Palestinian Territories
        "JO", // Jordan
        "TR", // Turkey (部分在亚洲)
        "CY", // Cyprus (虽属欧盟，但地理位置常在亚洲语境讨论)
        "GE", // Georgia
        "AM", // Armenia
        "AZ", // Azerbaijan

        // --- 港澳台 (Hong Kong, Macau, Taiwan special regions) ---
        "TW", // Taiwan
        "HK", // Hong Kong
        "MO", // Macao

        // --- 美国 ---
        "US"
    )

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With no request or URL, it returns false, so the WebView handles the navigation itself.
        val url = request?.url?.toString() ?: return false
        return handleUrl(view?.context, url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL becomes an empty string and is still consumed, like any other link.
        return handleUrl(view?.context, url.orEmpty())
    }

    private fun handleUrl(context: Context?, url: String): Boolean {
        // 根据country_code选择对应的条款文案并回调
        val deliveryEstimateTime = ShopConfig.availableDeliveryEstimateTime
        // With no delivery estimate, no callback fires, but true is still returned, so the tap
        // does nothing.
        if (deliveryEstimateTime != null) {
            // Uppercasing lets lowercase codes match. A null country_code is never in the list, so
            // it falls to the global terms.
            val fileName = if (deliveryEstimateTime.country_code?.uppercase() in asiaAndUsList) {
                context?.getString(R.string.food_supplements_terms_and_conditions_us)
            } else {
                context?.getString(R.string.food_supplements_terms_and_conditions_global)
            }
            // A null context leaves fileName null, so the callback is skipped.
            fileName?.let {
                onTermsClicked.invoke(fileName)
            }
        }
        // 返回true表示不再交给WebView继续处理
        return true
    }
}
