/*
 * Debug access to the data bridge's entries: every call suspends and returns a DebugResult instead
 * of the bare value. Previews render a payload through a formatter the caller supplies, and the
 * replace calls write a new snapshot value or reference for a token and return entry information.
 */
package com.dorrefen.foundation.databridge

/**
 * Debug view of the bridge's entries; what it may read or change is set by accessMode.
 */
public interface DataBridgeDebugInspector {
    public val accessMode: DebugAccessMode

    public suspend fun entries(): DebugResult<List<DebugEntryInfo>>

    public suspend fun <T : Any> previewSnapshot(
        token: PayloadToken<*>,
        contract: SnapshotContract<T>,
        formatter: DebugPayloadFormatter<T>,
    ): DebugResult<DebugPayloadPreview>

    public suspend fun <R : Any, T : Any> previewReference(
        token: PayloadToken<*>,
        contract: ReferenceContract<R, T>,
        formatter: DebugPayloadFormatter<R>,
    ): DebugResult<DebugPayloadPreview>

    public suspend fun <T : Any> replaceSnapshot(
        token: PayloadToken<*>,
        value: T,
        contract: SnapshotContract<T>,
    ): DebugResult<DebugEntryInfo>

    public suspend fun <R : Any, T : Any> replaceReference(
        token: PayloadToken<*>,
        reference: R,
        contract: ReferenceContract<R, T>,
    ): DebugResult<DebugEntryInfo>
}
