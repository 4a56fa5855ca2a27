/*
 * Carries a fragment's navigation arguments: a required device, a function name key whose entry
 * must exist but may hold null, and an optional target index. toBundle and toSavedStateHandle
 * write these under the keys "device", "function_name_key" and "targetIndex". fromBundle and
 * fromSavedStateHandle read them back under the same keys, so a renamed key must change in all
 * four methods. The device is stored as Parcelable or Serializable, whichever Device implements,
 * checked at run time. If it implements neither, every method throws
 * UnsupportedOperationException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class Faq411SettingsFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Device implementing both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable(
                "device",
                this.device as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable(
                "device",
                this.device as Serializable?
            )
        } else {
            throw UnsupportedOperationException(
                "${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The key is written even when the value is null, which is what lets fromBundle find the
        // required function_name_key entry.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            // Uses the same Parcelable-before-Serializable order as toBundle, so both containers
            // store the device the same way.
            result["device"] = this.device as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable?
        } else {
            throw UnsupportedOperationException(
                "${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["function_name_key"] = this.functionNameKey
        result["targetIndex"] = this.targetIndex
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Faq411SettingsFragmentArgs {
            // Sets the class loader before any read so that a parcelled device can be rebuilt with
            // the loader of this class.
            bundle.classLoader = Faq411SettingsFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Bundle.get returns an untyped value, and the cast to Device? throws
                    // ClassCastException if another type is stored under "device".
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(
                        "${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A "device" key holding null is rejected like a missing key, because the
                // constructor's device parameter is non-null.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                // A key mapped to null gives functionNameKey = null; only a missing key throws.
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                // Only targetIndex may be absent; a missing key falls back to null, matching the
                // constructor default.
                __targetIndex = bundle.getString("targetIndex")
            } else {
                __targetIndex = null
            }
            return Faq411SettingsFragmentArgs(
                device = __device,
                functionNameKey = __functionNameKey,
                targetIndex = __targetIndex
            )
        }

        /**
         * Applies the same rules as fromBundle to a SavedStateHandle: device must be present and
         * non-null, function_name_key must be present, and targetIndex may be missing.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Faq411SettingsFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle["device"]
                } else {
                    throw UnsupportedOperationException(
                        "${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null device fails here rather than at construction.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                // The generic get takes its type from the declared String? variable, so a null
                // value is accepted as long as the key exists.
                __functionNameKey = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (savedStateHandle.contains("targetIndex")) {
                __targetIndex = savedStateHandle["targetIndex"]
            } else {
                __targetIndex = null
            }
            return Faq411SettingsFragmentArgs(
                device = __device,
                functionNameKey = __functionNameKey,
                targetIndex = __targetIndex
            )
        }
    }
}
