/*
 * Publishes payloads through a DataBridge into Bundle, Intent and SavedStateHandle containers.
 * Each container gets the same family of extensions: single snapshot or reference puts, and batch
 * puts that run a PayloadWriteScope block, each in throwing, nullable and result-returning forms.
 * The Context overloads only resolve context.dataBridge and delegate to the bridge overload, so
 * all logic lives in the bridge versions. Batch calls all funnel into executePayloadWritesResult,
 * which runs the block and compensates the scope on failure. Every non-null return is the receiver
 * itself, so calls can be chained.
 */
package com.dorrefen.foundation.databridge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * A Success yields its container. A Failure throws a DataBridgeException built from the primary
 * error, with each compensation error attached as a suppressed exception so rollback problems are
 * not lost. For example, a failure with two compensation errors throws one exception carrying two
 * suppressed exceptions.
 */
public fun <C> PayloadBatchResult<C>.orThrow(): C = when (this) {
    is PayloadBatchResult.Success -> container
    is PayloadBatchResult.Failure -> {
        val exception = DataBridgeException(error)
        // The order of compensationErrors is kept in the suppressed list, and an empty list leaves
        // the exception with no suppressed entries.
        compensationErrors.forEach { compensationError ->
            exception.addSuppressed(DataBridgeException(compensationError))
        }
        throw exception
    }
}

/**
 * Unlike the private overload below, this form takes no callback, so both the error and any
 * compensation errors are dropped.
 */
public fun <C> PayloadBatchResult<C>.containerOrNull(): C? = when (this) {
    is PayloadBatchResult.Success -> container
    is PayloadBatchResult.Failure -> null
}

/**
 * The default options come from PublishOptions.navigation(), and the same default applies to every
 * put in this file.
 */
public suspend fun <T : Any> Bundle.putSnapshotOrThrow(
    context: Context,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): Bundle = putSnapshotOrThrow(bridge = context.dataBridge, spec = spec, value = value, options = options)

public suspend fun <T : Any> Bundle.putSnapshotOrThrow(
    bridge: DataBridge,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): Bundle {
    // The publish result is only passed through orThrow. The receiver is returned rather than the
    // published value, so the call can sit inside a builder chain.
    putSnapshot(bridge, spec, value, options).orThrow()
    return this
}

public suspend fun <R : Any, T : Any> Bundle.putReferenceOrThrow(
    context: Context,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): Bundle = putReferenceOrThrow(
    bridge = context.dataBridge,
    spec = spec,
    reference = reference,
    warmValue = warmValue,
    options = options,
)

/**
 * warmValue defaults to null and is handed to putReference unchanged alongside the reference.
 */
public suspend fun <R : Any, T : Any> Bundle.putReferenceOrThrow(
    bridge: DataBridge,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): Bundle {
    putReference(bridge, spec, reference, warmValue, options).orThrow()
    return this
}

/**
 * Argument order matters here because this Context overload passes its arguments positionally to
 * the bridge overload.
 */
