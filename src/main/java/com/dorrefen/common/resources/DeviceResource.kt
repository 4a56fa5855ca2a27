/*
 * A serializable envelope that pairs a type and an id with Device attributes.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.model.Device
import java.io.Serializable

data class DeviceResource(
    val type: String? = null,
    val id: String? = null,
    val attributes: Device? = null
): Serializable
