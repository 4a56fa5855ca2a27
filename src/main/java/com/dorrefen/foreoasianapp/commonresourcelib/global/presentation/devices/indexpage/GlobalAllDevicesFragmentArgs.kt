/*
 * Holds the navigation arguments of GlobalAllDevicesFragment: a required device, a required
 * actionType and an optional fromRegister flag. They are written to and read from a Bundle or a
 * SavedStateHandle under the keys "device", "actionType" and "from_register". The device is stored
 * as Parcelable if the Device class implements it, otherwise as Serializable, and anything else
 * throws. Both readers check device before actionType, so a source missing both reports the
 * device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * The default of false matches what both readers use when "from_register" is absent.
 */
data class GlobalAllDevicesFragmentArgs(
    val device: Device,
    val actionType: String,
    val fromRegister: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the Device class, not the instance. Parcelable is checked first, so a
        // class that implements both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("actionType", this.actionType)
        // The property fromRegister is stored under "from_register", and every reader must use
        // that key.
        result.putBoolean("from_register", this.fromRegister)
        return result
    }

    /**
     * Writes the same keys with the same Parcelable-then-Serializable rule as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["actionType"] = this.actionType
        result["from_register"] = this.fromRegister
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalAllDevicesFragmentArgs {
            // Set before any read so the bundle can unmarshal Device with this module's class
            // loader.
            bundle.classLoader = GlobalAllDevicesFragmentArgs::class.java.classLoader
            val fromRegister : Boolean
            val device: Device
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A stored value that is not a Device fails the cast with ClassCastException. A
                // null value throws IllegalArgumentException.
                device = bundle.get("device") as Device?
                    ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
            }

            if (!bundle.containsKey("actionType")) {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            } else {
                val actionType: String = bundle.getString("actionType")
                    ?: throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                // An absent key gives false; a present key is read with getBoolean.
                fromRegister = if (bundle.containsKey("from_register")) {
                    bundle.getBoolean("from_register")
                } else {
                    false
                }

                return GlobalAllDevicesFragmentArgs(device, actionType, fromRegister)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalAllDevicesFragmentArgs {
            val fromRegister : Boolean
            val device: Device
            if (!savedStateHandle.contains("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The generic get infers Device from the declared type. A null stored value
                // throws.
                device = savedStateHandle["device"]
                    ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
            }

            if (!savedStateHandle.contains("actionType")) {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            } else {
                val actionType: String = savedStateHandle["actionType"]
                    ?: throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value")
                // Unlike the Bundle path, a key that is present but holds null throws here instead
                // of falling back to false.
                fromRegister = if (savedStateHandle.contains("from_register")) {
                    savedStateHandle["from_register"]
                        ?: throw IllegalArgumentException("Argument \"from_register\" of type boolean does not support null values")
                } else {
                    false
                }

                return GlobalAllDevicesFragmentArgs(device, actionType, fromRegister)
            }
        }
    }
}
