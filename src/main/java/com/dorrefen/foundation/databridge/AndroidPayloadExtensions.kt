/*
 * Stores DataBridge payload tokens in Android carriers (Intent extras, Bundle entries and
 * SavedStateHandle entries) as the token's encoded String, never the value itself. Publish helpers
 * call the bridge first and write the token only after Success. Readers parse it back, giving null
 * when it is absent or malformed, and the require variants throw INVALID_TOKEN instead. Delivery
 * helpers wrap a caller's sink and remove the payload on the bridge, then locally, when the sink
 * throws, returns false or the carrier is over budget. usePayload runs acquire, the caller's block
 * and acknowledge in that order.
 */
package com.dorrefen.foundation.databridge

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/** 在 Intent 中写入 opaque token。 */
fun Intent.putPayloadToken(key: String, token: PayloadToken<*>): Intent = putExtra(key, token.encoded)

/** 在 Intent 中按类型 key 写入 opaque token。 */
fun <T : Any> Intent.putPayloadToken(key: PayloadKey<T>, token: PayloadToken<*>): Intent =
    putExtra(key.name, token.encoded)

/** 从 Intent 读取 opaque token；缺失或格式非法返回 null。 */
fun Intent.payloadToken(key: String): PayloadToken<*>? = PayloadToken.parse(getStringExtra(key))

/** 从 Intent 按类型 key 读取 token；缺失或格式非法返回 null。 */
fun <T : Any> Intent.payloadToken(key: PayloadKey<T>): PayloadToken<*>? =
    PayloadToken.parse(getStringExtra(key.name))?.encoded?.typed<T>()

/** 判断 Intent 是否包含格式有效的 DataBridge payload。 */
fun Intent.hasPayload(key: String): Boolean = payloadToken(key) != null

/** Android fail-fast 边界；token 缺失是调用方契约错误。 */
fun Intent.requirePayloadToken(key: String): PayloadToken<*> {
    // Missing and malformed tokens both map to INVALID_TOKEN with recoverable = false. Re-reading
    // the same Intent will not produce a different result.
    return payloadToken(key) ?: throw DataBridgeException(
        PayloadError(PayloadErrorCode.INVALID_TOKEN, recoverable = false)
    )
}

/** 在 Bundle 中写入 opaque token。 */
fun Bundle.putPayloadToken(key: String, token: PayloadToken<*>) = putString(key, token.encoded)

/** 在 Bundle 中按类型 key 写入 opaque token。 */
fun <T : Any> Bundle.putPayloadToken(key: PayloadKey<T>, token: PayloadToken<*>) =
    putString(key.name, token.encoded)

/** 从 Bundle 读取 opaque token；缺失或格式非法返回 null。 */
fun Bundle.payloadToken(key: String): PayloadToken<*>? = PayloadToken.parse(getString(key))

/** 从 Bundle 按类型 key 读取 token。 */
fun <T : Any> Bundle.payloadToken(key: PayloadKey<T>): PayloadToken<*>? =
    PayloadToken.parse(getString(key.name))?.encoded?.typed<T>()

/** 判断 Bundle 是否包含格式有效的 DataBridge payload。 */
fun Bundle.hasPayload(key: String): Boolean = payloadToken(key) != null

/** Android fail-fast 边界；token 缺失是调用方契约错误。 */
fun Bundle.requirePayloadToken(key: String): PayloadToken<*> {
    // Throwing here lets a screen fail where its arguments are read; the error is built only from
    // the code and the recoverable flag, so it does not name the key that was absent.
    return payloadToken(key) ?: throw DataBridgeException(
        PayloadError(PayloadErrorCode.INVALID_TOKEN, recoverable = false)
    )
}

/** 把 token 写入进程恢复状态，供后续恢复读取使用。 */
fun SavedStateHandle.setPayloadToken(key: String, token: PayloadToken<*>) = set(key, token.encoded)

/** 按类型 key 把 token 写入恢复状态。 */
fun <T : Any> SavedStateHandle.setPayloadToken(key: PayloadKey<T>, token: PayloadToken<*>) =
    set(key.name, token.encoded)

