/*
 * Reified inline extensions that let a Bundle, an Intent or a SavedStateHandle publish and read
 * typed payloads through DataBridge. Every function fetches the bridge with DataBridge.get(),
 * captures T's generic type with a Gson TypeToken, and builds a spec with automaticPayloadSpec
 * from the key, that type and a sensitivity. Writes go to putSnapshot and come in three forms: one
 * throws on failure, one returns the PublishResult, and one returns null and reports through a
 * callback. Reads go to loadPayloadState or payloadStateFlow and are then mapped to a state, a
 * nullable value, a required value or a fallback value.
 */
package com.dorrefen.foundation.databridge

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

/**
 * Publishes [value] into this [Bundle], failing only if DataBridge validation or publication fails.
 */
public suspend inline fun <reified T : Any> Bundle.putPayload(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
): Bundle {
    // The bridge is looked up on every call and not cached in this file, so each publish uses
    // whatever DataBridge.get() returns at that moment.
    val dataBridge = DataBridge.get()
    // The anonymous TypeToken subclass is created at the call site with T already substituted,
    // because the function is inline and T is reified. Its type therefore keeps type arguments, so
    // List<String> stays List<String> rather than becoming a raw List.
    val javaType = object : TypeToken<T>() {}.type
    // The publish result is passed through orThrow instead of being returned, so the function
    // returns normally only when publication did not report a failure.
    putSnapshot(dataBridge, automaticPayloadSpec<T>(key, javaType, sensitivity), value, options).orThrow()
    // Returning the same receiver lets callers chain several putPayload calls on one Bundle.
    return this
}

/**
 * Publishes [value] into this [Intent], failing only if DataBridge validation or publication fails.
 */
public suspend inline fun <reified T : Any> Intent.putPayload(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
): Intent {
    val dataBridge = DataBridge.get()
    // The Intent overload follows the same steps as the Bundle one; only the receiver and return
    // type differ.
    val javaType = object : TypeToken<T>() {}.type
    putSnapshot(dataBridge, automaticPayloadSpec<T>(key, javaType, sensitivity), value, options).orThrow()
    return this
}

/**
 * Publishes [value] into this [SavedStateHandle], failing only if DataBridge validation or publication fails.
 */
public suspend inline fun <reified T : Any> SavedStateHandle.putPayload(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
): SavedStateHandle {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // The caller's sensitivity and options are passed straight through; the defaults are PUBLIC
    // and PublishOptions.navigation().
    putSnapshot(dataBridge, automaticPayloadSpec<T>(key, javaType, sensitivity), value, options).orThrow()
    return this
}

/**
 * Publishes [value] into this [Bundle] and returns the explicit [PublishResult].
 */
