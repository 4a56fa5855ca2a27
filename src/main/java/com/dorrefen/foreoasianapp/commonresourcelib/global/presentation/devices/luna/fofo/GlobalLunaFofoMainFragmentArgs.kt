/*
 * Carries the device, action type and optional function name key for GlobalLunaFofoMainFragment.
 * They are converted to and from a Bundle or a SavedStateHandle under the keys device, actionType
 * and function_name_key. The writers store all three fields, including a null functionNameKey,
 * because the readers require all three keys to be present. Device is stored as Parcelable or
 * Serializable, depending on which interface a runtime class check finds. Reading throws
 * IllegalArgumentException for a missing key or for a null device or actionType.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class GlobalLunaFofoMainFragmentArgs(
    val device: Device,
    val actionType: String,
    val functionNameKey: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Device implementing both interfaces is stored through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("actionType", this.actionType)
        // Written even when null, because fromBundle only demands that this key exists and accepts
        // a null value.
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, writing into a new SavedStateHandle
     * instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("actionType", this.actionType)
        result.set("function_name_key", this.functionNameKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalLunaFofoMainFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel a Device from this app's
            // classes when the device entry is read.
            bundle.classLoader = GlobalLunaFofoMainFragmentArgs::class.java.classLoader
            // Checks run in a fixed order, and the first failure throws. The order is: device key
            // present, Device serialisable, device non-null, actionType present and non-null, then
            // function_name_key present.
            return if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast accepts a stored null, which the next check rejects; a value of another
                // type throws ClassCastException here.
                val device = bundle.get("device") as Device?
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("actionType")) {
                    throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
                } else {
                    // A key that exists but maps to null passes containsKey and is rejected here.
                    val actionType = bundle.getString("actionType")
                        ?: throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                    // Unlike the other two, this key may hold null, but it must exist, so a bundle
                    // built without it is rejected.
                    if (!bundle.containsKey("function_name_key")) {
                        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                    } else {
                        // A stored null comes back from getString as null, giving args whose
                        // functionNameKey is null.
                        GlobalLunaFofoMainFragmentArgs(device, actionType, bundle.getString("function_name_key"))
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalLunaFofoMainFragmentArgs {
            // Applies the same checks in the same order as fromBundle.
            return if (!savedStateHandle.contains("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val device = savedStateHandle.get<Device>("device")
                // A device key that is present but holds null passes contains and is rejected
                // here.
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("actionType")) {
                    throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
                } else {
                    val actionType = savedStateHandle.get<String>("actionType")
                        ?: throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value")
                    if (!savedStateHandle.contains("function_name_key")) {
                        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                    } else {
                        GlobalLunaFofoMainFragmentArgs(device, actionType, savedStateHandle.get<String>("function_name_key"))
                    }
                }
            }
        }
    }
}
