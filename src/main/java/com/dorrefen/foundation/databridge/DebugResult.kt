/*
 * Holds either a value or a DebugError. Because T is covariant, Failure with Nothing fits any
 * DebugResult.
 */
package com.dorrefen.foundation.databridge

sealed interface DebugResult<out T> {
    data class Success<T>(val value: T) : DebugResult<T>

    data class Failure(val error: DebugError) : DebugResult<Nothing>
}
