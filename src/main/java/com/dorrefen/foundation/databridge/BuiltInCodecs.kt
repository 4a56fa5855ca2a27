/*
 * Ready-made codecs: strings become UTF-8 bytes, and byte arrays pass through as copies. Neither
 * codec looks at the stored schema version.
 */
package com.dorrefen.foundation.databridge

/**
 * 内建值编解码器集合。
 */
public object BuiltInCodecs {
    /** UTF-8 字符串编解码器。 */
    public val utf8String: PayloadCodec<String> = object : PayloadCodec<String> {
        override suspend fun encode(value: String): ByteArray = value.encodeToByteArray()

        // Malformed UTF-8 is decoded with replacement characters rather than throwing.
        override suspend fun decode(bytes: ByteArray, storedSchemaVersion: Int): String = bytes.decodeToString()
    }

    /** Builtin payload codec. */
    public val byteArray: PayloadCodec<ByteArray> = object : PayloadCodec<ByteArray> {
        // Copying means later changes to the caller's array do not alter the encoded bytes.
        override suspend fun encode(value: ByteArray): ByteArray = value.copyOf()

        override suspend fun decode(bytes: ByteArray, storedSchemaVersion: Int): ByteArray = bytes.copyOf()
    }
}
