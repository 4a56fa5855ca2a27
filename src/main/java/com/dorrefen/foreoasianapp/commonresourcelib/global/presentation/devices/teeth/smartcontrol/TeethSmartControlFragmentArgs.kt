/*
 * Carries the navigation arguments for the teeth smart control screen and moves them between the
 * object, a Bundle and a SavedStateHandle. The two companion readers look up "device",
 * "function_name_key" and "targetIndex" in that order. The two writers store the same keys, so
 * output from toBundle or toSavedStateHandle is accepted by fromBundle or fromSavedStateHandle. A
 * missing or null device and a missing function name key cause a read to throw. A missing target
 * index becomes null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * The default of null for targetIndex lines up with the readers, which also produce null when that
 * key is absent.
 */
data class TeethSmartControlFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex : String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeethSmartControlFragmentArgs {
            // The class loader lets the Bundle find the Device class when it unparcels the stored
            // object; without it, the lookup can fail for app classes.
            bundle.setClassLoader(TeethSmartControlFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                // Only Parcelable or Serializable Device types pass this runtime check; otherwise
                // reading throws UnsupportedOperationException even when "device" is present.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // A value of the wrong type under "device" fails at this cast with
                    // ClassCastException, not with the null check that follows.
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
            // Presence is required but null is allowed, so {"device": d, "function_name_key":
            // null} gives functionNameKey == null, while omitting the key throws.
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            // An absent targetIndex is treated as null rather than as an error.
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                __targetIndex = null
            }
            return TeethSmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeethSmartControlFragmentArgs {
            // Applies the same checks as fromBundle in the same order, so the first missing
            // required key, device before function_name_key, decides the exception message.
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
            return TeethSmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable takes priority over Serializable, so a Device implementing both goes through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are still written, so both keys always exist in the result; a targetIndex
        // of null comes back from fromBundle as null through the present-key branch.
        __result.putString("function_name_key", this.functionNameKey)
        __result.putString("targetIndex",
            this.targetIndex)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Makes the same Parcelable-first choice as toBundle, keeping the stored device readable
        // by fromSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Setting function_name_key even to null keeps the key present, which fromSavedStateHandle
        // requires.
        __result["function_name_key"] = this.functionNameKey
        __result["targetIndex"] = this.targetIndex
        return __result
    }
}
