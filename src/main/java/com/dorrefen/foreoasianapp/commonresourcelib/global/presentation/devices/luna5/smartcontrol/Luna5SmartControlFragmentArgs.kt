/*
 * Holds the arguments for a navigation destination and converts them to and from a Bundle or a
 * SavedStateHandle under four fixed string keys: "device", "function_name_key", "targetIndex" and
 * "actionData". The writers and readers must agree on these keys, so renaming one means changing
 * all four methods. On read, "device" and "function_name_key" must be present, while "targetIndex"
 * and "actionData" fall back to null. Device is stored as Parcelable or Serializable, whichever
 * its class implements, and this is checked by reflection at runtime.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * functionNameKey is nullable, but the readers still require its key to be present. A null value
 * is accepted; a missing key is not.
 */
data class Luna5SmartControlFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null,
    val actionData: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is tested first, so a Device implementing both interfaces is stored as
        // Parcelable. If it implements neither, the method throws before any key is written.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            bundle.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            bundle.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with a null value still creates the key. A round trip through fromBundle
        // therefore sees containsKey true and reads null instead of failing the required-key
        // check.
        bundle.putString("function_name_key", this.functionNameKey)
        bundle.putString("targetIndex", this.targetIndex)
        bundle.putString("actionData",this.actionData)
        return bundle
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-first choice, so
     * fromSavedStateHandle can read what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["function_name_key"] = this.functionNameKey
        result["targetIndex"] = this.targetIndex
        result["actionData"] = this.actionData
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Luna5SmartControlFragmentArgs {
            // Sets this class's loader on the bundle so the stored Device can be resolved when it
            // is read back.
            bundle.setClassLoader(Luna5SmartControlFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The stored value is cast to Device?. A value of another type under "device"
                    // fails here with a ClassCastException rather than the argument errors below.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key being present is not enough. An explicit null is rejected because the
                // device property is non-null.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                // getString may return null here. For example, a bundle written with
                // functionNameKey = null yields null, not an exception.
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                // An absent key gives null, matching the constructor default, so older bundles
                // without this key still load.
                __targetIndex = null
            }

            val __actionData : String?
            if (bundle.containsKey("actionData")) {
                __actionData = bundle.getString("actionData")
            } else {
                __actionData = null
            }

            return Luna5SmartControlFragmentArgs(__device, __functionNameKey,__targetIndex,__actionData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                Luna5SmartControlFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The stored value is cast to Device? by the declared type of __device, with
                    // the same mismatch behaviour as fromBundle.
                    __device = savedStateHandle["device"]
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
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                // As in fromBundle, the key must exist but its value may be null.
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
            val __actionData : String?
            if (savedStateHandle.contains("actionData")) {
                __actionData = savedStateHandle["actionData"]
            } else {
                __actionData = null
            }
            // The argument order must match the constructor: device, functionNameKey, targetIndex,
            // actionData.
            return Luna5SmartControlFragmentArgs(__device, __functionNameKey,__targetIndex,__actionData)
        }
    }
}
