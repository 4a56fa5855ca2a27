/*
 * Publishes values through the bridge and writes each returned token into the container writer,
 * keeping every created token so that a failed batch can be undone. snapshot and reference both
 * reserve the key, publish, and then either track and write the token or throw
 * PayloadWriteFailure. compensate and compensateResult restore the writer and remove created
 * tokens newest first, reporting cleanup problems on the caller's throwable or as a returned list.
 */
package com.dorrefen.foundation.databridge

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class DefaultPayloadWriteScope(
    private val bridge: DataBridge,
    private val writer: PayloadContainerWriter<*>,
) : PayloadWriteScope {

    /**
     * Holds the names already written in this scope, so a repeated name fails before anything is
     * published.
     */
    private val usedKeys = LinkedHashSet<String>()
    /**
     * Kept in publish order so that cleanup can remove the tokens in reverse.
     */
    private val createdTokens = mutableListOf<PayloadToken<*>>()

    override suspend fun <T : Any> snapshot(
        spec: SnapshotPayloadSpec<T>,
        value: T,
        options: PublishOptions,
    ) {
        reserve(spec.key.name)
        when (val result = bridge.publishSnapshot(value, spec.contract, options)) {
            is PublishResult.Success -> {
                // The token is tracked before put, so it is still removed if put throws.
                createdTokens += result.token
                writer.put(spec.key, result.token)
            }
            is PublishResult.Failure -> throw PayloadWriteFailure(result.error)
        }
    }

    override suspend fun <R : Any, T : Any> reference(
        spec: ReferencePayloadSpec<R, T>,
        value: R,
        warmValue: T?,
        options: PublishOptions,
    ) {
        reserve(spec.key.name)
        when (val result = bridge.publishReference(value, warmValue, spec.contract, options)) {
            is PublishResult.Success -> {
                createdTokens += result.token
                writer.put(spec.key, result.token)
            }
            is PublishResult.Failure -> throw PayloadWriteFailure(result.error)
        }
    }

    private fun reserve(key: String) {
        // add returns false for a repeated name, so writing "id" a second time throws
        // IllegalArgumentException.
        require(usedKeys.add(key)) { "同一轮 putPayloads 不能重复写入参数名：$key" }
    }

    suspend fun compensate(originalError: Throwable) {
        // NonCancellable lets cleanup finish even while the caller's coroutine is being cancelled.
        withContext(NonCancellable) {
            // Each failing step is recorded on originalError, and cleanup continues with the next
            // step.
            runCatching { writer.restore() }.onFailure { originalError.addSuppressedUnlessSelf(it) }
            createdTokens.asReversed().forEach { token ->
                runCatching { bridge.remove(token) }
                    .onSuccess { result ->
                        if (result is OperationResult.Failure) {
                            originalError.addSuppressed(DataBridgeException(result.error))
                        }
                    }
                    .onFailure { originalError.addSuppressedUnlessSelf(it) }
            }
        }
    }

    suspend fun compensateResult(error: PayloadError): List<PayloadError> = withContext(NonCancellable) {
        val cleanupErrors = mutableListOf<PayloadError>()
        var cleanupThrowable: Throwable? = null
        runCatching { writer.restore() }.onFailure { cleanupThrowable = it }
        createdTokens.asReversed().forEach { token ->
            runCatching { bridge.remove(token) }
                .onSuccess { result ->
                    if (result is OperationResult.Failure) cleanupErrors += result.error
                }
                .onFailure { throwable ->
                    cleanupThrowable = cleanupThrowable?.also { first -> first.addSuppressedUnlessSelf(throwable) }
                        ?: throwable
                }
        }
        // If restore or any removal threw, the call throws a DataBridgeException instead of
        // returning, with that throwable and the collected bridge errors attached as suppressed.
        cleanupThrowable?.let { throwable ->
            throw DataBridgeException(error).apply {
                addSuppressedUnlessSelf(throwable)
                cleanupErrors.forEach { addSuppressed(DataBridgeException(it)) }
            }
        }
        cleanupErrors
    }
}