/** 从进程恢复状态读取 opaque token；缺失或格式非法返回 null。 */
fun SavedStateHandle.payloadToken(key: String): PayloadToken<*>? {
    // SavedStateHandle can hold any type under a key; a non-String value is treated as absent
    // rather than raising ClassCastException, so a key reused for other data reads as null.
    val value = get<Any>(key) as? String ?: return null
    return PayloadToken.parse(value)
}

/** 从进程恢复状态按类型 key 读取 token。 */
fun <T : Any> SavedStateHandle.payloadToken(key: PayloadKey<T>): PayloadToken<*>? {
    val value = get<Any>(key.name) as? String ?: return null
    // Unlike the String overload, a parsed token is re-typed through typed<T>() so the result is
    // tied to the key's type parameter.
    return PayloadToken.parse(value)?.encoded?.typed<T>()
}

/** 判断恢复状态中是否包含格式有效的 DataBridge payload。 */
fun SavedStateHandle.hasPayload(key: String): Boolean = payloadToken(key) != null

/**
 * 删除 Intent 中的 payload，并只在后端确认成功时移除 token。
 *
 * token 缺失或非法时直接移除字段，不触发远端删除。
 */
suspend fun Intent.removePayload(
    key: String,
    bridge: DataBridge = DataBridge.get()
): OperationResult {
    // A missing or unparsable token has nothing to delete on the bridge, so only the local entry
    // is dropped and Success is reported; for example, a key holding a garbage string is simply
    // cleared.
    val token = payloadToken(key) ?: run {
        removeExtra(key)
        return OperationResult.Success
    }
    val result = bridge.remove(token)
    // The extra is kept when the bridge removal fails, so the token stays available for a retry
    // with the same key.
    if (result is OperationResult.Success) {
        removeExtra(key)
    }
    // The bridge's own result, including a Failure, is passed back unchanged.
    return result
}

/** 删除 Bundle 中的 payload，仅在远端确认后移除 token。 */
suspend fun Bundle.removePayload(
    key: String,
    bridge: DataBridge = DataBridge.get()
): OperationResult {
    val token = payloadToken(key) ?: run {
        remove(key)
        return OperationResult.Success
    }
    val result = bridge.remove(token)
    // Removing the key only after Success means this call never drops a token whose bridge removal
    // failed.
    if (result is OperationResult.Success) {
        remove(key)
    }
    return result
}

/** 删除恢复状态中的 payload，仅在远端确认后移除 token。 */
suspend fun SavedStateHandle.removePayload(
    key: String,
    bridge: DataBridge = DataBridge.get()
): OperationResult {
    // SavedStateHandle.remove is generic; the type argument only shapes the returned value, which
    // is ignored here.
    val token = payloadToken(key) ?: run {
        remove<Any>(key)
        return OperationResult.Success
    }
    val result = bridge.remove(token)
    if (result is OperationResult.Success) {
        remove<Any>(key)
    }
    return result
}

/** 交付 Intent；交付抛错时在 NonCancellable 中删除 payload，再重抛原始异常。 */
suspend inline fun <R> Intent.deliverPayload(
    key: String,
    bridge: DataBridge = DataBridge.get(),
    deliver: suspend (Intent) -> R
): R = try {
    deliver(this)
} catch (cause: Throwable) {
    // Catching Throwable covers cancellation of deliver too: the payload is still removed before
    // the CancellationException propagates, because compensatePayloadDelivery switches to
    // NonCancellable.
    compensatePayloadDelivery(cause) { removePayload(key, bridge) }
    // The original exception is rethrown, not the compensation result; cleanup problems appear
    // only as suppressed exceptions on it.
    throw cause
}

/** 交付 Bundle；交付抛错时在 NonCancellable 中删除 payload，再重抛原始异常。 */
suspend inline fun <R> Bundle.deliverPayload(
    key: String,
    bridge: DataBridge = DataBridge.get(),
    deliver: suspend (Bundle) -> R
): R = try {
    deliver(this)
} catch (cause: Throwable) {
    compensatePayloadDelivery(cause) { removePayload(key, bridge) }
    throw cause
}

