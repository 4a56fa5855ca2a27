/*
 * Wraps an optional DeviceResource under data, which is null when none is given.
 */
package com.dorrefen.common.resources

data class DeviceRawDataResource (
    val data: DeviceResource? = null)
