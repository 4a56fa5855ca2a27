/*
 * Supplies the API hosts and the versioned base paths built on them. Each domain property looks up
 * its key in BaseUrlManager on every read and falls back to a fixed host. It then passes the
 * result through replaceHost, which swaps the host using the map from ApiManagerConfig.urlProvider
 * unless the path matches one of its exclude entries. The base-path builders append a version
 * segment to a given host or, by default, to dorrefenDomain.
 */
package com.dorrefen.network

import com.drasano.multiurlmanager.library.BaseUrlManager
import java.net.URL

object DomainConfig {

    const val V1 = "content_api/v1/"
    const val V3d1 = "api/v3.1/"
    const val V3d2 = "api/v3.2/"
    const val V3d3 = "api/v3.3/"
    const val V3d4 = "api/v3.4/"
    const val V3d5 = "api/v3.5/"
    const val V3d6 = "api/v3.6/"
    const val V3d7 = "api/v3.8/"
    const val V4d0 = "api-vue/v4.1/"

    /**
     * API 中繼站 header 參數
     */
    var X_DORREFEN_SOURCE: String? = null
    var X_DORREFEN_VERSION: String? = null

    const val API_DORREFEN_VERSION = "api/v3.8/"


    const val BASE_API_ZENDESK_HOST = "https://support-desk.example/api/v2/"
    const val BASE_API_FAQ_CN_HOST = "https://faq-api.example/"

    private const val API_DORREFEN_HOST = "https://www.vendor.example/"

    private const val API_ADMIN_HOST = "https://apiadmin.vendor.example/"
    private val API_ADMIN_KEY = "apiAdmin"

    private const val APP_ADMIN_HOST = "https://appadmin.vendor.example/"
    private val APP_ADMIN_KEY = "appAdmin"

    private val API_DORREFEN_DOMAIN_KEY = "dorrefenDomain"

    /**
     * Recomputed on each read, so a changed BaseUrlManager entry or host map takes effect at once.
     */
    val apiAdminDomain: String
        get() = (BaseUrlManager.getInstance()
            ?.getBaseUrl(API_ADMIN_KEY)
            ?.url ?: API_ADMIN_HOST)
            .run(::replaceHost)

    val appAdminDomain: String
        get() = (BaseUrlManager.getInstance()
            ?.getBaseUrl(APP_ADMIN_KEY)
            ?.url ?: APP_ADMIN_HOST)
            .run(::replaceHost)

    val dorrefenDomain: String
        get() = (BaseUrlManager.getInstance()
            ?.getBaseUrl(API_DORREFEN_DOMAIN_KEY)
            ?.url ?: API_DORREFEN_HOST)
            .run(::replaceHost)

    fun replaceHost(originalUrl: String): String {
        return originalUrl.run {
            ApiManagerConfig.urlProvider?.replaceHostMap()?.run map@{
                runCatching {
                    URL(originalUrl).run url@{
                        val excludePathKey = ApiManagerConfig.urlProvider?.excludePathList()
                            ?.firstOrNull {
                                path.contains(it)
                            }
                        // The exclude entries are compared with the URL's path only, and they are
                        // checked only once the host has matched a key.
                        if (!containsKey(host)) {
                            return@map originalUrl
                        } else {
                            if (!excludePathKey.isNullOrBlank()) {
                                return@map originalUrl
                            } else {
                                return@map get(host)
                                    ?.takeIf { !it.isNullOrBlank() }
                                    ?.let {
                                        URL(protocol, it, port, file).toString()
                                    } ?: originalUrl
                            }
                        }
                    }
                }.getOrNull()
            }

        } ?: originalUrl
    }

    fun baseDorrefenV3D1UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V3d1}"
    fun baseDorrefenV3D2UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V3d2}"
    fun baseDorrefenV3D3UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V3d3}"
    fun baseDorrefenV3D4UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V3d4}"
    fun baseDorrefenV3D5UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V3d5}"
    fun baseDorrefenV3D6UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V3d6}"
    /**
     * V3d7 holds 'api/v3.8/', so both this builder and the V3D8 one give a path ending in
     * 'api/v3.8/'.
     */
    fun baseDorrefenV3D7UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V3d7}"
    fun baseDorrefenV3D8UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V3d7}"
    /**
     * This builder writes its segment inline as 'api/v4.0/', while the V4d0 constant used by the
     * VUE v4.0 builder holds 'api-vue/v4.1/'.
     */
    fun baseDorrefenV4D0UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}api/v4.0/"
    fun baseDorrefenVUEV1D0UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}api-vue/v1.0/"
    fun baseDorrefenVUEV3D2UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}api-vue/v3.2/"
    fun baseDorrefenVUEV4D0UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V4d0}"
    fun baseDorrefenV1UrlPath(baseHost: String? = null): String = "${baseHost ?: dorrefenDomain}${V1}"
}
