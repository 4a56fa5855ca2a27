/*
 * A suspendable task that returns the count from dao.rollbackRead for the entry's token; the scope
 * argument goes unused.
 */
package com.dorrefen.foundation.databridge.internal

import kotlinx.coroutines.CoroutineScope

private class LoadPersistentSharedTask(
    private val bridge: AndroidDataBridge,
    private val entry: BridgeEntry,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = bridge.dao.rollbackRead(entry.token)
}
