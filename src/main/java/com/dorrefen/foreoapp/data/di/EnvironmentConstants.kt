/*
 * Holds the backend host addresses, the fixed header and auth values, and helpers that build
 * versioned API base URLs. The mutable baseApiDorrefenHost starts as the main host. Each path
 * builder appends its suffix to either the host passed in or the value baseApiDorrefenHost has at
 * call time. A caller that reassigns it, for example with the result of getDebugNetHost, must do
 * so before building URLs for that host to be used. getDebugNetHost consults the stored choice in
 * PreferencesUtil only when isDebug is true.
 */
package com.dorrefen.foreoapp.data.di

import unnamed.PreferencesUtil

object EnvironmentConstants {

    /**
     * 网站主机地址
     */
    var baseApiDorrefenHost = BASE_API_DORREFEN_HOST

    /**
     * 网站主机地址 feature
     */
    const val BASE_API_DORREFEN_HOST_FEATURE = "https://feature.vendor.example/"

    /**
     * 网站主机地址 dev
     */
    const val BASE_API_DORREFEN_HOST_DEV = "https://dev.vendor.example/"

    /**
     * mobile 网站主机地址
     */
    const val BASE_API_MOBILE_HOST = "https://api-mobile.vendor.example/"

    /**
     * faq 网站主机地址
     */
    const val BASE_API_FAQ_CN_HOST = "https://api.faq-host.example/"

    /**
     *  apiZendesk host address
     */
    const val BASE_API_ZENDESK_HOST = "https://helpdesk.zendesk.example/api/v2/"

    /**
     *  main host address
     */
    const val BASE_API_DORREFEN_HOST = "https://www.vendor.example/"

    /**
     * apiAdmin 网站主机地址
     */
    const val BASE_API_ADMIN_HOST = "https://apiadmin.vendor.example/"

    const val HTTP_AUTH_USER = "dev"
    const val HTTP_AUTH_PASSWORD = "YOUR_HTTP_AUTH_PASSWORD"

    /**
     * source 标识
     * */
    const val X_DORREFEN_SOURCE =
        "Zm9yZW9fYXBwX2dsb2JhbDphbmRyb2lkOmgmcWNsKG1AKG5HYm1hISt5WS9aSHpYYE0+QUhLYA=="

    /**
     * version 标识
     */
    const val X_DORREFEN_VERSION = ""

    /**
     * 当前环境变量
     */
    const val KEY_BASE_DORREFEN_HOST = "KeyBaseDorrefenHost"

    /**
     * Builds the versioned API base paths on the given host, or on [baseApiDorrefenHost] if none is given
     * */
    fun baseDorrefenV3D1UrlPath(baseHost: String? = null) = "${baseHost ?: baseApiDorrefenHost}" + "api/v3.1/"

    fun baseDorrefenV3D2UrlPath(baseHost: String? = null) = "${baseHost ?: baseApiDorrefenHost}" + "api/v3.2/"

    fun baseDorrefenV3D3UrlPath(baseHost: String? = null) = "${baseHost ?: baseApiDorrefenHost}" + "api/v3.3/"

    fun baseDorrefenV3D4UrlPath(baseHost: String? = null) = "${baseHost ?: baseApiDorrefenHost}" + "api/v3.4/"

    fun baseDorrefenV3D5UrlPath(baseHost: String? = null) = "${baseHost ?: baseApiDorrefenHost}" + "api/v3.5/"

    /**
     * Uses the api-vue prefix rather than api, so it yields host + api-vue/v1.0/.
     */
    fun baseDorrefenVUEV1D0UrlPath(baseHost: String? = null) =
        "${baseHost ?: baseApiDorrefenHost}" + "api-vue/v1.0/"

    fun baseDorrefenVUEV3D2UrlPath(baseHost: String? = null) =
        "${baseHost ?: baseApiDorrefenHost}" + "api-vue/v3.2/"

    /**
     * Uses a content_api prefix with its own version, unlike the api and api-vue builders above.
     */
    fun baseDorrefenV1UrlPath(baseHost: String? = null) = "${baseHost ?: baseApiDorrefenHost}" + "content_api/v1/"

    /**
     * 获取当前环境变量
     */
    fun getDebugNetHost(isDebug: Boolean) : String {
        // The main host is the result whenever isDebug is false or no recognised choice is stored.
        var baseUrl = BASE_API_DORREFEN_HOST
        if (isDebug) {
            // Reads -1 when nothing is stored. A stored 0 selects the feature host and 1 selects
            // the dev host; any other value keeps the main host.
            when (PreferencesUtil.getInt(KEY_BASE_DORREFEN_HOST, -1)) {
                0 -> {
                    baseUrl = BASE_API_DORREFEN_HOST_FEATURE
                }
                1 -> {
                    baseUrl = BASE_API_DORREFEN_HOST_DEV
                }
            }
        }
        return baseUrl
    }
}
