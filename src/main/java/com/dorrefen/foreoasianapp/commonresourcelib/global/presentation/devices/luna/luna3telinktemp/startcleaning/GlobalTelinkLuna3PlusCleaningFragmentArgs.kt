/*
 * Converts the cleaning fragment's four navigation arguments between this data class and the two
 * Android containers, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write the
 * same four keys, and fromBundle and fromSavedStateHandle read them back, rejecting any container
 * where a key is absent. The device is stored as Parcelable or Serializable depending on which
 * interface Device implements, checked at run time. The three strings may be null, but their keys
 * must still be present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Args class for GlobalTelinkLuna3PlusCleaningFragment
 */
data class GlobalTelinkLuna3PlusCleaningFragmentArgs(
    val device: Device,
    val functionName: String?,
    val functionNameKey: String?,
    val actionData: String?
) : NavArgs {

    /**
     * Parcelable is checked first, so a Device implementing both interfaces goes in through
     * putParcelable. If Device implements neither, the exception is thrown before any string is
     * written.
     */
    fun toBundle(): Bundle = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            putParcelable("device", device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            putSerializable("device", device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null string still writes its key, so containsKey in fromBundle succeeds and the value
        // comes back as null; leaving the key out would make fromBundle throw instead.
        putString("functionName", functionName)
        // The key "function_name_key" does not match the property name, unlike the other three
        // keys, so every reader must use this exact spelling.
        putString("function_name_key", functionNameKey)
        putString("actionData", actionData)
    }

    /**
     * Uses the same keys and the same type check as toBundle, so a handle built here can be read
     * back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            set("device", device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            set("device", device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        set("functionName", functionName)
        set("function_name_key", functionNameKey)
        set("actionData", actionData)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalTelinkLuna3PlusCleaningFragmentArgs {
            // The class loader is set before any get, so the Bundle can resolve the app's Device
            // class when it unparcels the stored device.
            bundle.classLoader = GlobalTelinkLuna3PlusCleaningFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // bundle.get returns whatever object was stored, and the cast to Device?
                    // throws ClassCastException if the key holds some other type.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null gets its own error, separate from the
                // missing-key error below. For example, a Bundle with "device" mapped to null
                // fails here, while a Bundle without "device" fails in the else branch.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // Only the key's presence is checked, not its value. For example, a Bundle with
            // functionName mapped to null yields args whose functionName is null, while a Bundle
            // lacking the key throws.
            val __functionName : String?
            if (bundle.containsKey("functionName")) {
                __functionName = bundle.getString("functionName")
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
            }
            val __function_name_key : String?
            if (bundle.containsKey("function_name_key")) {
                __function_name_key = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __actionData : String?
            if (bundle.containsKey("actionData")) {
                __actionData = bundle.getString("actionData")
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            // The constructor order is device, functionName, functionNameKey, actionData, and it
            // must match the property order of the data class.
            return GlobalTelinkLuna3PlusCleaningFragmentArgs(__device, __functionName,
                    __function_name_key, __actionData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle:
                SavedStateHandle): GlobalTelinkLuna3PlusCleaningFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The indexed get infers its type from the declared Device?, so a stored value
                    // of another type fails when it is read or used.
                    __device = savedStateHandle["device"]
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a null device under a present key is rejected here rather than
                // being passed to the non-null constructor parameter.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionName : String?
            if (savedStateHandle.contains("functionName")) {
                __functionName = savedStateHandle["functionName"]
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
            }
            val __function_name_key : String?
            if (savedStateHandle.contains("function_name_key")) {
                __function_name_key = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __actionData : String?
            if (savedStateHandle.contains("actionData")) {
                __actionData = savedStateHandle["actionData"]
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            return GlobalTelinkLuna3PlusCleaningFragmentArgs(__device, __functionName,
                    __function_name_key, __actionData)
        }
    }
}
