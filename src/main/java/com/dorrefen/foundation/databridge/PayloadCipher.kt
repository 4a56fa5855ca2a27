/*
 * Suspending pair turning bytes into an EncryptedPayload and back under a shared CipherContext.
 */
package com.dorrefen.foundation.databridge

interface PayloadCipher {
    suspend fun encrypt(bytes: ByteArray, context: CipherContext): EncryptedPayload
    suspend fun decrypt(payload: EncryptedPayload, context: CipherContext): ByteArray
}
