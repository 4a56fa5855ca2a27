/*
 * Carries the navigation arguments for the common advanced fragment: a required device and an
 * optional commonArgs. It writes them to and reads them back from a Bundle or a SavedStateHandle
 * under the keys "device" and "commonArgs", so writers and readers must use the same key strings.
 * For each value, the code checks at runtime whether the declared type implements Parcelable or
 * Serializable and picks the matching storage. The readers reject a missing or null device, and
 * they default commonArgs to null when its key is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Only device is required when building this directly; leaving out commonArgs gives null, which
 * both writers still store under its key.
 */
data class GlobalCommonAdvancedFragmentArgs(
    val device: Device,
    val commonArgs: CommonNavArgs? = null,
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type that implements both is always stored
     * as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // Device must implement one of the two interfaces, otherwise nothing can be written
            // and the whole call fails.
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike device, commonArgs has no else branch: if CommonNavArgs implements neither
        // interface, the key is not written, no exception is thrown, and fromBundle later returns
        // null for it.
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            // A null commonArgs is still written under its key, so the reader finds the key
            // present and reads null.
            result.putParcelable("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.putSerializable("commonArgs", this.commonArgs as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys, the same check order and the same failure for an
     * unsupported Device type, but stores into a fresh SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.set("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.set("commonArgs", this.commonArgs as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalCommonAdvancedFragmentArgs {
            // Setting the class loader lets the bundle resolve the app's own Parcelable or
            // Serializable classes when it unparcels the stored values.
            bundle.classLoader = GlobalCommonAdvancedFragmentArgs::class.java.classLoader
            val __commonArgs: CommonNavArgs?
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The stored value is cast back to Device?; a value of another type under this key
                // fails the cast with a ClassCastException.
                __device = bundle.get("device") as Device?
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // The commonArgs key is optional: when it is absent the result is null and no type
            // check runs.
            if (bundle.containsKey("commonArgs")) {
                // The type check only fails when the key is present and CommonNavArgs implements
                // neither interface.
                __commonArgs = if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
                    bundle.get("commonArgs") as CommonNavArgs?
                } else {
                    throw UnsupportedOperationException(CommonNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __commonArgs = null
            }
            return GlobalCommonAdvancedFragmentArgs(__device, __commonArgs)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalCommonAdvancedFragmentArgs {
            val __commonArgs: CommonNavArgs?
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __device = savedStateHandle.get<Device?>("device")
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does " +
                        "not have an android:defaultValue")
            }
            if (savedStateHandle.contains("commonArgs")) {
                __commonArgs = if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
                    savedStateHandle.get<CommonNavArgs?>("commonArgs")
                } else {
                    throw UnsupportedOperationException(CommonNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __commonArgs = null
            }
            return GlobalCommonAdvancedFragmentArgs(__device, __commonArgs)
        }
    }
}
