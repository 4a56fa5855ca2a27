/*
 * Bundles optional navigation arguments into one Java-Serializable value, and several of its
 * fields are var so callers can fill them in after construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import com.dorrefen.common.model.Device
import java.io.Serializable

data class LunaNavArgs(
    var targetResourceKey: String? = null,
    val fromPush: Boolean = false,
    val treatmentId: String? = null,
    val treatmentTitleKey: String? = null,
    var softwareRevision: String? = null,
    var functionNameKey: String? = null,
    var specialMark: String? = null,
    var devicesList: List<Device>? = null,
    val productTypeName: String? = null,
    var targetIndex: String? = null,
    @Transient
    var targetResourceValue: String? = null,
    var source: String? = null
) : Serializable
