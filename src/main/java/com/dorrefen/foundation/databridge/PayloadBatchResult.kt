/*
 * Batch outcome: the built container, or an error plus any errors raised while compensating.
 */
package com.dorrefen.foundation.databridge

sealed interface PayloadBatchResult<out C> {
    data class Success<out C : Any>(val container: C) : PayloadBatchResult<C>

    data class Failure(
        val error: PayloadError,
        val compensationErrors: List<PayloadError> = emptyList(),
    ) : PayloadBatchResult<Nothing>
}
