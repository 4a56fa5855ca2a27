package com.dorrefen.foundation.databridge

/**
 * 不可变快照型 payload 规范。
 *
 * 它绑定一个键与单个快照契约。
 */
data class SnapshotPayloadSpec<T : Any> internal constructor(
    override val key: PayloadKey<T>,
    override val contract: SnapshotContract<T>,
) : PayloadSpec<T>
