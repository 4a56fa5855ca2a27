/*
 * Passes one Device between navigation destinations by writing it into a Bundle under the key
 * "device" and rebuilding it from that key. toBundle and fromBundle must agree on the key string.
 * Each method checks which serialization interface Device implements and throws
 * UnsupportedOperationException if it implements neither.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class LunaFofoMeasureFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device implementing both is always stored
        // as a Parcelable; the test is on the class, so every call takes the same branch.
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
        fun fromBundle(bundle: Bundle): LunaFofoMeasureFragmentArgs {
            // The class loader is set before the read so the stored Device class can be resolved
            // when the Bundle is unparcelled.
            bundle.setClassLoader(LunaFofoMeasureFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(
                    Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // A key that is present but holds null reaches the elvis and throws, so the
                // returned args never carry a null device.
                val device = bundle["device"] as Device?
                    ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                return LunaFofoMeasureFragmentArgs(device)
            }
        }
    }
}
