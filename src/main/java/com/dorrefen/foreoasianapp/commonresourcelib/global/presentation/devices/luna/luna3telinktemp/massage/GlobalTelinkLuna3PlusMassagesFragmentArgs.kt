/*
 * Carries a massages screen's arguments, a required Device and two nullable strings, to and from a
 * Bundle or a SavedStateHandle. The two writers put the same three keys that the two readers look
 * up, so a key renamed on one side must be renamed on the other. Device is stored as Parcelable
 * when it implements that interface and as Serializable otherwise. The readers reject a missing or
 * null device, while the string keys must exist but may hold null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * As a NavArgs data class it compares and copies by its three fields.
 */
data class GlobalTelinkLuna3PlusMassagesFragmentArgs(
    val device: Device,
    val functionName: String?,
    val functionNameKey: String?,
) : NavArgs {
    /**
     * Device's interfaces are tested only at run time, so the casts below cannot be checked
     * statically and the suppression silences that. The branch taken picks which cast runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().also {
        // Parcelable is tested first, so a Device implementing both interfaces is stored as
        // Parcelable. One with neither throws before any key is written.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            it.putParcelable("device", this.device as Parcelable)
        } else
            if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                it.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        // putString with null still creates the key, so a null functionName round-trips:
        // fromBundle finds the key and getString returns null.
        it.putString("functionName", this.functionName)
        // This value uses the snake_case key rather than the property name, matching what
        // fromBundle reads.
        it.putString("function_name_key", this.functionNameKey)
    }

    /**
     * Same keys and same Parcelable-first order as toBundle, written into a new SavedStateHandle.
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
        it.set("functionName", this.functionName)
        it.set("function_name_key", this.functionNameKey)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalTelinkLuna3PlusMassagesFragmentArgs {
            // Using this class's loader lets a Parcelable Device be unmarshalled; the default
            // loader may not find app classes.
            bundle.setClassLoader(GlobalTelinkLuna3PlusMassagesFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)
                    || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The interface test only guards the read; the cast throws ClassCastException
                    // if the stored object is not a Device.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null fails like a missing one, keeping the non-null device
                // property valid.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionName : String?
            if (bundle.containsKey("functionName")) {
                __functionName = bundle.getString("functionName")
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return GlobalTelinkLuna3PlusMassagesFragmentArgs(device=__device,
                    functionName=__functionName, functionNameKey=__functionNameKey)
        }

        /**
         * Same checks and messages as fromBundle, read through the handle; no class loader is set
         * on this path.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalTelinkLuna3PlusMassagesFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)
                    || Serializable::class.java.isAssignableFrom(Device::class.java)) {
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
            val __functionName : String?
            if (savedStateHandle.contains("functionName")) {
                __functionName = savedStateHandle["functionName"]
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return GlobalTelinkLuna3PlusMassagesFragmentArgs(device=__device,
                    functionName=__functionName, functionNameKey=__functionNameKey)
        }
    }
}
