/*
 * Adds helpers that unwrap publish, acquire, operation and state results, either through chained
 * callbacks or by throwing DataBridgeException with the carried PayloadError, plus a Flow filter
 * for available values.
 */
@file:JvmName("PayloadResultExtensionsKt")

package com.dorrefen.foundation.databridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * onSuccess and onFailure return the receiver unchanged, so they can be chained; each runs its
 * action only on the matching variant.
 */
public inline fun <T> PublishResult<T>.onSuccess(
    action: (PayloadToken<T>) -> Unit
): PublishResult<T> {
    if (this is PublishResult.Success) {
        action(token)
    }
    return this
}

public inline fun <T> PublishResult<T>.onFailure(
    action: (PayloadError) -> Unit
): PublishResult<T> {
    if (this is PublishResult.Failure) {
        action(error)
    }
    return this
}

public inline fun <T, R> PublishResult<T>.fold(
    onSuccess: (PayloadToken<T>) -> R,
    onFailure: (PayloadError) -> R
): R = when (this) {
    is PublishResult.Success -> onSuccess(token)
    is PublishResult.Failure -> onFailure(error)
}

/**
 * Returns null for every state other than Available, including Loading.
 */
public fun <T : Any> PayloadState<T>.valueOrNull(): T? =
    (this as? PayloadState.Available<T>)?.value

public fun <T : Any> PayloadState<T>.requireValue(): T = when (this) {
    is PayloadState.Available -> value
    is PayloadState.Missing -> throw DataBridgeException(error)
    is PayloadState.RecoverableFailure -> throw DataBridgeException(error)
    is PayloadState.TerminalFailure -> throw DataBridgeException(error)
    // Loading carries no error, so error() throws IllegalStateException rather than
    // DataBridgeException.
    PayloadState.Loading -> error("Payload 仍在加载")
}

public fun <T : Any> AcquireResult<T>.orThrow(): PayloadLease<T> = when (this) {
    is AcquireResult.Acquired -> lease
    is AcquireResult.Missing -> throw DataBridgeException(error)
    is AcquireResult.Failure -> throw DataBridgeException(error)
}

public fun OperationResult.orThrow() {
    if (this is OperationResult.Failure) {
        throw DataBridgeException(error)
    }
}

/**
 * Skips Loading, Missing and failure states without ending the flow; only Available values are
 * emitted, in arrival order.
 */
public fun <T : Any> Flow<PayloadState<T>>.availableValues():
    Flow<T> = flow {
    collect { state ->
        if (state is PayloadState.Available) {
            emit(state.value)
        }
    }
}
