/*
 * Converts the device argument to and from a Bundle under the key "device". toBundle stores the
 * device as Parcelable or Serializable, depending on which interface Device implements, checked by
 * reflection. fromBundle reverses this. It throws IllegalArgumentException when the key is missing
 * or holds null.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Device registration fragment arguments
 *
 * @property device Device to be registered.
 */
data class RegisterDeviceFragmentArgs(
    val device: Device
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Device implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterDeviceFragmentArgs {
            // The bundle gets this class's loader before reading, so the stored Device class can
            // be resolved when it is unparcelled.
            bundle.classLoader = RegisterDeviceFragmentArgs::class.java.classLoader
            val __device: Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    // bundle.get returns whatever is stored under the key, and the cast throws
                    // ClassCastException if it is not a Device.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return RegisterDeviceFragmentArgs(__device)
        }
    }

}
