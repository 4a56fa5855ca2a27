/*
 * Moves treatment action data (as its toString text) and a Device between screens by publishing
 * each to the DataBridge singleton and leaving a token in the Bundle, then reads them back on the
 * receiving side. The deliver functions first publish the payload, then check the Bundle against
 * the platform-compatible parcel budget, then hand the Bundle to the caller's deliver lambda. They
 * remove the payload when delivery returns false, throws, or the budget is exceeded. The put, load
 * and remove calls must use the same payload name for each kind of data:
 * "treatment_action_data_token" or "treatment_device_token".
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.os.Bundle
import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeException
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.ParcelBudgetPolicy
import com.dorrefen.foundation.databridge.ParcelBudgetResult
import com.dorrefen.foundation.databridge.PayloadSensitivity
import com.dorrefen.foundation.databridge.PayloadState
import com.dorrefen.foundation.databridge.PublishOptions
import com.dorrefen.foundation.databridge.PublishResult
import com.dorrefen.foundation.databridge.ReadOptions
import com.dorrefen.foundation.databridge.automaticPayloadSpec
import com.dorrefen.foundation.databridge.checkParcelBudget
import com.dorrefen.foundation.databridge.loadPayloadState
import com.dorrefen.foundation.databridge.putSnapshot
import com.dorrefen.foundation.databridge.removePayload
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * 为了保存无法放入Bundle的数据，暂时使用DataBridge保存
 */
suspend fun Bundle.putTreatmentActionDataOrNull(
    actionData: Any?,
    sourceTag: String,
): Bundle? {
    // A null actionData publishes nothing and returns the Bundle unchanged, so the receiver's load
    // finds no payload and returns null.
    if (actionData == null) return this

    // 1. 转化为字符串，存在DataBridge中
    val jsonString: String = actionData.toString()

    // 2. 发布到 DataBridge，获得可 Parcel 的 Token
    val result =
        putSnapshot(
            bridge = DataBridge.get(),
            spec =
                automaticPayloadSpec<String>(
                    name = "treatment_action_data_token",
                    sensitivity = PayloadSensitivity.PRIVATE,
                ),
            value = jsonString,
            options =
                PublishOptions.navigation().copy(
                    sourceTag = sourceTag,
                ),
        )

    // 3. 处理结果：无论成功失败都返回原 Bundle
    when (result) {
        is PublishResult.Success -> { /* Token 已由 putSnapshot 写入 Bundle，无需额外操作 */ }
        is PublishResult.Failure -> {
            // 写入失败，接收端 loadTreatmentActionDataOrNull() 读不到数据时返回 null
        }
    }

    // The publish result is not reported, so a failed publish and a successful one look the same
    // to the caller.
    return this
}

/**
 * 原子化发送 Treatment actionData。
 *
 * 成功交付后返回 true；
 * 发送失败或超出 Parcel 预算时自动清理，返回 false；发送抛出异常时清理后重新抛出。
 */
