/*
 * Switches the currentMode property to Regular and re-runs the fragment's setup with the given
 * resource.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

import com.dorrefen.common.model.luna4.Luna4HairSettingsResource

private fun initRegularMode(fragment: Luna4HairSettingsFragment, targetResource: Luna4HairSettingsResource) {
    currentMode = CurrentMode.Regular
    fragment.initOnSetupResult(targetResource, 0, true)
}
