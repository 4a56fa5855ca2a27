/*
 * Carries the five navigation arguments of the UFO LED photorejuvenation screen and converts them
 * to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the same five
 * keys that fromBundle and fromSavedStateHandle read back, so renaming a key means changing it in
 * all four methods. Device must implement Parcelable or Serializable, and every conversion checks
 * this at runtime and throws UnsupportedOperationException otherwise. Reading requires all five
 * keys to be present, but only device must also be non-null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * The four String fields are nullable, yet their keys must still exist when read back; a null
 * written by toBundle or toSavedStateHandle is stored under its key and round-trips as null.
 */
data class GlobalUfoLedPhotorejuvenationFragmentArgs(
    val device: Device,
    val actionType: String?,
    val actionData: String?,
    val functionName: String?,
    val functionNameKey: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device implementing both is stored as
        // Parcelable; the test uses the declared Device class, not the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        result.putString("functionName", this.functionName)
        // The stored key is "function_name_key", not the property name, and both readers below
        // expect exactly that spelling.
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors the type check in toBundle, so both output paths reject an unsupported Device in
        // the same way.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("actionType", this.actionType)
        result.set("actionData", this.actionData)
        result.set("functionName", this.functionName)
        result.set("function_name_key", this.functionNameKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalUfoLedPhotorejuvenationFragmentArgs {
            var device: Device
            var actionType: String?
            var actionData: String?
            var functionName: String?
            var functionNameKey: String?
            bundle.classLoader = GlobalUfoLedPhotorejuvenationFragmentArgs::class.java.classLoader
            // A missing "device" key and a present but null value are separate failures, each with
            // its own IllegalArgumentException message.
            if (bundle.containsKey("device")) {
                // This check only validates Device's type; the read below is the same either way,
                // because bundle.get returns the value however it was stored.
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                        throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                device = bundle.get("device") as Device?
                    ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // Each String argument follows the same rule: the key must exist or
            // IllegalArgumentException is thrown, but its value may be null. For example, a bundle
            // mapping "actionType" to null yields actionType = null.
            if (bundle.containsKey("actionType")) {
                actionType = bundle.getString("actionType")
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("actionData")) {
                actionData = bundle.getString("actionData")
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("functionName")) {
                functionName = bundle.getString("functionName")
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("function_name_key")) {
                functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return GlobalUfoLedPhotorejuvenationFragmentArgs(
                device,
                actionType,
                actionData,
                functionName,
                functionNameKey
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalUfoLedPhotorejuvenationFragmentArgs {
            var device: Device
            var actionType: String?
            var actionData: String?
            var functionName: String?
            var functionNameKey: String?
            if (savedStateHandle.contains("device")) {
                // Same Parcelable-or-Serializable guard as fromBundle, so both sources fail alike
                // for an unsupported Device.
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                        throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                // contains() already passed, so a null here means the key is present but mapped to
                // null.
                device = savedStateHandle.get<Device>("device") ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // Uses the same presence-required, null-allowed rule as fromBundle, so a handle and a
            // bundle are rejected for the same missing keys.
            if (savedStateHandle.contains("actionType")) {
                actionType = savedStateHandle.get<String>("actionType")
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("actionData")) {
                actionData = savedStateHandle.get<String>("actionData")
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("functionName")) {
                functionName = savedStateHandle.get<String>("functionName")
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("function_name_key")) {
                functionNameKey = savedStateHandle.get<String>("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return GlobalUfoLedPhotorejuvenationFragmentArgs(
                device,
                actionType,
                actionData,
                functionName,
                functionNameKey
            )
        }
    }
}
