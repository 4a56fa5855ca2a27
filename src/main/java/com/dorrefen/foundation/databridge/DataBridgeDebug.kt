/*
 * Turns the result-typed debug API into exceptions: a Success yields its value and a Failure
 * throws DataBridgeDebugException carrying its error. A helper takes a suspend format function and
 * a suspend parse function and returns an anonymous DebugPayloadFormatter.
 */
package com.dorrefen.foundation.databridge

/**
 * 把结果式调试 API 转成异常式操作：成功时返回值，失败时抛出 DataBridgeDebugException。
 */
public fun <T> DebugResult<T>.orThrow(): T = when (this) {
    is DebugResult.Success -> value
    is DebugResult.Failure -> throw DataBridgeDebugException(error)
}

/**
 * 用文本格式化与解析函数创建简单调试器。
 *
 * 需要更复杂格式时，可以直接实现 DebugPayloadFormatter。
 */
public inline fun <T : Any> debugPayloadFormatter(
    crossinline format: suspend (T) -> String,
    crossinline parse: suspend (String) -> T,
): DebugPayloadFormatter<T> = object : DebugPayloadFormatter<T> {
    override suspend fun format(value: T): String = format(value)
    override suspend fun parse(text: String): T = parse(text)
}