/** 交付恢复状态；交付抛错时删除 payload，仅在远端确认后移除本地句柄。 */
suspend inline fun <R> SavedStateHandle.deliverPayload(
    key: String,
    bridge: DataBridge = DataBridge.get(),
    deliver: suspend (SavedStateHandle) -> R
): R = try {
    deliver(this)
} catch (cause: Throwable) {
    // If the bridge removal fails, the key stays in the handle and the failure is attached to the
    // rethrown cause as a suppressed exception.
    compensatePayloadDelivery(cause) { removePayload(key, bridge) }
    throw cause
}

/**
 * sink 返回 false 时清理后端与本地字段。
 *
 * sink 抛错时同样删除 payload，再重抛原始异常。
 */
suspend inline fun Intent.deliverPayloadOrRemove(
    key: String,
    bridge: DataBridge = DataBridge.get(),
    deliver: suspend (Intent) -> Boolean
): Boolean {
    // An exception leaves through throw, so only a normal return reaches the false check below.
    val accepted = try {
        deliver(this)
    } catch (cause: Throwable) {
        compensatePayloadDelivery(cause) { removePayload(key, bridge) }
        throw cause
    }
    // A false verdict is a normal return, so cleanup runs here directly under NonCancellable; the
    // removal's OperationResult is not passed on, and the caller only sees false.
    if (!accepted) withContext(NonCancellable) { removePayload(key, bridge) }
    return accepted
}

/**
 * sink 返回 false 时清理后端与本地字段。
 *
 * sink 抛错时同样删除 payload，再重抛原始异常。
 */
suspend inline fun Bundle.deliverPayloadOrRemove(
    key: String,
    bridge: DataBridge = DataBridge.get(),
    deliver: suspend (Bundle) -> Boolean
): Boolean {
    val accepted = try {
        deliver(this)
    } catch (cause: Throwable) {
        compensatePayloadDelivery(cause) { removePayload(key, bridge) }
        throw cause
    }
    if (!accepted) withContext(NonCancellable) { removePayload(key, bridge) }
    return accepted
}

/**
 * 适合状态恢复 token；sink 返回 false 或抛错时清理远端与本地字段。
 */
suspend inline fun SavedStateHandle.deliverPayloadOrRemove(
    key: String,
    bridge: DataBridge = DataBridge.get(),
    deliver: suspend (SavedStateHandle) -> Boolean
): Boolean {
    val accepted = try {
        deliver(this)
    } catch (cause: Throwable) {
        compensatePayloadDelivery(cause) { removePayload(key, bridge) }
        throw cause
    }
    if (!accepted) withContext(NonCancellable) { removePayload(key, bridge) }
    return accepted
}

/**
 * 只在整个 Intent Extras 没超过预算时交付 token。
 *
 * 超限时只移除当前 key 对应的 payload，不清空整个 Intent。
 */
suspend inline fun Intent.deliverPayloadWithinBudget(
    key: String,
    policy: ParcelBudgetPolicy = ParcelBudgetPolicy.platformCompatible(),
    bridge: DataBridge = DataBridge.get(),
    onWarning: (actual: ByteSize, warningThreshold: ByteSize) -> Unit = { _, _ -> },
    onExceeded: (actual: ByteSize, limit: ByteSize) -> Unit = { _, _ -> },
    deliver: suspend (Intent) -> Boolean
): Boolean {
    // The size covers every extra on the Intent, not just this key, and it is measured once,
    // before deliver runs.
    return when (val result = checkExtrasParcelBudget(policy)) {
        is ParcelBudgetResult.Safe -> {
            val accepted = try {
                deliver(this)
            } catch (cause: Throwable) {
                compensatePayloadDelivery(cause) { removePayload(key, bridge) }
                throw cause
            }
            if (!accepted) withContext(NonCancellable) { removePayload(key, bridge) }
            accepted
        }
        is ParcelBudgetResult.Warning -> {
            // onWarning runs before deliver and does not stop it; apart from this call, the
            // Warning branch behaves like Safe.
            onWarning(result.actual, result.warningThreshold)
            val accepted = try {
                deliver(this)
            } catch (cause: Throwable) {
                compensatePayloadDelivery(cause) { removePayload(key, bridge) }
                throw cause
            }
            if (!accepted) withContext(NonCancellable) { removePayload(key, bridge) }
            accepted
        }
        is ParcelBudgetResult.Exceeded -> {
            // deliver is not invoked here; onExceeded receives the measured size and the limit,
            // for example 600000 bytes against a 500000-byte limit, and then the payload under key
            // is removed.
            onExceeded(result.actual, result.limit)
            // Only the entry under key is removed, and the other extras stay, so the Intent can
            // still be over budget afterwards.
            withContext(NonCancellable) { removePayload(key, bridge) }
            // Returning false lets callers treat an overflow the same way as a rejected delivery.
            false
        }
    }
}

