/*
 * Carries the navigation arguments for the teeth device settings screen and converts them to and
 * from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read three keys:
 * "device", "function_name_key" and "targetIndex". toBundle and toSavedStateHandle write those
 * same keys back, so each reader can read what its matching writer produced. The device must be
 * present and non-null. The function name key must be present but may hold null. The target index
 * may be missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * targetIndex defaults to null so code that builds these arguments directly can leave it out,
 * which matches how both readers treat a missing key.
 */
data class TeethDeviceSettingsFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeethDeviceSettingsFragmentArgs {
            // Sets the class loader so the Bundle can rebuild the Device object it holds when it
            // is unparcelled; otherwise the Device class may not be found when the value is read.
            bundle.setClassLoader(TeethDeviceSettingsFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                // Device is checked at runtime to be Parcelable or Serializable, since only those
                // kinds are stored here; if neither holds, reading throws
                // UnsupportedOperationException even though the key is present.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The stored value is cast to Device, so a value of another type under
                    // "device" throws ClassCastException rather than the IllegalArgumentException
                    // below.
                    __device = bundle.get("device") as Device?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // Unlike device, this key must be present but a stored null is accepted, so a bundle
            // mapping "function_name_key" to null yields functionNameKey == null rather than an
            // error.
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            // A missing targetIndex key is not an error and gives null, the same as the
            // constructor default.
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                __targetIndex = null
            }
            return TeethDeviceSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeethDeviceSettingsFragmentArgs {
            // Mirrors fromBundle key by key and in the same order, so device is checked first and
            // a handle lacking both device and function_name_key reports the missing device.
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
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
            return TeethDeviceSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried before Serializable, so a Device that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both strings are written even when null, so the keys are always present; for example,
        // args with targetIndex = null read back through fromBundle as a present key holding null,
        // which still gives targetIndex = null.
        __result.putString("function_name_key", this.functionNameKey)
        __result.putString("targetIndex",
                this.targetIndex)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Uses the same type choice as toBundle, so fromSavedStateHandle finds the device under
        // the same key.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both string keys are set even when null, which passes the presence check for
        // function_name_key in fromSavedStateHandle.
        __result["function_name_key"] = this.functionNameKey
        __result["targetIndex"] = this.targetIndex
        return __result
    }
}
