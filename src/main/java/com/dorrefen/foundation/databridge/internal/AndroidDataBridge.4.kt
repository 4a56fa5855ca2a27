package com.dorrefen.foundation.databridge.internal

import android.content.ComponentCallbacks2
import com.dorrefen.foundation.databridge.AcquireResult
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.DeliveryReceipt
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PayloadLease
import com.dorrefen.foundation.databridge.PayloadState
import com.dorrefen.foundation.databridge.ReadOptions
import com.dorrefen.foundation.databridge.RuntimeProcessMode
import com.dorrefen.foundation.databridge.TokenGenerator
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class AndroidDataBridge private constructor(
    @PublishedApi internal val config: DataBridgeConfig
) : DataBridge, ComponentCallbacks2 {

    @PublishedApi internal val dao: BridgeEntryDao = BridgeDatabase.getInstance(config.context).bridgeEntryDao()
    /**
     * The memory store is enabled only in MEMORY_ONLY mode.
     */
    @PublishedApi internal val memoryStore = MemoryPayloadStore(enabled = config.processMode == RuntimeProcessMode.MEMORY_ONLY)
    private val processDetector = ProcessDetector(config.context)

    /**
     * In PERSISTENT_MULTI_PROCESS mode the name comes from persistentProcessName(), and
     * validateEntry compares it with publisherProcessName for SAME_PROCESS entries.
     */
    @PublishedApi internal val currentProcessName: String =
        if (config.processMode == RuntimeProcessMode.PERSISTENT_MULTI_PROCESS) {
            processDetector.persistentProcessName()
        } else {
            processDetector.currentProcessName()
        }

    private suspend fun <T> acquirePersistent(
        initialEntry: BridgeEntry,
        contract: PayloadContract<T>,
        consumerId: String,
        options: ReadOptions,
        now: Long
    ): AcquireResult<T> {
        // Validation runs before any claim is attempted, so a rejected entry is never claimed and
        // nothing needs rolling back.
        validateEntry(initialEntry, contract, options, now)?.let { return it.toAcquireResult() }
        if (initialEntry.deliveryMode != "SINGLE_CONSUMER") {
            return acquireFailure(PayloadErrorCode.DELIVERY_MODE_MISMATCH)
        }
        val claimedEntry: BridgeEntry
        val newlyClaimed: Boolean
        // The same consumer still holds a live claim on this entry, so it is reused instead of claimed again.
        val sameAppAlreadyClaimed =
            initialEntry.state == "CLAIMED" &&
                initialEntry.claimUntil?.let { it > now } == true &&
                initialEntry.claimConsumerId == consumerId &&
                initialEntry.claimId != null
        if (sameAppAlreadyClaimed) {
            claimedEntry = initialEntry
            newlyClaimed = false
        } else {
            val claimId = TokenGenerator.next("claim_")
            // The lease is measured from the same now used for validation. For example, now =
            // 1_000_000 with a 30 s lease gives claimUntil = 1_030_000.
            val claimUntil = now + config.claimLeaseDuration.inWholeMilliseconds
            val claimed = dao.claim(initialEntry.token, consumerId, claimId, claimUntil, now)
            // Zero updated rows means the conditional claim did not take. The row is read again to
            // report why.
            if (claimed == 0) {
                val current = dao.find(initialEntry.token)
                return acquireFailure(
                    when {
                        current?.state == "CLAIMED" -> PayloadErrorCode.ALREADY_CLAIMED
                        current?.readCount == current?.maxReads -> PayloadErrorCode.READ_LIMIT_REACHED
                        else -> PayloadErrorCode.NOT_FOUND
                    }
                )
            }
            // The row is read again after claiming so claimedEntry carries the claimId and
            // claimUntil just written. The requireNotNull calls below depend on this.
            claimedEntry = dao.find(initialEntry.token) ?: return acquireFailure(PayloadErrorCode.NOT_FOUND)
            newlyClaimed = true
        }
        val decoded = try {
            decodePersistent(claimedEntry, contract, options)
        } catch (e: Throwable) {
            // Give a fresh claim back even when the caller is being cancelled.
            if (newlyClaimed) {
                withContext(NonCancellable) {
                    dao.releaseAndRollbackRead(
                        token = claimedEntry.token,
                        consumerId = consumerId,
                        claimId = requireNotNull(claimedEntry.claimId)
                    )
                }
            }
            throw e
        }
        // A decode that does not yield Available gives back only a claim taken in this call. A
        // reused claim stays with the consumer.
        if (decoded !is PayloadState.Available) {
            if (newlyClaimed) {
                dao.releaseAndRollbackRead(
                    token = claimedEntry.token,
                    consumerId = consumerId,
                    claimId = requireNotNull(claimedEntry.claimId)
                )
            }
            return decoded.toAcquireResult()
        }
        // The receipt names the claim that was taken or reused here, so it matches the stored
        // claimId.
        val receipt = DeliveryReceipt(
            token = claimedEntry.token,
            consumerId = consumerId,
            claimId = requireNotNull(claimedEntry.claimId)
        )
        return AcquireResult.Acquired(PayloadLease(decoded.value, decoded.origin, receipt))
    }

    private suspend fun <T> acquireMemory(
        token: String,
        contract: PayloadContract<T>,
        consumerId: String,
        options: ReadOptions,
        now: Long
    ): AcquireResult<T> {
        // The store is peeked and validated before acquire, so a payload that fails validation is
        // never claimed.
        val present = memoryStore.peek(token) ?: return acquireMissing(PayloadErrorCode.NOT_FOUND)
        validateMemory(present, contract, options, now)?.let { return it.toAcquireResult() }
        val claimId = TokenGenerator.next("claim_")
        val claimUntil = now + config.claimLeaseDuration.inWholeMilliseconds
        val acquired = when (val result = memoryStore.acquire(token, consumerId, claimId, claimUntil, now)) {
            is MemoryAcquireResult.Missing -> return acquireFailure(result.code)
            is MemoryAcquireResult.Acquired -> result
        }
        val decoded = try {
            decodeMemory(acquired.payload, contract, options)
        } catch (e: Throwable) {
            // Undo a fresh claim before passing the failure on.
            if (acquired.newlyClaimed) {
                memoryStore.releaseAndRollback(
                    token = token,
                    consumerId = consumerId,
                    claimId = requireNotNull(acquired.payload.claimId)
                )
            }
            throw e
        }
        if (decoded !is PayloadState.Available) {
            if (acquired.newlyClaimed) {
                memoryStore.releaseAndRollback(
                    token = token,
                    consumerId = consumerId,
                    claimId = requireNotNull(acquired.payload.claimId)
                )
            }
            return decoded.toAcquireResult()
        }
        val receipt = DeliveryReceipt(
            token = token,
            consumerId = consumerId,
            claimId = requireNotNull(acquired.payload.claimId)
        )
        return AcquireResult.Acquired(PayloadLease(decoded.value, decoded.origin, receipt))
    }

    private fun <T> validateEntry(entry: BridgeEntry, contract: PayloadContract<T>, options: ReadOptions, now: Long): PayloadState<T>? {
        // A payload counts as expired at exactly expiresAt, not only after it.
        if (entry.expiresAt <= now) return missing(PayloadErrorCode.EXPIRED)
        if (entry.typeId != contract.typeId) return terminal(PayloadErrorCode.TYPE_MISMATCH)
        // Older schema versions are accepted. Only versions newer than the contract's current one
        // are rejected.
        if (entry.schemaVersion > contract.currentSchemaVersion) return terminal(PayloadErrorCode.UNSUPPORTED_SCHEMA)
        // An explicit userScope in the options takes precedence over the configured provider.
        val scope = options.userScope ?: config.scopeProvider.current()
        // Scope and session mismatches return missing, while type, schema and process violations
        // return terminal.
        if (entry.userScopeHash != scopeHash(scope)) return missing(PayloadErrorCode.USER_SCOPE_MISMATCH)
        if (entry.sessionGeneration != scope.sessionGeneration) return missing(PayloadErrorCode.SESSION_MISMATCH)
        // Any processAccess value other than these two is reported as corrupt data.
        when (entry.processAccess) {
            "SAME_PROCESS" -> if (entry.publisherProcessName != currentProcessName) {
                return terminal(PayloadErrorCode.PROCESS_POLICY_VIOLATION)
            }
            "PERSISTENT_CROSS_PROCESS" -> {
                // Cross-process access needs both multi-process mode and persistent storage.
                // Either one alone is rejected.
                if (config.processMode != RuntimeProcessMode.PERSISTENT_MULTI_PROCESS ||
                    entry.storagePolicy != "PERSISTENT"
                ) {
                    return terminal(PayloadErrorCode.PROCESS_POLICY_VIOLATION)
                }
            }
            else -> return terminal(PayloadErrorCode.CORRUPT_DATA)
        }
        // Both READY and CLAIMED pass here. Whether another consumer holds the claim is decided by
        // dao.claim, not by this check.
        return when (entry.state) {
            "READY", "CLAIMED" -> null
            else -> classifyUnavailable(entry, now)
        }
    }

    /**
     * Unlike validateEntry, this has no process-access or state checks.
     */
    private fun <T> validateMemory(memory: MemoryPayload, contract: PayloadContract<T>, options: ReadOptions, now: Long): PayloadState<T>? {
        if (memory.expiresAt <= now) return missing(PayloadErrorCode.EXPIRED)
        if (memory.typeId != contract.typeId) return terminal(PayloadErrorCode.TYPE_MISMATCH)
        if (memory.schemaVersion > contract.currentSchemaVersion) return terminal(PayloadErrorCode.UNSUPPORTED_SCHEMA)
        val scope = options.userScope ?: config.scopeProvider.current()
        if (memory.userScopeHash != scopeHash(scope)) return missing(PayloadErrorCode.USER_SCOPE_MISMATCH)
        if (memory.sessionGeneration != scope.sessionGeneration) return missing(PayloadErrorCode.SESSION_MISMATCH)
        return null
    }

}
