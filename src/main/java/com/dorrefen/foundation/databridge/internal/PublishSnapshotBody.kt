/*
 * Publishes one snapshot value. It checks the closed flag, validates contract and options, encodes
 * the value with the contract's codec, then passes the bytes to publishEncoded under the kind
 * "SNAPSHOT". The two Ref holders are out-parameters for the caller: the size is set only after
 * encoding succeeds, and the token only on Success.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PublishOptions
import com.dorrefen.foundation.databridge.PublishResult
import com.dorrefen.foundation.databridge.SnapshotContract

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

internal suspend fun <T : Any> publishSnapshotBody(
    bridge: AndroidDataBridge,
    contract: SnapshotContract<T>,
    value: T,
    options: PublishOptions,
    eventSizeBytes: Ref.ObjectRef<Long?>,
    committedToken: Ref.ObjectRef<String?>,
): PublishResult<T> {
    if (bridge.closed.get()) return bridge.publishFailure(PayloadErrorCode.CLOSED)

    val preValidationFailure = bridge.validatePublish(contract, options)
    if (preValidationFailure != null) return PublishResult.Failure(preValidationFailure)

    // Encoding failures map to Failure(ENCODE_FAILED).
    val bytes = try {
        contract.codec.encode(value)
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so it is never turned into an ENCODE_FAILED result.
        throw cancellation
    } catch (throwable: Exception) {
        return PublishResult.Failure(
            PayloadError(
                PayloadErrorCode.ENCODE_FAILED,
                true,
                throwable,
            ),
        )
    }
    // The size is set before publishEncoded runs, so the caller still sees it when the publish
    // itself fails.
    eventSizeBytes.element = bytes.size.toLong()

    val result = bridge.publishEncoded(
        bytes,
        value,
        "SNAPSHOT",
        contract,
        options,
    )

    if (result is PublishResult.Success) {
        // The token is stored before the hook runs, so the caller has it even if
        // afterSuccessRecorded throws.
        committedToken.element = result.token.encoded
        bridge.runtimeHooks.afterSuccessRecorded(result.token.encoded)
    }
    return result
}
