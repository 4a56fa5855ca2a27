/*
 * Carries this screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys device, function_name_key and targetIndex. The device is stored
 * as Parcelable when Device implements Parcelable, otherwise as Serializable; any other type
 * throws UnsupportedOperationException. On reading, device must be present and non-null,
 * function_name_key must be present but may hold null, and targetIndex falls back to null when
 * absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class Luna5LedSettingsFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null

) : NavArgs {
    /**
     * The isAssignableFrom test checks the cast at run time, which the compiler cannot see, so its
     * warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("device", this.device as Serializable)
        }
        // putString stores the key even for a null value, so the presence check in fromBundle
        // passes; for example, args with a null key and no target written here read back with both
        // still null.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.set("device", this.device as Serializable)
        }
        result.set("function_name_key", this.functionNameKey)
        result.set("targetIndex", this.targetIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Luna5LedSettingsFragmentArgs {
            // Set so that unmarshalling a Parcelable device uses this class's loader.
            bundle.classLoader = Luna5LedSettingsFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected, just like a missing key.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val functionNameKey : String?
            functionNameKey = if (bundle.containsKey("function_name_key")) {
                bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val targetIndex : String?
            targetIndex = if (bundle.containsKey("targetIndex")) {
                bundle.getString("targetIndex")
            } else {
                null
            }
            return Luna5LedSettingsFragmentArgs(__device, functionNameKey, targetIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Luna5LedSettingsFragmentArgs {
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
            functionNameKey = if (savedStateHandle.contains("function_name_key")) {
                savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val targetIndex : String?
            targetIndex = if (savedStateHandle.contains("targetIndex")) {
                savedStateHandle["targetIndex"]
            } else {
                null
            }
            return Luna5LedSettingsFragmentArgs(__device, functionNameKey, targetIndex)
        }
    }
}
