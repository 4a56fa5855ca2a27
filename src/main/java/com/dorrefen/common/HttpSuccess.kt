/*
 * Success result that also carries the HTTP status code and an optional string form of the
 * response, which is null unless passed in.
 */
package com.dorrefen.common

class HttpSuccess<ResponseType>(
    val httpStatusCode: Int,
    data: ResponseType,
    val stringData: String? = null
):ApiResult.Success<ResponseType>(data)
