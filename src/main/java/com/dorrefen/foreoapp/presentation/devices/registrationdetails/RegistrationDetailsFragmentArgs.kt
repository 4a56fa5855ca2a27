/*
 * Carries the one required Device argument for a navigation destination and converts it to and
 * from a Bundle under the key "device". toBundle stores the device as Parcelable when Device
 * implements it, and as Serializable otherwise. fromBundle reads the same key back and throws when
 * the key is missing or holds null, so both methods must use the same key.
 */
package com.dorrefen.foreoapp.presentation.devices.registrationdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class RegistrationDetailsFragmentArgs(
    val device: Device,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Device that implements both interfaces is stored as
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): RegistrationDetailsFragmentArgs {
            // The class loader is set before reading so the stored Device can be rebuilt from this
            // app's classes.
            bundle.classLoader = RegistrationDetailsFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The value is read untyped and then cast, which handles both storage forms
                    // that toBundle can write.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing value and a null value both throw rather than return a default,
                // because device is non-null.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return RegistrationDetailsFragmentArgs(__device)
        }
    }
}
