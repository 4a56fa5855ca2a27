/*
 * Builds the navigation actions that lead out of the connection screen. Most destinations take no
 * arguments and use ActionOnlyNavDirections, which holds only an action id. Two destinations need
 * the Device, so private data classes pair their action id with a Bundle holding the device under
 * "device", stored the same way as in ConnectionDeviceFragmentArgs. The constructor and the data
 * classes are private, so callers reach all of this only through the companion's factory
 * functions.
 */
package com.dorrefen.foreoapp.presentation.devices.connection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

/**
 * The private constructor stops instances from being made; the class serves only as a holder for
 * its companion.
 */
class ConnectionDeviceFragmentDirections private constructor() {
    /**
     * As a data class, two instances built with equal devices compare equal.
     */
    private data class ActionConnectionDevicesFragmentToUfoMaskSet(val device: Device) :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_connectionDevicesFragment_to_ufo_mask_set

        /**
         * A new Bundle is built on every read. The device is stored as Parcelable if Device
         * implements it, otherwise as Serializable; if Device implements neither, reading
         * arguments throws, although creating the action does not.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same shape as the class above; only the action id differs.
     */
    private data class ActionConnectionDevicesFragmentToLuna3StartCleaningFragment(val device: Device) :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_connectionDevicesFragment_to_luna3StartCleaningFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers can pass the result straight to
     * navigation without knowing which class backs it.
     */
    companion object {
        fun actionConnectionDevicesFragmentToSetupGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_setup_graph)

        fun actionConnectionDevicesFragmentToUfoGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_ufo_graph)

        /**
         * Creation never fails here; a Device that cannot be stored fails only later, when
         * arguments is read.
         */
        fun actionConnectionDevicesFragmentToUfoMaskSet(device: Device): NavDirections =
            ActionConnectionDevicesFragmentToUfoMaskSet(device)

        fun actionConnectionDevicesFragmentToUfoTreatmentGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_ufo_treatment_graph)

        fun actionConnectionDevicesFragmentToUfoRemoteGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_ufo_remote_graph)

        fun actionConnectionDevicesFragmentToLuna3StartCleaningFragment(device: Device): NavDirections =
            ActionConnectionDevicesFragmentToLuna3StartCleaningFragment(device)

        fun actionConnectionDevicesFragmentToLunaFofoGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_luna_fofo_graph)

        fun actionConnectionDevicesFragmentToLuna3AndLuna3menGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_luna3_and_luna3men_graph)
    }
}
