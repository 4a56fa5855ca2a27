package com.dorrefen.foundation.databridge

/**
 * Runs a compensation triggered by [originalError] and appends the compensation
 * [OperationResult.Failure]'s error as a suppressed exception on [originalError].
 */
internal suspend fun runCompensation(
    compensation: suspend () -> OperationResult,
    originalError: Throwable,
) {
    // A failed compensation is attached as suppressed, so originalError stays the primary error.
    when (val result = compensation()) {
        OperationResult.Success -> Unit
        is OperationResult.Failure -> originalError.addSuppressed(DataBridgeException(result.error))
    }
}
