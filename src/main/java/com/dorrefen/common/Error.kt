/*
 * Sealed set of failure kinds, each carrying a message, throwable, status code or raw body, with
 * no JSON rendering of its own.
 */
package com.dorrefen.common

import java.net.HttpURLConnection

sealed class Error {

    class HttpError(val code: Int? = HttpURLConnection.HTTP_BAD_REQUEST, val errorBody: ByteArray?) : Error() {
        fun isNetworkError(): Boolean {
            // True only for 400, the default code; an explicit null gives false.
            return code == HttpURLConnection.HTTP_BAD_REQUEST
        }
    }

    class ParseError(val message: String?) : Error()
    class GenericError(val error: Throwable) : Error()
    class ConnectionError(val message: String?) : Error()
    class InvalidDataError(val message: String?) : Error()
    class UnauthorizedError(val message: String?) : Error()
    class TimeOutError(val message: String?) : Error()
    class F1SException(val error: String): Error()
}
