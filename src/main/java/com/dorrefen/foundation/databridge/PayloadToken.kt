/*
 * Wraps an opaque string reference as a typed token. parse accepts only strings made of the prefix
 * plus 32 letters, digits, underscores or hyphens. typed wraps any string without checking it.
 */
package com.dorrefen.foundation.databridge

/**
 * 不透明的 Payload reference。
 */
@JvmInline
value class PayloadToken<T> internal constructor(
    val encoded: String,
) {
    companion object {
        val prefix: String = TOKEN_PREFIX

        fun parse(encoded: String?): PayloadToken<Any?>? {
            if (encoded == null || !TOKEN_PATTERN.matches(encoded)) return null
            return PayloadToken<Any?>(encoded)
        }
    }

    /**
     * Keeps the encoded value out of string output.
     */
    override fun toString(): String = "PayloadToken(已隐藏)"
}

private const val TOKEN_PREFIX = "dbr_"
private val TOKEN_PATTERN = Regex("""^$TOKEN_PREFIX[A-Za-z0-9_-]{32}$""")

/** 将已有字符串 reference 视为 typed token，不做格式校验。 */
fun <T> String.typed(): PayloadToken<T> = PayloadToken(this)