public suspend fun <T : Any> Bundle.putSnapshotOrNull(
    context: Context,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Bundle? = putSnapshotOrNull(context.dataBridge, spec, value, options, onFailure)

/**
 * putSnapshot runs before publishOrNull is called. On failure, onFailure receives the error and
 * null is returned; with the default no-op callback, the failure is silent.
 */
public suspend fun <T : Any> Bundle.putSnapshotOrNull(
    bridge: DataBridge,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Bundle? = publishOrNull(
    container = this,
    result = putSnapshot(bridge, spec, value, options),
    onFailure = onFailure,
)

public suspend fun <R : Any, T : Any> Bundle.putReferenceOrNull(
    context: Context,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Bundle? = putReferenceOrNull(
    bridge = context.dataBridge,
    spec = spec,
    reference = reference,
    warmValue = warmValue,
    options = options,
    onFailure = onFailure,
)

/**
 * This mirrors putSnapshotOrNull, but publishes a reference with its optional warm value.
 */
public suspend fun <R : Any, T : Any> Bundle.putReferenceOrNull(
    bridge: DataBridge,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Bundle? = publishOrNull(
    container = this,
    result = putReference(bridge, spec, reference, warmValue, options),
    onFailure = onFailure,
)

/**
 * putPayloads is the same as putPayloadsOrThrow: a failed batch throws after compensation.
 */
public suspend fun Bundle.putPayloads(
    context: Context,
    block: suspend PayloadWriteScope.() -> Unit,
): Bundle = putPayloadsOrThrow(context.dataBridge, block)

public suspend fun Bundle.putPayloads(
    bridge: DataBridge,
    block: suspend PayloadWriteScope.() -> Unit,
): Bundle = putPayloadsOrThrow(bridge, block)

public suspend fun Bundle.putPayloadsResult(
    context: Context,
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<Bundle> = putPayloadsResult(context.dataBridge, block)

/**
 * Wraps the Bundle in a BundlePayloadWriter so the shared runner can write into it. Write failures
 * come back as a PayloadBatchResult, while other exceptions still propagate.
 */
public suspend fun Bundle.putPayloadsResult(
    bridge: DataBridge,
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<Bundle> {
    return executePayloadWritesResult(
        bridge = bridge,
        writer = BundlePayloadWriter(this),
        block = block,
    )
}

public suspend fun Bundle.putPayloadsOrThrow(
    context: Context,
    block: suspend PayloadWriteScope.() -> Unit,
): Bundle = putPayloadsOrThrow(context.dataBridge, block)

/**
 * Any failure reported in the batch result is turned into a thrown DataBridgeException, with
 * compensation errors attached as suppressed exceptions.
 */
public suspend fun Bundle.putPayloadsOrThrow(
    bridge: DataBridge,
    block: suspend PayloadWriteScope.() -> Unit,
): Bundle = putPayloadsResult(bridge, block).orThrow()

public suspend fun Bundle.putPayloadsOrNull(
    context: Context,
    onFailure: (PayloadError) -> Unit = {},
    block: suspend PayloadWriteScope.() -> Unit,
): Bundle? = putPayloadsOrNull(context.dataBridge, onFailure, block)

/**
 * This resolves to the private containerOrNull overload. onFailure sees only the primary error,
 * not the compensation errors.
 */
public suspend fun Bundle.putPayloadsOrNull(
    bridge: DataBridge,
    onFailure: (PayloadError) -> Unit = {},
    block: suspend PayloadWriteScope.() -> Unit,
): Bundle? = putPayloadsResult(bridge, block).containerOrNull(onFailure)

/**
 * The Intent overloads mirror the Bundle ones; only the receiver type and the writer differ.
 */
public suspend fun <T : Any> Intent.putSnapshotOrThrow(
    context: Context,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): Intent = putSnapshotOrThrow(bridge = context.dataBridge, spec = spec, value = value, options = options)

/**
 * Returns the same Intent, so it can be chained before starting an activity with it.
 */
public suspend fun <T : Any> Intent.putSnapshotOrThrow(
    bridge: DataBridge,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): Intent {
    putSnapshot(bridge, spec, value, options).orThrow()
    return this
}

public suspend fun <R : Any, T : Any> Intent.putReferenceOrThrow(
    context: Context,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): Intent = putReferenceOrThrow(
    bridge = context.dataBridge,
    spec = spec,
    reference = reference,
    warmValue = warmValue,
    options = options,
)

public suspend fun <R : Any, T : Any> Intent.putReferenceOrThrow(
    bridge: DataBridge,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): Intent {
    putReference(bridge, spec, reference, warmValue, options).orThrow()
    return this
}

public suspend fun <T : Any> Intent.putSnapshotOrNull(
    context: Context,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Intent? = putSnapshotOrNull(context.dataBridge, spec, value, options, onFailure)

/**
 * As with the Bundle form, the publish happens first and onFailure runs only for a Failure result.
 */
public suspend fun <T : Any> Intent.putSnapshotOrNull(
    bridge: DataBridge,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Intent? = publishOrNull(
    container = this,
    result = putSnapshot(bridge, spec, value, options),
    onFailure = onFailure,
)

public suspend fun <R : Any, T : Any> Intent.putReferenceOrNull(
    context: Context,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Intent? = putReferenceOrNull(
    bridge = context.dataBridge,
    spec = spec,
    reference = reference,
    warmValue = warmValue,
    options = options,
    onFailure = onFailure,
)

public suspend fun <R : Any, T : Any> Intent.putReferenceOrNull(
    bridge: DataBridge,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Intent? = publishOrNull(
    container = this,
    result = putReference(bridge, spec, reference, warmValue, options),
    onFailure = onFailure,
)

public suspend fun Intent.putPayloads(
    context: Context,
    block: suspend PayloadWriteScope.() -> Unit,
): Intent = putPayloadsOrThrow(context.dataBridge, block)

public suspend fun Intent.putPayloads(
    bridge: DataBridge,
    block: suspend PayloadWriteScope.() -> Unit,
): Intent = putPayloadsOrThrow(bridge, block)

public suspend fun Intent.putPayloadsResult(
    context: Context,
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<Intent> = putPayloadsResult(context.dataBridge, block)

/**
 * Intent writes go through an IntentPayloadWriter wrapping this Intent; the batch semantics are
 * shared with the other containers.
 */
public suspend fun Intent.putPayloadsResult(
    bridge: DataBridge,
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<Intent> {
    return executePayloadWritesResult(
        bridge = bridge,
        writer = IntentPayloadWriter(this),
        block = block,
    )
}

public suspend fun Intent.putPayloadsOrThrow(
    context: Context,
    block: suspend PayloadWriteScope.() -> Unit,
): Intent = putPayloadsOrThrow(context.dataBridge, block)

/**
 * Throws after compensation has run, because executePayloadWritesResult finishes compensating
 * before returning the Failure.
 */
public suspend fun Intent.putPayloadsOrThrow(
    bridge: DataBridge,
    block: suspend PayloadWriteScope.() -> Unit,
): Intent = putPayloadsResult(bridge, block).orThrow()

public suspend fun Intent.putPayloadsOrNull(
    context: Context,
    onFailure: (PayloadError) -> Unit = {},
    block: suspend PayloadWriteScope.() -> Unit,
): Intent? = putPayloadsOrNull(context.dataBridge, onFailure, block)

public suspend fun Intent.putPayloadsOrNull(
    bridge: DataBridge,
    onFailure: (PayloadError) -> Unit = {},
    block: suspend PayloadWriteScope.() -> Unit,
): Intent? = putPayloadsResult(bridge, block).containerOrNull(onFailure)

/**
 * The SavedStateHandle overloads mirror the Bundle and Intent ones, writing through a
 * SavedStateHandlePayloadWriter.
 */
public suspend fun <T : Any> SavedStateHandle.putSnapshotOrThrow(
    context: Context,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): SavedStateHandle = putSnapshotOrThrow(bridge = context.dataBridge, spec = spec, value = value, options = options)

public suspend fun <T : Any> SavedStateHandle.putSnapshotOrThrow(
    bridge: DataBridge,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
): SavedStateHandle {
    putSnapshot(bridge, spec, value, options).orThrow()
    return this
}

public suspend fun <R : Any, T : Any> SavedStateHandle.putReferenceOrThrow(
    context: Context,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): SavedStateHandle = putReferenceOrThrow(
    bridge = context.dataBridge,
    spec = spec,
    reference = reference,
    warmValue = warmValue,
    options = options,
)

public suspend fun <R : Any, T : Any> SavedStateHandle.putReferenceOrThrow(
    bridge: DataBridge,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
): SavedStateHandle {
    // Only the throw on failure matters here. The returned handle is the receiver, not a copy.
    putReference(bridge, spec, reference, warmValue, options).orThrow()
    return this
}

public suspend fun <T : Any> SavedStateHandle.putSnapshotOrNull(
    context: Context,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): SavedStateHandle? = putSnapshotOrNull(context.dataBridge, spec, value, options, onFailure)

public suspend fun <T : Any> SavedStateHandle.putSnapshotOrNull(
    bridge: DataBridge,
    spec: SnapshotPayloadSpec<T>,
    value: T,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): SavedStateHandle? = publishOrNull(
    container = this,
    result = putSnapshot(bridge, spec, value, options),
    onFailure = onFailure,
)

public suspend fun <R : Any, T : Any> SavedStateHandle.putReferenceOrNull(
    context: Context,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): SavedStateHandle? = putReferenceOrNull(
    bridge = context.dataBridge,
    spec = spec,
    reference = reference,
    warmValue = warmValue,
    options = options,
    onFailure = onFailure,
)

/**
 * A null return tells the caller that nothing should be read back for this spec; the reason is
 * delivered only through onFailure.
 */
public suspend fun <R : Any, T : Any> SavedStateHandle.putReferenceOrNull(
    bridge: DataBridge,
    spec: ReferencePayloadSpec<R, T>,
    reference: R,
    warmValue: T? = null,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): SavedStateHandle? = publishOrNull(
    container = this,
    result = putReference(bridge, spec, reference, warmValue, options),
    onFailure = onFailure,
)

public suspend fun SavedStateHandle.putPayloads(
    context: Context,
    block: suspend PayloadWriteScope.() -> Unit,
): SavedStateHandle = putPayloadsOrThrow(context.dataBridge, block)

public suspend fun SavedStateHandle.putPayloads(
    bridge: DataBridge,
    block: suspend PayloadWriteScope.() -> Unit,
): SavedStateHandle = putPayloadsOrThrow(bridge, block)

public suspend fun SavedStateHandle.putPayloadsResult(
    context: Context,
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<SavedStateHandle> = putPayloadsResult(context.dataBridge, block)

/**
 * This wraps the handle so that writes made inside the block land in this SavedStateHandle.
 */
public suspend fun SavedStateHandle.putPayloadsResult(
    bridge: DataBridge,
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<SavedStateHandle> {
    return executePayloadWritesResult(
        bridge = bridge,
        writer = SavedStateHandlePayloadWriter(this),
        block = block,
    )
}

public suspend fun SavedStateHandle.putPayloadsOrThrow(
    context: Context,
    block: suspend PayloadWriteScope.() -> Unit,
): SavedStateHandle = putPayloadsOrThrow(context.dataBridge, block)

public suspend fun SavedStateHandle.putPayloadsOrThrow(
    bridge: DataBridge,
    block: suspend PayloadWriteScope.() -> Unit,
): SavedStateHandle = putPayloadsResult(bridge, block).orThrow()

public suspend fun SavedStateHandle.putPayloadsOrNull(
    context: Context,
    onFailure: (PayloadError) -> Unit = {},
    block: suspend PayloadWriteScope.() -> Unit,
): SavedStateHandle? = putPayloadsOrNull(context.dataBridge, onFailure, block)

/**
 * Returns null on any reported failure, after onFailure has been called once with the primary
 * error.
 */
public suspend fun SavedStateHandle.putPayloadsOrNull(
    bridge: DataBridge,
    onFailure: (PayloadError) -> Unit = {},
    block: suspend PayloadWriteScope.() -> Unit,
): SavedStateHandle? = putPayloadsResult(bridge, block).containerOrNull(onFailure)

/**
 * Runs the caller's block against a scope bound to one writer, and turns the outcome into a batch
 * result. A PayloadWriteFailure becomes a Failure carrying the compensation errors. Any other
 * throwable, including coroutine cancellation since it is also a Throwable, triggers compensation
 * and is rethrown.
 */
private suspend fun <C : Any> executePayloadWritesResult(
    bridge: DataBridge,
    writer: PayloadContainerWriter<C>,
    block: suspend PayloadWriteScope.() -> Unit,
): PayloadBatchResult<C> {
    // A fresh scope is created for each call, so each batch is compensated through its own scope
    // and batches do not share state.
    val scope = DefaultPayloadWriteScope(bridge, writer)
    try {
        // The block may suspend and may make several writes; the first exception thrown ends the
        // batch at that point.
        scope.block()
        // Success is reached only if the whole block returns normally, and it reports the writer's
        // container.
        return PayloadBatchResult.Success(writer.container)
    } catch (failure: PayloadWriteFailure) {
        // Expected write failures roll back and are reported as a result.
        val compensationErrors = scope.compensateResult(failure.error)
        // Failure keeps the original write error separate from any errors raised while
        // compensating. Callers can therefore tell the cause apart from rollback problems.
        return PayloadBatchResult.Failure(
            error = failure.error,
            compensationErrors = compensationErrors,
        )
    } catch (throwable: Throwable) {
        // Anything else is rolled back and rethrown.
        scope.compensate(throwable)
        // The throwable is rethrown only after compensate has run, so rollback finishes before the
        // exception leaves this function.
        throw throwable
    }
}

/**
 * Inline, so onFailure can be a suspend-free lambda at call sites that are themselves suspend
 * functions. It is called exactly once, only for a Failure.
 */
private inline fun <C> PayloadBatchResult<C>.containerOrNull(onFailure: (PayloadError) -> Unit): C? = when (this) {
    is PayloadBatchResult.Success -> container
    is PayloadBatchResult.Failure -> {
        onFailure(error)
        null
    }
}

/**
 * The published value's type is ignored (star projection); only Success versus Failure decides the
 * outcome. A Success returns the container unchanged.
 */
private inline fun <C> publishOrNull(
    container: C,
    result: PublishResult<*>,
    onFailure: (PayloadError) -> Unit,
): C? = when (result) {
    is PublishResult.Success -> container
    is PublishResult.Failure -> {
        // onFailure runs before null is returned, so a callback that throws replaces the null
        // result with its exception.
        onFailure(result.error)
        null
    }
}

/**
 * Throwable.addSuppressed throws IllegalArgumentException when given the same instance. The
 * reference check (!==) skips that case, so merging an exception into itself does nothing.
 */
internal fun Throwable.addSuppressedUnlessSelf(other: Throwable) {
    if (this !== other) {
        addSuppressed(other)
    }
}
