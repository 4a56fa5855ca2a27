/*
 * Gson models for shop API replies. Success wraps a typed data object with type, id, country and
 * brand fields. Error reads an errors field either as one ApiError or as a list, and both forms
 * expose the same accessors.
 */
package com.dorrefen.foreoapp.shop.api

import com.google.gson.annotations.SerializedName

sealed class ShopAPIResponse {

    open class Success<A>(
        @field:SerializedName("data") val data: Data<A>? = null
    ) : ShopAPIResponse() {
        data class Data<A>(
            @field:SerializedName("type") val type: String,
            @field:SerializedName("attributes") val attributes: A?,
            @field:SerializedName("countryCode") val countryCode: String?,
            @field:SerializedName("id") val id: String?,
            @field:SerializedName("productBrand") val productBrand: String?
        )
    }

    sealed class Error : ShopAPIResponse() {
        class Single(@field:SerializedName("errors") val error: ApiError) : Error() {

            /**
             * Blank means a null or blank detail, in which case reduceMessage gives an empty
             * string.
             */
            override fun isNotBlank(): Boolean = !error.detail.isNullOrBlank()
            override fun asSingle(): ApiError = error
            override fun asArray(): List<ApiError> = listOf(error)
            override fun reduceMessage(): String = error.detail ?: ""
        }

        class Array(@field:SerializedName("errors") val errors: List<ApiError>) : Error() {
            override fun isNotBlank(): Boolean = errors.isNotEmpty()
            /**
             * Throws on an empty list, so check isNotBlank first.
             */
            override fun asSingle(): ApiError = errors[0]
            override fun asArray(): List<ApiError> = errors
            override fun reduceMessage(): String {
                // Each detail is followed by a newline, so details A and B give A, newline, B,
                // newline.
                return errors.fold(StringBuilder(), { acc, e -> acc.append(e.detail).append('\n') }).toString()
            }
        }

        abstract fun isNotBlank(): Boolean
        abstract fun asSingle(): ApiError
        abstract fun asArray(): List<ApiError>
        abstract fun reduceMessage(): String
    }
}
