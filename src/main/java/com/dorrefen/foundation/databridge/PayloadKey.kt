/*
 * Wraps a parameter name in a value class whose T exists only at compile time.
 */
package com.dorrefen.foundation.databridge

/**
 * 与具体参数名和 payload 类型绑定的 key。
 */
@JvmInline
public value class PayloadKey<T> private constructor(
    public val name: String,
) {
    public companion object {
        public fun <T> named(name: String): PayloadKey<T> {
            require(name.isNotBlank()) { "PayloadKey 不能为空" }
            require(name.length <= 128) { "PayloadKey 不能超过 128 个字符" }
            // The constructor is private, so keys are created here after both checks.
            return PayloadKey(name)
        }
    }
}
