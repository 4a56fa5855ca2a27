/*
 * Holds the list of target resources for the teeth device settings screen, null until one is
 * supplied.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource

data class TeethDeviceSettingsViewState(
    val targetResourceList: List<TeethModeTargetResource>? = null,
)