suspend fun Bundle.deliverTreatmentActionData(
    actionData: Any?,
    sourceTag: String = "treatment_action_data",
    deliver: suspend (Bundle) -> Boolean,
): Boolean {
    // putTreatmentActionDataOrNull returns this Bundle on every path, so execution continues even
    // when actionData was null or publishing failed.
    val bundle = putTreatmentActionDataOrNull(actionData, sourceTag) ?: return false
    // The budget is measured after the token has been written, so the token's own size counts
    // against the limit.
    val policy = ParcelBudgetPolicy.platformCompatible()
    val bridge = DataBridge.get()
    // Safe and Warning both deliver; Warning only logs first. Exceeded cleans up and returns false
    // without ever calling deliver.
    return when (val r = bundle.checkParcelBudget(policy)) {
        is ParcelBudgetResult.Safe -> {
            val success =
                try {
                    // deliver receives the same Bundle that now holds the token, and its Boolean
                    // result decides whether the payload is kept.
                    deliver(bundle)
                } catch (e: Throwable) {
                    // 发送异常时在不可取消的上下文中清理 payload，清理失败附加为 suppressed 异常
                    try {
                        // NonCancellable lets the removal run even when e is a
                        // CancellationException from a cancelled coroutine.
                        withContext(NonCancellable) {
                            // A failed removal is attached to e as a suppressed exception, so e
                            // stays the primary error the caller sees.
                            when (val removal = bundle.removePayload("treatment_action_data_token", bridge)) {
                                OperationResult.Success -> Unit
                                is OperationResult.Failure -> e.addSuppressed(DataBridgeException(removal.error))
                            }
                        }
                    } catch (cleanupError: Throwable) {
                        // Throwable.addSuppressed throws IllegalArgumentException if an exception
                        // is asked to suppress itself, so the identity check guards that case.
                        if (cleanupError !== e) e.addSuppressed(cleanupError)
                    }
                    // The original exception is rethrown after cleanup, so callers see deliver's
                    // failure rather than a false return.
                    throw e
                }
            if (!success) {
                // Here the removal result is ignored: a failed cleanup after a false delivery is
                // neither logged nor thrown.
                withContext(NonCancellable) {
                    bundle.removePayload("treatment_action_data_token", bridge)
                }
            }
            // On true the payload stays in DataBridge for the receiver to load through the token.
            success
        }
        is ParcelBudgetResult.Warning -> {
            // The log carries the measured size and the warning threshold; delivery then proceeds
            // exactly as in the Safe branch.
            Log.w("DataBridge", "Treatment 参数超过警告线: actual=${r.actual}, warning=${r.warningThreshold}")
            val success =
                try {
                    deliver(bundle)
                } catch (e: Throwable) {
                    // 发送异常时在不可取消的上下文中清理 payload，清理失败附加为 suppressed 异常
                    try {
                        withContext(NonCancellable) {
                            when (val removal = bundle.removePayload("treatment_action_data_token", bridge)) {
                                OperationResult.Success -> Unit
                                is OperationResult.Failure -> e.addSuppressed(DataBridgeException(removal.error))
                            }
                        }
                    } catch (cleanupError: Throwable) {
                        if (cleanupError !== e) e.addSuppressed(cleanupError)
                    }
                    throw e
                }
            if (!success) {
                withContext(NonCancellable) {
                    bundle.removePayload("treatment_action_data_token", bridge)
                }
            }
            success
        }
        is ParcelBudgetResult.Exceeded -> {
            // The payload was already published, so it is removed here to avoid leaving an entry
            // that no delivered Bundle refers to.
            Log.e("DataBridge", "Treatment 参数达到平台限制: actual=${r.actual}, limit=${r.limit}")
            withContext(NonCancellable) {
                bundle.removePayload("treatment_action_data_token", bridge)
            }
            false
        }
    }
}

/**
 * Android 端：从 Bundle 中读取 treatment actionData（通过 DataBridge token）。
 *
 * @return 成功读取到数据返回 [actionData]，无数据或读取失败返回 null
 */
suspend fun Bundle.loadTreatmentActionDataOrNull(): String? {
    // The payload is found by its name in this Bundle; the spec must carry the same name and type
    // String that the put side used.
    val result =
        loadPayloadState(
            bridge = DataBridge.get(),
            spec =
                automaticPayloadSpec<String>(
                    name = "treatment_action_data_token",
                    sensitivity = PayloadSensitivity.PUBLIC,
                ),
            options = ReadOptions(),
        )
    // Every state other than Available, such as a missing token or a failed read, becomes null,
    // and the smart cast makes result.value reachable below.
    when (result) {
        is PayloadState.Available -> { /* success, value available below */ }
        else -> return null
    }
    return result.value
}

/**
 * 1. 把 device 保存成 DataBridge token
 * 2. 把 token 放进 Bundle
 * 注意不在这里readCurrentDevice
 */
suspend fun Bundle.putTreatmentDeviceOrNull(
    device: Device,
    sourceTag: String = "treatment_device"
): Bundle? {
    // The device parameter is non-null, so unlike the action data path there is always something
    // to publish.
    val result = putSnapshot(
        bridge = DataBridge.get(),
        spec = automaticPayloadSpec<Device>(
            name = "treatment_device_token",
            sensitivity = PayloadSensitivity.PRIVATE
        ), value = device, options = PublishOptions.navigation().copy(sourceTag = sourceTag)
    )
    // Unlike the action data path, a publish Failure returns null here, and that null is what
    // makes deliverTreatmentDevice stop early.
    return when (result) {
        is PublishResult.Success -> this
        is PublishResult.Failure -> null// 写入失败：不添加 token，接收端会处理缺失情况
    }
}

