/*
 * Builds navigation directions with no arguments for the two actions that leave the devices
 * screen: one to the full device list and one into the device registration graph.
 */
package com.dorrefen.foreoapp.presentation.devices

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

class DevicesFragmentDirections private constructor() {
	companion object {
		fun actionDevicesFragmentToAllDevicesFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_devicesFragment_to_allDevicesFragment)

		fun actionDevicesFragmentToDeviceRegistrationGraph(): NavDirections =
				ActionOnlyNavDirections(R.id.action_devicesFragment_to_device_registration_graph)
	}
}
