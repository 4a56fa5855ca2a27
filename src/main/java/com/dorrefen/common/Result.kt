/*
 * Sealed result type that is either a Failure wrapping an Error or a Success wrapping typed data.
 */
package com.dorrefen.common

sealed class Result<out ResponseType> {
    /**
     * Failure is typed as Result<Nothing>, so the covariant out parameter lets it stand in for a
     * Result of any type.
     */
    data class Failure(val error: Error): Result<Nothing>()
    /**
     * Success is open so that subclasses can extend it and add their own fields.
     */
    open class Success<ResponseType>(val data: ResponseType): Result<ResponseType>()
}
