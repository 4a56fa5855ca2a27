/*
 * Offers payload-writing calls that take no explicit bridge. Inside a write scope, payload records
 * a typed value through snapshot. The putPayloads, putPayloadsResult and putPayloadsOrNull
 * extensions on Bundle, Intent and SavedStateHandle pass their block to overloads that receive
 * DataBridge.get().
 */
package com.dorrefen.foundation.databridge

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.google.gson.reflect.TypeToken

/**
 * Because the function is inline with a reified T, each call site supplies its own type.
 * Sensitivity defaults to PUBLIC and options default to PublishOptions.navigation().
 */
public suspend inline fun <reified T : Any> PayloadWriteScope.payload(
    key: String,
    value: T,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
) {
    // The object expression is an anonymous TypeToken subclass. It lets the full generic type of
    // T, such as List<String>, reach automaticPayloadSpec instead of only the erased class.
    snapshot(
        spec = automaticPayloadSpec(key, object : TypeToken<T>() {}.type, sensitivity),
        value = value,
        options = options,
    )
}

public suspend fun Bundle.putPayloads(
    block: suspend PayloadWriteScope.() -> Unit,
): Bundle = putPayloads(DataBridge.get(), block)

public suspend fun Intent.putPayloads(
    block: suspend PayloadWriteScope.() -> Unit,
): Intent = putPayloads(DataBridge.get(), block)

public suspend fun SavedStateHandle.putPayloads(
    block: suspend PayloadWriteScope.() -> Unit,
): SavedStateHandle = putPayloads(DataBridge.get(), block)

/**
 * These variants return a PayloadBatchResult typed to the receiver, not the receiver itself.
 */
public suspend fun Bundle.putPayloadsResult(
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<Bundle> = putPayloadsResult(DataBridge.get(), block)

public suspend fun Intent.putPayloadsResult(
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<Intent> = putPayloadsResult(DataBridge.get(), block)

public suspend fun SavedStateHandle.putPayloadsResult(
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<SavedStateHandle> = putPayloadsResult(DataBridge.get(), block)

/**
 * These variants also pass onFailure along, and by default it ignores the PayloadError.
 */
public suspend fun Bundle.putPayloadsOrNull(
    onFailure: (PayloadError) -> Unit = {},
    block: suspend PayloadWriteScope.() -> Unit,
): Bundle? = putPayloadsOrNull(DataBridge.get(), onFailure, block)

public suspend fun Intent.putPayloadsOrNull(
    onFailure: (PayloadError) -> Unit = {},
    block: suspend PayloadWriteScope.() -> Unit,
): Intent? = putPayloadsOrNull(DataBridge.get(), onFailure, block)

public suspend fun SavedStateHandle.putPayloadsOrNull(
    onFailure: (PayloadError) -> Unit = {},
    block: suspend PayloadWriteScope.() -> Unit,
): SavedStateHandle? = putPayloadsOrNull(DataBridge.get(), onFailure, block)
