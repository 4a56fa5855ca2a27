@file:JvmName("ByteSizeKt")

package com.dorrefen.foundation.databridge

/**
 * 将整数 KiB 转为字节容量，负数由构造逻辑拒绝。
 */
public val Int.kibibytes: ByteSize get() = toLong().kibibytes

/**
 * 将长整数 KiB 转为字节容量，并使用精确乘法避免溢出。
 */
public val Long.kibibytes: ByteSize get() = ByteSize(Math.multiplyExact(this, 1_024L))

/**
 * 将整数 MiB 转为字节容量，沿用 Long 版的精确溢出检查。
 */
public val Int.mebibytes: ByteSize get() = toLong().mebibytes

/**
 * 将长整数 MiB 转为字节容量，使用 2 的 20 次幂作为二进制单位。
 */
public val Long.mebibytes: ByteSize get() = ByteSize(Math.multiplyExact(this, 1_048_576L))
