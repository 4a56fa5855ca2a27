/*
 * Carries three navigation arguments, a required Device and two nullable strings, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys device, function_name_key and
 * actionData. The writers and readers share those keys, so renaming a key on only one side breaks
 * the round trip. Device is stored as Parcelable when its class implements Parcelable and as
 * Serializable otherwise, and UnsupportedOperationException is thrown if it implements neither.
 * The readers demand all three keys, even when the strings are null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Because this is a data class, equality, hashCode and copy cover all three properties.
 */
data class GlobalKiwiFamilySmartControlFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val actionData: String?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Device that implements both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Null strings are still written, which creates the key. fromBundle needs the key to be
        // present, so a null value round-trips as null.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionData", this.actionData)
        return result
    }

    /**
     * Follows toBundle exactly, with the same keys and the same Device storage rule, but fills a
     * SavedStateHandle instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (java.io.Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["function_name_key"] = this.functionNameKey
        result["actionData"] = this.actionData
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalKiwiFamilySmartControlFragmentArgs {
            // Pointing the bundle at this class's loader lets it rebuild the stored Device when
            // the default loader cannot see that class.
            bundle.classLoader = GlobalKiwiFamilySmartControlFragmentArgs::class.java.classLoader
            val __device: Device?
            if (bundle.containsKey("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !java.io.Serializable::class.java
                        .isAssignableFrom(Device::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Device::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Reads the Device whichever way it was stored. A key that is present but holds
                // null is rejected just below.
                __device = bundle.get("device") as Device?
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            // Only a missing key fails, and an explicit null is accepted. For example, toBundle
            // with functionNameKey = null gives a bundle that yields null here.
            val __functionNameKey: String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __actionData: String?
            if (bundle.containsKey("actionData")) {
                __actionData = bundle.getString("actionData")
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            return GlobalKiwiFamilySmartControlFragmentArgs(__device, __functionNameKey, __actionData)
        }

        /**
         * Runs the same checks in the same order as fromBundle: device, then function_name_key,
         * then actionData. When several keys are missing, the exception names the first one in
         * that order.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalKiwiFamilySmartControlFragmentArgs {
            val __device: Device?
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !java.io.Serializable::class.java
                        .isAssignableFrom(Device::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Device::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // If the stored value is of another type, this cast throws ClassCastException.
                __device = savedStateHandle["device"] as Device?
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val __functionNameKey: String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle["function_name_key"] as String?
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __actionData: String?
            if (savedStateHandle.contains("actionData")) {
                __actionData = savedStateHandle["actionData"] as String?
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            return GlobalKiwiFamilySmartControlFragmentArgs(__device, __functionNameKey, __actionData)
        }
    }
}
