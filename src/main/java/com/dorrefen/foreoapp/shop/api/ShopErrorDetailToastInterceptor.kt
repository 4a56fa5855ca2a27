/*
 * After each call completes, it may show a toast with the first non-blank "detail" found under a
 * JSON "errors" object or array, passed through HtmlMapper. It always returns the response
 * untouched. The HTTP status is never checked. GETs to cross-sell offer paths and URLs that
 * ShopConfig.shouldToastErrorDetail rejects are skipped.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.product.mapper.HtmlMapper
import com.drasano.ktoast.toast

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

class ShopErrorDetailToastInterceptor : Interceptor {
    /**
     * Matches the end of an encoded path such as /v3/cart/12/cross-sell-offer/7/, where the
     * trailing slash is optional.
     */
    private val crossSellOfferProductsPath = Regex("""/cart/[^/]+/cross-sell-offer/[^/]+/?$""")

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The response's own request is used, which after a redirect can differ from
        // chain.request().
        val request = response.request
        if (request.method == "GET" &&
            crossSellOfferProductsPath.containsMatchIn(request.url.encodedPath)
        ) {
            return response
        }
        if (!ShopConfig.shouldToastErrorDetail(request.url.toString())) return response
        // peekBody copies the body without consuming it, so downstream readers still get the full
        // body. A failure here just returns the response.
        val body = runCatching { response.peekBody(Long.MAX_VALUE) }.getOrNull() ?: return response
        val raw = body.string()
        if (raw.isBlank()) return response
        val detail = extractErrorDetail(raw) ?: return response
        HtmlMapper().fromResource(detail).toast()
        return response
    }

    private fun extractErrorDetail(raw: String): String? {
        return runCatching {
            // Non-JSON text, a missing "errors" key, or any parse exception ends up as null
            // through runCatching.
            val errors = JSONObject(raw).opt("errors") ?: return null
            when (errors) {
                is JSONObject -> extractDetail(errors)
                is JSONArray -> {
                    // For example, [{"detail":""},{"detail":"Out of stock"}] skips the blank first
                    // entry and returns "Out of stock".
                    for (index in 0 until errors.length()) {
                        val detail = extractDetail(errors.optJSONObject(index))
                        if (!detail.isNullOrBlank()) return detail
                    }
                    null
                }
                else -> null
            }
        }.getOrNull()
    }

    private fun extractDetail(obj: JSONObject?): String? {
        // A null object or a missing key gives an empty string, which takeIf then turns into null.
        val detail = obj?.optString("detail").orEmpty()
        return detail.takeIf { it.isNotBlank() }
    }
}
