/*
 * Carries four navigation arguments for a fragment screen and converts them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. The device is the only non-null argument. It is
 * stored as Parcelable or as Serializable, depending on which interface the Device class
 * implements, and that is checked by reflection on each call. The three string arguments may be
 * null, but the readers still require each key to be present, so a container built by toBundle or
 * toSavedStateHandle reads back into an equal instance through fromBundle or fromSavedStateHandle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

data class FindMyDeviceFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?
) : NavArgs {
    /**
     * Writes every argument, null ones included. The keys must match those fromBundle reads, and
     * the functionNameKey property is stored under the snake-case key function_name_key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable test runs first, so a Device implementing both interfaces is stored as
        // Parcelable; if it implements neither, the exception is thrown before any key is written.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with a null value still creates the key, so a null actionType comes back as
        // null instead of failing the missing-key check in fromBundle.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        return result
    }

    /**
     * Uses the same keys and device rule as toBundle but fills a SavedStateHandle; null strings
     * are stored as entries and so pass the contains checks in fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("function_name_key", this.functionNameKey)
        result.set("actionType", this.actionType)
        result.set("actionData", this.actionData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindMyDeviceFragmentArgs {
            // Setting the class loader before any read lets a parcelled device be recreated with a
            // loader that can see the Device class.
            bundle.classLoader = FindMyDeviceFragmentArgs::class.java.classLoader
            val `__actionData`: String?
            val `__actionType`: String?
            val `__functionNameKey`: String?
            val `__device`: Device?
            if (bundle.containsKey("device")) {
                // Repeats the writer's interface test, so a Device class that implements neither
                // interface is rejected even when the key exists.
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast admits null, and the next check turns a stored null into an
                // IllegalArgumentException because the device property is non-null.
                `__device` = bundle.get("device") as Device?
                if (`__device` == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // Keys are checked in the order device, function_name_key, actionType, actionData, so
            // the first absent one decides which exception is thrown; a present key holding null
            // is accepted.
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
            return FindMyDeviceFragmentArgs(`__device`, `__functionNameKey`, `__actionType`,
                    `__actionData`)
        }

        /**
         * Mirrors fromBundle's key order, presence checks and null rule for the device, without
         * the class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindMyDeviceFragmentArgs {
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
            return FindMyDeviceFragmentArgs(`__device`, `__functionNameKey`, `__actionType`,
                    `__actionData`)
        }
    }
}
