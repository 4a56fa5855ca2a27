/*
 * Supplies a string debug formatter where format and parse return their input unchanged, so text
 * round-trips exactly.
 */
package com.dorrefen.foundation.databridge

/**
 * 内建调试格式化器。
 */
public object BuiltInDebugFormatters {
    /** Builtin debug formatter. */
    public val string: DebugPayloadFormatter<String> = object : DebugPayloadFormatter<String> {
        override suspend fun format(value: String): String = value

        override suspend fun parse(text: String): String = text
    }
}
