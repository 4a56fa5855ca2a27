/*
 * Converts payload bytes to and from the form they are stored in. protectBytes uses the config's
 * encryption policy and the payload's sensitivity to decide whether to encrypt with the configured
 * cipher or keep plain bytes. restoreBytes first checks the stored bytes against the entry's
 * SHA-256, then decrypts only when the entry has a key version. Both return StoredBytesResult,
 * turning missing ciphers, cipher exceptions and checksum mismatches into PayloadError codes while
 * rethrowing cancellation.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.CipherContext
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.EncryptedPayload
import com.dorrefen.foundation.databridge.EncryptionPolicy
import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PayloadSensitivity

import java.util.concurrent.CancellationException

/**
 * The initialization vector and key version are set only when protectBytes encrypted, and
 * restoreBytes always returns them null alongside plain bytes.
 */
internal data class StoredBytes(
    val bytes: ByteArray,
    val initializationVector: ByteArray?,
    val keyVersion: Int?,
)

internal suspend fun protectBytes(
    plainBytes: ByteArray,
    sensitivity: PayloadSensitivity,
    context: CipherContext,
    config: DataBridgeConfig,
): StoredBytesResult {
    val requiresEncryption =
        when (config.encryptionPolicy) {
            EncryptionPolicy.DISABLED -> false
            EncryptionPolicy.SENSITIVE_ONLY -> sensitivity != PayloadSensitivity.PUBLIC
            EncryptionPolicy.ALL_PERSISTED -> true
        }

    if (requiresEncryption) {
        // If the policy requires encryption but no payloadCipher is configured, protection fails
        // instead of falling back to plain bytes.
        val cipher = config.payloadCipher ?: return StoredBytesResult.Failure(PayloadError(PayloadErrorCode.ENCRYPTION_REQUIRED, true))
        return try {
            val encrypted = cipher.encrypt(plainBytes, context)
            StoredBytesResult.Success(
                StoredBytes(
                    bytes = encrypted.bytes,
                    initializationVector = encrypted.initializationVector,
                    keyVersion = encrypted.keyVersion,
                ),
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation is not reported as
            // ENCRYPTION_FAILED.
            throw cause
        } catch (cause: Exception) {
            StoredBytesResult.Failure(PayloadError(PayloadErrorCode.ENCRYPTION_FAILED, true, cause))
        }
    }

    // Without encryption only public payloads may be stored as plain bytes.
    if (sensitivity != PayloadSensitivity.PUBLIC) {
        // Only the DISABLED policy reaches this check with a non-PUBLIC payload, so DISABLED
        // permits storing PUBLIC payloads only.
        return StoredBytesResult.Failure(PayloadError(PayloadErrorCode.ENCRYPTION_REQUIRED, true))
    }

    return StoredBytesResult.Success(
        StoredBytes(
            bytes = plainBytes,
            initializationVector = null,
            keyVersion = null,
        ),
    )
}

internal suspend fun restoreBytes(
    storedBytes: ByteArray,
    entry: BridgeEntry,
    config: DataBridgeConfig,
): StoredBytesResult {
    // The checksum covers the stored bytes, which may be encrypted, so tampering is reported as
    // CORRUPT_DATA before any decryption is tried.
    if (storedBytes.sha256() != entry.sha256) {
        return StoredBytesResult.Failure(PayloadError(PayloadErrorCode.CORRUPT_DATA, false))
    }

    // A null key version marks the entry as unencrypted, so its bytes are returned unchanged.
    val keyVersion = entry.cryptoKeyVersion ?: return StoredBytesResult.Success(StoredBytes(storedBytes, null, null))
    // A key version without an IV is treated as corrupt data.
    val initializationVector = entry.cipherIv ?: return StoredBytesResult.Failure(PayloadError(PayloadErrorCode.CORRUPT_DATA, false))
    val cipher = config.payloadCipher ?: return StoredBytesResult.Failure(PayloadError(PayloadErrorCode.DECRYPTION_FAILED, false))
    return try {
        val plain =
            cipher.decrypt(
                payload =
                    EncryptedPayload(
                        bytes = storedBytes,
                        initializationVector = initializationVector,
                        keyVersion = keyVersion,
                    ),
                context =
                    CipherContext(
                        token = entry.token,
                        typeId = entry.typeId,
                        schemaVersion = entry.schemaVersion,
                        userScopeHash = entry.userScopeHash,
                    ),
            )
        StoredBytesResult.Success(StoredBytes(plain, null, null))
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        StoredBytesResult.Failure(PayloadError(PayloadErrorCode.DECRYPTION_FAILED, false, cause))
    }
}
