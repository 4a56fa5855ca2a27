/*
 * Moves two required navigation arguments, a Device and an action type string, into and out of an
 * Android Bundle under the keys "device" and "actionType". toBundle writes them and fromBundle
 * reads them back, so both must use the same key strings. Device is stored as a Parcelable when it
 * implements that interface, and otherwise as a Serializable.
 */
package com.dorrefen.foreoapp.presentation.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class AllDevicesFragmentArgs(
    val device: Device,
    val actionType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Device that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("device", this.device as Serializable)
        }
        result.putString("actionType", this.actionType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllDevicesFragmentArgs {
            var device: Device
            // The loader is set before any read so that the bundle can resolve the Device class
            // when it unmarshals the stored object.
            bundle.classLoader = AllDevicesFragmentArgs::class.java.classLoader
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // bundle.get returns the value in whichever form toBundle stored it, so one
                    // cast to Device covers both the Parcelable and the Serializable case.
                    val parcelable = bundle.get("device")
                    if (parcelable != null) {
                        device = parcelable as Device
                    } else {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a key holding null each throw IllegalArgumentException, with
            // different messages.
            return if (bundle.containsKey("actionType")) {
                val string = bundle.getString("actionType")
                if (string != null) {
                    AllDevicesFragmentArgs(device, string)
                } else {
                    throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
