/*
 * Holds one DataBridge per process behind a single lock. Initialize stores the application
 * context. Get builds the bridge lazily with the production config, while install builds it with a
 * custom config only while none exists. A bridge's close callback clears the instance and config,
 * so the next get builds a new one.
 */
package com.dorrefen.foundation.databridge

import android.content.Context
import com.dorrefen.foundation.databridge.internal.AndroidDataBridge
import java.io.IOException

/**
 * 进程级共享实例。
 *
 * 自定义配置必须在首次读取前安装，实例已创建后再安装会抛出异常。
 */
public object SharedDataBridgeRegistry {
    private val lock = Any()
    @Volatile
    private var applicationContext: Context? = null
    @Volatile
    private var activeConfig: DataBridgeConfig? = null
    @Volatile
    private var instance: DataBridge? = null

    public fun initialize(context: Context) {
        // Checked without the lock as a fast path, then checked again under it. The first context
        // stored wins, and later ones are ignored.
        if (applicationContext != null) {
            return
        }
        synchronized(lock) {
            if (applicationContext == null) {
                applicationContext = context.applicationContext
            }
        }
    }

    public fun get(): DataBridge = instance ?: synchronized(lock) {
        // Checked again under the lock, so callers racing on first use still create only one
        // bridge.
        instance ?: createShared(checkNotNull(applicationContext) {
            "DataBridge 尚未初始化。请保留自动初始化 Provider，或在 Application 中调用 DataBridge.initialize(this)"
        }, DataBridgeConfig.production())
    }

    public fun get(context: Context): DataBridge {
        initialize(context)
        return get()
    }

    public fun install(context: Context, config: DataBridgeConfig): DataBridge = synchronized(lock) {
        initialize(context)
        check(instance == null) { "DataBridge 进程共享实例已经创建，必须在首次 DataBridge.get() 前安装自定义配置" }
        createShared(context, config)
    }

    /**
     * Throws IllegalStateException before any bridge is created and after its close callback has
     * cleared the config.
     */
    public fun automaticCodec(): AutomaticPayloadCodec = checkNotNull(activeConfig).automaticCodec

    @Throws(IOException::class)
    public fun resetForTests() {
        val old = synchronized(lock) {
            instance.also {
                instance = null
                activeConfig = null
                applicationContext = null
            }
        }
        // Close runs after the lock is released; since instance is already null, the close
        // callback's identity check matches nothing.
        old?.close()
    }

    private fun createShared(context: Context, config: DataBridgeConfig): DataBridge {
        val bridge = AndroidDataBridge.createShared(
            context = context.applicationContext,
            config = config,
            onClosed = { closed ->
                synchronized(lock) {
                    // An identity check, so closing an old bridge never clears a newer one.
                    if (instance === closed) {
                        instance = null
                        activeConfig = null
                    }
                }
            },
        )
        activeConfig = config
        instance = bridge
        return bridge
    }
}
