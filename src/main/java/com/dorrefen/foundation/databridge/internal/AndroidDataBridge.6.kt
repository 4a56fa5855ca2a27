package com.dorrefen.foundation.databridge.internal

import android.content.ComponentCallbacks2
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DeliveryMode
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PayloadOrigin
import com.dorrefen.foundation.databridge.PayloadSensitivity
import com.dorrefen.foundation.databridge.PayloadState
import com.dorrefen.foundation.databridge.ReadOptions
import com.dorrefen.foundation.databridge.ReferenceContract
import com.dorrefen.foundation.databridge.ResolutionContext
import com.dorrefen.foundation.databridge.ResolveResult
import com.dorrefen.foundation.databridge.StoragePolicy
import java.util.concurrent.CancellationException

class AndroidDataBridge(
    internal val memoryStore: MemoryPayloadStore,
    internal val dao: BridgeEntryDao,
) : DataBridge, ComponentCallbacks2 {

    private suspend fun <T> decodeReference(
        bytes: ByteArray,
        schemaVersion: Int,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): PayloadState<T> {
        // A contract that is not a ReferenceContract fails with TYPE_MISMATCH before any bytes are
        // decoded.
        val reference = contract as? ReferenceContract<T> ?: return terminal(PayloadErrorCode.TYPE_MISMATCH)
        val marker = try {
            reference.referenceCodec.decode(bytes, schemaVersion)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of being turned into a
            // failure state.
            throw e
        } catch (e: Exception) {
            // Decode failures are terminal and not retryable.
            return PayloadState.TerminalFailure(PayloadError(PayloadErrorCode.DECODE_FAILED, false, e))
        }
        return try {
            val context = ResolutionContext(options.resolvePolicy, options.resolveAttempt)
            when (val result = reference.resolve(marker, context)) {
                is ResolveResult.Found<T> -> PayloadState.Available(result.value, PayloadOrigin.REPOSITORY)
                // NotFound yields a missing state, not a failure.
                ResolveResult.NotFound -> missing(PayloadErrorCode.NOT_FOUND)
                is ResolveResult.Retryable -> PayloadState.RecoverableFailure(
                    PayloadError(PayloadErrorCode.RESOLVE_RETRYABLE, true, result.cause),
                )
                is ResolveResult.Fatal -> PayloadState.TerminalFailure(
                    PayloadError(PayloadErrorCode.RESOLVE_FAILED, false, result.cause),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unexpected exceptions from resolve are reported as retryable, unlike decode
            // failures, so a later attempt may still succeed.
            PayloadState.RecoverableFailure(PayloadError(PayloadErrorCode.RESOLVE_RETRYABLE, true, e))
        }
    }

    private fun <T> cacheDecoded(entry: BridgeEntry, value: T, encodedReference: ByteArray?) {
        // Only REFERENCE entries under HYBRID storage with cacheDecodedValue set are cached in
        // memory.
        if (entry.payloadKind != "REFERENCE" || entry.storagePolicy != "HYBRID" || !entry.cacheDecodedValue) return
        val reference = encodedReference ?: return
        memoryStore.put(
            MemoryPayload(
                token = entry.token,
                typeId = entry.typeId,
                schemaVersion = entry.schemaVersion,
                payloadKind = entry.payloadKind,
                storagePolicy = StoragePolicy.valueOf(entry.storagePolicy),
                sensitivity = PayloadSensitivity.valueOf(entry.sensitivity),
                value = value,
                encodedReference = reference.copyOf(),
                userScopeHash = entry.userScopeHash,
                sessionGeneration = entry.sessionGeneration,
                createdAt = entry.createdAt,
                lastAccessAt = entry.lastAccessAt,
                expiresAt = entry.expiresAt,
                deliveryMode = DeliveryMode.valueOf(entry.deliveryMode),
                maxReads = entry.maxReads,
                readCount = entry.readCount,
                byteSize = entry.byteSize,
            ),
            cacheDecodedValue = false,
        )
    }

    private suspend fun corrupt(entry: BridgeEntry): PayloadState<*> {
        // The entry is marked CORRUPT in the store before the terminal result is returned.
        dao.updateState(entry.token, "CORRUPT", "CORRUPT_DATA")
        return terminal(PayloadErrorCode.CORRUPT_DATA)
    }

}
