/*
 * Builds tokens as a prefix plus URL-safe Base64 of random bytes.
 */
package com.dorrefen.foundation.databridge

import android.util.Base64
import java.security.SecureRandom

/** 高熵 token 生成。 */
object TokenGenerator {
    private val random = SecureRandom()

    fun next(prefix: String = PayloadToken.prefix): String {
        // 24 bytes encode to exactly 32 characters, with no padding.
        val raw = ByteArray(24)
        random.nextBytes(raw)
        val body = Base64.encodeToString(raw, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return prefix + body
    }
}
