/*
 * Carries the navigation arguments for the device settings screen: a required device, a function
 * name key that must be present but may be null, and an optional target index. toBundle and
 * toSavedStateHandle write them under the keys "device", "function_name_key" and "targetIndex".
 * fromBundle and fromSavedStateHandle read them back under those same keys, so the keys must stay
 * in step across all four methods. The device goes in as Parcelable if its class implements it,
 * otherwise as Serializable, and any other class throws UnsupportedOperationException. Reading
 * throws IllegalArgumentException when the device or function name key is missing, or when the
 * device is null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class FlipPlayDeviceSettingsFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if(Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The key is written even when the value is null, so fromBundle's presence check always
        // passes for bundles built here.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    /**
     * Uses the same keys and type checks as toBundle, so either reader accepts the output.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if(Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("function_name_key", this.functionNameKey)
        result.set("targetIndex", this.targetIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlipPlayDeviceSettingsFragmentArgs {
            // Lets the bundle unmarshal the Parcelable or Serializable device with this class's
            // loader.
            bundle.setClassLoader(FlipPlayDeviceSettingsFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Both stored forms are read with the generic get, and the cast throws
                    // ClassCastException if the stored value is not a Device.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                // Only the key is required, so a null stored by toBundle reads back as null.
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                // A missing target index falls back to null, the same default the constructor
                // uses.
                __targetIndex = null
            }
            return FlipPlayDeviceSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FlipPlayDeviceSettingsFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Unlike fromBundle, no class loader is set before reading the device here.
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here as well, matching
                // fromBundle.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle.get<String?>("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (savedStateHandle.contains("targetIndex")) {
                // A null stored under this key and an absent key both give null.
                __targetIndex = savedStateHandle.get<String?>("targetIndex")
            } else {
                __targetIndex = null
            }
            return FlipPlayDeviceSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
        }
    }
}
