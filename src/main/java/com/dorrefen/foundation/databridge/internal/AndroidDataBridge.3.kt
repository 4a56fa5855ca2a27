package com.dorrefen.foundation.databridge.internal

import android.content.ComponentCallbacks2
import android.os.Parcelable
import com.dorrefen.foundation.databridge.CipherContext
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PayloadSensitivity
import com.dorrefen.foundation.databridge.PayloadState
import com.dorrefen.foundation.databridge.PayloadToken
import com.dorrefen.foundation.databridge.ProcessAccess
import com.dorrefen.foundation.databridge.PublishOptions
import com.dorrefen.foundation.databridge.PublishResult
import com.dorrefen.foundation.databridge.ReadOptions
import com.dorrefen.foundation.databridge.RuntimeProcessMode
import com.dorrefen.foundation.databridge.StoragePolicy
import com.dorrefen.foundation.databridge.TokenGenerator
import com.dorrefen.foundation.databridge.typed
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

public class AndroidDataBridge internal constructor(
    private val config: DataBridgeConfig,
    private val scopes: ScopeManager,
    private val dao: BridgeEntryDao,
    private val fileStore: FilePayloadStore,
    private val memoryStore: MemoryPayloadStore,
    private val referenceStore: ParcelableReferenceStore,
    private val clock: BridgeClock,
    private val database: DataBridgeDatabase,
) : DataBridge, ComponentCallbacks2 {
    private suspend fun <T> publishEncoded(
        encoded: ByteArray,
        value: T?,
        kind: String,
        contract: PayloadContract<T>,
        options: PublishOptions,
    ): PublishResult<out T> {
        // The size limit is checked before any token, encryption or storage work is done.
        if (encoded.size > config.singlePayloadLimit) {
            return publishFailure(PayloadErrorCode.PAYLOAD_TOO_LARGE)
        }
        val now = clock.nowMillis()
        val expiresAt = try {
            // Overflow of creation time plus TTL is reported as an invalid contract rather than
            // wrapping to a past expiry.
            Math.addExact(now, options.ttl.inWholeMilliseconds)
        } catch (e: ArithmeticException) {
            return publishFailure(PayloadErrorCode.INVALID_CONTRACT)
        }
        // The generated token is expected to always parse; if it does not, the !! throws.
        val token = PayloadToken.parse(TokenGenerator.next())!!.typed<T>()
        val scope = options.userScope ?: config.scopeProvider.current()
        val scopeHash = scopeHash(scope)
        // Memory-only payloads skip protectBytes and keep their own copy of the bytes, so later
        // changes to the caller's array do not reach the stored payload.
        if (options.storage == StoragePolicy.MEMORY_ONLY) {
            if (
                memoryStore.put(
                    MemoryPayload(
                        token = token,
                        typeId = contract.typeId,
                        schemaVersion = contract.currentSchemaVersion,
                        kind = kind,
                        storage = options.storage,
                        sensitivity = contract.sensitivity,
                        reference = if (kind == "REFERENCE") value else null,
                        encoded = encoded.copyOf(),
                        scopeHash = scopeHash,
                        sessionGeneration = scope.sessionGeneration,
                        createdAt = now,
                        updatedAt = now,
                        expiresAt = expiresAt,
                        delivery = options.delivery,
                        maxReads = options.maxReads,
                        readCount = 0,
                        encodedSize = encoded.size,
                    ),
                    immediatelyRemovable = true,
                )
            ) {
                return PublishResult.Success(token)
            }
            return publishFailure(PayloadErrorCode.CAPACITY_EXCEEDED)
        }
        val stored = when (
            val result = encoded.protectBytes(
                sensitivity = contract.sensitivity,
                context = CipherContext(token, contract.typeId, contract.currentSchemaVersion, scopeHash),
                config = config,
            )
        ) {
            is StoredBytesResult.Success -> result.value
            is StoredBytesResult.Failure -> return PublishResult.Failure(result.error)
        }
        // The file write, reference registration and row insert all run under one mutation lock.
        return fileStore.withMutationLock {
            val referenceType = when {
                // A reference type is recorded only for same-process access and only when the
                // value is Parcelable; otherwise it is null.
                options.processAccess == ProcessAccess.SAME_PROCESS_ONLY -> (value as? Parcelable)?.javaClass?.name
                else -> null
            }
            val write = when (
                val writeResult = fileStore.writeProtected(
                    token = token,
                    typeId = contract.typeId,
                    schemaVersion = contract.currentSchemaVersion,
                    kind = kind,
                    storage = options.storage,
                    sensitivity = contract.sensitivity,
                    encoded = encoded.size,
                    protected = stored,
                    scopeHash = scopeHash,
                    sessionGeneration = scope.sessionGeneration,
                    now = now,
                    expiresAt = expiresAt,
                    delivery = options.delivery,
                    maxReads = options.maxReads,
                    processAccess = options.processAccess,
                    referenceType = referenceType,
                )
            ) {
                is WriteResult.Success -> writeResult
                WriteResult.CapacityExceeded -> return@withMutationLock publishFailure(PayloadErrorCode.CAPACITY_EXCEEDED)
            }
            // The live value is registered before the row insert; every failure path below removes
            // it again and deletes the backing file, so no file or reference outlives a row that
            // was never inserted.
            value?.let { referenceStore.put(token, it) }
            try {
                if (!dao.insertIfCapacity(write.entry, config.maxEntryCount)) {
                    fileStore.delete(write.backing)
                    value?.let { referenceStore.remove(token::class, token) }
                    return@withMutationLock publishFailure(PayloadErrorCode.CAPACITY_EXCEEDED)
                }
                PublishResult.Success(token)
            } catch (cause: Throwable) {
                fileStore.delete(write.backing)
                value?.let { referenceStore.remove(token::class, token) }
                throw cause
            }
        }
    }

    /**
     * Returns null when the contract and options are allowed, otherwise a non-retryable error.
     */
    private fun validatePublish(
        contract: PayloadContract<*>,
        options: PublishOptions,
    ): PayloadError? {
        if (!validateContract(contract.typeId, contract.currentSchemaVersion)) {
            return PayloadError(PayloadErrorCode.INVALID_CONTRACT, false)
        }
        // Restricted payloads may only be kept in memory.
        if (
            contract.sensitivity == PayloadSensitivity.RESTRICTED &&
            options.storage != StoragePolicy.MEMORY_ONLY
        ) {
            return PayloadError(PayloadErrorCode.RESTRICTED_PAYLOAD, false)
        }
        // Persistent cross-process access needs both a persistent multi-process runtime and
        // persistent storage.
        if (
            options.processAccess == ProcessAccess.PERSISTENT_CROSS_PROCESS &&
            (
                config.processMode != RuntimeProcessMode.PERSISTENT_MULTI_PROCESS ||
                    options.storage != StoragePolicy.PERSISTENT
                )
        ) {
            return PayloadError(PayloadErrorCode.PROCESS_POLICY_VIOLATION, false)
        }
        return null
    }

    private suspend fun <T> loadPersistentShared(
        entry: BridgeEntry,
        contract: PayloadContract<T>,
        options: ReadOptions,
        now: Long,
    ): PayloadState<out T> {
        validateEntry(entry, contract, options, now)?.let { return it }
        if (entry.deliveryMode != "SHARED") {
            return terminal(PayloadErrorCode.DELIVERY_MODE_MISMATCH)
        }
        val consumedAt = now
        // Zero updated rows means the entry could not take this read, so the row is fetched again
        // to report why it is unavailable.
        if (dao.recordSharedRead(entry.token, consumedAt) == 0) {
            return classifyUnavailable(dao.find(entry.token), now)
        }
        // The recorded read is undone when decoding yields no payload or fails.
        return try {
            // Decoding sees the count the row now holds, e.g. a stored readCount of 2 becomes 3.
            decodePersistent<T>(entry.copy(readCount = entry.readCount + 1), contract, options).also { state ->
                if (state !is PayloadState.Available) {
                    dao.rollbackRead(entry.token)
                }
            }
        } catch (cause: Throwable) {
            // The rollback runs under NonCancellable so a cancelled caller still undoes the
            // recorded read instead of leaving the count raised.
            withContext(NonCancellable) { dao.rollbackRead(entry.token) }
            throw cause
        }
    }

    private suspend fun <T> loadMemoryShared(
        token: PayloadToken<T>,
        contract: PayloadContract<T>,
        options: ReadOptions,
        now: Long,
    ): PayloadState<out T> {
        val payload = memoryStore.peek(token) ?: return missing<T>(PayloadErrorCode.NOT_FOUND)
        validateMemory(payload, contract, options, now)?.let { return it }
        // The payload was validated through peek, and readShared then reserves the read; a Missing
        // result becomes the matching state.
        val reservation = when (val result = memoryStore.readShared(token, now)) {
            is MemoryReadResult.Found -> result.payload
            is MemoryReadResult.Missing -> return stateFor(result.code)
        }
        // The reserved read is undone when decoding yields no payload or fails.
        return try {
            decodeMemory<T>(reservation, contract, options).also { state ->
                if (state !is PayloadState.Available) {
                    memoryStore.rollbackSharedRead(token)
                }
            }
        } catch (cause: Throwable) {
            memoryStore.rollbackSharedRead(token)
            throw cause
        }
    }
}
