/*
 * Carries the arguments for the Issa4 settings screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "device", "function_name_key" and "targetIndex". Before writing
 * or reading, each converter checks at run time whether Device is Parcelable or Serializable and
 * throws UnsupportedOperationException if it is neither. The readers require the "device" and
 * "function_name_key" keys to be present and throw IllegalArgumentException otherwise, while a
 * missing "targetIndex" yields null. Writing and then reading with the matching pair returns equal
 * arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class Issa4SettingsFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Device that implements both interfaces is stored as a
        // Parcelable. If it implements neither, the exception is thrown before any key is written.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null functionNameKey still writes the key, so fromBundle finds it and restores null
        // instead of reporting the argument as missing.
        result.putString("function_name_key", this.functionNameKey)
        // The key is written even when targetIndex is null, and reading it back gives null either
        // way.
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            // The branches follow the same order as toBundle, so both converters store Device the
            // same way.
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("function_name_key", this.functionNameKey)
        result.set("targetIndex", this.targetIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Issa4SettingsFragmentArgs {
            // The class loader is set before any read so that the Device instance can be
            // unmarshalled with this class's loader.
            bundle.classLoader = Issa4SettingsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The value is read untyped. If the key holds something other than a Device, the
                // cast on the next non-null path throws ClassCastException.
                val parcelable = bundle["device"]
                if (parcelable != null) {
                    val device = parcelable as Device
                    // Only the presence of the key is required here. A stored null is accepted as
                    // functionNameKey.
                    if (bundle.containsKey("function_name_key")) {
                        val functionNameKey = bundle.getString("function_name_key")
                        return Issa4SettingsFragmentArgs(
                            device,
                            functionNameKey,
                            if (bundle.containsKey("targetIndex")) bundle.getString("targetIndex") else null
                        )
                    }
                    throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Issa4SettingsFragmentArgs {
            val device: Device?
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // get returns null for a stored null. The contains check above keeps that case
                // apart from a missing key, so each gets its own message.
                device = savedStateHandle.get<Device?>("device")
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // As with the Bundle path, the key must exist but its value may be null. An absent
            // "targetIndex" falls back to null, matching the constructor default.
            if (savedStateHandle.contains("function_name_key")) {
                return Issa4SettingsFragmentArgs(
                    device,
                    savedStateHandle.get<String?>("function_name_key"),
                    if (savedStateHandle.contains("targetIndex")) savedStateHandle.get<String?>("targetIndex") else null
                )
            }
            throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
        }
    }
}
