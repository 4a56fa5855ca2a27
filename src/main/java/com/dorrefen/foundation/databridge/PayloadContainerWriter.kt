/*
 * Writes payload tokens under keys into the container it exposes to callers.
 */
package com.dorrefen.foundation.databridge

/**
 * 容器写入边界；`restore` 用于恢复写入前的状态。
 */
internal interface PayloadContainerWriter<C> {
    val container: C

    fun put(key: PayloadKey<*>, token: PayloadToken<*>)

    fun restore()
}
