/*
 * Holds the teeth mode target resources for the smart control screen; the list is null by default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource

data class TeethSmartControlViewState(
    val targetResourceList: List<TeethModeTargetResource>? = null
) {

}
