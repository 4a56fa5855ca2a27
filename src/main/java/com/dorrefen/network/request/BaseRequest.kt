/*
 * Base Volley request for the subclasses that extend it. The constructor installs a retry policy
 * from the given timeout and the shared retry constants, and turns caching off. Whenever Volley
 * reads the URL, getUrl may swap its host using ApiManagerConfig.urlProvider, and getHostUrl
 * builds a root from that possibly rewritten URL.
 */
package com.dorrefen.network.request

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManagerConfig
import java.net.URL

abstract class BaseRequest<ResponseType>(
    method: Int,
    url: String,
    listener: Response.ErrorListener,
    timeOutMs: Int = RequestConstants.DEFAULT_TIME_OUT_MS
) : Request<ResponseType>(method, url, listener) {

    init {
        // With the shown constants this is a single attempt of 10000 ms unless a caller passes
        // another timeout, since zero retries are allowed.
        retryPolicy =
            DefaultRetryPolicy(
                timeOutMs,
                RequestConstants.MAX_NUM_RETRIES,
                RequestConstants.BACK_OFF_MULTIPLIER
            )

        // Do not cache by default.
        setShouldCache(false)
    }

    override fun getUrl(): String {
        val current = super.getUrl()

        val provider = ApiManagerConfig.urlProvider ?: return current
        val map = provider.replaceHostMap() ?: return current
        return runCatching {
            val currentUrl = URL(current)
            val isExcludedHost = ApiManagerConfig.urlProvider?.excludePathList()?.find {
                currentUrl.path.contains(it)
            }

            return@runCatching if (map.containsKey(currentUrl.host)) {
                if (isExcludedHost.isNullOrBlank()) {
                    val replaced = map[currentUrl.host]
                    if (replaced.isNullOrBlank()) {
                        return current
                    } else {
                        return URL(currentUrl.protocol, replaced, currentUrl.port, currentUrl.file).toString()
                    }
                } else {
                    return current
                }
            } else {
                current
            }
        }.getOrDefault(current)
    }

    fun getHostUrl(): String? {
        return runCatching {
            // Reads url through getUrl, so the root uses the replaced host; port and path are
            // dropped, and a malformed URL gives null.
            val currentUrl = URL(url)
            return@runCatching "${currentUrl.protocol}://${currentUrl.host}/"
        }.getOrNull()
    }
}
