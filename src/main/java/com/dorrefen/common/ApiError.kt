/*
 * Models API failures as a sealed hierarchy whose members each render themselves as JSON text
 * through GsonUtil. TimeOutError extends ConnectionError, so any check for ConnectionError also
 * matches timeouts.
 */
package com.dorrefen.common

import com.dorrefen.common.utils.GsonUtil
import java.net.HttpURLConnection

sealed class ApiError {

    open class ConnectionError(open val message: String?) : ApiError() {
        override fun toString(): String {
            return GsonUtil.toJsonString(this).toString()
        }
    }

    class TimeOutError(message: String?) : ConnectionError(message) {
        override fun toString(): String {
            return GsonUtil.toJsonString(this).toString()
        }
    }

    class HttpError(val code: Int? = HttpURLConnection.HTTP_BAD_REQUEST, val errorBody: ByteArray?) : ApiError() {
        override fun toString(): String {
            // Decodes the body bytes with the platform default charset so the JSON holds readable
            // text rather than a byte array; a null body stays null.
            val errorBody = errorBody?.let { String(it) }
            return GsonUtil.toJsonString(mutableMapOf(
                Pair("code", code),
                Pair("errorBody", errorBody)
            )).toString()
        }
    }

    class GenericError(val error: Throwable) : ApiError() {
        override fun toString(): String {
            return GsonUtil.toJsonString(this).toString()
        }
    }

    class ParseError(val message: String?) : ApiError() {
        override fun toString(): String {
            return GsonUtil.toJsonString(this).toString()
        }
    }
}