/**
 * 只在整个 Bundle 没超过预算时交付 token，不改造无关字段。
 *
 * 超限时只移除当前 key 对应的 payload。
 */
suspend inline fun Bundle.deliverPayloadWithinBudget(
    key: String,
    policy: ParcelBudgetPolicy = ParcelBudgetPolicy.platformCompatible(),
    bridge: DataBridge = DataBridge.get(),
    onWarning: (actual: ByteSize, warningThreshold: ByteSize) -> Unit = { _, _ -> },
    onExceeded: (actual: ByteSize, limit: ByteSize) -> Unit = { _, _ -> },
    deliver: suspend (Bundle) -> Boolean
): Boolean {
    // checkParcelBudget measures the whole Bundle, including keys unrelated to this payload.
    return when (val result = checkParcelBudget(policy)) {
        is ParcelBudgetResult.Safe -> {
            val accepted = try {
                deliver(this)
            } catch (cause: Throwable) {
                compensatePayloadDelivery(cause) { removePayload(key, bridge) }
                throw cause
            }
            if (!accepted) withContext(NonCancellable) { removePayload(key, bridge) }
            accepted
        }
        is ParcelBudgetResult.Warning -> {
            onWarning(result.actual, result.warningThreshold)
            val accepted = try {
                deliver(this)
            } catch (cause: Throwable) {
                compensatePayloadDelivery(cause) { removePayload(key, bridge) }
                throw cause
            }
            if (!accepted) withContext(NonCancellable) { removePayload(key, bridge) }
            accepted
        }
        is ParcelBudgetResult.Exceeded -> {
            onExceeded(result.actual, result.limit)
            withContext(NonCancellable) { removePayload(key, bridge) }
            false
        }
    }
}

/** 在 NonCancellable 中执行补偿；补偿失败作为 suppressed 附加到原始异常上。 */
@PublishedApi
internal suspend inline fun compensatePayloadDelivery(
    originalError: Throwable,
    crossinline compensation: suspend () -> OperationResult
) {
    // The outer try catches anything thrown while compensating, including by withContext itself,
    // so a compensation error does not replace originalError for the caller's following throw.
    try {
        // NonCancellable lets the suspending compensation run even when the caller's coroutine is
        // already cancelled, for example when originalError is a CancellationException.
        withContext(NonCancellable) {
            // The lambda is crossinline because it is invoked inside withContext's block rather
            // than directly in this function's body.
            val result = compensation()
            if (result is OperationResult.Failure) {
                // A Failure result is not thrown; it is wrapped in DataBridgeException and
                // attached, so originalError stays the primary exception.
                originalError.addSuppressed(DataBridgeException(result.error))
            }
        }
    } catch (failure: Throwable) {
        // Throwable.addSuppressed rejects the exception itself with IllegalArgumentException, and
        // the compensation may rethrow that same instance, so identity is checked first.
        if (failure !== originalError) {
            originalError.addSuppressed(failure)
        }
    }
}

