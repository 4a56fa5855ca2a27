/*
 * Checks the sign-up field validators and the big-endian byte reader against a few sample strings
 * and byte pairs.
 */
package com.dorrefen.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationUtilsTest {
    @Test
    fun signUpFieldRules() {
        assertTrue("user@mail.example".isValidEmail())
        assertFalse("user@".isValidEmail())
        assertTrue("secret".isValidPassword())
        assertFalse("short".isValidPassword())
        assertFalse("Ann3".isValidName())
        assertTrue("#1a2B3c".isValidColor())
        assertFalse("#abc".isValidColor())
    }

    @Test
    fun bytesReadBigEndian() {
        // Read big-endian, 0x01 then 0x02 gives 1 × 256 + 2 = 258.
        assertEquals(258, byteArrayOf(0x01, 0x02).toUnsignedInt())
        // Each byte is read unsigned, so two 0xFF bytes give 255 × 256 + 255 = 65535 rather than
        // -1.
        assertEquals(0xFFFF, byteArrayOf(-1, -1).toUnsignedInt())
    }
}
