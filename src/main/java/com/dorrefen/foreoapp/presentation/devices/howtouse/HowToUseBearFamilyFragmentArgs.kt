/*
 * Wraps the required Device argument for the how-to-use screen and converts it to and from a
 * Bundle keyed "device". The storage form is chosen at run time from Device's class: Parcelable if
 * it implements that, else Serializable, else UnsupportedOperationException. fromBundle applies
 * the same rule and adds IllegalArgumentException for a missing key or a null value, so a returned
 * instance always holds a Device.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class HowToUseBearFamilyFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // When Device implements both interfaces, this branch wins and the value is written as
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
        fun fromBundle(bundle: Bundle): HowToUseBearFamilyFragmentArgs {
            // The class loader is set before reading so that get can rebuild the app's Device
            // class.
            bundle.setClassLoader(HowToUseBearFamilyFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Bundle.get returns the stored value whether it was written as Parcelable or
                    // Serializable. Any other stored type fails this cast with ClassCastException.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return HowToUseBearFamilyFragmentArgs(__device)
        }
    }
}
