/*
 * Builds random strings of ASCII letters, drawing each from a fresh SecureRandom.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import java.security.SecureRandom

private const val CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

fun getRandomLettersString(length: Int): String {
    val random = SecureRandom()
    // A length of zero or below gives an empty range, so the result is an empty string.
    return (1..length)
        .map { CHARACTERS[random.nextInt(CHARACTERS.length)] }
        .joinToString("")
}
