/*
 * Groups optional navigation arguments, each defaulting to null or false, and is Serializable so
 * it can go into a Bundle. Only source can be reassigned.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import com.dorrefen.common.model.Device
import java.io.Serializable

data class UfoNavArgs(
    val targetResourceKey: String? = null,
    val fromPush: Boolean = false,
    val treatmentId: String? = null,
    val treatmentTitleKey: String? = null,
    val functionNameKey: String? = null,
    val macList: List<String>? = null,
    val devicesList: List<Device>? = null,
    val productTypeName: String? = null,
    var source: String? = null
) : Serializable
