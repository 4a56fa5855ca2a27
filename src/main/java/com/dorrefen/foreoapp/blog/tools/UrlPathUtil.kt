/*
 * Supplies the blog API host and the language-specific API path, choosing between two path
 * constants and two host sources based on BlogConfig.BLOG_TYPE. The path comes from a language
 * code, and the host may come from a replacement map.
 */
package com.dorrefen.foreoapp.blog.tools

import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.network.ApiManagerConfig
import com.dorrefen.network.DomainConfig

object UrlPathUtil {
    const val BASE_API_LELO_BLOG_HOST = "https://www.renbetra.com/"
    private const val BASE_API_DORREFEN_BLOG_URL_PATH = "mysa/wp-json/wp/v3/"
    private const val BASE_API_LELO_BLOG_URL_PATH = "blog/wp-json/wp/v2/"

    /**
     * 只适用于当前启动的语言路径
     */
    fun getBlogCurrentLanguagePath(): String {
        return getBlogPathByLanguageCode(BlogConfig.blogUIStringProvider.currentLanguageCode)
    }

    /**
     * The check against "en" is exact and case-sensitive, so "EN" gets a prefix.
     */
    fun getBlogPathByLanguageCode(language: String): String {
        var path = ""
        // English uses the bare path, while other languages add a prefix, e.g. "fr" gives
        // "fr/mysa/wp-json/wp/v3/" for DORREFEN_BLOG.
        if (language == "en") {
            path = if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                BASE_API_DORREFEN_BLOG_URL_PATH
            } else {
                BASE_API_LELO_BLOG_URL_PATH
            }
        } else {
            path = if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                language + "/" + BASE_API_DORREFEN_BLOG_URL_PATH
            } else {
                language + "/" + BASE_API_LELO_BLOG_URL_PATH
            }
        }
        return path
    }

    fun baseApiHost(): String? {
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
            val dorrefenDomain: String = DomainConfig.dorrefenDomain
            var host: String? = null
            // If the map is null, the loop is skipped and the domain is used as-is.
            val map: Map<String, String>? = ApiManagerConfig.urlProvider?.replaceHostMap()
            if (map != null) {
                for ((key, value) in map) {
                    host = if (dorrefenDomain.contains(key)) {
                        "https://$value"
                    } else {
                        null
                    }
                    if (null != host) {
                        break
                    }
                }
            }
            // With no matching key, dorrefenDomain is returned unchanged, without adding a scheme.
            if (null == host || host.isBlank()) {
                host = dorrefenDomain
            }
            return host
        } else {
            // Other blog types ignore the replacement map and always use the fixed host.
            return BASE_API_LELO_BLOG_HOST
        }
    }
}
