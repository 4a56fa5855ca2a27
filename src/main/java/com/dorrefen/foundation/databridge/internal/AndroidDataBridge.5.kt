package com.dorrefen.foundation.databridge.internal

import android.content.ComponentCallbacks2
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PayloadOrigin
import com.dorrefen.foundation.databridge.PayloadState
import com.dorrefen.foundation.databridge.ReadOptions
import com.dorrefen.foundation.databridge.SnapshotContract
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

@PublishedApi
internal class AndroidDataBridge private constructor(
    private val config: DataBridgeConfig,
    private val fileStore: FilePayloadStore,
    private val memoryStore: MemoryPayloadStore,
    private val dao: BridgeEntryDao,
) : DataBridge, ComponentCallbacks2 {
    private suspend fun <T> decodePersistent(
        entry: BridgeEntry,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): PayloadState<T> {
        // The memory cache is checked first. A hit skips storage reads and restoreBytes entirely.
        val memory = memoryStore.peek(entry.token)
        if (memory != null) return decodeMemory(memory, contract, options)

        val storedBytes = try {
            // An unknown kind, or a null blob or path, ends up as corrupt data.
            when (entry.payloadKind) {
                "REFERENCE" -> entry.referenceBlob
                "SNAPSHOT" -> when (entry.storageKind) {
                    "INLINE" -> entry.inlineBlob
                    "FILE" -> entry.fileRelativePath?.let(fileStore::read)
                    else -> null
                }
                else -> null
            } ?: return corrupt(entry)
        } catch (_: FileNotFoundException) {
            // A missing payload file is treated as corrupt data.
            return corrupt(entry)
        } catch (throwable: Exception) {
            // Any other storage exception is reported as recoverable and leaves the row's state
            // unchanged.
            return PayloadState.RecoverableFailure(
                PayloadError(PayloadErrorCode.STORAGE_UNAVAILABLE, recoverable = true, cause = throwable),
            )
        }

        return when (val restored = restoreBytes(storedBytes, entry, config)) {
            is StoredBytesResult.Success -> decodePlain(entry, restored.value.bytes, contract, options)
            is StoredBytesResult.Failure -> {
                // Only non-recoverable failures mark the row CORRUPT. Recoverable ones leave it
                // untouched so a later read can retry.
                if (!restored.error.recoverable) {
                    dao.updateState(entry.token, "CORRUPT", restored.error.code.name)
                }
                stateFor(restored.error)
            }
        }
    }

    private suspend fun <T> decodeMemory(
        entry: MemoryPayload,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): PayloadState<T> {
        return when (entry.payloadKind) {
            "SNAPSHOT" -> {
                @Suppress("UNCHECKED_CAST")
                val snapshot = contract as? SnapshotContract<T> ?: return terminal(PayloadErrorCode.TYPE_MISMATCH)
                try {
                    // The codec gets its own copy, so it cannot alter the cached bytes.
                    val value = snapshot.codec.decode(entry.encodedPayload.copyOf(), entry.schemaVersion)
                    PayloadState.Available(value, PayloadOrigin.MEMORY)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Exception) {
                    // A memory decode failure returns a terminal error but does not update the
                    // row.
                    PayloadState.TerminalFailure(PayloadError(PayloadErrorCode.DECODE_FAILED, recoverable = false, cause = cause))
                }
            }
            "REFERENCE" -> {
                @Suppress("UNCHECKED_CAST")
                val typed = entry.value as? T
                if (typed != null) {
                    PayloadState.Available(typed, PayloadOrigin.MEMORY)
                } else {
                    // With no held value, the cached bytes are decoded again.
                    decodeReference(entry.encodedPayload.copyOf(), entry.schemaVersion, contract, options)
                }
            }
            else -> terminal(PayloadErrorCode.CORRUPT_DATA)
        }
    }

    private suspend fun <T> decodePlain(
        entry: BridgeEntry,
        plainBytes: ByteArray,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): PayloadState<T> {
        return when (entry.payloadKind) {
            "REFERENCE" -> decodeReference(plainBytes, entry.schemaVersion, contract, options).also { state ->
                if (state is PayloadState.Available<T>) cacheDecoded(entry, state.value, plainBytes)
            }
            "SNAPSHOT" -> {
                @Suppress("UNCHECKED_CAST")
                val snapshot = contract as? SnapshotContract<T> ?: return terminal(PayloadErrorCode.TYPE_MISMATCH)
                try {
                    val value = snapshot.codec.decode(plainBytes, entry.schemaVersion)
                    // The origin follows storageKind. Anything other than FILE is reported as
                    // DATABASE.
                    PayloadState.Available(value, if (entry.storageKind == "FILE") PayloadOrigin.FILE else PayloadOrigin.DATABASE)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Exception) {
                    // On a persisted entry a decode failure is permanent, so the row is marked
                    // CORRUPT before returning.
                    dao.updateState(entry.token, "CORRUPT", "DECODE_FAILED")
                    PayloadState.TerminalFailure(PayloadError(PayloadErrorCode.DECODE_FAILED, recoverable = false, cause = cause))
                }
            }
            else -> terminal(PayloadErrorCode.CORRUPT_DATA)
        }
    }
}
