/*
 * Carries the three navigation arguments of the FAQ settings screen and converts them to and from
 * a Bundle and a SavedStateHandle. Both writers store the device under "device" and the two
 * strings under "targetIndex" and "function_name_key". Both readers expect those same keys, so a
 * rename must be made in all four methods. Readers require a non-null device and a present
 * function_name_key entry, while targetIndex falls back to null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

/**
 * functionNameKey may be null, but its key must still be present when reading; targetIndex is the
 * only argument with a default.
 */
public data class GlobalFaqSettingsFragmentArgs(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Picks the storage form from Device's class rather than from the instance: Parcelable
        // wins when Device implements both interfaces, and a type with neither makes every
        // conversion throw.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable " +
                    "or Serializable or must be an Enum.")
        }

        // Both strings are written even when null, so fromBundle later finds the keys present; for
        // example targetIndex = null round-trips as a present key holding null.
        result.putString("targetIndex", this.targetIndex)
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable choice, for
     * code that reads arguments from a SavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(
                "${Device::class.java.name} must implement Parcelable or Serializable o" +
                        "r must be an Enum.",
            )
        }
        
        result["targetIndex"] = this.targetIndex
        result["function_name_key"] = this.functionNameKey
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GlobalFaqSettingsFragmentArgs {
            // Sets the bundle's class loader to this class's loader so a parcelled Device can be
            // rebuilt from its class name when read.
            bundle.setClassLoader(GlobalFaqSettingsFragmentArgs::class.java.getClassLoader())
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable " +
                            "or must be an Enum.",
                    )
                }
                // A present key holding null is rejected just like a missing key, since device is
                // non-null in the constructor.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            // targetIndex is optional: a missing key and a key holding null both give null.
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                __targetIndex = null
            }

            // function_name_key must exist as a key, yet its value may be null; only absence
            // throws.
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing " +
                        "and does not have an android:defaultValue")
            }

            return GlobalFaqSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
        }

        /**
         * Same checks as fromBundle, but no class loader is set here and the device value is read
         * through the handle's typed get.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalFaqSettingsFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle["device"]
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable " +
                            "or must be an Enum.",
                    )
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val __targetIndex : String?
            if ("targetIndex" in savedStateHandle) {
                __targetIndex = savedStateHandle["targetIndex"]
            } else {
                __targetIndex = null
            }

            val __functionNameKey : String?
            if ("function_name_key" in savedStateHandle) {
                __functionNameKey = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            return GlobalFaqSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
        }
    }
}
