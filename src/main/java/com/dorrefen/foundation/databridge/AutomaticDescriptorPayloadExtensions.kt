/*
 * Provides reified, descriptor-based shortcuts for publishing and reading payloads through a
 * Bundle, Intent, SavedStateHandle or PayloadWriteScope. Each function captures the full runtime
 * Type of T with a Gson TypeToken and combines it with the descriptor through
 * automaticPayloadSpec. It then hands that spec to the matching lower-level call (putSnapshot,
 * loadPayloadState, payloadStateFlow or snapshot), passing the shared DataBridge.get() instance
 * except in the write-scope variant. The variants for one receiver differ only in how they report
 * the outcome: by orThrow, by returning the raw result, by null plus a callback, or by a fallback.
 */
package com.dorrefen.foundation.databridge

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow

/**
 * Publishes value under the descriptor and returns the same Bundle so calls can be chained; the
 * PublishResult goes through orThrow and is then dropped, so any failure handling here lives in
 * orThrow.
 */
public suspend inline fun <reified T : Any> Bundle.putPayload(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): Bundle {
    // Because T is reified, this anonymous TypeToken subclass keeps T's generic arguments at
    // runtime, for example a List<String> argument yields the parameterized List<String> type
    // rather than the raw List class; automaticPayloadSpec receives that Type together with the
    // descriptor.
    val descriptorType: Type = object : TypeToken<T>() {}.type
    // This resolves to the non-reified putSnapshot overload that takes an explicit bridge, spec,
    // value and options, and DataBridge.get() is called again on every invocation rather than
    // cached.
    putSnapshot(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    ).orThrow()
    return this
}

/**
 * Same flow as the Bundle version, with the Intent as receiver and return value.
 */
public suspend inline fun <reified T : Any> Intent.putPayload(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): Intent {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    putSnapshot(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    ).orThrow()
    return this
}

/**
 * Same flow again for SavedStateHandle, returning the handle itself after orThrow.
 */
public suspend inline fun <reified T : Any> SavedStateHandle.putPayload(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): SavedStateHandle {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    putSnapshot(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    ).orThrow()
    return this
}

/**
 * Returns the PublishResult untouched, so the caller can branch on Success or Failure without
 * orThrow being applied.
 */
