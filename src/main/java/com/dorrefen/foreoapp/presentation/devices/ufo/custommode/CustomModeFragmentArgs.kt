/*
 * Carries the single device argument into and out of a Bundle for navigation. toBundle writes it
 * under the key "device" as a Parcelable or a Serializable, chosen by checking the Device class.
 * fromBundle reads the same key back and rebuilds the args, throwing when the key is missing, the
 * value is null, or Device is neither type.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.custommode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class CustomModeFragmentArgs(val device: Device) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Device implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomModeFragmentArgs {
            // The class loader is set before reading so that a Parcelable Device can be
            // unmarshalled with this app's classes.
            bundle.classLoader = CustomModeFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            return CustomModeFragmentArgs(__device)
        }
    }
}
