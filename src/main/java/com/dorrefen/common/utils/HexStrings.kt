package com.dorrefen.common.utils

/**
 * The call form of String.hexStringToByteArray, for callers that pass the hex string in.
 */
fun hexStringToByteArray(hex: String): ByteArray = hex.hexStringToByteArray()
