/*
 * Wraps removal of the payload under key from one Intent as a suspend function that returns
 * removePayload's OperationResult.
 */
package com.dorrefen.foundation.databridge

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

internal class DeliverPayloadWithinBudget4(
    private val intent: Intent,
    private val key: String,
    private val bridge: DataBridge
) : suspend (CoroutineScope) -> OperationResult {
    override suspend fun invoke(scope: CoroutineScope): OperationResult = intent.removePayload(key, bridge)
}
