/*
 * Keeps cross-page payloads in one process-wide concurrent map under random UUID keys. put stores
 * a value and returns its key, get reads it and leaves it in place, consume reads it and removes
 * it, and remove drops an entry by its raw string key. bind adds a lifecycle observer that calls
 * remove when the host is destroyed, but only if shouldCleanup decides the host is really going
 * away. This lets an entry survive an Activity being recreated.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.databridge

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object DataBridge {
    // 极简配置：单一内存缓存
    private val container = ConcurrentHashMap<String, Any>()

    /**
     * 存入跨页面载荷，返回用于取回的键
     */
    fun <T> put(data: T): BridgeKey {
        // Each call makes a fresh UUID, so putting the same value twice creates two separate
        // entries.
        val key = UUID.randomUUID().toString()
        // A null value cannot be stored: the cast to Any fails on null, so put(null) throws.
        container[key] = data as Any
        return BridgeKey(key)
    }

    /**
     * 仅读取数据，不改变数据在缓存中的状态。
     */
    fun <T> get(key: BridgeKey?): T? {
        // A null key and a key with no entry both return null.
        return if (key != null) {
            val rawValue = container[key.value]
            rawValue as? T
        } else null
    }

    /**
     * 消费该数据（读取后从内存中移除）
     */
    fun <T> consume(key: BridgeKey?): T? {
        return if (key != null) {
            // ConcurrentHashMap.remove returns the value and deletes it in one atomic step, so two
            // consumers can never both get the same payload.
            val rawValue = container.remove(key.value)
            rawValue as? T
        } else null
    }

    /**
     * 移除指定键对应的数据
     */
    fun remove(key: String?) {
        if (key != null) container.remove(key)
    }

    /**
     * 绑定生命周期：宿主 (Activity / Fragment) 销毁时按需清理数据
     */
    fun bind(owner: LifecycleOwner, key: String) {
        // Every call registers a new observer. The observer captures the raw string key, which
        // matches what the extension helpers read back from Intent and Bundle.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (shouldCleanup(owner)) {
                    remove(key)
                }
            }
        })
    }

    /**
     * 决策清理时机
     */
    private fun shouldCleanup(owner: LifecycleOwner): Boolean {
        // Any owner that is neither an Activity nor a Fragment always cleans up on destroy.
        return when (owner) {
            // 1. Activity：仅在真正结束时清理，配置变更重建时保留数据
            is ComponentActivity -> owner.isFinishing

            // 2. Fragment：被移除或所属 Activity 结束时清理
            is Fragment -> {
                // Example: a Fragment that is only detached, with isRemoving false and its
                // activity not finishing, keeps the entry.
                val isDestroy = owner.isRemoving || (owner.activity?.isFinishing == true)
                isDestroy
            }

            else -> true
        }
    }
}
