/*
 * Carries the required Device navigation argument to the cleaning screen, writing it to a Bundle
 * under the key "device" and reading it back. toBundle and fromBundle must use the same key and
 * the same Parcelable or Serializable form. A missing key, a null value, or a Device that is
 * neither Parcelable nor Serializable throws.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.startcleaning

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class LunaFamilyCleaningFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Device that implements both interfaces is stored as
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
        fun fromBundle(bundle: Bundle): LunaFamilyCleaningFragmentArgs {
            // The class loader is set before reading so the bundle can rebuild the stored Device.
            bundle.classLoader = LunaFamilyCleaningFragmentArgs::class.java.classLoader
            if (bundle.containsKey("device")) {
                val device: Device?
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The untyped get works for either stored form, and the nullable cast lets a
                    // null value reach the explicit check below.
                    device = bundle.get("device") as Device?
                    if (device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    } else {
                        return LunaFamilyCleaningFragmentArgs(device)
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
