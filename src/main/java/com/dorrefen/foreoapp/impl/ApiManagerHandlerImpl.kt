/*
 * Supplies the network layer's per-request settings: the current language code, regional host
 * substitutions, excluded paths and a Basic auth header for certain URLs. The host map and
 * excluded-path list are returned only while host replacement is supported, which is re-checked on
 * every call against the app language and the first system locale. Each call to getApiUrlProvider
 * builds a new provider object with its own copies of these fields.
 */
package com.dorrefen.foreoapp.impl

import android.content.res.Resources
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.network.ApiManagerConfig
import java.nio.charset.StandardCharsets
import java.util.Locale
import okhttp3.Credentials

class ApiManagerHandlerImpl : ApiManagerConfig.ApiManagerHandler {
    /**
     * Reads languageCode on every call, so a change of app language is seen without rebuilding the
     * provider.
     */
    override fun getApiUIStringProvider(): ApiManagerConfig.ApiUIStringProvider = object : ApiManagerConfig.ApiUIStringProvider {
        override fun getCurrentLanguageCode(): String? = this@ApiManagerHandlerImpl.languageCode
    }

    override fun getApiUrlProvider(): ApiManagerConfig.ApiUrlProvider = object : ApiManagerConfig.ApiUrlProvider {
        // OkHttp's Credentials.basic builds a "Basic " header value from the user and password
        // encoded as UTF-8.
        private val basicAuth = Credentials.basic(
            "dev",
            "YOUR_PASSWORD",
            StandardCharsets.UTF_8,
        )

        // Keys are hosts to replace and values are their regional counterparts; several keys can
        // share one value.
        private val replaceHostMap = mapOf(
            "main.site.example" to "regional.site.example",
            "staging.site.example" to "regional.site.example",
            "backend.site.example" to "backend-regional.site.example",
            "backend-qa.site.example" to "backend-regional.site.example",
            "panel.site.example" to "panel-regional.site.example",
            "panel-qa.site.example" to "panel-regional.site.example",
        )

        // 需要排除的路径
        private val excludePathList = emptyList<String>()

        // Only locales listed here enable host replacement; it currently holds just ru_RU.
        private var replaceLocaleList = mutableListOf<Locale>().also { list ->
            list.add(Locale("ru", "RU"))
        }

        // Null means no host replacement for this request.
        override fun replaceHostMap(): Map<String, String>? {
            return if (isSupportReplaceHost()) replaceHostMap else null
        }

        override fun excludePathList(): List<String>? {
            return if (isSupportReplaceHost()) excludePathList else null
        }

        // Both substrings must appear in the URL; any other URL gets null, meaning no header is
        // added.
        override fun replaceBasicAuth(url: String): String? {
            return if (url.contains("staging.site.example") && url.contains("mysa/wp-json/wp/v3/")) {
                basicAuth
            } else {
                null
            }
        }

        // True when a listed locale's language equals the app language (e.g. "ru"), or when
        // isSameLocale matches it.
        private fun isSupportReplaceHost() =
            replaceLocaleList.any { it.language == languageCode || isSameLocale(it) }
    }

    /**
     * Compares the given locale with the first system locale, matching on either language or
     * country.
     */
    fun isSameLocale(locale: Locale): Boolean {
        val tempLocale = Resources.getSystem().configuration.locales.get(0)

        return tempLocale.language == locale.language || tempLocale.country == locale.country
    }

    /**
     * Falls back to "en" when no language interface is set or it returns a null code.
     */
    private val languageCode: String
        get() = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
}
