/*
 * Launches the debug Activity for a bridge and supplies the Chinese display text for modes, errors
 * and entry metadata. Opening first checks the inspector's access mode and then the APK's
 * debuggable flag. It then stores the bridge, inspector and registry in DebugPanelSessionStore and
 * passes the session id to the Activity as an Intent extra. If the launch fails, that stored
 * session is removed.
 */
package com.dorrefen.foundation.databridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import java.text.DateFormat
import java.util.Date

/**
 * 打开内建单 Activity 调试面板。
 *
 * 只允许 debug APK 打开；调试关闭或 APK 不可调试时返回失败结果。
 */
public fun Context.openDataBridgeDebugPanel(
    bridge: DataBridge,
    registry: DataBridgeDebugRegistry = DataBridgeDebugRegistry(),
): DebugResult<Unit> {
    val inspector = bridge.debugInspector()
    // DISABLED is tested first, so a disabled bridge reports DISABLED even in a release APK.
    if (inspector.accessMode == DebugAccessMode.DISABLED) {
        return DebugResult.Failure(DebugError(DebugErrorCode.DISABLED))
    }
    // The bitwise and is non-zero only when the FLAG_DEBUGGABLE bit is set in
    // applicationInfo.flags.
    val debuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    if (!debuggable) {
        return DebugResult.Failure(DebugError(DebugErrorCode.APP_NOT_DEBUGGABLE))
    }

    // The session is stored before startActivity, so it already exists under the id carried in the
    // extra.
    val sessionId = DebugPanelSessionStore.install(
        bridge = bridge,
        inspector = inspector,
        registry = registry,
    )
    return try {
        val intent = Intent(this, DataBridgeDebugActivity::class.java)
            .putExtra("com.dorrefen.foundation.databridge.DEBUG_SESSION_ID", sessionId)
        // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, and
        // without it Android throws.
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        DebugResult.Success(Unit)
    } catch (throwable: Throwable) {
        // Any launch exception clears the stored session and is reported as STORAGE_UNAVAILABLE
        // with the cause attached.
        DebugPanelSessionStore.clear(sessionId)
        DebugResult.Failure(
            DebugError(
                DebugErrorCode.STORAGE_UNAVAILABLE,
                throwable,
            ),
        )
    }
}

internal fun DebugAccessMode.label(): String = when (this) {
    DebugAccessMode.DISABLED -> "已关闭"
    DebugAccessMode.METADATA_ONLY -> "仅元数据"
    DebugAccessMode.READ_ONLY -> "只读"
    DebugAccessMode.READ_WRITE -> "可修改"
}

/**
 * Builds nine lines. For example, readCount 1 with maxReads 3 shows as 读取: 1/3, and MEMORY is
 * added to the storage line only when hasMemoryCopy is true.
 */
internal fun DebugEntryInfo.metadataText(): String = buildString {
    append("Token: ").append(token).append('\n')
    append("类型: ").append(payloadKind.name).append(" / schema ")
    append(schemaVersion).append('\n')
    append("存储: ").append(storageKind.name)
        .append(" / ").append(storagePolicy.name)
        .append(if (hasMemoryCopy) " + MEMORY" else "").append('\n')
    append("状态: ").append(state.name)
        .append(" / ").append(deliveryMode.name).append('\n')
    append("敏感级别: ").append(sensitivity.name).append('\n')
    append("大小: ").append(size).append(" 字节\n")
    append("读取: ").append(readCount).append('/').append(maxReads).append('\n')
    append("创建: ").append(createdAtMillis.asDateTime()).append('\n')
    append("过期: ").append(expiresAtMillis.asDateTime())
}

/**
 * A null timestamp gives 未知. Any other value uses the default locale's short date and medium time.
 */
private fun Long?.asDateTime(): String {
    if (this == null) return "未知"
    return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
        .format(Date(this))
        ?: "未知"
}

internal fun DebugErrorCode.message(): String = when (this) {
    DebugErrorCode.DISABLED -> "DataBridge 调试功能未开启"
    DebugErrorCode.APP_NOT_DEBUGGABLE -> "当前 APK 不允许调试访问"
    DebugErrorCode.PREVIEW_NOT_ALLOWED -> "当前配置不允许查看内容"
    DebugErrorCode.MUTATION_NOT_ALLOWED -> "当前配置不允许修改内容"
    DebugErrorCode.SENSITIVE_PAYLOAD_NOT_ALLOWED -> "敏感数据未获得调试授权"
    DebugErrorCode.CONTRACT_NOT_REGISTERED -> "该类型未注册调试 Contract"
    DebugErrorCode.CONTRACT_MISMATCH -> "Contract 与存储类型不匹配"
    DebugErrorCode.PAYLOAD_KIND_MISMATCH -> "Snapshot/Reference 类型不匹配"
    DebugErrorCode.ENTRY_CLAIMED -> "数据正在被消费者处理，不能修改"
    DebugErrorCode.EXPIRED -> "数据已经过期"
    DebugErrorCode.NOT_FOUND -> "数据不存在或已经清理"
    DebugErrorCode.PAYLOAD_TOO_LARGE -> "修改后的数据超过单项容量"
    DebugErrorCode.CAPACITY_EXCEEDED -> "修改后的数据超过存储预算"
    DebugErrorCode.DECODE_FAILED -> "数据解码或完整性校验失败"
    DebugErrorCode.ENCODE_FAILED -> "修改后的数据编码失败"
    DebugErrorCode.FORMAT_FAILED -> "调试文本格式不合法"
    DebugErrorCode.STORAGE_UNAVAILABLE -> "调试存储操作失败"
    DebugErrorCode.CLOSED -> "DataBridge 实例已经关闭"
    DebugErrorCode.INTERNAL -> "DataBridge 调试操作失败"
}
