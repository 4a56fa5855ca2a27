package com.salesforce.android.smi.common.api

/**
 * The outcome of a client call or a stream emission.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Throwable, val message: String? = exception.message) : Result<Nothing>() {
        constructor(message: String, exception: Throwable) : this(exception, message)
    }

    data object Empty : Result<Nothing>()

    data object Loading : Result<Nothing>()
}
