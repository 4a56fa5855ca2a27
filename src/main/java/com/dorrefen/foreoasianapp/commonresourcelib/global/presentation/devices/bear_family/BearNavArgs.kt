/*
 * Carries navigation arguments for bear family screens and is Serializable so it can travel in a
 * Bundle, which requires each Device in devicesList to serialize as well. The source field has no
 * default, so every caller must supply it, even as null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import com.dorrefen.common.model.Device
import java.io.Serializable

data class BearNavArgs(
    var targetResourceKey: String? = null,
    val fromPush: Boolean = false,
    val treatmentId: String? = null,
    val treatmentTitleKey: String? = null,
    var functionNameKey: String? = null,
    var devicesList: List<Device>? = null,
    val productTypeName: String? = null,
    var targetIndex: String? = null,
    var targetResourceValue: String? = null,
    val source: String?
) : Serializable
