/*
 * Holds the arguments for the advanced measurement screen, a required Device and a function name
 * key, and converts them to and from a Bundle or a SavedStateHandle. The writers and readers share
 * the keys "device" and "function_name_key", and both must change together. Device is written as a
 * Parcelable when its class implements Parcelable, otherwise as a Serializable. The readers accept
 * either form and throw when the device is missing or null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * There are no defaults, so both keys must be present when reading, but functionNameKey may carry
 * null.
 */
data class GlobalLunaFofoAdvancedMeasurementFragmentArgs(
    val device: Device,
    val functionNameKey: String?
 ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen from Device's class rather than from the instance. Parcelable is
        // preferred when both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // Reached only when Device implements neither interface; nothing has been written to
            // the bundle yet.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null functionNameKey is written as a present key with a null value, and fromBundle
        // accepts that.
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("function_name_key", this.functionNameKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalLunaFofoAdvancedMeasurementFragmentArgs {
            // Must run before the device is read, so a parcelled Device is rebuilt with this app's
            // class loader.
            bundle.setClassLoader(GlobalLunaFofoAdvancedMeasurementFragmentArgs::class.java.getClassLoader())
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null fails here, in the same way a missing key fails
                // below.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __function_name_key : String?
            if (bundle.containsKey("function_name_key")) {
                __function_name_key = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return GlobalLunaFofoAdvancedMeasurementFragmentArgs(__device, __function_name_key)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalLunaFofoAdvancedMeasurementFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule for the device as in fromBundle.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __function_name_key : String?
            if (savedStateHandle.contains("function_name_key")) {
                // The key is required and its value may be null, matching fromBundle.
                __function_name_key = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return GlobalLunaFofoAdvancedMeasurementFragmentArgs(__device, __function_name_key)
        }
    }
}
