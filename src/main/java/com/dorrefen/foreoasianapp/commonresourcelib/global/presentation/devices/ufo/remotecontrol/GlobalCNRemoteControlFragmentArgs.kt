/*
 * Holds the arguments for a remote-control screen (a required Device and two nullable strings) and
 * converts them to and from a Bundle or a SavedStateHandle. The two writers store values under
 * "device", "functionName" and "function_name_key", and the two readers look up those same keys,
 * so the key strings must match on both sides. Device goes in as Parcelable when its class
 * implements that, otherwise as Serializable, and any other type throws. Readers require all three
 * keys to be present, though the two strings may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * As a data class, two instances with equal device and strings compare equal; NavArgs marks it as
 * a navigation argument holder.
 */
data class GlobalCNRemoteControlFragmentArgs(
    val device: Device,
    val functionName: String?,
    val functionNameKey: String?
) : NavArgs {
    /**
     * Parcelable is checked first, so a Device implementing both interfaces is stored with
     * putParcelable; the class check guarantees the cast in the taken branch succeeds.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device",
                this.device as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device",
                this.device as Serializable
            )
        } else {
            // Throws before any string is written, so no half-filled bundle is ever returned.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString records the key even for a null value, which lets fromBundle's containsKey
        // check pass when functionName is null.
        result.putString("functionName", this.functionName)
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    /**
     * Mirrors toBundle key for key so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device",
                this.device as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device",
                this.device as Serializable
            )
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Setting null still records the key, so contains succeeds on read.
        result.set("functionName", this.functionName)
        result.set("function_name_key", this.functionNameKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalCNRemoteControlFragmentArgs {
            // Gives the bundle this class's loader so a Parcelable or Serializable Device can be
            // unmarshalled by get.
            bundle.classLoader = GlobalCNRemoteControlFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The cast throws ClassCastException if a value of another type was stored
                    // under "device".
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Rejected because the constructor's device parameter is non-null, unlike the two
                // strings below.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionName : String?
            if (bundle.containsKey("functionName")) {
                // A present key holding null yields null here; only an absent key reaches the
                // throw below.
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
            return GlobalCNRemoteControlFragmentArgs(__device, __functionName, __functionNameKey)
        }

        /**
         * Unlike fromBundle, no class loader is set; values are taken directly from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalCNRemoteControlFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The type argument is not checked at this point, so a wrong stored type
                    // surfaces only when __device is used as a Device.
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
            val __functionName : String?
            if (savedStateHandle.contains("functionName")) {
                __functionName = savedStateHandle.get<String?>("functionName")
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle.get<String?>("function_name_key")
            } else {
                throw
                        IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            // Arguments follow the constructor order: device, functionName, functionNameKey.
            return GlobalCNRemoteControlFragmentArgs(__device, __functionName, __functionNameKey)
        }
    }
}
