/*
 * Carries the routing screen's two arguments, a device and an action type, and converts them to
 * and from a Bundle under the keys "device" and "actionType". toBundle stores the device as
 * Parcelable or Serializable, depending on which interface Device implements. fromBundle reads the
 * values back and rejects any missing or null value, so an instance it returns always holds both.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

data class LunaFofoMainFragmentArgs(
    val device: Device,
    val actionType: String,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Device class, not on the instance, so every call takes the same
        // branch. If Device implements both interfaces, Parcelable is checked first and wins.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("actionType", this.actionType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LunaFofoMainFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal the app's own
            // Device class.
            bundle.classLoader = LunaFofoMainFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    // bundle.get returns the stored object in either form, so one read covers both
                    // the Parcelable and Serializable cases.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // Neither argument has a default. A missing key and a stored null both throw
            // IllegalArgumentException rather than yielding null.
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getString("actionType")
                if (__actionType == null) {
                    throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            return LunaFofoMainFragmentArgs(__device, __actionType)
        }
    }
}
