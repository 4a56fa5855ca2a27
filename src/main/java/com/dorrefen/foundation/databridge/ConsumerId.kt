/*
 * Consumer identifiers come only through the companion, because the constructor is private: create
 * uses a generated consumer_ token, and named validates the caller's text.
 */
package com.dorrefen.foundation.databridge

/**
 * 用非空文本标识命名订阅消费者。
 */
@JvmInline
public value class ConsumerId private constructor(public val value: String) {
    public companion object {
        /**
         * 生成带 consumer_ 前缀的订阅者标识。
         */
        public fun create(): ConsumerId = ConsumerId(TokenGenerator.next("consumer_"))

        /**
         * 使用给定标识创建订阅者表示，拒绝空白或超过 96 个字符的值。
         */
        public fun named(value: String): ConsumerId {
            require(value.isNotBlank()) { "消费者标识不能为空" }
            // The limit is inclusive: 96 characters pass and 97 fail. Whitespace-only text is
            // rejected first by the blank check.
            require(value.length <= 96) { "消费者标识不能超过 96 个字符" }
            return ConsumerId(value)
        }
    }
}
