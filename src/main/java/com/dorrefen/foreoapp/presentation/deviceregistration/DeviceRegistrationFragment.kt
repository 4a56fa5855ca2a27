/*
 * Shows the device-registration layout and, as soon as its view is created, navigates straight on
 * to the device list through a navigation action, so this screen acts only as an entry point to
 * that flow.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration

import android.os.Bundle
import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment

class DeviceRegistrationFragment : BaseAuthFragment() {

    /**
     * Argument keys and page indices for the registration flow; nothing in this class reads them.
     */
    companion object {
        const val PAGER_TYPE = "pager"
        const val SEARCH_DEVICE = 0
        const val FIND_DEVICE = 1
        const val DEVICE_SET = 2
        const val REMOTE_CONTROL = 3
        const val DEVICE_NAME = "name"
        const val DEVICE = "device"
    }


    override fun initLayoutResId(): Int= R.layout.device_registration_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //add devices
         navigateAddDevice()

    }

    private fun navigateAddDevice(){
        navigate(R.id.action_device_registration_fragment_to_deviceListFragment)
    }
}
