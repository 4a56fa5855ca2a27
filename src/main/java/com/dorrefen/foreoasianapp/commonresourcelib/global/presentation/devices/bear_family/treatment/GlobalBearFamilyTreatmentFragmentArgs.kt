/*
 * Carries the three navigation arguments of the bear family treatment screen and converts them to
 * and from a Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle
 * pairs with fromSavedStateHandle. Each pair relies on the same three string keys, so a key
 * renamed in one method must be renamed in its partner. device and bearFamilyTreatmentSettings are
 * required and must be non-null, while bearArgs is optional and falls back to null. How each value
 * is stored is chosen from its declared class, with Parcelable tested before Serializable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.BearNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.BearFamilyTreatmentSettings
import java.io.Serializable

/**
 * Immutable holder of the arguments; bearArgs defaults to null so that both callers and the
 * readers below can leave it out.
 */
data class GlobalBearFamilyTreatmentFragmentArgs(
    val device: Device,
    val bearFamilyTreatmentSettings: BearFamilyTreatmentSettings,
    val bearArgs: BearNavArgs? = null
) : NavArgs {
    /**
     * Writes each argument under its key and picks putParcelable or putSerializable by testing the
     * declared class, so the same branch is taken for every instance. If a required type is
     * neither Parcelable nor Serializable, the call throws UnsupportedOperationException before
     * any Bundle is returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)) {
            result.putParcelable("bearFamilyTreatmentSettings", this.bearFamilyTreatmentSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)) {
            result.putSerializable("bearFamilyTreatmentSettings", this.bearFamilyTreatmentSettings as Serializable)
        } else {
            throw UnsupportedOperationException(BearFamilyTreatmentSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // bearArgs has no throwing branch. When it is null, the key is still written with a null
        // value, and fromBundle reads that back as null because the key is present and no null
        // check applies to it. For example, args built with bearArgs omitted round-trip to
        // bearArgs = null.
        if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.putParcelable("bearArgs", this.bearArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.putSerializable("bearArgs", this.bearArgs as Serializable?)
        }
        return result
    }

    /**
     * @return SavedStateHandle created from the navigation arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, with the same Parcelable-then-Serializable order and the
        // same UnsupportedOperationException for a required type that is neither, but stores the
        // values in a fresh SavedStateHandle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)) {
            result.set("bearFamilyTreatmentSettings", this.bearFamilyTreatmentSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)) {
            result.set("bearFamilyTreatmentSettings", this.bearFamilyTreatmentSettings as Serializable)
        } else {
            throw UnsupportedOperationException(BearFamilyTreatmentSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, a null bearArgs is set under its key rather than left out, so
        // contains("bearArgs") is true for fromSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.set("bearArgs", this.bearArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.set("bearArgs", this.bearArgs as Serializable?)
        }
        return result
    }

    /**
     * Rebuilds the arguments; a missing or null required value fails with IllegalArgumentException
     * rather than producing a half-filled instance.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalBearFamilyTreatmentFragmentArgs {
            // The class loader is set before any get so that Parcelable values of this module's
            // classes can be unmarshalled when the Bundle is read.
            bundle.classLoader = GlobalBearFamilyTreatmentFragmentArgs::class.java.classLoader
            val result: GlobalBearFamilyTreatmentFragmentArgs
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(
                        Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, because device
                // is non-null in the constructor.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __bearFamilyTreatmentSettings : BearFamilyTreatmentSettings?
            if (bundle.containsKey("bearFamilyTreatmentSettings")) {
                if (Parcelable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java) || Serializable::class.java.isAssignableFrom(
                        BearFamilyTreatmentSettings::class.java)) {
                    __bearFamilyTreatmentSettings = bundle.get("bearFamilyTreatmentSettings") as BearFamilyTreatmentSettings?
                } else {
                    throw UnsupportedOperationException(BearFamilyTreatmentSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bearFamilyTreatmentSettings == null) {
                    throw IllegalArgumentException("Argument \"bearFamilyTreatmentSettings\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bearFamilyTreatmentSettings\" is missing and does not have an android:defaultValue")
            }
            // bearArgs is the only optional key: an absent key gives null and a stored null is
            // accepted, matching the constructor default.
            val __bearArgs : BearNavArgs?
            if (bundle.containsKey("bearArgs")) {
                if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        BearNavArgs::class.java)) {
                    __bearArgs = bundle.get("bearArgs") as BearNavArgs?
                } else {
                    throw UnsupportedOperationException(BearNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bearArgs = null
            }
            // After the null checks above, smart casts let the nullable locals be passed to the
            // non-null constructor parameters.
            result = GlobalBearFamilyTreatmentFragmentArgs(__device, __bearFamilyTreatmentSettings, __bearArgs)
            return result
        }

        /**
         * @param savedStateHandle SavedStateHandle containing navigation arguments.
         * @return A new instance of GlobalBearFamilyTreatmentFragmentArgs created from the navigation arguments.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalBearFamilyTreatmentFragmentArgs {
            // Uses the same keys, checks and error messages as fromBundle, but sets no class
            // loader; values are read with the handle's typed get.
            val result: GlobalBearFamilyTreatmentFragmentArgs
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(
                        Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __bearFamilyTreatmentSettings : BearFamilyTreatmentSettings?
            if (savedStateHandle.contains("bearFamilyTreatmentSettings")) {
                if (Parcelable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java) ||
                    Serializable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)
                ) {
                    __bearFamilyTreatmentSettings = savedStateHandle.get<BearFamilyTreatmentSettings?>("bearFamilyTreatmentSettings")
                } else {
                    throw UnsupportedOperationException(BearFamilyTreatmentSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bearFamilyTreatmentSettings == null) {
                    throw IllegalArgumentException("Argument \"bearFamilyTreatmentSettings\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bearFamilyTreatmentSettings\" is missing and does not have an android:defaultValue")
            }
            val __bearArgs : BearNavArgs?
            if (savedStateHandle.contains("bearArgs")) {
                if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        BearNavArgs::class.java)) {
                    __bearArgs = savedStateHandle.get<BearNavArgs?>("bearArgs")
                } else {
                    throw UnsupportedOperationException(BearNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bearArgs = null
            }
            result = GlobalBearFamilyTreatmentFragmentArgs(__device, __bearFamilyTreatmentSettings, __bearArgs)
            return result
        }
    }
}
