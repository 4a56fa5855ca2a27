/*
 * Wraps removal of the payload under key from one Bundle as a suspend function that returns
 * removePayload's OperationResult.
 */
package com.dorrefen.foundation.databridge

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

internal class DeliverPayloadWithinBudget8(
    private val bundle: Bundle,
    private val key: String,
    private val bridge: DataBridge
) : suspend (CoroutineScope) -> OperationResult {
    override suspend fun invoke(scope: CoroutineScope): OperationResult = bundle.removePayload(key, bridge)
}
