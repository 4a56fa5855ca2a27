/*
 * Packs a settings screen's arguments, a required Device and one nullable string, into a Bundle or
 * SavedStateHandle and unpacks them again. Writers and readers agree on two keys, "device" and
 * "function_name_key", so changing either on one side breaks the other. Device goes in as
 * Parcelable if it implements that interface, else as Serializable, else conversion throws
 * UnsupportedOperationException. Readers throw IllegalArgumentException when a key is absent or
 * the device is null, while the string may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Equality and copy cover both fields; functionNameKey has no default, so callers must pass it
 * even when null.
 */
data class GlobalLunaFamilySettingsLuna3PlusTempFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
) : NavArgs {
    /**
     * The cast suppression is needed because Device's interfaces are checked at run time; a Device
     * that is both Parcelable and Serializable takes the Parcelable branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().also {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            it.putParcelable("device", this.device as Parcelable)
        } else
            if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                it.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        // A null functionNameKey is still written as a key, so fromBundle's presence check passes
        // and yields null.
        it.putString("function_name_key", this.functionNameKey)
    }

    /**
     * Mirrors toBundle key for key, so a handle built here can be read by fromSavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            it.set("device", this.device as Parcelable)
        } else
            if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                it.set("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        it.set("function_name_key", this.functionNameKey)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalLunaFamilySettingsLuna3PlusTempFragmentArgs {
            // The bundle must use this class's loader before get, or a Parcelable Device may fail
            // to unmarshal.
            bundle.setClassLoader(GlobalLunaFamilySettingsLuna3PlusTempFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)
                    || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Untyped get followed by a cast; a stored object of another type throws
                    // ClassCastException here.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null under a present key is rejected, since device is non-null.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return GlobalLunaFamilySettingsLuna3PlusTempFragmentArgs(device=__device,
                    functionNameKey=__functionNameKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalLunaFamilySettingsLuna3PlusTempFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)
                    || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Reads back what toSavedStateHandle stored; the same null rule as fromBundle
                    // follows.
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return GlobalLunaFamilySettingsLuna3PlusTempFragmentArgs(device=__device,
                    functionNameKey=__functionNameKey)
        }
    }
}
