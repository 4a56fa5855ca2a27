/*
 * Packs the required Device argument for the settings screen into a Bundle under the key "device"
 * and rebuilds it from one. toBundle and fromBundle mirror each other: both check Device's class
 * at runtime to choose Parcelable or Serializable storage, and both throw
 * UnsupportedOperationException if Device is neither.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

/**
 * Navigation safe args for [LunaFamilySettingsFragment].
 */
data class LunaFamilySettingsFragmentArgs(
    val device: Device
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        when {
            // Parcelable is tested first, so a Device that implements both interfaces is stored
            // with putParcelable.
            Parcelable::class.java.isAssignableFrom(Device::class.java) -> {
                result.putParcelable("device", this.device as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(Device::class.java) -> {
                result.putSerializable("device", this.device as Serializable)
            }
            else -> {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LunaFamilySettingsFragmentArgs {
            // The class loader is set before reading so that a parcelled Device can be rebuilt
            // with this app's classes.
            bundle.classLoader = LunaFamilySettingsFragmentArgs::class.java.classLoader
            val device: Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is rejected, because the constructor takes
                // a non-null Device.
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else {
                    return LunaFamilySettingsFragmentArgs(device)
                }
            } else {
                // An absent key is an error, because there is no default to fall back on.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
