/*
 * Debug operations for one registered contract, both run through the supplied inspector: preview
 * renders the payload behind a token, and replace writes new content given as text.
 */
package com.dorrefen.foundation.databridge

internal interface RegisteredDebugContract {
    suspend fun preview(
        inspector: DataBridgeDebugInspector,
        token: PayloadToken<*>,
    ): DebugResult<DebugPayloadPreview>

    suspend fun replace(
        inspector: DataBridgeDebugInspector,
        token: PayloadToken<*>,
        content: String,
    ): DebugResult<DebugEntryInfo>
}
