/*
 * Hashes strings with MD5, SHA-1 or SHA-256 through MessageDigest, then turns the digest bytes
 * into lowercase hex with toHex. Each call gets a fresh MessageDigest instance, so calls share no
 * state.
 */
package com.dorrefen.common.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MessageDigetUtils {
    //字节转16进制
    fun toHex(byteArray: ByteArray): String {
        //先转成Integer类型,然后转16进制,输出字符串
        val builder = StringBuilder()
        for (byte in byteArray) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, so toHexString gives "ff"
            // rather than "ffffffff".
            var toHexString = Integer.toHexString(0xFF and byte.toInt())
            // Single-digit values such as 0x0a come back as "a" and are padded to "0a", which
            // keeps two characters per byte.
            if (toHexString.length == 1) {
                builder.append("0$toHexString")
            } else {
                builder.append(toHexString)
            }
        }
        // Prints the hex length to standard output on every call; a 16-byte MD5 digest gives 32.
        println(builder.length)
        return builder.toString()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun md5(input: String): String {
        val messageDigest = MessageDigest.getInstance("MD5")
        // Kotlin's toByteArray encodes as UTF-8, so the hash is taken over the UTF-8 bytes.
        val digest = messageDigest.digest(input.toByteArray())
        println("Before MD5 encryption ： ${digest.size}")
        return toHex(digest)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun sha1(intput: String): String {
        val messageDigest = MessageDigest.getInstance("SHA-1")
        val digest = messageDigest.digest(intput.toByteArray())
        println("Before SHA-1 encryption ： ${digest.size}")
        return toHex(digest)
    }

    fun sha256(intput: String): String {
        // A SHA-256 digest is 32 bytes, which gives 64 hex characters.
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val digest = messageDigest.digest(intput.toByteArray())
        println("Before SHA-256 encryption ： ${digest.size}")
        return toHex(digest)
    }
}
