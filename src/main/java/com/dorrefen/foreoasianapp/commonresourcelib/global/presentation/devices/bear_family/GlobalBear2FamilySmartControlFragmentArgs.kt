/*
 * Carries the four navigation arguments of the smart-control screen and converts them to and from
 * a Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read them back, so the key strings on both
 * sides must stay identical. Every key is required on read: a missing key throws
 * IllegalArgumentException. The three strings may hold null, but device may not. Device is stored
 * as Parcelable or Serializable, depending on which interface its class implements.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

/**
 * device is non-null, while the three strings are nullable values whose keys must still be present
 * when the arguments are read back.
 */
data class GlobalBear2FamilySmartControlFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val functionName: String?,
    val actionData: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the Device class rather than the instance, so every call takes the
        // same branch, and Parcelable wins if Device implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // Thrown when Device implements neither interface, before any field has been written.
            throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keys mix snake case and camel case, so "function_name_key" must not be renamed to match
        // the others. A null value still stores the key, which lets fromBundle's containsKey check
        // pass on a round trip.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("functionName", this.functionName)
        result.putString("actionData", this.actionData)
        return result
    }

    /**
     * Writes to a SavedStateHandle with the same keys and Device branching as toBundle, so
     * fromSavedStateHandle can read it back.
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
        // set with a null value still records the key, so contains returns true later and a null
        // functionNameKey round-trips as null.
        result.set("function_name_key", this.functionNameKey)
        result.set("functionName", this.functionName)
        result.set("actionData", this.actionData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalBear2FamilySmartControlFragmentArgs {
            // Setting this class's loader first lets the bundle unmarshal a Parcelable or
            // Serializable Device whose class the default loader may not resolve.
            bundle.classLoader = GlobalBear2FamilySmartControlFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                            Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected separately from a missing key, so the two
                // cases give different messages.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding only "device" passes the checks above and then fails
            // here, because presence is required even though the value may be null.
            val functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val functionName : String?
            if (bundle.containsKey("functionName")) {
                functionName = bundle.getString("functionName")
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
            }
            val actionData : String?
            if (bundle.containsKey("actionData")) {
                actionData = bundle.getString("actionData")
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            // __device has been smart-cast to non-null by the throw above, which satisfies the
            // non-null constructor parameter.
            return GlobalBear2FamilySmartControlFragmentArgs(__device, functionNameKey, functionName,
                        actionData)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle; no class loader step is needed because values
         * are read through get rather than unmarshalled here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                    GlobalBear2FamilySmartControlFragmentArgs {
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
            val functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                // The indexed get is typed by the declared String? variable, so a non-String value
                // under this key would fail the cast at runtime.
                functionNameKey = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val functionName : String?
            if (savedStateHandle.contains("functionName")) {
                functionName = savedStateHandle["functionName"]
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
            }
            val actionData : String?
            if (savedStateHandle.contains("actionData")) {
                actionData = savedStateHandle["actionData"]
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            return GlobalBear2FamilySmartControlFragmentArgs(__device, functionNameKey, functionName,
                        actionData)
        }
    }
}
