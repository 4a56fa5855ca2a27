/*
 * Carries the device and the bear-family treatment settings as navigation arguments for the
 * treatment screen. toBundle writes each value under a fixed string key, and fromBundle reads the
 * same keys back, so the key names must stay identical in both methods. fromBundle handles the
 * device fully (presence, supported type, non-null) before it looks at the settings, so the first
 * failing check decides which exception is thrown.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.devices.bear_family.settings.BearFamilyTreatmentSettings
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BearFamilyTreatmentFragmentArgs(
    val device: Device,
    val bearFamilyTreatmentSettings: BearFamilyTreatmentSettings
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime instance, so every call takes the
        // same branch; if a class were both Parcelable and Serializable, the Parcelable path would
        // win.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Same selection as for the device, under the key "bearFamilyTreatmentSettings" that
        // fromBundle expects.
        if (Parcelable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)) {
            result.putParcelable("bearFamilyTreatmentSettings", this.bearFamilyTreatmentSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)) {
            result.putSerializable("bearFamilyTreatmentSettings", this.bearFamilyTreatmentSettings as Serializable)
        } else {
            throw UnsupportedOperationException(BearFamilyTreatmentSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BearFamilyTreatmentFragmentArgs {
            // Assigns this class's loader before reading, so the stored Parcelable or Serializable
            // values can be rebuilt as the app's own types.
            bundle.classLoader = BearFamilyTreatmentFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                    Device::class.java
                )
            ) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A present key holding null makes get return null, and the elvis turns that into
                // its own IllegalArgumentException; a missing key is caught earlier with a
                // different message.
                val device = bundle.get("device") as Device? ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("bearFamilyTreatmentSettings")) {
                    throw IllegalArgumentException("Required argument \"bearFamilyTreatmentSettings\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java) && !Serializable::class.java.isAssignableFrom(
                        BearFamilyTreatmentSettings::class.java
                    )
                ) {
                    throw UnsupportedOperationException(BearFamilyTreatmentSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Built only after both values pass their checks, so a returned object always
                    // has a non-null device and settings.
                    val bearFamilyTreatmentSettings = bundle.get("bearFamilyTreatmentSettings") as BearFamilyTreatmentSettings? ?: throw IllegalArgumentException("Argument \"bearFamilyTreatmentSettings\" is marked as non-null but was passed a null value.")

                    return BearFamilyTreatmentFragmentArgs(
                        device,
                        bearFamilyTreatmentSettings
                    )
                }
            }
        }
    }
}