/**
 * Mirror of putTreatmentDeviceOrNull: returns the Device only when the payload state is Available,
 * otherwise null.
 */
suspend fun Bundle.loadTreatmentDeviceOrNull(): Device? {
    val result = loadPayloadState(
        bridge = DataBridge.get(),
        spec = automaticPayloadSpec<Device>(
            name = "treatment_device_token", sensitivity = PayloadSensitivity.PUBLIC
        ), options = ReadOptions()
    )
    return when (result) {
        is PayloadState.Available -> result.value
        else -> null
    }
}

/**
 * 原子化发送 Treatment device。
 *
 * 成功交付后返回 true；发送失败或超出 Parcel 预算时自动清理，返回 false；发送抛出异常时清理后重新抛出。
 */
suspend fun Bundle.deliverTreatmentDevice(
    device: Device,
    sourceTag: String = "treatment_device",
    deliver: suspend (Bundle) -> Boolean,
): Boolean {
    // A null result means publishing failed, so the budget check and deliver are both skipped and
    // false is returned.
    val bundle = putTreatmentDeviceOrNull(device, sourceTag) ?: return false
    val policy = ParcelBudgetPolicy.platformCompatible()
    val bridge = DataBridge.get()
    // Same three-way branch as deliverTreatmentActionData, but every removal targets
    // "treatment_device_token".
    return when (val r = bundle.checkParcelBudget(policy)) {
        is ParcelBudgetResult.Safe -> {
            val success =
                try {
                    deliver(bundle)
                } catch (e: Throwable) {
                    // 发送异常时在不可取消的上下文中清理 payload，清理失败附加为 suppressed 异常
                    try {
                        withContext(NonCancellable) {
                            when (val removal = bundle.removePayload("treatment_device_token", bridge)) {
                                OperationResult.Success -> Unit
                                is OperationResult.Failure -> e.addSuppressed(DataBridgeException(removal.error))
                            }
                        }
                    } catch (cleanupError: Throwable) {
                        // The identity check stops e from being added as its own suppressed
                        // exception, which would throw.
                        if (cleanupError !== e) e.addSuppressed(cleanupError)
                    }
                    throw e
                }
            if (!success) {
                withContext(NonCancellable) {
                    bundle.removePayload("treatment_device_token", bridge)
                }
            }
            success
        }
        is ParcelBudgetResult.Warning -> {
            Log.w("DataBridge", "Treatment 参数超过警告线: actual=${r.actual}, warning=${r.warningThreshold}")
            val success =
                try {
                    deliver(bundle)
                } catch (e: Throwable) {
                    // 发送异常时在不可取消的上下文中清理 payload，清理失败附加为 suppressed 异常
                    try {
                        withContext(NonCancellable) {
                            when (val removal = bundle.removePayload("treatment_device_token", bridge)) {
                                OperationResult.Success -> Unit
                                is OperationResult.Failure -> e.addSuppressed(DataBridgeException(removal.error))
                            }
                        }
                    } catch (cleanupError: Throwable) {
                        if (cleanupError !== e) e.addSuppressed(cleanupError)
                    }
                    throw e
                }
            if (!success) {
                withContext(NonCancellable) {
                    // The removal result is ignored on this path, as in the action data version.
                    bundle.removePayload("treatment_device_token", bridge)
                }
            }
            success
        }
        is ParcelBudgetResult.Exceeded -> {
            // Exceeded returns false without calling deliver, after logging the measured size and
            // the platform limit.
            Log.e("DataBridge", "Treatment 参数达到平台限制: actual=${r.actual}, limit=${r.limit}")
            // Removal runs under NonCancellable so the published Device is dropped even if the
            // calling coroutine has been cancelled.
            withContext(NonCancellable) {
                bundle.removePayload("treatment_device_token", bridge)
            }
            false
        }
    }
}
