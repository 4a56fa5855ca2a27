/*
 * Carries the three navigation arguments for a settings screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "device", "function_name_key" and "targetIndex". The
 * write methods and the read factories use the same keys, so a round trip such as toBundle
 * followed by fromBundle rebuilds an equal object. Reading requires "device" to be present and
 * non-null and "function_name_key" to be present. "targetIndex" may be absent, and then it becomes
 * null. Device must be Parcelable or Serializable, or every method throws
 * UnsupportedOperationException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class Faq400DeviceSettingsFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is picked from Device's declared class, not from the instance, and Parcelable
        // is tested first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keys are written even when the value is null, and fromBundle only checks that the key
        // exists, so a null functionNameKey survives the round trip and a null targetIndex comes
        // back as null.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("function_name_key", this.functionNameKey)
        result.set("targetIndex", this.targetIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Faq400DeviceSettingsFragmentArgs {
            // Setting the class loader lets the Bundle find the Device class when it unparcels the
            // stored value.
            bundle.classLoader = Faq400DeviceSettingsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A stored value of another type throws ClassCastException here rather than the
                // IllegalArgumentException below.
                val device = bundle["device"] as Device?
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("function_name_key")) {
                    throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                } else {
                    val functionNameKey = bundle.getString("function_name_key")
                    // For example, a bundle with no "targetIndex" key and one holding null under
                    // that key both yield targetIndex = null.
                    val targetIndex = if (bundle.containsKey("targetIndex")) bundle.getString("targetIndex") else null
                    return Faq400DeviceSettingsFragmentArgs(device, functionNameKey, targetIndex)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Faq400DeviceSettingsFragmentArgs {
            // The checks run in the same order as in fromBundle, so both sources fail on the same
            // missing or null arguments.
            if (!savedStateHandle.contains("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val device = savedStateHandle["device"] as Device?
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("function_name_key")) {
                    throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                } else {
                    // A present key with a null value is accepted and gives functionNameKey =
                    // null.
                    val functionNameKey = savedStateHandle["function_name_key"] as String?
                    val targetIndex = if (savedStateHandle.contains("targetIndex")) savedStateHandle["targetIndex"] as String? else null
                    return Faq400DeviceSettingsFragmentArgs(device, functionNameKey, targetIndex)
                }
            }
        }
    }
}
