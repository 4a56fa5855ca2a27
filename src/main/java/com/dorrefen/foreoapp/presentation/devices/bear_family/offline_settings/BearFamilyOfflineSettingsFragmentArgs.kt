/*
 * Moves a single Device argument into and out of a navigation Bundle under the key "device".
 * toBundle chooses Parcelable or Serializable storage by checking Device's class at runtime.
 * fromBundle reads the value back and rejects a missing key, a null value, or a Device type that
 * is neither.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.offline_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class BearFamilyOfflineSettingsFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on Device's class, not on the instance, so every call takes the same
        // branch, and Parcelable wins when both apply.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BearFamilyOfflineSettingsFragmentArgs {
            var device: Device?
            bundle.classLoader = BearFamilyOfflineSettingsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    // The untyped get covers both storage forms in one call, which is why
                    // deprecation warnings are suppressed above.
                    device = bundle.get("device") as Device?
                    if (device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return BearFamilyOfflineSettingsFragmentArgs(device)
        }
    }
}
