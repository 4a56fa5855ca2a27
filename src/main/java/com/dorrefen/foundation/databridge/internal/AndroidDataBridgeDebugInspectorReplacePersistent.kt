/*
 * Replaces the payload of an existing persistent entry for the debug inspector. The encoded bytes
 * are protected with a cipher context bound to the row's token and user scope and checked against
 * disk capacity. They are then written to a new file or inline through a conditional database
 * update. If that write fails, a prepared file is aborted and a committed file is deleted before
 * the error is rethrown. Afterwards any memory copy is replaced or evicted, and the row is read
 * again to build the returned info.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.CipherContext
import com.dorrefen.foundation.databridge.DebugEntryInfo
import com.dorrefen.foundation.databridge.DebugErrorCode
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.TokenGenerator

import java.util.concurrent.CancellationException

@Suppress("TooGenericExceptionCaught", "CyclomaticComplexMethod", "LongMethod")
internal suspend fun AndroidDataBridgeDebugInspector.replacePersistentEntry(
    source: AndroidDataBridgeDebugInspector.DebugSource.Persistent,
    encoded: ByteArray,
    contract: PayloadContract<*>,
    kind: String,
    now: Long,
    memoryValue: Any?,
): DebugEntryInfo {
    val row = source.entry
    val stored = when (
        val result = protectBytes(
            plainBytes = encoded,
            sensitivity = contract.sensitivity,
            context = CipherContext(
                token = row.token,
                typeId = contract.typeId,
                schemaVersion = contract.currentSchemaVersion,
                userScopeHash = row.userScopeHash,
            ),
            config = config,
        )
    ) {
        is StoredBytesResult.Success -> result.value
        is StoredBytesResult.Failure ->
            fail(DebugErrorCode.ENCODE_FAILED, cause = result.error.cause)
    }
    // Only growth counts against capacity, so a smaller payload gives zero: 300 new bytes
    // replacing 500 stored bytes gives 0.
    val delta = (stored.bytes.size - row.byteSize).coerceAtLeast(0)
    if (!ensureDiskCapacity(delta, row.token)) {
        fail(DebugErrorCode.CAPACITY_EXCEEDED)
    }
    // Only snapshots above the inline threshold go to a file, while references and small snapshots
    // stay in the row.
    val useFile = kind == "SNAPSHOT" && stored.bytes.size > config.inlineStorageThreshold.bytes
    var prepared: FilePayloadStore.PreparedFile? = null
    var newFile: String? = null
    try {
        if (useFile) {
            val generation = TokenGenerator.next().takeLast(12)
            prepared = fileStore.prepareVersioned(row.token, generation, stored.bytes)
            fileStore.commit(prepared)
            newFile = prepared.relativePath
        }
        val rows = dao.replacePayloadIfReady(
            token = row.token,
            schemaVersion = contract.currentSchemaVersion,
            storageKind = if (useFile) "FILE" else "INLINE",
            sensitivity = contract.sensitivity.name,
            lastAccessAt = now,
            byteSize = stored.bytes.size.toLong(),
            sha256 = stored.bytes.sha256(),
            cryptoKeyVersion = stored.keyVersion,
            cipherIv = stored.initializationVector,
            inlineBlob = if (!useFile && kind == "SNAPSHOT") stored.bytes else null,
            fileRelativePath = newFile,
            referenceBlob = if (kind == "REFERENCE") stored.bytes else null,
        )
        // No row was updated: report why the entry could not be replaced.
        if (rows == 0) {
            // When no row was updated, a missing row gives NOT_FOUND, a CLAIMED row gives
            // ENTRY_CLAIMED and any other state gives STORAGE_UNAVAILABLE.
            val current = dao.find(row.token)
            if (current?.state != "CLAIMED") {
                fail(if (current == null) DebugErrorCode.NOT_FOUND else DebugErrorCode.STORAGE_UNAVAILABLE)
            } else {
                fail(DebugErrorCode.ENTRY_CLAIMED)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged after cleanup so the coroutine still cancels.
        fileStore.abort(prepared)
        newFile?.let(fileStore::delete)
        throw e
    } catch (failure: AndroidDataBridgeDebugInspector.DebugOperationFailure) {
        // Failures that already carry a debug code are rethrown unchanged after cleanup.
        fileStore.abort(prepared)
        newFile?.let(fileStore::delete)
        throw failure
    } catch (e: Throwable) {
        fileStore.abort(prepared)
        newFile?.let(fileStore::delete)
        fail(DebugErrorCode.STORAGE_UNAVAILABLE, cause = e)
    }

    if (source.hasMemoryCopy) {
        val replaced = memoryStore.replaceForDebug(
            token = row.token,
            value = memoryValue,
            encodedPayload = encoded,
            schemaVersion = contract.currentSchemaVersion,
            sizeBytes = encoded.size.toLong(),
            now = now,
        )
        // If the memory replace does not succeed, the copy is removed so that memory does not keep
        // the old value.
        if (replaced != MemoryDebugReplaceResult.SUCCESS) {
            memoryStore.remove(row.token)
        }
    }
    // Reading the row again returns what the update stored, and hasMemoryCopy reflects memory
    // after the replace or removal above.
    val updated = dao.find(row.token) ?: fail(DebugErrorCode.NOT_FOUND)
    return updated.toDebugInfo(hasMemoryCopy = memoryStore.peekForDebug(row.token) != null)
}
