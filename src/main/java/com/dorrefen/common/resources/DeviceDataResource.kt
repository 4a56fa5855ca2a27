/*
 * Wraps one non-null DeviceResource under data; the constructor is private.
 */
package com.dorrefen.common.resources

data class DeviceDataResource private constructor (
        val data: DeviceResource)