public suspend inline fun <reified T : Any> Bundle.putPayloadResult(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<T> {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // The PublishResult from putSnapshot is returned unchanged, so the caller decides how to
    // handle Success and Failure.
    return putSnapshot(dataBridge, automaticPayloadSpec<T>(key, javaType, sensitivity), value, options)
}

/**
 * Publishes [value] into this [Intent] and returns the explicit [PublishResult].
 */
public suspend inline fun <reified T : Any> Intent.putPayloadResult(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<T> {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Same delegation as the Bundle putPayloadResult; nothing here inspects the result.
    return putSnapshot(dataBridge, automaticPayloadSpec<T>(key, javaType, sensitivity), value, options)
}

/**
 * Publishes [value] into this [SavedStateHandle] and returns the explicit [PublishResult].
 */
public suspend inline fun <reified T : Any> SavedStateHandle.putPayloadResult(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<T> {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // The result is typed PublishResult<T>, matching the T carried in the spec.
    return putSnapshot(dataBridge, automaticPayloadSpec<T>(key, javaType, sensitivity), value, options)
}

/**
 * Attempts to publish [value] into this [Bundle], returning null when DataBridge reports failure.
 */
public suspend inline fun <reified T : Any> Bundle.putPayloadOrNull(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Bundle? {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // The when covers both PublishResult cases without an else branch. Success maps to the
    // receiver and Failure maps to null, so a non-null return means publication succeeded.
    return when (val result = putSnapshot(dataBridge, automaticPayloadSpec<T>(key, javaType, sensitivity), value, options)) {
        is PublishResult.Success -> this
        is PublishResult.Failure -> {
            // onFailure is an ordinary inline lambda parameter, not crossinline, so a caller's
            // lambda may use a non-local return that leaves the enclosing function before null is
            // produced.
            onFailure(result.error)
            null
        }
    }
}

/**
 * Attempts to publish [value] into this [Intent], returning null when DataBridge reports failure.
 */
public suspend inline fun <reified T : Any> Intent.putPayloadOrNull(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Intent? {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Same mapping as the Bundle variant: the receiver on Success, null after onFailure on
    // Failure.
    return when (val result = putSnapshot(dataBridge, automaticPayloadSpec<T>(key, javaType, sensitivity), value, options)) {
        is PublishResult.Success -> this
        is PublishResult.Failure -> {
            onFailure(result.error)
            null
        }
    }
}

/**
 * Attempts to publish [value] into this [SavedStateHandle], returning null when DataBridge reports failure.
 */
public suspend inline fun <reified T : Any> SavedStateHandle.putPayloadOrNull(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): SavedStateHandle? {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // With the default onFailure of {}, a failure comes back only as null and its PayloadError is
    // dropped.
    return when (val result = putSnapshot(dataBridge, automaticPayloadSpec<T>(key, javaType, sensitivity), value, options)) {
        is PublishResult.Success -> this
        is PublishResult.Failure -> {
            onFailure(result.error)
            null
        }
    }
}

/**
 * Loads a typed value from this [Bundle] and returns its [PayloadState].
 */
public suspend inline fun <reified T : Any> Bundle.loadPayloadState(key: String, options: ReadOptions = ReadOptions()): PayloadState<T> {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Read specs are always built with PayloadSensitivity.PUBLIC. No read function here takes a
    // sensitivity, whatever value was passed when the payload was published.
    return loadPayloadState(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)
}

/**
 * Loads a typed value from this [Intent] and returns its [PayloadState].
 */
public suspend inline fun <reified T : Any> Intent.loadPayloadState(key: String, options: ReadOptions = ReadOptions()): PayloadState<T> {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // The full PayloadState is returned, so callers can tell Loading, Missing and the two failure
    // kinds apart.
    return loadPayloadState(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)
}

/**
 * Loads a typed value from this [SavedStateHandle] and returns its [PayloadState].
 */
public suspend inline fun <reified T : Any> SavedStateHandle.loadPayloadState(key: String, options: ReadOptions = ReadOptions()): PayloadState<T> {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Same delegation as the Bundle loadPayloadState, with the SavedStateHandle as the receiver.
    return loadPayloadState(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)
}

/**
 * Loads a typed value from this [Bundle] or returns null when it is unavailable.
 */
public suspend inline fun <reified T : Any> Bundle.loadPayloadOrNull(
    key: String,
    options: ReadOptions = ReadOptions(),
    onFailure: (PayloadError) -> Unit = {},
): T? {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Missing, RecoverableFailure and TerminalFailure each pass their error to onFailure and then
    // yield null. Loading yields null without calling onFailure, so a null result does not always
    // mean the callback ran.
    return when (val state = loadPayloadState<T>(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)) {
        is PayloadState.Available -> state.value
        is PayloadState.Missing -> {
            onFailure(state.error)
            null
        }
        is PayloadState.RecoverableFailure -> {
            onFailure(state.error)
            null
        }
        is PayloadState.TerminalFailure -> {
            onFailure(state.error)
            null
        }
        // Loading has no branch body or error, so it is matched as a plain value rather than with
        // is.
        PayloadState.Loading -> null
    }
}

/**
 * Loads a typed value from this [Intent] or returns null when it is unavailable.
 */
public suspend inline fun <reified T : Any> Intent.loadPayloadOrNull(
    key: String,
    options: ReadOptions = ReadOptions(),
    onFailure: (PayloadError) -> Unit = {},
): T? {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Same state-to-null mapping as the Bundle loadPayloadOrNull.
    return when (val state = loadPayloadState<T>(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)) {
        is PayloadState.Available -> state.value
        is PayloadState.Missing -> {
            onFailure(state.error)
            null
        }
        is PayloadState.RecoverableFailure -> {
            onFailure(state.error)
            null
        }
        is PayloadState.TerminalFailure -> {
            onFailure(state.error)
            null
        }
        // A Loading state yields null silently here too.
        PayloadState.Loading -> null
    }
}

/**
 * Loads a typed value from this [SavedStateHandle] or returns null when it is unavailable.
 */
public suspend inline fun <reified T : Any> SavedStateHandle.loadPayloadOrNull(
    key: String,
    options: ReadOptions = ReadOptions(),
    onFailure: (PayloadError) -> Unit = {},
): T? {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // The explicit type argument on loadPayloadState<T> ties the returned state to the reified T
    // used for the spec.
    return when (val state = loadPayloadState<T>(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)) {
        is PayloadState.Available -> state.value
        is PayloadState.Missing -> {
            onFailure(state.error)
            null
        }
        is PayloadState.RecoverableFailure -> {
            onFailure(state.error)
            null
        }
        is PayloadState.TerminalFailure -> {
            onFailure(state.error)
            null
        }
        // Loading is the only case that yields null without reporting an error.
        PayloadState.Loading -> null
    }
}

/**
 * Requires a typed value from this [Bundle].
 */
public suspend inline fun <reified T : Any> Bundle.requirePayload(key: String, options: ReadOptions = ReadOptions()): T {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // There is no callback or fallback here: what happens for a non-Available state is left
    // entirely to requireValue.
    return loadPayloadState<T>(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options).requireValue()
}

/**
 * Requires a typed value from this [Intent].
 */
public suspend inline fun <reified T : Any> Intent.requirePayload(key: String, options: ReadOptions = ReadOptions()): T {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Same as the Bundle requirePayload, reading from the Intent.
    return loadPayloadState<T>(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options).requireValue()
}

/**
 * Requires a typed value from this [SavedStateHandle].
 */
public suspend inline fun <reified T : Any> SavedStateHandle.requirePayload(key: String, options: ReadOptions = ReadOptions()): T {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Same as the Bundle requirePayload, reading from the SavedStateHandle.
    return loadPayloadState<T>(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options).requireValue()
}

/**
 * Loads a typed value from this [Bundle] or returns [fallback] for any unavailable state.
 */
public suspend inline fun <reified T : Any> Bundle.loadPayloadOrElse(
    key: String,
    options: ReadOptions = ReadOptions(),
    crossinline fallback: suspend (PayloadState<T>) -> T,
): T {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // The else branch sends Missing, RecoverableFailure, TerminalFailure and Loading to fallback,
    // along with the whole state so it can choose a value per case. fallback is crossinline, so it
    // cannot use a non-local return, and it may suspend.
    return when (val state = loadPayloadState<T>(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)) {
        is PayloadState.Available -> state.value
        else -> fallback(state)
    }
}

/**
 * Loads a typed value from this [Intent] or returns [fallback] for any unavailable state.
 */
public suspend inline fun <reified T : Any> Intent.loadPayloadOrElse(
    key: String,
    options: ReadOptions = ReadOptions(),
    crossinline fallback: suspend (PayloadState<T>) -> T,
): T {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // The fallback's result is returned as-is; unlike loadPayloadOrNull, no error callback runs
    // here.
    return when (val state = loadPayloadState<T>(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)) {
        is PayloadState.Available -> state.value
        else -> fallback(state)
    }
}

/**
 * Loads a typed value from this [SavedStateHandle] or returns [fallback] for any unavailable state.
 */
public suspend inline fun <reified T : Any> SavedStateHandle.loadPayloadOrElse(
    key: String,
    options: ReadOptions = ReadOptions(),
    crossinline fallback: suspend (PayloadState<T>) -> T,
): T {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Same as the Bundle loadPayloadOrElse, reading from the SavedStateHandle.
    return when (val state = loadPayloadState<T>(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)) {
        is PayloadState.Available -> state.value
        else -> fallback(state)
    }
}

/**
 * Observes a typed snapshot published through this [SavedStateHandle].
 */
public inline fun <reified T : Any> SavedStateHandle.payloadStateFlow(
    key: String,
    options: ReadOptions = ReadOptions(),
): Flow<PayloadState<T>> {
    val dataBridge = DataBridge.get()
    val javaType = object : TypeToken<T>() {}.type
    // Only SavedStateHandle gets a flow variant here, and this function is not suspend.
    // DataBridge.get(), the TypeToken and the spec are all resolved when the function is called,
    // not when the Flow is collected.
    return payloadStateFlow(dataBridge, automaticPayloadSpec<T>(key, javaType, PayloadSensitivity.PUBLIC), options)
}

/**
 * Applies the loadPayloadOrElse mapping to a state the caller already holds, for example one
 * collected from payloadStateFlow. It is suspend only because fallback may suspend.
 */
public suspend inline fun <T : Any> PayloadState<T>.valueOrElse(crossinline fallback: suspend (PayloadState<T>) -> T): T {
    return when (this) {
        is PayloadState.Available -> value
        else -> fallback(this)
    }
}

/**
 * Applies the loadPayloadOrNull mapping to an existing state. Here onFailure has no default, so
 * callers must pass one, even if it is empty.
 */
public inline fun <T : Any> PayloadState<T>.valueOrNull(onFailure: (PayloadError) -> Unit): T? {
    return when (this) {
        is PayloadState.Available -> value
        is PayloadState.Missing -> {
            onFailure(error)
            null
        }
        is PayloadState.RecoverableFailure -> {
            onFailure(error)
            null
        }
        is PayloadState.TerminalFailure -> {
            onFailure(error)
            null
        }
        // As in the loader variants, Loading yields null without invoking onFailure.
        PayloadState.Loading -> null
    }
}
