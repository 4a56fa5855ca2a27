/*
 * Builds the NavDirections for the two actions that leave the device list. The find-device action
 * takes a required device and an isFromScan flag. The barcode scanner action takes a nullable
 * device. Each arguments getter builds a new Bundle on every read and stores the device under
 * "device" as Parcelable or Serializable, whichever Device implements. The private constructor and
 * private action classes mean the companion factories are the only way to get these objects.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.devicelistnew

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class DeviceListFragmentDirections private constructor() {
    private data class ActionDeviceListFragmentToFindDeviceFragment(val device: Device, val isFromScan: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_deviceListFragment_to_findDeviceFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check looks at the Device class, not the instance. If Device implements both
            // interfaces, Parcelable wins. If it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // isFromScan is false unless the caller passes true, and the device list never passes
            // it.
            result.putBoolean("isFromScan", this.isFromScan)
            return result
        }
    }

    private data class ActionDeviceListFragmentToBarcodeScannerFragment(val device: Device?) : NavDirections {
        override val actionId: Int = R.id.action_deviceListFragment_to_barcodeScannerFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                // The safe cast lets a null device through, so the Bundle then holds null under
                // "device".
                result.putParcelable("device", this.device as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable?)
            } else {
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
    }

    companion object {
        fun actionDeviceListFragmentToFindDeviceFragment(device: Device, isFromScan: Boolean = false): NavDirections =
            ActionDeviceListFragmentToFindDeviceFragment(device, isFromScan)

        fun actionDeviceListFragmentToBarcodeScannerFragment(device: Device?): NavDirections =
                ActionDeviceListFragmentToBarcodeScannerFragment(device)
    }
}
