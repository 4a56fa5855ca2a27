/*
 * Puts a required Device under the "device" key of a Bundle and reads it back. Both directions
 * pick Parcelable before Serializable and throw when Device is neither. Reading fails fast when
 * the key is absent or holds null.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class UFOTreatmentsDetailFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checked at run time on the class, so only one put call applies for a given Device type.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UFOTreatmentsDetailFragmentArgs {
            // Sets the class loader on the bundle before reading the device.
            bundle.classLoader = UFOTreatmentsDetailFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Reads through the generic get, so either storage form from toBundle comes
                    // back as Device.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected as well as a missing key.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return UFOTreatmentsDetailFragmentArgs(__device)
        }
    }
}
