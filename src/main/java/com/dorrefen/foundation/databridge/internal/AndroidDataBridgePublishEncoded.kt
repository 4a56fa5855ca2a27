/*
 * Stores an already-encoded payload as a bridge entry and reports success or failure. After a
 * capacity check, a SNAPSHOT payload larger than the inline threshold is staged as a file. A
 * database row is then inserted, the staged file is committed, and the row is moved to READY. For
 * HYBRID storage with decoded-value caching, the payload is also put in the memory store. Any
 * exception after the capacity check runs compensateFailedPublish with the staged file.
 * Cancellation and Errors are rethrown, while other exceptions become a recoverable
 * STORAGE_UNAVAILABLE failure.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PublishOptions
import com.dorrefen.foundation.databridge.PublishResult
import com.dorrefen.foundation.databridge.ScopeContext
import com.dorrefen.foundation.databridge.StoragePolicy
import com.dorrefen.foundation.databridge.typed

import java.util.concurrent.CancellationException

internal suspend fun <T : Any> AndroidDataBridge.publishEncodedBody(
    storedBytes: StoredBytes,
    kind: String,
    token: String,
    contract: PayloadContract<T>,
    options: PublishOptions,
    scopeHash: String,
    scope: ScopeContext,
    now: Long,
    expiresAt: Long,
    value: T?,
    encoded: ByteArray,
): PublishResult<T> {
    val bytes = storedBytes.bytes
    // Capacity is checked before anything is written, so this early return needs no compensation.
    if (!ensurePublishCapacity(bytes.size.toLong())) return publishFailure(PayloadErrorCode.CAPACITY_EXCEEDED)
    // This is declared outside the try so every catch branch can pass the staged file to
    // compensation; it stays null for inline payloads.
    var committedFile: FilePayloadStore.PreparedFile? = null
    try {
        // Only SNAPSHOT payloads strictly above the threshold use a file: with a 1024-byte
        // threshold, 2000 bytes goes to a file and 1024 bytes stays inline. REFERENCE bytes always
        // go into referenceBlob, whatever their size.
        val fileBacked = kind == "SNAPSHOT" && bytes.size > config.inlineStorageThreshold.bytes
        if (fileBacked) committedFile = fileStore.prepare(token, bytes)
        // A file-backed row starts as CREATING, so it is not READY before its file is committed.
        val entry = BridgeEntry(
            token = token,
            typeId = contract.typeId,
            schemaVersion = contract.currentSchemaVersion,
            payloadKind = kind,
            storageKind = if (fileBacked) "FILE" else "INLINE",
            storagePolicy = options.storage.name,
            processAccess = options.processAccess.name,
            publisherProcessName = currentProcessName,
            state = if (fileBacked) "CREATING" else "READY",
            deliveryMode = options.delivery.name,
            sensitivity = contract.sensitivity.name,
            userScopeHash = scopeHash,
            sessionGeneration = scope.sessionGeneration,
            createdAt = now,
            expiresAt = expiresAt,
            lastAccessAt = now,
            byteSize = bytes.size.toLong(),
            sha256 = bytes.sha256(),
            cryptoKeyVersion = storedBytes.keyVersion,
            cipherIv = storedBytes.initializationVector,
            inlineBlob = if (!fileBacked && kind == "SNAPSHOT") bytes else null,
            fileRelativePath = committedFile?.relativePath,
            referenceBlob = if (kind == "REFERENCE") bytes else null,
            claimConsumerId = null,
            claimId = null,
            claimUntil = null,
            readCount = 0,
            maxReads = options.maxReads,
            cacheDecodedValue = options.cacheDecodedValue,
            sourceTagHash = options.sourceTag?.sha256(),
            failureCode = null,
        )
        dao.insert(entry)

        // The file is committed only after the row exists, and the hook runs only after a
        // successful commit.
        committedFile?.let {
            fileStore.commit(it)
            runtimeHooks.afterFileCommitted(token)
        }
        // Zero updated rows means the entry did not reach READY, so throwing here sends control to
        // the compensating catch.
        if (dao.updateState(
                token = token,
                state = "READY",
            ) == 0
        ) {
            throw IllegalStateException("无法完成数据桥状态提交")
        }

        // The cache holds a copy of the encoded bytes rather than the stored bytes, and keeps the
        // live value only for REFERENCE payloads.
        if (options.storage == StoragePolicy.HYBRID && options.cacheDecodedValue) {
            memoryStore.put(
                MemoryPayload(
                    token = token,
                    typeId = contract.typeId,
                    schemaVersion = contract.currentSchemaVersion,
                    payloadKind = kind,
                    storagePolicy = options.storage,
                    sensitivity = contract.sensitivity,
                    value = if (kind == "REFERENCE") value else null,
                    encodedPayload = encoded.copyOf(),
                    userScopeHash = scopeHash,
                    sessionGeneration = scope.sessionGeneration,
                    createdAt = now,
                    lastAccessAt = now,
                    expiresAt = expiresAt,
                    deliveryMode = options.delivery,
                    maxReads = options.maxReads,
                    readCount = 0,
                    sizeBytes = encoded.size.toLong(),
                ),
                required = false,
            )
        }
        scheduleCleanupIfNeeded()
        return PublishResult.Success(token.typed())
    } catch (error: CancellationException) {
        compensateFailedPublish(token, committedFile, error)
        throw error
    } catch (error: Error) {
        compensateFailedPublish(token, committedFile, error)
        throw error
    } catch (error: Exception) {
        compensateFailedPublish(token, committedFile, error)
        return PublishResult.Failure(PayloadError(PayloadErrorCode.STORAGE_UNAVAILABLE, recoverable = true, cause = error))
    }
}