/** 按类型 key 读取 token 并加载值；token 缺失时返回 null。 */
suspend fun <T : Any> DataBridge.loadValueOrNull(
    bundle: Bundle,
    key: PayloadKey<T>,
    contract: PayloadContract<T>,
    options: ReadOptions = ReadOptions()
): T? {
    // When the token is absent, null is returned before the bridge is called; a present token is
    // re-typed to T to match contract.
    val token = bundle.payloadToken(key)?.encoded?.typed<T>() ?: return null
    // valueOrNull turns the load result into T?, so null can come from the load itself as well as
    // from a missing token.
    return load(token, contract, options).valueOrNull()
}

/** 按类型 key 读取 token 并加载值；token 缺失时返回 null。 */
suspend fun <T : Any> DataBridge.loadValueOrNull(
    intent: Intent,
    key: PayloadKey<T>,
    contract: PayloadContract<T>,
    options: ReadOptions = ReadOptions()
): T? {
    val token = intent.payloadToken(key)?.encoded?.typed<T>() ?: return null
    return load(token, contract, options).valueOrNull()
}

/** 按类型 key 读取 token 并加载值；token 缺失时返回 null。 */
suspend fun <T : Any> DataBridge.loadValueOrNull(
    savedStateHandle: SavedStateHandle,
    key: PayloadKey<T>,
    contract: PayloadContract<T>,
    options: ReadOptions = ReadOptions()
): T? {
    val token = savedStateHandle.payloadToken(key)?.encoded?.typed<T>() ?: return null
    return load(token, contract, options).valueOrNull()
}

/** Android fail-fast 边界；token 缺失是调用方契约错误。 */
suspend fun <T : Any> DataBridge.requireValue(
    bundle: Bundle,
    key: PayloadKey<T>,
    contract: PayloadContract<T>,
    options: ReadOptions = ReadOptions()
): T {
    // This reads through the String overload with key.name, so a missing or malformed entry throws
    // DataBridgeException with INVALID_TOKEN before load is called.
    val token = bundle.requirePayloadToken(key.name).encoded.typed<T>()
    // requireValue decides how a load result without a value is surfaced; this function adds no
    // handling of its own.
    return load(token, contract, options).requireValue()
}

/** 观察恢复状态中的 opaque token；无效 token 作为终态错误暴露，而不是静默为空。 */
fun <T : Any> SavedStateHandle.observePayload(
    key: String,
    bridge: DataBridge,
    contract: PayloadContract<T>,
    options: ReadOptions = ReadOptions()
): Flow<PayloadState<T>> {
    // A missing or malformed token yields a one-element flow holding TerminalFailure with
    // INVALID_TOKEN, which completes after that emission and never reaches the bridge.
    val token = payloadToken(key)?.encoded?.typed<T>() ?: return flowOf(
        PayloadState.TerminalFailure(
            PayloadError(PayloadErrorCode.INVALID_TOKEN, recoverable = false)
        )
    )
    // The token is read once, when this function is called, so a key written to the handle later
    // is not picked up by the returned flow.
    return bridge.observe(token, contract, options)
}

/** 按类型 key 观察恢复状态中的 opaque token；无效 token 作为终态错误暴露，而不是静默为空。 */
fun <T : Any> SavedStateHandle.observePayload(
    key: PayloadKey<T>,
    bridge: DataBridge,
    contract: PayloadContract<T>,
    options: ReadOptions = ReadOptions()
): Flow<PayloadState<T>> {
    // This uses the same eager read as the String overload, but looks the entry up by the typed
    // key's name.
    val token = payloadToken(key)?.encoded?.typed<T>() ?: return flowOf(
        PayloadState.TerminalFailure(
            PayloadError(PayloadErrorCode.INVALID_TOKEN, recoverable = false)
        )
    )
    return bridge.observe(token, contract, options)
}

/** 估算 Bundle parcel 大小；只用于提前发现风险，不代表平台准确支持上限。 */
fun Bundle.estimatedParcelSize(): ByteSize {
    // Parcel.obtain takes a parcel from the platform pool; the finally block returns it through
    // recycle even if writeBundle throws.
    val parcel = Parcel.obtain()
    return try {
        // writeBundle serializes every entry, so the figure includes values unrelated to
        // DataBridge tokens.
        parcel.writeBundle(this)
        // dataSize is the number of bytes written so far, widened to Long for ByteSize.
        ByteSize(parcel.dataSize().toLong())
    } finally {
        parcel.recycle()
    }
}

