/*
 * Maps API-layer failures onto the common Error and Result types, and wraps Html.fromHtml so that
 * a null string parses as empty text.
 */
package com.dorrefen.common.utils

import android.text.Html
import android.text.Spanned

import com.dorrefen.common.ApiError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result

/**
 * The when covers all five ApiError cases. HttpError keeps its code and errorBody, and
 * GenericError passes on the wrapped error instead of a message.
 */
fun ApiError.toError(): Error = when(this) {
    is ApiError.TimeOutError -> Error.TimeOutError(message)
    is ApiError.ConnectionError -> Error.ConnectionError(message)
    is ApiError.ParseError -> Error.ParseError(message)
    is ApiError.HttpError -> Error.HttpError(code, errorBody)
    is ApiError.GenericError -> Error.GenericError(error)
}

fun ApiResult.Failure.toResultFailure(): Result.Failure {
    return Result.Failure(
        this.error.toError()
    )
}

fun htmlFromSafe(text: String?): Spanned {
    return Html.fromHtml(text ?: "", 0)
}

/**
 * JvmName gives the extension its own JVM name, so it does not clash with the top-level function
 * of the same name.
 */
@JvmName("htmlFromSafeOf")
fun String?.htmlFromSafe(): Spanned = htmlFromSafe(this)

/**
 * Handles null like htmlFromSafe and differs only in the flags value passed to Html.fromHtml.
 */
fun fromHtmlSafe(text: String?):Spanned {
    return Html.fromHtml(text ?: "", 319)
}

@JvmName("fromHtmlSafeOf")
fun String?.fromHtmlSafe(): Spanned = fromHtmlSafe(this)
