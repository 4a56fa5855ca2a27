/*
 * Carries the arguments of the advanced bear-family screen: a required Device and an optional
 * BearNavArgs. toBundle and toSavedStateHandle write each value under the keys "device" and
 * "bearArgs". fromBundle and fromSavedStateHandle read the same keys back, so those key strings
 * must match on both sides. Each value is stored as Parcelable if its class implements Parcelable,
 * otherwise as Serializable, and that choice is made by a reflective class check at run time.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class GlobalBearFamilyAdvancedFragmentArgs(
    val device: Device,
    val bearArgs: BearNavArgs? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device class implementing both is stored
        // as Parcelable; a Device implementing neither makes the whole call throw instead of
        // returning a partial bundle.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable casts let a null bearArgs still be written under its key; if BearNavArgs
        // implements neither interface, the key is skipped silently, unlike device, which throws.
        if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.putParcelable("bearArgs", this.bearArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.putSerializable("bearArgs", this.bearArgs as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Follows the same type order and null handling as toBundle, only writing into a fresh
        // SavedStateHandle instead of a Bundle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.set("bearArgs", this.bearArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.set("bearArgs", this.bearArgs as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalBearFamilyAdvancedFragmentArgs {
            // The bundle is given this class's loader before any read so that stored Parcelable
            // values of app classes can be unmarshalled.
            bundle.classLoader = GlobalBearFamilyAdvancedFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // bundle.get returns whatever was stored, so a value of another type under
                    // "device" fails here with a ClassCastException rather than a clear argument
                    // error.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected separately from a missing key, so callers
                // see which of the two cases occurred.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __bearArgs : BearNavArgs?
            if (bundle.containsKey("bearArgs")) {
                if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
                    __bearArgs = bundle.get("bearArgs") as BearNavArgs?
                } else {
                    throw UnsupportedOperationException(BearNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key falls back to null, matching the constructor default; a present
                // key holding null also yields null.
                __bearArgs = null
            }
            return GlobalBearFamilyAdvancedFragmentArgs(__device, __bearArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalBearFamilyAdvancedFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The typed get is not checked against the stored value, so a mismatched type
                    // surfaces later, when the value is used as a Device.
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __bearArgs : BearNavArgs?
            if (savedStateHandle.contains("bearArgs")) {
                if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
                    __bearArgs = savedStateHandle.get<BearNavArgs?>("bearArgs")
                } else {
                    throw UnsupportedOperationException(BearNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bearArgs = null
            }
            return GlobalBearFamilyAdvancedFragmentArgs(__device, __bearArgs)
        }
    }
}
