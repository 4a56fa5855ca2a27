/*
 * Turns a possibly null BLE error into a Failed result, using code -1 and "Unknown error" when it
 * is null.
 */
@file:JvmName("BaseResultKt")

package com.dorrefen.bluetooth.data

import com.clj.fastble.exception.BleException

fun <T> BleException?.toFailed(): BaseResult.Failed<T> {
    return BaseResult.Failed(Exception("code:${this?.code ?: -1}; error:${this?.description ?: "Unknown error"}"))
}
