/*
 * Suspending conversion between values and bytes; decoding also receives the stored schema
 * version.
 */
package com.dorrefen.foundation.databridge

interface PayloadCodec<T> {
    suspend fun encode(value: T): ByteArray
    suspend fun decode(bytes: ByteArray, storedSchemaVersion: Int): T
}