/** 估算 Intent 上所有 Extras 的总 parcel 大小；没有 Extras 时为 0。 */
fun Intent.estimatedExtrasSize(): ByteSize = extras?.estimatedParcelSize() ?: ByteSize.ZERO

/** 检查 Bundle 是否适合承载 DataBridge token；不做 route registry 或 intent-filter matching。 */
fun Bundle.checkParcelBudget(
    policy: ParcelBudgetPolicy = ParcelBudgetPolicy.platformCompatible()
): ParcelBudgetResult = estimatedParcelSize().evaluateParcelBudget(policy)

/** 按整个启动请求检查 Intent Extras，避免无关数据把单个 token 挤过平台限制。 */
fun Intent.checkExtrasParcelBudget(
    policy: ParcelBudgetPolicy = ParcelBudgetPolicy.platformCompatible()
): ParcelBudgetResult = estimatedExtrasSize().evaluateParcelBudget(policy)

/** 预算内返回 Bundle；超限时返回 null。 */
fun Bundle.takeIfWithinBudget(
    policy: ParcelBudgetPolicy = ParcelBudgetPolicy.platformCompatible(),
    onWarning: (actual: ByteSize, warningThreshold: ByteSize) -> Unit = { _, _ -> },
    onExceeded: (actual: ByteSize, limit: ByteSize) -> Unit = { _, _ -> }
): Bundle? {
    // Safe and Warning both return this same instance; only Exceeded yields null, after onExceeded
    // has run.
    return when (val result = checkParcelBudget(policy)) {
        is ParcelBudgetResult.Safe -> this
        is ParcelBudgetResult.Warning -> {
            onWarning(result.actual, result.warningThreshold)
            this
        }
        is ParcelBudgetResult.Exceeded -> {
            onExceeded(result.actual, result.limit)
            null
        }
    }
}

/** 按显式 limit 检查；预算内返回 Bundle，超限时返回 null。 */
fun Bundle.takeIfWithinBudget(
    limit: ByteSize,
    onExceeded: (actual: ByteSize, limit: ByteSize) -> Unit = { _, _ -> }
): Bundle? = takeIfWithinBudget(ParcelBudgetPolicy.strict(limit), onExceeded = onExceeded)

/** 预算内返回 Intent；不发现、组装或校验任何平台 route。 */
fun Intent.takeIfExtrasWithinBudget(
    policy: ParcelBudgetPolicy = ParcelBudgetPolicy.platformCompatible(),
    onWarning: (actual: ByteSize, warningThreshold: ByteSize) -> Unit = { _, _ -> },
    onExceeded: (actual: ByteSize, limit: ByteSize) -> Unit = { _, _ -> }
): Intent? {
    return when (val result = checkExtrasParcelBudget(policy)) {
        is ParcelBudgetResult.Safe -> this
        is ParcelBudgetResult.Warning -> {
            onWarning(result.actual, result.warningThreshold)
            this
        }
        is ParcelBudgetResult.Exceeded -> {
            onExceeded(result.actual, result.limit)
            null
        }
    }
}

/** 按显式 limit 检查；预算内返回 Intent，超限时返回 null。 */
fun Intent.takeIfExtrasWithinBudget(
    limit: ByteSize,
    onExceeded: (actual: ByteSize, limit: ByteSize) -> Unit = { _, _ -> }
): Intent? = takeIfExtrasWithinBudget(ParcelBudgetPolicy.strict(limit), onExceeded = onExceeded)

/** 按平台策略 fail-fast；它不替代平台自身启动校验，也不访问路由命名空间。 */
fun Bundle.requireWithinBudget(
    policy: ParcelBudgetPolicy = ParcelBudgetPolicy.platformCompatible(),
    onWarning: (actual: ByteSize, warningThreshold: ByteSize) -> Unit = { _, _ -> }
): Bundle = when (val result = checkParcelBudget(policy)) {
    is ParcelBudgetResult.Safe -> this
    is ParcelBudgetResult.Warning -> {
        // A warning still returns the carrier; only Exceeded throws, with the measured size, the
        // limit and the policy's reason in the message.
        onWarning(result.actual, result.warningThreshold)
        this
    }
    is ParcelBudgetResult.Exceeded -> throw IllegalArgumentException(
        "Bundle 参数大小 ${result.actual.bytes} 字节超过预算 ${result.limit.bytes} 字节，原因 ${result.reason}"
    )
}

