/*
 * Builds the navigation actions that leave the device registration screen. Three of the factory
 * methods take no arguments and return ActionOnlyNavDirections holding just an action id. The
 * action to activiteFragment carries a Device, which is packed under the key "device" in the same
 * way as GlobalRegisterDeviceFragmentArgs.toBundle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor means callers use only the companion factory methods.
 */
class GlobalRegisterDeviceFragmentDirections private constructor() {
    private data class ActionRegisterDeviceFragmentToActiviteFragment(
        val device: Device
    ) : NavDirections {
        override val actionId: Int = R.id.action_registerDeviceFragment_to_activiteFragment

        /**
         * The getter builds a new Bundle on each read, preferring Parcelable over Serializable.
         * The destination must read the value under the key "device".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
    companion object {
        fun actionRegisterDeviceFragmentToGlobalAllDeviceFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerDeviceFragment_to_globalAllDeviceFragment)

        /**
         * This is the only action here that passes an argument to its destination.
         */
        fun actionRegisterDeviceFragmentToActiviteFragment(device: Device):
                NavDirections = ActionRegisterDeviceFragmentToActiviteFragment(device)

        fun actionRegisterDeviceFragmentToFaqCareOrderFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerDeviceFragment_to_faqCareOrderFragment)

        fun actionRegisterDeviceFragmentToChooseYourPlanFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerDeviceFragment_to_chooseYourPlanFragment)
    }
}
