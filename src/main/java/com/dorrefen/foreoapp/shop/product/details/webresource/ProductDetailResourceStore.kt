package com.dorrefen.foreoapp.shop.product.details.webresource

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

fun InputStream.readBytesLimited(limit: Int): ByteArray {
    val output = ByteArrayOutputStream()
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    while (true) {
        val count = read(buffer)
        if (count == -1) return output.toByteArray()
        // Checked before writing, so the buffer never grows past limit. Exactly limit bytes is
        // accepted.
        if (output.size() + count > limit) throw IOException("资源超过大小限制")
        output.write(buffer, 0, count)
    }
}
