/*
 * Carries the device argument of the how-to-use screen to and from a Bundle under the key
 * "device", the same key the fragment reads. toBundle writes the value, and fromBundle reads it
 * back and rejects a missing or null value. As a result, an instance built by fromBundle always
 * holds a non-null Device.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class HowToUseLuna3FamilyFragmentArgs(
    val device: Device
) : NavArgs {
    /**
     * Chooses the Bundle call by what Device implements at runtime, trying Parcelable first. If
     * Device is neither, nothing is written and the call throws.
     */
    fun toBundle(): Bundle {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HowToUseLuna3FamilyFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Device with the app's classes
            // rather than the platform's.
            bundle.classLoader = HowToUseLuna3FamilyFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Casting to the nullable Device? keeps a stored null from throwing here, so
                    // the check below can report it with a clearer message.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default, so a Bundle without the key is an error rather
                // than an empty value.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return HowToUseLuna3FamilyFragmentArgs(__device)
        }
    }
}
