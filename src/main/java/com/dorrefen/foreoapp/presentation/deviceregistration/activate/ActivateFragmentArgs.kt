/*
 * Carries the single required Device navigation argument to and from a Bundle under the key
 * "device". toBundle stores it as Parcelable or Serializable, depending on which interface Device
 * implements. fromBundle reads it back and rejects a missing key, a null value, or a Device type
 * that implements neither.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.activate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class ActivateFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Device that implements both is stored as Parcelable.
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
        fun fromBundle(bundle: Bundle): ActivateFragmentArgs {
            // Sets the class loader so that the stored Device can be unmarshalled using this app's
            // classes.
            bundle.classLoader = ActivateFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Reads the untyped value and casts it, because the key can be present yet
                    // still hold null.
                    __device = bundle.get("device") as Device?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return ActivateFragmentArgs(__device)
        }
    }
}
