/*
 * Groups optional navigation arguments, each with a default, so callers set only the ones they
 * need; being Serializable lets the whole object be passed as one value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import com.dorrefen.common.model.Device
import java.io.Serializable

data class CommonNavArgs(
    val fromPush: Boolean = false,
    val treatmentTitleKey: String? = null,
    var functionNameKey: String? = null,
    var devicesList: List<Device>? = null,
    val productTypeName: String? = null,
    var targetIndex: String? = null,
    var specialMark: String? = null,
    var isPremiumMode: Boolean? = null,
    var source: String? = null,
) : Serializable
