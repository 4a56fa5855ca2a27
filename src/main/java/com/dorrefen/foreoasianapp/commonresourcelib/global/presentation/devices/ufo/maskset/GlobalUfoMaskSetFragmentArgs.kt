/*
 * Carries the four navigation arguments of the mask set screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the device and three
 * nullable strings under fixed keys, and fromBundle and fromSavedStateHandle read the same keys
 * back, so a round trip gives an equal instance. The device must be present and non-null. The
 * strings may be null, but their keys must be present or the readers throw
 * IllegalArgumentException. The keys are "device", "function_name_key", "actionType" and
 * "actionData", so the key for functionNameKey differs from its property name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Navigation arguments of GlobalUfoMaskSetFragment.
 */
data class GlobalUfoMaskSetFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?
) : NavArgs {

    /**
     * Chooses the put method from the declared Device class, not the instance: putParcelable if
     * Device is Parcelable, otherwise putSerializable if it is Serializable, otherwise the call
     * throws UnsupportedOperationException before anything else is written.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString also stores a null value under its key, so these three keys always exist in
        // the result, and fromBundle accepts them even when they are null.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        return result
    }

    /**
     * Follows the same key names and the same Parcelable-then-Serializable rule as toBundle, but
     * fills a new SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("function_name_key", this.functionNameKey)
        result.set("actionType", this.actionType)
        result.set("actionData", this.actionData)
        return result
    }

    /**
     * Both readers throw when a value is missing instead of falling back to defaults.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalUfoMaskSetFragmentArgs {
            // Sets the class loader before any read so the bundle can unmarshal the Device object
            // stored under "device".
            bundle.classLoader = GlobalUfoMaskSetFragmentArgs::class.java.classLoader
            val __device: Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The raw value is cast to Device, so a value of another type under this key
                    // fails with ClassCastException.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected for the device, unlike the
                // three string arguments below.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
               // Only a missing key throws here. For example, a bundle built by toBundle with a
               // null functionNameKey still has the key, so this check passes and the value read
               // is null.
               __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getString("actionType")
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __actionData : String?
            if (bundle.containsKey("actionData")) {
                __actionData = bundle.getString("actionData")
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            return GlobalUfoMaskSetFragmentArgs(__device, __functionNameKey,__actionType,__actionData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalUfoMaskSetFragmentArgs {
            val __device: Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // get returns null for a stored null and for a missing key alike, so the
                    // contains check above tells those cases apart before the null check below.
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
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle.get<String?>("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (savedStateHandle.contains("actionType")) {
                __actionType = savedStateHandle.get<String?>("actionType")
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __actionData : String?
            if (savedStateHandle.contains("actionData")) {
                __actionData = savedStateHandle.get<String?>("actionData")
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            return GlobalUfoMaskSetFragmentArgs(__device, __functionNameKey, __actionType , __actionData)
        }
    }
}
