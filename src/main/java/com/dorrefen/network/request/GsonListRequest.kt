/*
 * Volley request whose JSON array response is parsed with Gson into a list of clazz.
 * parseNetworkResponse logs the response and decodes the body as UTF-8. It then lets
 * GsonRequest.parseApiResponseError report any API error object to responseErrorListener, and
 * still builds the list and returns it in HttpSuccess together with the raw body. Any exception
 * during parsing becomes a ParseError for the error listener.
 */
package com.dorrefen.network.request

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.HttpSuccess
import com.dorrefen.network.ApiLogger
import com.dorrefen.network.response.DupalApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class GsonListRequest<ResponseType>(
    method: Int,
    url: String,
    private val clazz: Class<ResponseType>,
    private val headers: MutableMap<String, String> = mutableMapOf(),
    private val requestBodyParams: MutableMap<String, String>?,
    private val successListener: Response.Listener<ApiResult<List<ResponseType>>>,
    errorListener: Response.ErrorListener,
    private val responseErrorListener: Response.Listener<DupalApiError>,
    private val gson: Gson = Gson(),
    private val apiLogger: ApiLogger
) : BaseRequest<ApiResult<List<ResponseType>>>(method, url, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        if (body != null) {
            headers["Content-Type"] = bodyContentType
        }
        return headers
    }

    override fun deliverResponse(response: ApiResult<List<ResponseType>>) {
        successListener.onResponse(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<ApiResult<List<ResponseType>>> {
        return try {
            response?.run {
                apiLogger.logResponse(this, url)

                // Setup to parse JSON list.
                val targetClass: Type = TypeToken.getParameterized(MutableList::class.java, clazz).type

                // A missing data array is treated as an empty body.
                val bodyString = String(data ?: byteArrayOf(), Charsets.UTF_8)
                // This can call responseErrorListener before success is returned, so a response
                // carrying an errors array may reach both listeners.
                GsonRequest.parseApiResponseError(gson, this, bodyString, responseErrorListener)

                return Response.success(
                    HttpSuccess(
                        statusCode,
                        gson.fromJson<List<ResponseType>>(bodyString, targetClass),
                        bodyString
                    ),
                    null
                )
            } ?: run {
                Response.error(VolleyError("Network response was null."))
            }
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }

    override fun getParams(): MutableMap<String, String>? {
        return requestBodyParams
    }
}