public suspend inline fun <reified T : Any> Bundle.putPayloadResult(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<T> {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return putSnapshot(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    )
}

public suspend inline fun <reified T : Any> Intent.putPayloadResult(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<T> {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return putSnapshot(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    )
}

public suspend inline fun <reified T : Any> SavedStateHandle.putPayloadResult(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): PublishResult<T> {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return putSnapshot(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    )
}

/**
 * Turns a publish failure into a null return, for example with safe-call chaining; the when covers
 * exactly Success and Failure, so adding another PublishResult subtype would stop this compiling.
 */
public suspend inline fun <reified T : Any> Bundle.putPayloadOrNull(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Bundle? {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return when (val result = putSnapshot(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    )) {
        is PublishResult.Success -> this
        is PublishResult.Failure -> {
            // The callback runs before null is returned, and because its default is an empty
            // lambda a caller who omits it gets null with no trace of the PayloadError.
            onFailure(result.error)
            null
        }
    }
}

public suspend inline fun <reified T : Any> Intent.putPayloadOrNull(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Intent? {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return when (val result = putSnapshot(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    )) {
        is PublishResult.Success -> this
        is PublishResult.Failure -> {
            onFailure(result.error)
            null
        }
    }
}

public suspend inline fun <reified T : Any> SavedStateHandle.putPayloadOrNull(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): SavedStateHandle? {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return when (val result = putSnapshot(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    )) {
        is PublishResult.Success -> this
        is PublishResult.Failure -> {
            onFailure(result.error)
            null
        }
    }
}

/**
 * The inner call has a different parameter list (bridge, spec, options), so it resolves to the
 * lower-level loadPayloadState overload instead of recursing into this one.
 */
public suspend inline fun <reified T : Any> Bundle.loadPayloadState(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
): PayloadState<T> {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
}

public suspend inline fun <reified T : Any> Intent.loadPayloadState(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
): PayloadState<T> {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
}

public suspend inline fun <reified T : Any> SavedStateHandle.loadPayloadState(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
): PayloadState<T> {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
}

/**
 * Collapses the five PayloadState cases into T or null: Available yields its value, while Missing,
 * RecoverableFailure and TerminalFailure each pass their error to onFailure before returning null.
 */
public suspend inline fun <reified T : Any> Bundle.loadPayloadOrNull(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
    onFailure: (PayloadError) -> Unit = {},
): T? {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    val state = loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
    return when (state) {
        is PayloadState.Available -> state.value
        is PayloadState.Missing -> { onFailure(state.error); null }
        is PayloadState.RecoverableFailure -> { onFailure(state.error); null }
        is PayloadState.TerminalFailure -> { onFailure(state.error); null }
        // Loading is compared as a singleton and carries no error, so onFailure is skipped here; a
        // null result therefore does not always mean a failure was reported.
        PayloadState.Loading -> null
    }
}

public suspend inline fun <reified T : Any> Intent.loadPayloadOrNull(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
    onFailure: (PayloadError) -> Unit = {},
): T? {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    val state = loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
    return when (state) {
        is PayloadState.Available -> state.value
        is PayloadState.Missing -> { onFailure(state.error); null }
        is PayloadState.RecoverableFailure -> { onFailure(state.error); null }
        is PayloadState.TerminalFailure -> { onFailure(state.error); null }
        PayloadState.Loading -> null
    }
}

public suspend inline fun <reified T : Any> SavedStateHandle.loadPayloadOrNull(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
    onFailure: (PayloadError) -> Unit = {},
): T? {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    val state = loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
    return when (state) {
        is PayloadState.Available -> state.value
        is PayloadState.Missing -> { onFailure(state.error); null }
        is PayloadState.RecoverableFailure -> { onFailure(state.error); null }
        is PayloadState.TerminalFailure -> { onFailure(state.error); null }
        PayloadState.Loading -> null
    }
}

/**
 * Unlike loadPayloadOrNull, this leaves every non-Available state to requireValue on the loaded
 * PayloadState, so the outcome for Missing, Loading or failures is whatever requireValue does.
 */
public suspend inline fun <reified T : Any> Bundle.requirePayload(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
): T {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    ).requireValue()
}

public suspend inline fun <reified T : Any> Intent.requirePayload(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
): T {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    ).requireValue()
}

public suspend inline fun <reified T : Any> SavedStateHandle.requirePayload(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
): T {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    ).requireValue()
}

/**
 * The fallback receives the whole non-Available state, Loading included, so it can tell a missing
 * payload from a failed one, and being suspend it may do further loading before supplying a T.
 */
public suspend inline fun <reified T : Any> Bundle.loadPayloadOrElse(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
    fallback: suspend (PayloadState<T>) -> T,
): T {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    val state = loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
    // Only Available skips the fallback; for every other state the fallback's value becomes the
    // result, so the function returns T in each case.
    return when (state) {
        is PayloadState.Available -> state.value
        else -> fallback(state)
    }
}

public suspend inline fun <reified T : Any> Intent.loadPayloadOrElse(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
    fallback: suspend (PayloadState<T>) -> T,
): T {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    val state = loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
    return when (state) {
        is PayloadState.Available -> state.value
        else -> fallback(state)
    }
}

public suspend inline fun <reified T : Any> SavedStateHandle.loadPayloadOrElse(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
    fallback: suspend (PayloadState<T>) -> T,
): T {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    val state = loadPayloadState(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
    return when (state) {
        is PayloadState.Available -> state.value
        else -> fallback(state)
    }
}

/**
 * Not suspend, because it only builds the Flow through the lower-level payloadStateFlow, and it
 * exists here for SavedStateHandle alone, with no Bundle or Intent variant.
 */
public inline fun <reified T : Any> SavedStateHandle.payloadStateFlow(
    descriptor: PayloadDescriptor<T>,
    options: ReadOptions = ReadOptions(),
): Flow<PayloadState<T>> {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    return payloadStateFlow(
        DataBridge.get(),
        automaticPayloadSpec<T>(descriptor, descriptorType),
        options,
    )
}

/**
 * Writes within a PayloadWriteScope instead of a concrete container, so no DataBridge.get() is
 * passed and the scope's own snapshot performs the write.
 */
public suspend inline fun <reified T : Any> PayloadWriteScope.payload(
    descriptor: PayloadDescriptor<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
) {
    val descriptorType: Type = object : TypeToken<T>() {}.type
    // Whatever snapshot returns is ignored, and nothing is returned to the caller, so any result
    // this scope produces is not surfaced from this function.
    snapshot(
        automaticPayloadSpec<T>(descriptor, descriptorType),
        value,
        options,
    )
}
