package com.dorrefen.foundation.databridge

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Android Keystore 驱动的 AES-GCM 加密器。
 *
 * 主要解决：为内存和 KV 中的 JSON bytes 提供应用内加密，同时保证密钥不可导出且 Token 可绑定到 AAD。
 * 最佳实践：接入 root 检测、截屏保护、应用锁定和后台数据清理；多用户场景把 [CipherContext.userScopeHash] 纳入上层 token 设计。
 */
public class AndroidKeystorePayloadCipher public constructor(
    private val aliasPrefix: String = "dorrefen_databridge",
    private val currentKeyVersion: Int = 1
) : PayloadCipher {

    init {
        // The prefix becomes part of the Keystore alias, such as dorrefen_databridge_v1, so only
        // letters, digits, underscore, dot and dash are allowed.
        require(aliasPrefix.matches(Regex("[A-Za-z0-9_.-]+"))) { "密钥别名前缀不合法" }
        require(currentKeyVersion > 0) { "密钥版本必须大于 0" }
    }

    /**
     * 使用当前版本密钥加密 [bytes]。
     *
     * 参数：`bytes` 指待加密的 JSON 字节；`context` 指密文所属的 Token 与物理字段。
     * 返回值：包含密文、IV 和当前密钥版本的 [EncryptedPayload]。
     * 注意：不要接收已缓存或可变复用的 bytes 副本，避免 JVM 托管内存复制扩大残留窗口。
     */
    override suspend fun encrypt(bytes: ByteArray, context: CipherContext): EncryptedPayload {
        // Each call gets a new Cipher because Cipher instances are not thread-safe.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // No IV is passed in. With randomized encryption required, the Keystore generates one, and
        // it is read back from cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(currentKeyVersion))
        // The AAD must be added before doFinal. Decrypt must rebuild the same AAD or the GCM tag
        // check fails.
        cipher.updateAAD(aad(context))
        val cipherBytes = cipher.doFinal(bytes)
        return EncryptedPayload(
            bytes = cipherBytes,
            initializationVector = cipher.iv,
            keyVersion = currentKeyVersion
        )
    }

    /**
     * 使用 [EncryptedPayload.keyVersion] 对应的密钥解密 [payload]。
     *
     * 参数：`payload` 指待解密的密文包；`context` 指当前读取时计算出的 Token 绑定上下文。
     * 返回值：解密后的 JSON 字节。
     * 注意：调用方必须保留任何旧版本密钥，直到所有旧密文完成淘汰或重写。
     */
    override suspend fun decrypt(payload: EncryptedPayload, context: CipherContext): ByteArray {
        val key = checkNotNull(findKey(payload.keyVersion)) { "找不到对应版本的数据桥密钥" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The tag length must match the 128-bit tag that encrypt produced.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_BITS, payload.initializationVector))
        cipher.updateAAD(aad(context))
        return cipher.doFinal(payload.bytes)
    }

    /**
     * Synchronized so that two concurrent first encrypts do not both generate a key for one alias.
     */
    @Synchronized
    private fun getOrCreateKey(version: Int): SecretKey {
        findKey(version)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
        val spec = KeyGenParameterSpec.Builder(alias(version), KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setRandomizedEncryptionRequired(true)
            .build()
        generator.init(spec)
        return generator.generateKey()
    }

    private fun findKey(version: Int): SecretKey? {
        // AndroidKeyStore must be loaded with null before it can be queried.
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
        return keyStore.getKey(alias(version), null) as? SecretKey
    }

    private fun alias(version: Int): String = "${aliasPrefix}_v$version"

    private fun aad(context: CipherContext): ByteArray {
        // NUL separators keep fields apart, so token "a" with typeId "bc" differs from "ab" with
        // "c".
        return "${context.token}\u0000${context.typeId}\u0000${context.schemaVersion}\u0000${context.userScopeHash}"
            .toByteArray(StandardCharsets.UTF_8)
    }

    private companion object {
        const val KEYSTORE_PROVIDER: String = "AndroidKeyStore"
        const val TRANSFORMATION: String = "AES/GCM/NoPadding"
        const val GCM_TAG_BITS: Int = 128
    }
}
