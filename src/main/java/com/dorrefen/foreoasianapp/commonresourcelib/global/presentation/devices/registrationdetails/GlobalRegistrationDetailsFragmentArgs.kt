/*
 * Carries the two navigation arguments of the registration-details screen, a required Device and a
 * nullable function name key. It converts them to and from a Bundle or a SavedStateHandle under
 * the keys "device" and "function_name_key". The writers pick Parcelable or Serializable storage
 * from the Device class itself, so every instance takes the same branch. The readers require both
 * keys, reject a missing or null device and accept a null key value, so toBundle output fed to
 * fromBundle rebuilds an equal object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class GlobalRegistrationDetailsFragmentArgs(
    val device: Device,
    val functionNameKey: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Device class that implements both interfaces is always
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("device", this.device as Serializable)
        }

        // putString stores the key even when functionNameKey is null, which keeps the presence
        // check in fromBundle satisfied.
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    /**
     * Mirrors toBundle key for key but writes into a new SavedStateHandle, so fromSavedStateHandle
     * can read the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("device", this.device as Serializable)
        }

        result.set("function_name_key", this.functionNameKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalRegistrationDetailsFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal a Device stored
            // as Parcelable or Serializable using the loader of this class.
            bundle.classLoader = GlobalRegistrationDetailsFragmentArgs::class.java.classLoader
            val device: Device
            val passedDevice: Device?
            if (bundle.containsKey("device")) {
                // This check depends only on the Device class, so it fails the same way on every
                // call, before the stored value is examined.
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A value under "device" that is not a Device makes this cast throw
                // ClassCastException rather than the IllegalArgumentException below.
                passedDevice = bundle.get("device") as Device?
                if (passedDevice == null) {
                    throw java.lang.IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }

                device = passedDevice
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val functionNameKey: String?
            if (bundle.containsKey("function_name_key")) {
                // For example, a Bundle mapping "function_name_key" to null yields functionNameKey
                // == null, while a Bundle without that key throws below.
                functionNameKey = bundle.getString("function_name_key")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            return GlobalRegistrationDetailsFragmentArgs(device, functionNameKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalRegistrationDetailsFragmentArgs {
            val device: Device
            val passedDevice: Device?
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                passedDevice = savedStateHandle.get<Device>("device")
                if (passedDevice == null) {
                    throw java.lang.IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }

                device = passedDevice
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            // As in fromBundle, only a missing key fails; a stored null is kept as null.
            val functionNameKey: String?
            if (savedStateHandle.contains("function_name_key")) {
                functionNameKey = savedStateHandle.get<String>("function_name_key")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            return GlobalRegistrationDetailsFragmentArgs(device, functionNameKey)
        }
    }
}
