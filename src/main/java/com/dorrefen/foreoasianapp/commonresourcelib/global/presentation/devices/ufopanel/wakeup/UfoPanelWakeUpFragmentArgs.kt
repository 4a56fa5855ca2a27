/*
 * Converts the wake-up screen's navigation arguments to and from a Bundle or a SavedStateHandle
 * under the keys "device", "function_name_key" and "targetIndex". The write methods store the
 * device as Parcelable or Serializable, depending on which interface Device implements, and throw
 * if it implements neither. The read methods require both device and function_name_key to be
 * present and reject a null device. A missing targetIndex falls back to null. Because the keys
 * match, toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * functionNameKey may hold null, but its key must still be present when reading. targetIndex is
 * the only argument that may be absent.
 */
data class UfoPanelWakeUpFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Device that implements both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name + " must implement Parcelable or Serializable or must " +
                    "be an Enum."
            )
        }
        // putString with a null value still writes the key, so fromBundle finds function_name_key
        // even when functionNameKey is null.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    /**
     * Uses the same keys and the same device-type rules as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name + " must implement Parcelable or Serializable or must " +
                    "be an Enum."
            )
        }
        // Assigning null still records the key, so fromSavedStateHandle's contains check passes
        // for a null functionNameKey.
        result["function_name_key"] = this.functionNameKey
        result["targetIndex"] = this.targetIndex
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UfoPanelWakeUpFragmentArgs {
            // Points unmarshalling at this class's loader, so the Device class stored in the
            // Bundle can be resolved when it is read.
            bundle.classLoader = UfoPanelWakeUpFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // get is used instead of a typed getter, so either a Parcelable or a
                    // Serializable value is returned. A key that is present but mapped to null
                    // throws just below.
                    __device = bundle.get("device") as Device?
                    if (__device == null) {
                        throw IllegalArgumentException(
                            "Argument \"device\" is marked as non-null but " +
                                "was passed a null value."
                            )
                    }
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                            " must implement Parcelable or Serializable or must " +
                                "be an Enum."
                        )
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is " +
                    "missing and does not have an android:defaultValue")
            }
            // A null string is accepted here; only a missing key throws.
            val __selectedFunctionName : String?
            if (bundle.containsKey("function_name_key")) {
                __selectedFunctionName = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is " +
                    "missing and does not have an android:defaultValue")
            }
            val hasTargetIndex = bundle.containsKey("targetIndex")
            // An absent key yields null, which matches the constructor default, instead of
            // throwing as the two required keys do.
            val __targetIndex: String? = if (hasTargetIndex) bundle.getString("targetIndex") else null


            return UfoPanelWakeUpFragmentArgs(__device, __selectedFunctionName, __targetIndex)
        }

        /**
         * Mirrors fromBundle: device and function_name_key are required, a null device throws, and
         * targetIndex is optional.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            UfoPanelWakeUpFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The type argument is not checked at runtime, so a stored value of another
                    // type only fails later, when it is used as a Device.
                    __device = savedStateHandle.get<Device>("device")
                    if (__device == null) {
                        throw IllegalArgumentException(
                            "Argument \"device\" is marked as non-null but " +
                                "was passed a null value"
                            )
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must " +
                        "be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and " +
                    "does not have an android:defaultValue")
            }
            val __selectedFunctionName : String?
            if (savedStateHandle.contains("function_name_key")) {
                __selectedFunctionName = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is " +
                    "missing and does not have an android:defaultValue")
            }
            val hasTargetIndex = savedStateHandle.contains("targetIndex")
            val __targetIndex: String? = if (hasTargetIndex) savedStateHandle.get<String>("targetIndex") else null

            return UfoPanelWakeUpFragmentArgs(__device, __selectedFunctionName, __targetIndex)
        }
    }
}
