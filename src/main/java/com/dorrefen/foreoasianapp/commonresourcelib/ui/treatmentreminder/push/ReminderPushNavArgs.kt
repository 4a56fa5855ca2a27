/*
 * Groups treatment, product, device and target values into one Serializable data object, so they
 * can be passed together as a single argument.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.push

import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Every property has a default, so a no-argument call yields all nulls, an empty deviceList and
 * filterEnable set to true; the var properties can still be reassigned after construction.
 */
data class ReminderPushNavArgs(
    val treatmentId: String? = null,
    val productTypeName: String? = null,
    val productTypeKey: String? = null,
    val treatmentTitleKey: String? = null,
    var device: Device? = null,
    var targetIndex: String? = null,
    var functionNameKey: String? = null,
    var targetResourceKey: String? = null,
    var targetResourceValue: String? = null,
    val deviceList: MutableList<Device> = mutableListOf(),
    var source: String? = null,
    val filterEnable: Boolean = true,
) : Serializable
