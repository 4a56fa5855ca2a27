/*
 * Lets a Bundle, Intent or SavedStateHandle carry a data-bridge payload as a token stored under
 * the spec's key, not as the value itself. Every operation has a Context overload that takes
 * context.dataBridge and forwards to a DataBridge overload, which does the work. Bundle and Intent
 * writes pass the container and key into the bridge's publish...To calls. SavedStateHandle writes
 * publish first and store the token only on success. Reads fetch the token under the spec's key
 * and resolve it through the bridge; the OrNull, OrElse and require variants then reduce the
 * resulting PayloadState, and only SavedStateHandle also offers a Flow.
 */
package com.dorrefen.foundation.databridge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow

/**
 * Looks up the bridge from context.dataBridge, then calls the DataBridge overload with the same
 * arguments. Options default to PublishOptions.navigation(), as in every put function here.
 */
suspend fun <T : Any> Bundle.putSnapshot(
    context: Context,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> = putSnapshot(context.dataBridge, spec, value, options)

/**
 * Passes the Bundle itself and spec.key to publishSnapshotTo, so this code never touches the
 * Bundle directly; the bridge does the write.
 */
suspend fun <T : Any> Bundle.putSnapshot(
    bridge: DataBridge,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> = bridge.publishSnapshotTo(this, spec.key, value, spec.contract, options)

suspend fun <T : Any> Intent.putSnapshot(
    context: Context,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> = putSnapshot(context.dataBridge, spec, value, options)

suspend fun <T : Any> Intent.putSnapshot(
    bridge: DataBridge,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> = bridge.publishSnapshotTo(this, spec.key, value, spec.contract, options)

suspend fun <T : Any> SavedStateHandle.putSnapshot(
    context: Context,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> = putSnapshot(context.dataBridge, spec, value, options)

/**
 * SavedStateHandle has no publish...To counterpart here, so this overload publishes and then
 * records the token itself.
 */
suspend fun <T : Any> SavedStateHandle.putSnapshot(
    bridge: DataBridge,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> {
    val result = bridge.publishSnapshot(value, spec.contract, options)
    // The token is written only on Success. On any other result the handle keeps whatever token it
    // already had under spec.key, and the result is returned unchanged so the caller can inspect
    // the failure.
    if (result is PublishResult.Success) {
        setPayloadToken(spec.key, result.token)
    }
    return result
}

/**
 * warmValue defaults to null and is passed through untouched alongside the reference; the spec
 * ties the reference type R to the loaded type T.
 */
suspend fun <R : Any, T : Any> Bundle.putReference(
    context: Context,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> = putReference(context.dataBridge, spec, reference, warmValue, options)

/**
 * Same delegation as the Bundle snapshot put, but through publishReferenceTo with the reference
 * and optional warm value.
 */
suspend fun <R : Any, T : Any> Bundle.putReference(
    bridge: DataBridge,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> =
    bridge.publishReferenceTo(this, spec.key, reference, warmValue, spec.contract, options)

suspend fun <R : Any, T : Any> Intent.putReference(
    context: Context,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> = putReference(context.dataBridge, spec, reference, warmValue, options)

suspend fun <R : Any, T : Any> Intent.putReference(
    bridge: DataBridge,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> =
    bridge.publishReferenceTo(this, spec.key, reference, warmValue, spec.contract, options)

suspend fun <R : Any, T : Any> SavedStateHandle.putReference(
    context: Context,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> = putReference(context.dataBridge, spec, reference, warmValue, options)

suspend fun <R : Any, T : Any> SavedStateHandle.putReference(
    bridge: DataBridge,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<out T> {
    // Mirrors the SavedStateHandle snapshot put: publish through the bridge, then store
    // result.token under spec.key only when the result is Success.
    val result = bridge.publishReference(reference, warmValue, spec.contract, options)
    if (result is PublishResult.Success) {
        setPayloadToken(spec.key, result.token)
    }
    return result
}

suspend fun <T : Any> Bundle.loadPayloadState(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): PayloadState<out T> = loadPayloadState(context.dataBridge, spec, options)

/**
 * If no token is stored under spec.key, the safe call yields null and resolvePayloadState turns it
 * into a TerminalFailure instead of throwing. Every loadPayloadState overload, and every read
 * helper below, goes through this path.
 */
suspend fun <T : Any> Bundle.loadPayloadState(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): PayloadState<out T> = resolvePayloadState(bridge, payloadToken(spec.key)?.encoded, spec.contract, options)

suspend fun <T : Any> Intent.loadPayloadState(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): PayloadState<out T> = loadPayloadState(context.dataBridge, spec, options)

suspend fun <T : Any> Intent.loadPayloadState(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): PayloadState<out T> = resolvePayloadState(bridge, payloadToken(spec.key)?.encoded, spec.contract, options)

suspend fun <T : Any> SavedStateHandle.loadPayloadState(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): PayloadState<out T> = loadPayloadState(context.dataBridge, spec, options)

/**
 * Reads the token from the handle's saved state, so a token stored by putSnapshot or putReference
 * survives in the handle and can be read here.
 */
suspend fun <T : Any> SavedStateHandle.loadPayloadState(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): PayloadState<out T> = resolvePayloadState(bridge, payloadToken(spec.key)?.encoded, spec.contract, options)

/**
 * Returns only what valueOrNull gives for the state, so the state itself and any failure it
 * carries are dropped. Callers that need the reason should call loadPayloadState.
 */
suspend fun <T : Any> Bundle.loadPayloadOrNull(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T? = loadPayloadState(context, spec, options).valueOrNull()

suspend fun <T : Any> Bundle.loadPayloadOrNull(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T? = loadPayloadState(bridge, spec, options).valueOrNull()

suspend fun <T : Any> Intent.loadPayloadOrNull(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T? = loadPayloadState(context, spec, options).valueOrNull()

suspend fun <T : Any> Intent.loadPayloadOrNull(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T? = loadPayloadState(bridge, spec, options).valueOrNull()

suspend fun <T : Any> SavedStateHandle.loadPayloadOrNull(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T? = loadPayloadState(context, spec, options).valueOrNull()

suspend fun <T : Any> SavedStateHandle.loadPayloadOrNull(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T? = loadPayloadState(bridge, spec, options).valueOrNull()

/**
 * fallback runs only when the state is not Available, and it receives that state. It can tell a
 * missing token (TerminalFailure with INVALID_TOKEN) from other outcomes. Because fallback is
 * suspend, it may itself load or fetch; its result is returned as is.
 */
suspend fun <T : Any> Bundle.loadPayloadOrElse(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
    fallback: suspend (PayloadState<out T>) -> T,
): T = loadPayloadState(context, spec, options).let { state ->
    if (state is PayloadState.Available) state.value else fallback(state)
}

suspend fun <T : Any> Bundle.loadPayloadOrElse(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
    fallback: suspend (PayloadState<out T>) -> T,
): T = loadPayloadState(bridge, spec, options).let { state ->
    if (state is PayloadState.Available) state.value else fallback(state)
}

suspend fun <T : Any> Intent.loadPayloadOrElse(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
    fallback: suspend (PayloadState<out T>) -> T,
): T = loadPayloadState(context, spec, options).let { state ->
    if (state is PayloadState.Available) state.value else fallback(state)
}

suspend fun <T : Any> Intent.loadPayloadOrElse(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
    fallback: suspend (PayloadState<out T>) -> T,
): T = loadPayloadState(bridge, spec, options).let { state ->
    if (state is PayloadState.Available) state.value else fallback(state)
}

suspend fun <T : Any> SavedStateHandle.loadPayloadOrElse(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
    fallback: suspend (PayloadState<out T>) -> T,
): T = loadPayloadState(context, spec, options).let { state ->
    if (state is PayloadState.Available) state.value else fallback(state)
}

suspend fun <T : Any> SavedStateHandle.loadPayloadOrElse(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
    fallback: suspend (PayloadState<out T>) -> T,
): T = loadPayloadState(bridge, spec, options).let { state ->
    if (state is PayloadState.Available) state.value else fallback(state)
}

/**
 * Unlike the OrNull and OrElse variants, this passes the state straight to requireValue with no
 * fallback of its own.
 */
suspend fun <T : Any> Bundle.requirePayload(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T = loadPayloadState(context, spec, options).requireValue()

suspend fun <T : Any> Bundle.requirePayload(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T = loadPayloadState(bridge, spec, options).requireValue()

suspend fun <T : Any> Intent.requirePayload(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T = loadPayloadState(context, spec, options).requireValue()

suspend fun <T : Any> Intent.requirePayload(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T = loadPayloadState(bridge, spec, options).requireValue()

suspend fun <T : Any> SavedStateHandle.requirePayload(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T = loadPayloadState(context, spec, options).requireValue()

suspend fun <T : Any> SavedStateHandle.requirePayload(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): T = loadPayloadState(bridge, spec, options).requireValue()

/**
 * Unlike the suspend readers, this returns a Flow from observePayload, keyed on spec.key. Its
 * element type is PayloadState<T> rather than the PayloadState<out T> the one-shot loads return.
 */
fun <T : Any> SavedStateHandle.payloadStateFlow(
    context: Context,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): Flow<PayloadState<T>> = observePayload(spec.key, context.dataBridge, spec.contract, options)

fun <T : Any> SavedStateHandle.payloadStateFlow(
    bridge: DataBridge,
    spec: PayloadSpec<T>,
    options: ReadOptions = ReadOptions(),
): Flow<PayloadState<T>> = observePayload(spec.key, bridge, spec.contract, options)

// A missing token, or a load that resolves to nothing, ends in an invalid-token failure.
private suspend fun <T : Any> resolvePayloadState(
    bridge: DataBridge,
    token: String?,
    contract: PayloadContract<T>,
    options: ReadOptions,
): PayloadState<out T> {
    // typed() converts the raw encoded string before the load. A null from bridge.load is folded
    // into the same invalid-token failure as an absent token, so callers see one code for both
    // cases.
    return if (token != null) {
        bridge.load(token.typed(), contract, options) ?: PayloadState.TerminalFailure(invalidTokenError())
    } else {
        PayloadState.TerminalFailure(invalidTokenError())
    }
}

/**
 * Builds a new PayloadError with INVALID_TOKEN on each call. Both failure branches of
 * resolvePayloadState share it.
 */
private fun invalidTokenError(): PayloadError =
    PayloadError(PayloadErrorCode.INVALID_TOKEN, false)
