package com.dorrefen.foundation.databridge.internal

/** Releases a persistent claim and rolls back its read; the entry must hold a claim id. */
internal suspend fun AndroidDataBridge.releaseAndRollbackReadState(
    entry: BridgeEntry,
    consumerId: String,
): Int {
    // requireNotNull throws IllegalArgumentException before the dao call if the entry has no claim
    // id.
    return dao.releaseAndRollbackRead(
        token = entry.token,
        consumerId = consumerId,
        claimId = requireNotNull(entry.claimId),
    )
}
