package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PublishOptions
import com.dorrefen.foundation.databridge.PublishResult
import com.dorrefen.foundation.databridge.ReferenceContract

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

private suspend fun <T, V> AndroidDataBridge.publishReferenceBody(
    contract: ReferenceContract<T, V>,
    options: PublishOptions,
    reference: V,
    eventSizeBytes: Ref.ObjectRef<Any?>,
    warmValue: Any?,
    committedToken: Ref.ObjectRef<String?>,
): PublishResult {
    if (closed.get()) return publishFailure(PayloadErrorCode.CLOSED)
    validatePublish(contract, options)?.let { return PublishResult.Failure(it) }
    val encoded = try {
        contract.referenceCodec.encode(reference)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        return PublishResult.Failure(PayloadError(PayloadErrorCode.ENCODE_FAILED, retryable = true, cause = error))
    }
    // The size is recorded before the limit check, so an oversized payload still reports its size.
    eventSizeBytes.element = encoded.size.toLong()
    if (encoded.size > config.referenceLimit) return publishFailure(PayloadErrorCode.PAYLOAD_TOO_LARGE)
    val result = publishEncoded(encoded, warmValue, "REFERENCE", contract, options)
    if (result !is PublishResult.Success) return result
    // The token is written only after success, so on any failure the caller's holder stays
    // unchanged.
    committedToken.element = result.token
    runtimeHooks.afterSuccessRecorded(result.token)
    return result
}
