/*
 * Keeps payloads in memory under a byte budget and an entry budget, evicting the least recently
 * accessed entries first. It serves two delivery modes. Shared reads are counted against maxReads.
 * Single-consumer claims are keyed by consumerId and claimId, and each claim is then acknowledged,
 * which deletes the entry, or released. Every public method synchronizes on the store. Every
 * removal path subtracts the removed entry's size, so currentBytes stays equal to the total
 * sizeBytes of the stored entries. Expired entries are dropped lazily on read or acquire, and in
 * bulk by cleanup.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DeliveryMode
import com.dorrefen.foundation.databridge.PayloadErrorCode

internal class MemoryPayloadStore(
    private val maxBytes: Long,
    private val maxEntries: Int
) {
    /**
     * Access order is on (third argument true): each get or put moves the entry to the end, so
     * first() is always the least recently accessed entry and the first to be evicted.
     */
    private val entries = LinkedHashMap<String, MemoryPayload>(16, 0.75f, true)
    private var currentBytes = 0L

    @Synchronized
    fun put(payload: MemoryPayload, required: Boolean): Boolean {
        // A payload larger than the whole budget is refused before any existing entry is touched,
        // so it cannot empty the store for nothing.
        if (payload.sizeBytes > maxBytes) {
            return false
        }
        // Re-putting a token first subtracts the old entry's size, so the byte total is not
        // counted twice.
        entries.remove(payload.token)?.let { currentBytes -= it.sizeBytes }
        entries[payload.token] = payload
        currentBytes += payload.sizeBytes
        // Example: maxBytes 100 holding A (60 bytes); putting B (50 bytes) raises the total to
        // 110, so A, the oldest, is evicted and 50 remains.
        trimToBudget()
        // The new entry is the newest, so trimming removes it only after all others, e.g. when
        // maxEntries is zero. A required put then reports false, while an optional one still
        // reports true.
        if (required && payload.token !in entries) {
            return false
        }
        return true
    }

    @Synchronized
    fun readShared(token: String, now: Long): MemoryReadResult {
        val payload = entries[token]
            ?: return MemoryReadResult.Missing(PayloadErrorCode.NOT_FOUND)
        // Expiry is inclusive: an entry whose expiresAt equals now is already treated as expired
        // and is deleted.
        if (payload.expiresAt <= now) {
            removeInternal(token)
            return MemoryReadResult.Missing(PayloadErrorCode.EXPIRED)
        }
        if (payload.deliveryMode != DeliveryMode.SHARED) {
            return MemoryReadResult.Missing(PayloadErrorCode.DELIVERY_MODE_MISMATCH)
        }
        // With maxReads 3, reads one to three succeed and the fourth fails. The entry stays stored
        // until it expires or is removed.
        if (payload.readCount >= payload.maxReads) {
            return MemoryReadResult.Missing(PayloadErrorCode.READ_LIMIT_REACHED)
        }
        payload.readCount += 1
        payload.lastAccessAt = now
        return MemoryReadResult.Found(payload)
    }

    @Synchronized
    fun rollbackSharedRead(token: String) {
        // Gives back one counted read and never goes below zero. It does not check the delivery
        // mode.
        entries[token]?.takeIf { it.readCount > 0 }?.let { it.readCount -= 1 }
    }

    @Synchronized
    fun acquire(
        token: String,
        consumerId: String,
        claimId: String,
        claimUntil: Long,
        now: Long
    ): MemoryAcquireResult {
        val payload = entries[token]
            ?: return MemoryAcquireResult.Missing(PayloadErrorCode.NOT_FOUND)
        if (payload.expiresAt <= now) {
            removeInternal(token)
            return MemoryAcquireResult.Missing(PayloadErrorCode.EXPIRED)
        }
        if (payload.deliveryMode != DeliveryMode.SINGLE_CONSUMER) {
            return MemoryAcquireResult.Missing(PayloadErrorCode.DELIVERY_MODE_MISMATCH)
        }
        // A claim holds only while claimUntil is strictly after now. A lapsed claim counts as
        // free, so another consumer may take it.
        val claimed = payload.claimUntil?.let { it > now } == true
        if (claimed && payload.claimConsumerId != consumerId) {
            return MemoryAcquireResult.Missing(PayloadErrorCode.ALREADY_CLAIMED)
        }
        // The same consumer re-acquiring an active claim gets the payload with false. No read is
        // counted, and claimId and claimUntil stay unchanged.
        if (claimed) {
            return MemoryAcquireResult.Acquired(payload, false)
        }
        if (payload.readCount >= payload.maxReads) {
            return MemoryAcquireResult.Missing(PayloadErrorCode.READ_LIMIT_REACHED)
        }
        // Only a fresh claim uses up a read.
        payload.readCount += 1
        payload.lastAccessAt = now
        payload.claimConsumerId = consumerId
        payload.claimId = claimId
        payload.claimUntil = claimUntil
        return MemoryAcquireResult.Acquired(payload, true)
    }

    @Synchronized
    fun releaseAndRollback(token: String, consumerId: String, claimId: String): MemoryReceiptResult {
        // Unlike release, this path does not require the claim to be unexpired, so a lapsed but
        // uncleared claim can still be released and its read restored.
        val result = releaseMatchingReceipt(token, consumerId, claimId)
        if (result == MemoryReceiptResult.SUCCESS) {
            entries[token]?.takeIf { it.readCount > 0 }?.let { it.readCount -= 1 }
        }
        return result
    }

    @Synchronized
    fun acknowledge(
        token: String,
        consumerId: String,
        claimId: String,
        now: Long
    ): MemoryReceiptResult {
        val payload = entries[token] ?: return MemoryReceiptResult.NOT_FOUND
        // All three must hold: same consumer, same claimId and an unexpired claim. Only then is
        // the payload deleted for good.
        if (payload.claimConsumerId != consumerId ||
            payload.claimId != claimId ||
            payload.claimUntil?.let { it > now } != true
        ) {
            return MemoryReceiptResult.RECEIPT_MISMATCH
        }
        removeInternal(token)
        return MemoryReceiptResult.SUCCESS
    }

    @Synchronized
    fun release(
        token: String,
        consumerId: String,
        claimId: String,
        now: Long
    ): MemoryReceiptResult {
        val payload = entries[token] ?: return MemoryReceiptResult.NOT_FOUND
        // Plain release needs an active claim and, unlike releaseAndRollback, leaves the consumed
        // read counted.
        if (payload.claimUntil?.let { it > now } != true) {
            return MemoryReceiptResult.RECEIPT_MISMATCH
        }
        return releaseMatchingReceipt(token, consumerId, claimId)
    }

    /**
     * Called only from synchronized methods, so it relies on the caller holding the lock.
     */
    private fun releaseMatchingReceipt(
        token: String,
        consumerId: String,
        claimId: String
    ): MemoryReceiptResult {
        val payload = entries[token] ?: return MemoryReceiptResult.NOT_FOUND
        if (payload.claimConsumerId != consumerId || payload.claimId != claimId) {
            return MemoryReceiptResult.RECEIPT_MISMATCH
        }
        payload.claimConsumerId = null
        payload.claimId = null
        payload.claimUntil = null
        return MemoryReceiptResult.SUCCESS
    }

    /**
     * Uses get, so peeking also marks the entry as recently used and delays its eviction.
     */
    @Synchronized
    fun peek(token: String): MemoryPayload? = entries[token]

    @Synchronized
    fun peekForDebug(token: String): MemoryPayload? = entries.entries.firstOrNull {
        it.key == token
    }?.value

    @Synchronized
    fun remove(token: String): Boolean = removeInternal(token) != null

    @Synchronized
    fun revoke(scopeHash: String) {
        // Tokens are collected first, so the map is not changed while its values are being
        // iterated.
        entries.values.filter { it.userScopeHash == scopeHash }.map { it.token }.forEach { removeInternal(it) }
    }

    @Synchronized
    fun cleanup(now: Long) {
        entries.values.filter { it.expiresAt <= now }.map { it.token }.forEach { removeInternal(it) }
        // Lapsed claims are cleared so the payload can be acquired again. The read they consumed
        // stays counted.
        entries.values.forEach { payload ->
            if (payload.claimUntil?.let { it <= now } == true) {
                payload.claimConsumerId = null
                payload.claimId = null
                payload.claimUntil = null
            }
        }
    }

    @Synchronized
    fun clear() {
        entries.clear()
        currentBytes = 0L
    }

    @Synchronized
    fun trimToFraction(fraction: Double) {
        // Example: maxBytes 1000 and fraction 0.5 give a target of 500. The oldest entries are
        // evicted until at most 500 bytes remain. A fraction of zero or less empties the store.
        val target = (maxBytes * fraction.coerceIn(0.0, 1.0)).toLong()
        while (currentBytes > target && entries.isNotEmpty()) {
            removeInternal(entries.entries.first().key)
        }
    }

    /**
     * Returns the entry count paired with the current byte total.
     */
    @Synchronized
    fun statistics(): Pair<Int, Long> = entries.size to currentBytes

    @Synchronized
    fun debugSnapshot(): List<MemoryPayload> = entries.values.map { payload ->
        payload.copy(encodedPayload = payload.encodedPayload.copyOf())
    }

    @Synchronized
    fun replaceForDebug(
        token: String,
        value: Any?,
        encodedPayload: ByteArray,
        schemaVersion: Int,
        sizeBytes: Long,
        now: Long
    ): MemoryDebugReplaceResult {
        val payload = entries[token] ?: return MemoryDebugReplaceResult.NOT_FOUND
        if (payload.expiresAt <= now) return MemoryDebugReplaceResult.EXPIRED
        if (payload.claimUntil?.let { it > now } == true) return MemoryDebugReplaceResult.CLAIMED
        // The check uses the net change. Example: currentBytes 900, old size 100, new size 250 and
        // maxBytes 1000 give 1050, so the replacement is refused.
        if (sizeBytes > maxBytes || currentBytes - payload.sizeBytes + sizeBytes > maxBytes) {
            return MemoryDebugReplaceResult.CAPACITY_EXCEEDED
        }

        // Expiry and readCount carry over through copy, and any claim is cleared. The put also
        // moves the token to the most-recent end.
        entries[token] = payload.copy(
            schemaVersion = schemaVersion,
            value = value,
            encodedPayload = encodedPayload.copyOf(),
            sizeBytes = sizeBytes,
            claimConsumerId = null,
            claimId = null,
            claimUntil = null
        )
        currentBytes += sizeBytes - payload.sizeBytes
        return MemoryDebugReplaceResult.SUCCESS
    }

    private fun trimToBudget() {
        // Evicts the oldest entries until both the byte limit and the entry limit are met.
        while ((currentBytes > maxBytes || entries.size > maxEntries) && entries.isNotEmpty()) {
            removeInternal(entries.entries.first().key)
        }
    }

    private fun removeInternal(token: String): MemoryPayload? {
        val removed = entries.remove(token) ?: return null
        currentBytes -= removed.sizeBytes
        return removed
    }
}
