/*
 * Holds a device and three optional string arguments for a guide screen and moves them between
 * this object and a Bundle or a SavedStateHandle. It uses the keys device, function_name_key,
 * actionType and actionData, which the writers and readers share, so renaming a key on one side
 * only breaks the round trip. The device is written as Parcelable or as Serializable, and readers
 * reject a missing or null device; the string keys must exist but may hold null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

data class FindMyDeviceGuideFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?
) : NavArgs {
    /**
     * Produces the Bundle that fromBundle expects. Every key is written, even for null strings, so
     * a returned Bundle passes the reader's presence checks.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins over Serializable when Device implements both; if it implements neither,
        // the exception is thrown before the Bundle gets any entry.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here the property name and the key differ: functionNameKey is stored as
        // function_name_key, and both readers look up that snake-case key.
        result.putString("function_name_key", functionNameKey)
        result.putString("actionType", actionType)
        result.putString("actionData", actionData)
        return result
    }

    /**
     * Builds the SavedStateHandle form with the same device rule; set with a null string still
     * records the key, so contains returns true for it later.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("function_name_key", functionNameKey)
        result.set("actionType", actionType)
        result.set("actionData", actionData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindMyDeviceGuideFragmentArgs {
            // The Bundle's class loader is replaced with this class's loader before reading, so
            // that a parcelled Device can be recreated.
            bundle.classLoader = FindMyDeviceGuideFragmentArgs::class.java.classLoader
            val `__actionData`: String?
            val `__actionType`: String?
            val `__functionNameKey`: String?
            val `__device`: Device?
            if (bundle.containsKey("device")) {
                // This guard runs only when the key exists; a Device class implementing neither
                // interface fails here rather than at the cast below.
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null passes the cast but is refused on the next line, since the
                // constructor requires a non-null Device.
                `__device` = bundle.get("device") as Device?
                if (`__device` == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // Each string key must exist but may map to null; for example, a Bundle from toBundle
            // with actionData null gives back an instance whose actionData is null.
            if (bundle.containsKey("function_name_key")) {
                `__functionNameKey` = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("actionType")) {
                `__actionType` = bundle.getString("actionType")
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("actionData")) {
                `__actionData` = bundle.getString("actionData")
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            return FindMyDeviceGuideFragmentArgs(`__device`, `__functionNameKey`, `__actionType`,
                    `__actionData`)
        }

        /**
         * Checks keys in the same order as fromBundle: device first, then function_name_key,
         * actionType and actionData, so the first key missing from the handle determines the
         * exception.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindMyDeviceGuideFragmentArgs {
            val `__actionData`: String?
            val `__actionType`: String?
            val `__functionNameKey`: String?
            val `__device`: Device?
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                `__device` = savedStateHandle["device"]
                if (`__device` == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("function_name_key")) {
                `__functionNameKey` = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("actionType")) {
                `__actionType` = savedStateHandle["actionType"]
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("actionData")) {
                `__actionData` = savedStateHandle["actionData"]
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            return FindMyDeviceGuideFragmentArgs(`__device`, `__functionNameKey`, `__actionType`,
                    `__actionData`)
        }
    }
}
