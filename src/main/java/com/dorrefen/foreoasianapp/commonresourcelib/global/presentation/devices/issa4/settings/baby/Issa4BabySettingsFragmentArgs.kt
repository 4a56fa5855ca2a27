/*
 * Carries the navigation arguments for the baby settings screen: a required Device, a function
 * name key that must be present but may be null, and an optional target index. toBundle and
 * toSavedStateHandle write the values under the keys "device", "function_name_key" and
 * "targetIndex". fromBundle and fromSavedStateHandle read them back under the same keys, so the
 * key strings must stay identical across all four methods.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class Issa4BabySettingsFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the Device class rather than the instance, so every call takes the
        // same branch, and Parcelable wins if the class implements both.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Both keys are written even when their values are null, so fromBundle later finds them
        // present and reads back null.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    /**
     * Builds a SavedStateHandle with the same keys as toBundle and the same
     * Parcelable-before-Serializable choice.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["function_name_key"] = this.functionNameKey
        result["targetIndex"] = this.targetIndex
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Issa4BabySettingsFragmentArgs {
            // The class loader is set before any read so that the bundle can unmarshal the stored
            // Device.
            bundle.classLoader = Issa4BabySettingsFragmentArgs::class.java.classLoader
            val device: Device
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                    Device::class.java
                )
            ) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null is still rejected, because device is
                // non-null in this class.
                device = bundle["device"] as Device?
                    ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                // function_name_key must exist as a key, but a null value under it is accepted and
                // passed through unchanged.
                return if (!bundle.containsKey("function_name_key")) {
                    throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                } else {
                    var functionNameKey = bundle.getString("function_name_key")
                    var targetIndex : String? = null
                    // targetIndex is optional: a missing key leaves it null, which matches the
                    // constructor default.
                    if (bundle.containsKey("targetIndex")) {
                        targetIndex = bundle.getString("targetIndex")
                        }
                        Issa4BabySettingsFragmentArgs(device, functionNameKey, targetIndex)
                    }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Issa4BabySettingsFragmentArgs {
            val device: Device?
            if (!savedStateHandle.contains("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                    Device::class.java
                )
            ) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The contains check above has already ruled out a missing key, so a null here
                // means an explicitly stored null value.
                device = savedStateHandle.get<Device?>("device") ?: throw IllegalArgumentException(
                    "Argument \"device\" is marked as non-null but was passed a null value"
                )
                return if (!savedStateHandle.contains("function_name_key")) {
                    throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                } else {
                    var functionNameKey: String? = savedStateHandle.get<String>("function_name_key")
                    var targetIndex: String? = null
                    // A missing targetIndex key leaves the value null, just as in fromBundle.
                    if (savedStateHandle.contains("targetIndex")) {
                        targetIndex = savedStateHandle.get<String>("targetIndex")
                    }
                        Issa4BabySettingsFragmentArgs(device, functionNameKey, targetIndex)
                    }

            }
        }
    }
}
