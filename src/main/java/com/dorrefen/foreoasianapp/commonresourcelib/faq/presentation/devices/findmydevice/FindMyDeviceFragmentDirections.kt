/*
 * Builds the navigation directions for this screen's two outgoing actions. Each one returns an
 * ActionOnlyNavDirections that holds only an action id from R, so no arguments travel with either
 * navigation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoasianapp.commonresourcelib.R

class FindMyDeviceFragmentDirections private constructor() {
    companion object {
        fun actionFindMyDeviceFragmentToLuna3TreatmentFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_findMyDeviceFragment_to_luna3TreatmentFragment)

        fun actionFindMyDeviceFragmentToCommonAdvancedGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_findMyDeviceFragment_to_common_advanced_graph)
    }
}
