/*
 * Pulls a message out of a backend error body. HTTP errors are decoded as UTF-8 JSON. The "error"
 * field is returned only when the "result" field reads as failure. Other error types, blank
 * bodies, unparsable or non-object JSON and missing fields all give null.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.Error
import com.google.gson.JsonParser

object SubscriptionManagementErrorPresentation {
    private const val failureResult = "failure"

    fun backendErrorMessage(error: Error): String? =
        when (error) {
            is Error.HttpError -> backendErrorMessage(error.errorBody)
            else -> null
        }

    fun backendErrorMessage(errorBody: ByteArray?): String? =
        errorBody?.toString(Charsets.UTF_8)?.let(::backendErrorMessage)

    fun backendErrorMessage(body: String?): String? {
        if (body.isNullOrBlank()) return null

        // JSON that is not an object, such as an array, makes asJsonObject throw, and runCatching
        // turns that into null.
        val jsonObject = runCatching {
            JsonParser.parseString(body).asJsonObject
        }.getOrNull() ?: return null

        val result = jsonObject.get("result")
            ?.takeUnless { it.isJsonNull }
            ?.let { runCatching { it.asString }.getOrNull() }
        val extraMessage = jsonObject.get("error")
            ?.takeUnless { it.isJsonNull }
            ?.let { runCatching { it.asString }.getOrNull() }
            ?.takeIf { it.isNotBlank() }

        // For example, {"result":"FAILURE","error":"Card declined"} returns "Card declined", while
        // "result":"success" returns null.
        return extraMessage
            ?.takeIf { isFailureText(result) }
    }

    fun isFailureResult(result: String?): Boolean = isFailureText(result)

    /**
     * Surrounding whitespace and double quotes are stripped first, so " \"failure\" " also counts
     * as failure.
     */
    fun isFailureText(text: String?): Boolean =
        text?.trim()?.trim('"')?.equals(failureResult, ignoreCase = true) == true
}
