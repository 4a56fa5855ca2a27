/*
 * Builds the navigation actions that leave the barcode scanner screen. One goes to a find-device
 * screen with a device plus optional display values, one goes to a register-device screen with
 * only a device, and one goes to an all-devices screen with no arguments. Callers use the
 * companion factory functions, which return NavDirections pairing an action id with an arguments
 * Bundle. The argument-carrying private data classes build a fresh Bundle each time arguments is
 * read, and the private constructor leaves the companion as the only entry point.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

public class GlobalBarcodeScannerFragmentDirections private constructor() {
    /**
     * The defaults match those of the factory function: isFromScan false, themeIndex -1 and three
     * null strings.
     */
    private data class ActionBarcodeScannerFragmentToFindDeviceFragment(
        public val device: Device,
        public val isFromScan: Boolean = false,
        public val themeIndex: Int = -1,
        public val source: String? = null,
        public val productName: String? = null,
        public val groupName: String? = null
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_barcodeScannerFragment_to_findDeviceFragment

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Unlike in the args class, the device here is non-null. Storage is chosen by the
                // same rule, with Parcelable checked before Serializable.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Every optional value is written even at its default, so the receiving screen
                // finds keys such as themeIndex = -1 and source mapped to null rather than absent
                // keys.
                result.putBoolean("isFromScan", this.isFromScan)
                result.putInt("themeIndex", this.themeIndex)
                result.putString("source", this.source)
                result.putString("productName", this.productName)
                result.putString("groupName", this.groupName)
                return result
            }
    }

    /**
     * Only the "device" key goes into this Bundle.
     */
    private data class ActionBarcodeScannerFragmentToRegisterDeviceFragment(
        public val device: Device
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_barcodeScannerFragment_to_registerDeviceFragment

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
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

    public companion object {
        /**
         * Because the returned objects are data classes, two directions built from equal values
         * compare equal.
         */
        public fun actionBarcodeScannerFragmentToFindDeviceFragment(
            device: Device,
            isFromScan: Boolean = false,
            themeIndex: Int = -1,
            source: String? = null,
            productName: String? = null,
            groupName: String? = null
        ): NavDirections =
                ActionBarcodeScannerFragmentToFindDeviceFragment(device, isFromScan, themeIndex,
                source, productName, groupName)

        public fun actionBarcodeScannerFragmentToRegisterDeviceFragment(device: Device):
                NavDirections = ActionBarcodeScannerFragmentToRegisterDeviceFragment(device)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle.
         */
        public fun actionBarcodeScannerFragmentToGlobalAllDeviceFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_barcodeScannerFragment_to_globalAllDeviceFragment)
    }
}