/** 用显式 limit 做 fail-fast；它仍不读取或校验目标路由。 */
fun Bundle.requireWithinBudget(limit: ByteSize): Bundle =
    requireWithinBudget(ParcelBudgetPolicy.strict(limit))

/** 按整个启动请求判断可否交给宿主；只用于提前发现风险。 */
fun Intent.requireExtrasWithinBudget(
    policy: ParcelBudgetPolicy = ParcelBudgetPolicy.platformCompatible(),
    onWarning: (actual: ByteSize, warningThreshold: ByteSize) -> Unit = { _, _ -> }
): Intent = when (val result = checkExtrasParcelBudget(policy)) {
    is ParcelBudgetResult.Safe -> this
    is ParcelBudgetResult.Warning -> {
        onWarning(result.actual, result.warningThreshold)
        this
    }
    is ParcelBudgetResult.Exceeded -> throw IllegalArgumentException(
        "Intent Extras 大小 ${result.actual.bytes} 字节超过预算 ${result.limit.bytes} 字节，原因 ${result.reason}"
    )
}

/** 按显式 limit fail-fast；这不是对任何具体路由目标的判断。 */
fun Intent.requireExtrasWithinBudget(limit: ByteSize): Intent =
    requireExtrasWithinBudget(ParcelBudgetPolicy.strict(limit))

// === 发布 payload 并把 token 写入 Intent / Bundle ===

/** 发布 snapshot 并把 token 写入 Intent。失败时不会写入 token。 */
suspend fun <T : Any> DataBridge.publishSnapshotTo(
    intent: Intent,
    key: String,
    value: T,
    contract: SnapshotContract<T>,
    options: PublishOptions = PublishOptions.navigation()
): PublishResult<T> {
    // Publishing comes first, so the Intent receives a token only after the bridge reports
    // Success; any other result leaves the Intent untouched.
    val result = publishSnapshot(value, contract, options)
    if (result is PublishResult.Success) {
        // The encoded token is stored as a String extra under key, replacing any earlier value
        // there.
        intent.putPayloadToken(key, result.token)
    }
    // No exception is thrown here, so callers must check the returned result to detect a failure.
    return result
}

/** 发布 snapshot，并按类型 key 把 token 写入 Intent。 */
suspend fun <T : Any> DataBridge.publishSnapshotTo(
    intent: Intent,
    key: PayloadKey<T>,
    value: T,
    contract: SnapshotContract<T>,
    options: PublishOptions = PublishOptions.navigation()
): PublishResult<T> {
    val result = publishSnapshot(value, contract, options)
    if (result is PublishResult.Success) {
        // The typed overload writes under key.name.
        intent.putPayloadToken(key, result.token)
    }
    return result
}

/** 发布 snapshot，并按类型 key 把 token 写入 Bundle。 */
suspend fun <T : Any> DataBridge.publishSnapshotTo(
    bundle: Bundle,
    key: PayloadKey<T>,
    value: T,
    contract: SnapshotContract<T>,
    options: PublishOptions = PublishOptions.navigation()
): PublishResult<T> {
    val result = publishSnapshot(value, contract, options)
    if (result is PublishResult.Success) {
        bundle.putPayloadToken(key, result.token)
    }
    return result
}

/** 发布 reference warm/cold 路径；warm 未命中不能证明 cold 必然 Missing。 */
suspend fun <R : Any, T : Any> DataBridge.publishReferenceTo(
    intent: Intent,
    key: String,
    reference: R,
    warmValue: T? = null,
    contract: ReferenceContract<R, T>,
    options: PublishOptions = PublishOptions.navigation()
): PublishResult<T> {
    // warmValue is passed to publishReference unchanged; this helper only adds the token write
    // after Success.
    val result = publishReference(reference, warmValue, contract, options)
    if (result is PublishResult.Success) {
        intent.putPayloadToken(key, result.token)
    }
    return result
}

