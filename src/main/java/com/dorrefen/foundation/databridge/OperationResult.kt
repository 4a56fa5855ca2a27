/*
 * Two-case outcome: a singleton for success, or a failure carrying a PayloadError.
 */
package com.dorrefen.foundation.databridge

sealed interface OperationResult {
    data object Success : OperationResult
    data class Failure(val error: PayloadError) : OperationResult
}
