/*
 * Holds the arguments for the find-device destination and converts them to and from a Bundle under
 * the keys "device" and "isFromScan". The device is required, and isFromScan defaults to false.
 * toBundle writes both keys, so fromBundle can read a bundle made by toBundle back into equal
 * values.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.finddevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class FindDeviceFragmentArgs(
    val device: Device,
    val isFromScan: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage kind depends on Device's runtime class. Parcelable is checked first, so a
        // type that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // No bundle is produced when Device supports neither form.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromScan", this.isFromScan)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindDeviceFragmentArgs {
            // Sets the class loader so a stored Device can be unmarshalled with this app's
            // classes.
            bundle.classLoader = FindDeviceFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A value stored under "device" that is not a Device makes this cast throw
                // ClassCastException.
                __device = bundle.get("device") as Device?
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing "device" key throws here, because the argument has no default.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // An absent "isFromScan" reads as false, which matches the constructor default.
            return FindDeviceFragmentArgs(__device, if (bundle.containsKey("isFromScan")) bundle.getBoolean("isFromScan") else false)
        }
    }
}
