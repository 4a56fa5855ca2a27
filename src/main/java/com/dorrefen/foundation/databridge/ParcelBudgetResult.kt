/*
 * Classification produced by evaluateParcelBudget; each case carries the measured size, and the
 * non-safe cases add the threshold that was crossed.
 */
package com.dorrefen.foundation.databridge

sealed interface ParcelBudgetResult {
    val actual: ByteSize

    data class Safe(override val actual: ByteSize) : ParcelBudgetResult

    data class Warning(
        override val actual: ByteSize,
        val warningThreshold: ByteSize,
    ) : ParcelBudgetResult

    /**
     * limit is either the 1 MiB ceiling or the policy hard limit, as reason tells.
     */
    data class Exceeded(
        override val actual: ByteSize,
        val limit: ByteSize,
        val reason: ParcelBudgetExceededReason,
    ) : ParcelBudgetResult
}
