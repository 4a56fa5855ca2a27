/*
 * Encodes a reference with the contract's codec, rejects it if it exceeds the reference limit,
 * then publishes the bytes as a REFERENCE payload. The caller receives two side results through
 * the Ref holders. eventSizeBytes is set as soon as encoding succeeds, even if publishing later
 * fails. committedToken is set only after a successful publish.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PublishOptions
import com.dorrefen.foundation.databridge.PublishResult
import com.dorrefen.foundation.databridge.ReferenceContract

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

internal suspend fun <R : Any, T : Any> AndroidDataBridge.publishReferenceBody(
    contract: ReferenceContract<R, T>,
    options: PublishOptions,
    reference: R,
    eventSizeBytes: Ref.ObjectRef<Long?>,
    warmValue: T?,
    committedToken: Ref.ObjectRef<String?>,
): PublishResult<T> {
    if (closed.get()) return publishFailure(PayloadErrorCode.CLOSED)
    validatePublish(contract, options)?.let { return PublishResult.Failure(it) }
    // Cancellation is rethrown, and any other encoding exception becomes a recoverable
    // ENCODE_FAILED.
    val encoded = try {
        contract.referenceCodec.encode(reference)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        return PublishResult.Failure(PayloadError(PayloadErrorCode.ENCODE_FAILED, recoverable = true, cause = error))
    }
    eventSizeBytes.element = encoded.size.toLong()
    // The limit is exclusive: a payload exactly at the limit is accepted.
    if (encoded.size > config.referenceLimit.bytes) return publishFailure(PayloadErrorCode.PAYLOAD_TOO_LARGE)
    val result = publishEncoded(encoded, warmValue, "REFERENCE", contract, options)
    if (result !is PublishResult.Success) return result
    // The token is recorded before the success hook runs.
    committedToken.element = result.token.encoded
    runtimeHooks.afterSuccessRecorded(result.token.encoded)
    return result
}
