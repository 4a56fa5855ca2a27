/*
 * Adapts a typed snapshot contract and formatter to the untyped debug-contract interface, so the
 * inspector is always handed the captured contract. Preview goes straight to the inspector, while
 * replace first parses the text and reaches the inspector only when parsing succeeds.
 */
package com.dorrefen.foundation.databridge

import java.util.concurrent.CancellationException

/** 把 typed SnapshotContract 与 typed formatter 封装为 RegisteredDebugContract。 */
internal class SnapshotDebugContract<T : Any>(
    private val contract: SnapshotContract<T>,
    private val formatter: DebugPayloadFormatter<T>,
) : RegisteredDebugContract {
    override suspend fun preview(
        inspector: DataBridgeDebugInspector,
        token: PayloadToken<*>,
    ): DebugResult<DebugPayloadPreview> = inspector.previewSnapshot(token, contract, formatter)

    override suspend fun replace(
        inspector: DataBridgeDebugInspector,
        token: PayloadToken<*>,
        content: String,
    ): DebugResult<DebugEntryInfo> {
        // 取消异常照常抛出，其余解析异常转为 FORMAT_FAILED
        val value =
            try {
                formatter.parse(content)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so coroutine cancellation still propagates; without
                // this, the catch-all below would report it as a format failure.
                throw e
            } catch (e: Throwable) {
                return DebugResult.Failure(DebugError(DebugErrorCode.FORMAT_FAILED, e))
            }
        return inspector.replaceSnapshot(token, value, contract)
    }
}
