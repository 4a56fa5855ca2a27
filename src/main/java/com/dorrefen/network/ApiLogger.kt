/*
 * Writes Volley request traces, response traces and API errors to Logcat, with detail set by the
 * mutable loggingLevel. NONE logs nothing, HEADERS adds headers, ALL adds headers and body, and
 * any other level logs only the opening line, the status and the END marker. Each request or
 * response is bracketed by an opening line and an END line, so related Logcat lines can be
 * grouped. Bodies are decoded as UTF-8 text.
 */
package com.dorrefen.network

import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.dorrefen.common.ApiError

class ApiLogger(var loggingLevel: LoggingLevel) {

    /**
     * Reading request.headers or request.body may throw Volley's AuthFailureError, which passes on
     * to the caller.
     */
    @Throws(AuthFailureError::class)
    internal fun <ResponseType> logRequest(request: Request<ResponseType>) {
        if (loggingLevel == LoggingLevel.NONE) return
        log("HTTP Request " + getMethodString(request.method) + " " + request.url)
        when (loggingLevel) {
            LoggingLevel.ALL -> {
                logHeaders(request.headers)
                logBody(request.body)
            }
            LoggingLevel.HEADERS -> logHeaders(request.headers)
            else -> {}
        }
        log("END HTTP Request")
    }

    internal fun logResponse(response: NetworkResponse, url: String) {
        if (loggingLevel == LoggingLevel.NONE) return
        log("HTTP Response $url (${response.networkTimeMs}")
        log("Status Code: ${response.statusCode}")
        when (loggingLevel) {
            LoggingLevel.ALL -> {
                logHeaders(response.headers)
                logBody(response.data)
            }
            LoggingLevel.HEADERS -> logHeaders(response.headers)
            else -> {}
        }
        log("END HTTP Response")
    }

    private fun logHeaders(headers: Map<String, String>?) {
        // Null and empty header maps are both logged as "null".
        log("Headers: ${if (headers.isNullOrEmpty()) "null" else "\n${headersToLogString(headers)}"}")
    }

    private fun logBody(body: ByteArray?) {
        // A null body and an empty body are both logged as "null".
        val bodyString = String(body ?: byteArrayOf())
        log("Body: ${if (bodyString.isNotEmpty()) "\n$bodyString" else "null"}")
    }

    fun logError(error: ApiError, url: String) {
        if (loggingLevel == LoggingLevel.NONE) return
        // Each ApiError subtype is logged under its own title, and a null message logs only the
        // title line.
        when (error) {
            is ApiError.ParseError    -> logError("ParseError", url, error.message)
            is ApiError.HttpError     -> logError("HttpError", String(error.errorBody ?: byteArrayOf()))
            is ApiError.ConnectionError -> logError("ConnectionError", url, error.message)
            is ApiError.GenericError  -> logError("GenericError", url, error.error.localizedMessage)
        }
    }

    private fun logError(title: String, url: String, message: String? = null) {
        log("$title $url")
        message?.let { log(it) }
    }

    internal fun log(message: String) {
        Log.d("ApiLogger", message)
    }

    private fun headersToLogString(headers: Map<String, String>): String {
        return headers.map { (key, value) -> "$key: $value" }.joinToString("\n")
    }

    /**
     * Methods other than these five, such as HEAD, are logged as "unknown: " followed by the raw
     * code.
     */
    private fun getMethodString(method: Int): String {
        return when (method) {
            Request.Method.GET -> "GET"
            Request.Method.POST -> "POST"
            Request.Method.PUT -> "PUT"
            Request.Method.DELETE -> "DELETE"
            Request.Method.PATCH -> "PATCH"
            else -> "unknown: $method"
        }
    }
}
