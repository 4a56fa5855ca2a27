/*
 * A non-negative byte count as an inline value; ordering compares raw counts, so ByteSize(1024)
 * sorts above ByteSize(512).
 */
package com.dorrefen.foundation.databridge

/**
 * 以非负字节数表示容量，负数在构造时被拒绝。
 */
@JvmInline
public value class ByteSize(public val bytes: Long) : Comparable<ByteSize> {
    init {
        // Zero is allowed.
        require(bytes >= 0) { "容量不能为负数" }
    }

    public override fun compareTo(other: ByteSize): Int = bytes.compareTo(other.bytes)

    public companion object {
        /** 零字节容量。 */
        public val ZERO: ByteSize = ByteSize(0)
    }
}
