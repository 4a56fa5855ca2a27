/*
 * Holds the arguments a measurement screen receives and converts them to and from a Bundle or a
 * SavedStateHandle. There are three: a required Device, a function name key and an optional target
 * index. The writing and reading methods must agree on the keys "device", "function_name_key" and
 * "targetIndex". If a key is renamed on one side only, the reading side throws or drops the value.
 * Device is stored as a Parcelable when its class implements Parcelable, otherwise as a
 * Serializable, and the readers accept either form.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * functionNameKey is nullable, but its key must still be present when reading. targetIndex
 * defaults to null and its key may be absent.
 */
data class GlobalLuna4PlaySmartMeasureFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex:String? = null
 ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at Device's class, not at the instance, so every device takes the same
        // branch. Parcelable wins when Device implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // Thrown before anything is written, when Device implements neither interface.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null targetIndex or functionNameKey is still written, so the key exists with a null
        // value and fromBundle returns null for it instead of throwing.
        result.putString("targetIndex", this.targetIndex)
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    /**
     * Uses the same keys and device branching as toBundle, for callers that keep arguments in a
     * SavedStateHandle instead of a Bundle.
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
        result.set("targetIndex", this.targetIndex)
        result.set("function_name_key", this.functionNameKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalLuna4PlaySmartMeasureFragmentArgs {
            // Sets the class loader before any read, so a parcelled Device can be rebuilt with
            // this app's classes.
            bundle.setClassLoader(GlobalLuna4PlaySmartMeasureFragmentArgs::class.java.getClassLoader())
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                __targetIndex = null
            }
            val __function_name_key : String?
            if (bundle.containsKey("function_name_key")) {
                __function_name_key = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional: device, function name key, then target index. This differs
            // from the order in which the values were read above.
            return GlobalLuna4PlaySmartMeasureFragmentArgs(__device, __function_name_key, __targetIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalLuna4PlaySmartMeasureFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (savedStateHandle.contains("targetIndex")) {
                // Same optional rule as fromBundle: a missing key gives null.
                __targetIndex = savedStateHandle["targetIndex"]
            } else {
                __targetIndex = null
            }
            val __function_name_key : String?
            if (savedStateHandle.contains("function_name_key")) {
                __function_name_key = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return GlobalLuna4PlaySmartMeasureFragmentArgs(__device, __function_name_key, __targetIndex)
        }
    }
}
