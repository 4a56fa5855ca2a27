/*
 * Adapts a reference contract and its formatter to the debug interface. Preview passes both
 * straight to the inspector. Replace first parses the text with the formatter, and only then asks
 * the inspector to replace the entry under the token.
 */
package com.dorrefen.foundation.databridge

import java.util.concurrent.CancellationException

internal class ReferenceDebugContract<R : Any, T : Any>(
    private val contract: ReferenceContract<R, T>,
    private val formatter: DebugPayloadFormatter<R>,
) : RegisteredDebugContract {
    override suspend fun preview(
        inspector: DataBridgeDebugInspector,
        token: PayloadToken<*>,
    ): DebugResult<DebugPayloadPreview> = inspector.previewReference(token, contract, formatter)

    override suspend fun replace(
        inspector: DataBridgeDebugInspector,
        token: PayloadToken<*>,
        content: String,
    ): DebugResult<DebugEntryInfo> {
        // 只有解析失败会转成 FORMAT_FAILED，替换本身的异常照常抛出
        val value = try {
            formatter.parse(content)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            return DebugResult.Failure(DebugError(DebugErrorCode.FORMAT_FAILED, error))
        }
        return inspector.replaceReference(token, value, contract)
    }
}
