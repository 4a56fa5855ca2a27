package com.dorrefen.foundation.databridge

/**
 * 创建 PayloadKey。
 */
public fun <T> payloadKey(name: String): PayloadKey<T> = PayloadKey.named(name)
