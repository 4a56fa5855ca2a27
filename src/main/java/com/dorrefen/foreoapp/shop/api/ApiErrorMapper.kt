/*
 * Converts a shop API error body into a ShopAPIResponse.Error using converters built once from the
 * injected Retrofit. A null body yields null, and a body neither converter parses yields a Single
 * error with status 500 and empty title and detail.
 */
package com.dorrefen.foreoapp.shop.api

import javax.inject.Inject

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class ApiErrorMapper @Inject constructor(
    retrofit: Retrofit
) {

    private val singleErrorConverter: Converter<ResponseBody, ShopAPIResponse.Error> =
        retrofit.responseBodyConverter(ShopAPIResponse.Error.Single::class.java, arrayOfNulls<Annotation>(0))

    private val arrayOfErrorsConverter: Converter<ResponseBody, ShopAPIResponse.Error> =
        retrofit.responseBodyConverter(ShopAPIResponse.Error.Array::class.java, arrayOfNulls<Annotation>(0))

    operator fun invoke(errorBody: ResponseBody?): ShopAPIResponse.Error? {
        if (errorBody == null) return null

        val contentType = errorBody.contentType()
        // A ResponseBody can be consumed only once, so its text is kept and re-wrapped with the
        // original content type for each parse attempt.
        val bodyString = errorBody.string()

        // Try the array form first, then the single form, then fall back to a generic error
        return try {
            arrayOfErrorsConverter.convert(
                bodyString.toResponseBody(contentType)
            )
        } catch (e: Exception) {
            try {
                singleErrorConverter.convert(
                    bodyString.toResponseBody(contentType)
                )
            } catch (ignore: Exception) {
                ShopAPIResponse.Error.Single(com.dorrefen.foreoapp.shop.api.ApiError(500, "", ""))
            }
        }
    }
}
