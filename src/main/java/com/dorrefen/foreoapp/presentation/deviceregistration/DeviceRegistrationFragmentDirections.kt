/*
 * Builds the NavDirections for the one action from device registration to the device list; the
 * private constructor leaves only the companion factory for callers to use.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoapp.presentation.R

class DeviceRegistrationFragmentDirections private constructor() {
    companion object {
        fun actionDeviceRegistrationFragmentToDeviceListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_device_registration_fragment_to_deviceListFragment)
    }
}
