/*
 * Converts a DeviceDataResource to a nullable Device by delegating to its inner resource.
 */
@file:JvmName("DeviceDataResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.Device

fun DeviceDataResource.toDevice(): Device? = data.toDevice()
