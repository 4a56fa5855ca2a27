/*
 * Volley request that sends an object, a string or form parameters, and parses a single JSON
 * object response into clazz with Gson. On each response it logs, stores the two country cookies
 * from Set-Cookie headers in PreferencesUtil, and reports any API error object through
 * parseApiResponseError. It then returns HttpSuccess with the parsed value and the raw body.
 * parseApiResponseError is shared with GsonListRequest and may invoke responseErrorListener during
 * parsing, while the success result is still delivered afterward. Unlike the other request
 * classes, this one passes a caller-chosen timeout to BaseRequest.
 */
package com.dorrefen.network.request

import android.util.Log
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.HttpSuccess
import com.dorrefen.network.ApiLogger
import com.dorrefen.network.PreferencesUtil
import com.dorrefen.network.response.DupalApiBase
import com.dorrefen.network.response.DupalApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GsonRequest<ResponseType>(
    method: Int,
    url: String,
    private val requestBody: Any? = null,
    private val requestBodyParams: MutableMap<String, String>? = null,
    private val contentType: String? = null,
    private val clazz: Class<ResponseType>,
    private val headers: MutableMap<String, String> = mutableMapOf(),
    private val successListener: Response.Listener<ApiResult<ResponseType>>,
    errorListener: Response.ErrorListener,
    private val responseErrorListener: Response.Listener<DupalApiError>,
    private val gson: Gson = Gson(),
    private val apiLogger: ApiLogger,
    private val timeoutMs: Int = RequestConstants.DEFAULT_TIME_OUT_MS
) : BaseRequest<ApiResult<ResponseType>>(method, url, errorListener, timeoutMs) {

    /**
     * Content-Type is written when a body exists, and also for every URL not containing apiadmin,
     * so those requests carry it even without a body; both writes go into the constructor's map.
     */
    override fun getHeaders(): MutableMap<String, String> {
        if (body != null) {
            headers["Content-Type"] = bodyContentType
        }
        if (!url.contains("apiadmin")) {
            headers["Content-Type"] = bodyContentType
        }
        return headers
    }

    override fun deliverResponse(response: ApiResult<ResponseType>) {
        successListener.onResponse(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<ApiResult<ResponseType>> {
        return try {
            response?.run {
                apiLogger.logResponse(this, url)

                val headers = this.allHeaders
                // Only headers named exactly Set-Cookie are checked. A header containing the geo
                // cookie name is never checked for the shipping name. Each matching ;-separated
                // segment is stored with its name= prefix removed, e.g. Lfi_Geo_Country=DE gives
                // DE.
                headers?.forEach {
                    if (it.name == "Set-Cookie") {
                        if (it.value.contains("Lfi_Geo_Country", true)) {
                            it.value.split(";").forEach { cookieValue ->
                                // 解析Cookie中的country字段
                                if (cookieValue.contains("Lfi_Geo_Country", true)) {
                                    val countryCode = cookieValue.replace("Lfi_Geo_Country=", "")
                                    PreferencesUtil.commitValue("Lfi_Geo_Country", countryCode)
                                }
                            }
                        } else if (it.value.contains("Lfi_Shipping_Country", true)) {
                            it.value.split(";").forEach { cookieValue ->
                                // 解析Cookie中的country字段
                                if (cookieValue.contains("Lfi_Shipping_Country", true)) {
                                    val countryCode = cookieValue.replace("Lfi_Shipping_Country=", "")
                                    PreferencesUtil.commitValue("Lfi_Shipping_Country", countryCode)
                                }
                            }
                        }
                    }
                }

                val bodyString = String(data ?: byteArrayOf(), Charsets.UTF_8)
                parseApiResponseError(gson, this, bodyString, responseErrorListener)
                // A body that Gson cannot map to clazz is logged and yields null, which is passed
                // on in HttpSuccess, so the request still succeeds with its status and raw body.
                val jsonRepresentation: ResponseType? = try {
                    gson.fromJson(bodyString, clazz)
                } catch (e: Exception) {
                    apiLogger.log("Error parsing response body: ${e.localizedMessage}")
                    null
                }
                return Response.success(
                    HttpSuccess(statusCode, jsonRepresentation as ResponseType, bodyString),
                    null
                )
            } ?: run {
                Response.error(VolleyError("Network response was null."))
            }
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }

    override fun getBodyContentType(): String {
        return contentType ?: super.getBodyContentType()
    }

    /**
     * A String body is sent as its UTF-8 bytes without Gson, so it is not quoted again; any other
     * object is serialized to JSON; with no requestBody, Volley encodes requestBodyParams. If
     * serialization throws, super.getBody() is used instead.
     */
    override fun getBody(): ByteArray? {
        return runCatching {
            when {
                requestBody is String -> requestBody.toByteArray()
                requestBody != null -> gson.toJson(requestBody).toByteArray()
                else -> super.getBody()
            }
        }.getOrDefault(super.getBody())
    }

    override fun getParams(): MutableMap<String, String>? {
        return requestBodyParams
    }

    companion object {
        /**
         * Reports at most one error. It parses the body as DupalApiBase and acts only when its
         * errors field is non-null, so an unparsable or empty body reports nothing. errors is
         * reserialized and read as a list of DupalApiError, and its first element is delivered; an
         * empty list delivers nothing.
         */
        fun parseApiResponseError(
            gson: Gson,
            networkResponse: NetworkResponse?,
            bodyString: String,
            responseErrorListener: Response.Listener<DupalApiError>?
        ) {
            val nesteModel: DupalApiBase? = try {
                gson.fromJson(bodyString, DupalApiBase::class.java)
            } catch (e: Exception) {
                Log.d("parseApiResponseError", "DupalApiBase: ${e.localizedMessage}")
                null
            }
            nesteModel?.let { response ->
                response.errors?.let {
                    try {
                        val multipleModel: MutableList<DupalApiError> = gson.fromJson(
                            gson.toJson(it),
                            TypeToken.getParameterized(MutableList::class.java, DupalApiError::class.java).type
                        )
                        multipleModel.also { dupalList ->
                            if (dupalList.isNotEmpty()) {
                                responseErrorListener?.onResponse(dupalList.first())
                                return
                            }
                        }
                    } catch (e: Exception) {
                        // When errors is not list-shaped, the whole body is tried as one
                        // DupalApiError; if that also fails, a synthetic error carrying the status
                        // code and raw body text is delivered.
                        Log.d("parseApiResponseError", "List<DupalApiError>: ${e.localizedMessage}")

                        // nested error model
                        try {
                            val singleModel: DupalApiError? =
                                gson.fromJson(bodyString, DupalApiError::class.java)
                            singleModel?.also { dupalError ->
                                responseErrorListener?.onResponse(dupalError)
                            }
                        } catch (error: Exception) {
                            Log.d("parseApiResponseError", "DupalApiError: ${error.localizedMessage}")
                            responseErrorListener?.onResponse(
                                DupalApiError(
                                    networkResponse?.statusCode?.toString(),
                                    null,
                                    bodyString
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
