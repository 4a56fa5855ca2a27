package com.dorrefen.foundation.databridge

/**
 * 当前内存与持久层的占用快照。
 */
public data class DataBridgeDiagnostics(
    public val memoryEntryCount: Int,
    public val memoryBytes: Long,
    public val persistentEntryCount: Int,
    public val persistentBytes: Long,
)