/** 发布 reference warm/cold，并按类型 key 把 token 写入 Intent。 */
suspend fun <R : Any, T : Any> DataBridge.publishReferenceTo(
    intent: Intent,
    key: PayloadKey<T>,
    reference: R,
    warmValue: T? = null,
    contract: ReferenceContract<R, T>,
    options: PublishOptions = PublishOptions.navigation()
): PublishResult<T> {
    val result = publishReference(reference, warmValue, contract, options)
    if (result is PublishResult.Success) {
        intent.putPayloadToken(key, result.token)
    }
    return result
}

/** 发布 reference warm/cold，并按类型 key 把 token 写入 Bundle。 */
suspend fun <R : Any, T : Any> DataBridge.publishReferenceTo(
    bundle: Bundle,
    key: PayloadKey<T>,
    reference: R,
    warmValue: T? = null,
    contract: ReferenceContract<R, T>,
    options: PublishOptions = PublishOptions.navigation()
): PublishResult<T> {
    val result = publishReference(reference, warmValue, contract, options)
    if (result is PublishResult.Success) {
        bundle.putPayloadToken(key, result.token)
    }
    return result
}

// === 读取-使用-ack：成功后回执，失败时释放 lease ===

/**
 * 获取 payload → 执行业务 → ACK（回执）。
 *
 * - 获取到 lease 并业务成功 → 先 acknowledge，再返回。
 * - 获取到 lease 但 acknowledge 失败 → 抛出 [DataBridgeException]，不藏失败。
 * - 未获取 lease → 构造并抛 [DataBridgeException]。
 * - 业务或回执抛出异常 → 在 NonCancellable 中释放 lease，再原样重抛。
 */
suspend inline fun <T : Any, R> DataBridge.usePayload(
    token: PayloadToken<*>,
    contract: PayloadContract<T>,
    consumerId: String,
    options: ReadOptions = ReadOptions(),
    block: suspend (T) -> R
): R {
    // The string consumerId is wrapped with ConsumerId.named, and the untyped token is re-typed to
    // T for acquire.
    val acquired = acquire(token.encoded.typed<T>(), contract, ConsumerId.named(consumerId), options)
    // Missing and Failure both end the call before block runs, each carrying the bridge's own
    // error in DataBridgeException; nothing was acquired, so nothing is released.
    val lease = when (acquired) {
        is AcquireResult.Acquired -> acquired.lease
        is AcquireResult.Missing -> throw DataBridgeException(acquired.error)
        is AcquireResult.Failure -> throw DataBridgeException(acquired.error)
    }
    // The try covers both block and acknowledge, so a throw from either one reaches the catch
    // below.
    try {
        val result = block(lease.value)
        // The ack happens only after block returns normally. If block throws, nothing is
        // acknowledged, and the lease goes through UsePayload2 instead.
        when (val ackResult = acknowledge(lease.receipt)) {
            // An acknowledge Failure is thrown inside the try, so it is caught below and goes
            // through the same release step as a failure of block.
            OperationResult.Success -> Unit
            is OperationResult.Failure -> throw DataBridgeException(ackResult.error)
        }
        // result is returned only after the acknowledgement reports Success.
        return result
    } catch (cause: Throwable) {
        try {
            // UsePayload2 gets the bridge, the lease and the cause, and runs as the withContext
            // block under NonCancellable, so it can still suspend when cancellation is what
            // brought control here.
            withContext(NonCancellable, UsePayload2(this, lease, cause))
        } catch (failure: Throwable) {
            // This uses the same self-suppression guard as in compensatePayloadDelivery.
            // UsePayload2 receives the cause and may rethrow that same instance.
            if (failure !== cause) {
                cause.addSuppressed(failure)
            }
        }
        // The original cause is rethrown as-is, with any failure from the step above attached as
        // suppressed.
        throw cause
    }
}
