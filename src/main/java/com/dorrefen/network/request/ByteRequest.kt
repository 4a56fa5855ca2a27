/*
 * Volley request that returns the raw response bytes rather than parsed JSON. The body comes from
 * requestBody when it is set, otherwise from Volley's own encoding of requestBodyParams. Its
 * content type defaults to octet-stream and is copied into the caller's header map whenever a body
 * exists. A non-null response is logged and wrapped with its status code in HttpSuccess, then
 * handed to successListener.
 */
package com.dorrefen.network.request

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.HttpSuccess
import com.dorrefen.network.ApiLogger
import com.google.gson.JsonSyntaxException
import java.io.UnsupportedEncodingException

class ByteRequest(
    method: Int,
    url: String,
    private val requestBody: ByteArray? = null,
    private val requestBodyParams: Map<String, String>? = null,
    private val contentType: String? = "application/octet-stream",
    private val headers: MutableMap<String, String> = mutableMapOf(),
    private val successListener: Response.Listener<ApiResult<ByteArray>>,
    errorListener: Response.ErrorListener,
    private val apiLogger: ApiLogger
) : BaseRequest<ApiResult<ByteArray>>(method, url, errorListener) {

    /**
     * Reading body here runs getBody, and the Content-Type entry is written into the same map
     * passed to the constructor, so it persists across calls.
     */
    override fun getHeaders(): MutableMap<String, String> {
        if (body != null) {
            headers["Content-Type"] = bodyContentType
        }
        return headers
    }

    override fun deliverResponse(response: ApiResult<ByteArray>) {
        successListener.onResponse(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<ApiResult<ByteArray>> {
        return try {
            // A null response becomes a VolleyError instead of a success.
            response?.run {
                apiLogger.logResponse(this, url)
                Response.success(
                    HttpSuccess(statusCode, data),
                    null
                )
            } ?: Response.error(VolleyError("Network response was null."))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (e: JsonSyntaxException) {
            Response.error(ParseError(e))
        }
    }

    override fun getBodyContentType(): String {
        return contentType ?: super.getBodyContentType()
    }

    override fun getBody(): ByteArray? {
        return requestBody ?: super.getBody()
    }

    override fun getParams(): Map<String, String>? {
        return requestBodyParams
    }
}
