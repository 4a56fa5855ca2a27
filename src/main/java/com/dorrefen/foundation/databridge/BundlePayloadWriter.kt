/*
 * Writes payload tokens into a Bundle under each key's name and can roll the Bundle back.
 */
package com.dorrefen.foundation.databridge

import android.os.Bundle

/**
 * 以 Bundle 为容器的载荷写入器，可恢复到创建时的内容。
 */
internal class BundlePayloadWriter(
    override val container: Bundle,
) : PayloadContainerWriter<Bundle> {
    /**
     * Snapshot taken at construction, so restore discards every put made since.
     */
    private val original = Bundle(container)

    /** 将不透明载荷令牌写入 Bundle。 */
    override fun put(key: PayloadKey<*>, token: PayloadToken<*>) {
        container.putPayloadToken(key.name, token)
    }

    /** 清空 Bundle 后恢复初始快照。 */
    override fun restore() {
        container.clear()
        container.putAll(original)
    }
}
