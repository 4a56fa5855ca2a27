package com.dorrefen.foundation.databridge

import android.content.Context
import android.view.View

/**
 * 通过 [Context] 获取当前进程级 DataBridge 门面。
 *
 * 最佳实践：调用前先在 Application 中安装。
 */
public val Context.dataBridge: DataBridge
    get() = DataBridge.get(applicationContext)

/**
 * 通过当前 [View] 所属的 Context 获取 DataBridge。
 *
 * 例如在 Compose 中可以直接使用 `LocalView.current.dataBridge`。
 */
val View.dataBridge: DataBridge
    get() = context.dataBridge

/**
 * 在 Application.onCreate 推荐安装当前进程的全局 DataBridge。
 *
 * 最佳实践：
 * 业务页面通过 [Context.dataBridge] 读取全局单例。
 */
public fun Context.installDataBridge(
    config: DataBridgeConfig = DataBridgeConfig.production()
): DataBridge {
    // Passes applicationContext, so no Activity or Service context reaches the process-wide
    // instance.
    return DataBridge.install(applicationContext, config)
}
