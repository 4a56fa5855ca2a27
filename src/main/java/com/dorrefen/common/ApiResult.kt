/*
 * Wraps a call outcome as Success holding data or Failure holding an ApiError.
 */
package com.dorrefen.common

sealed class ApiResult<out ResponseType> {
    open class Success<out ResponseType>(val data: ResponseType) : ApiResult<ResponseType>()
    data class Failure(val error: ApiError) : ApiResult<Nothing>()
}
