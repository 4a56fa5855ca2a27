/*
 * Moves the single required Device navigation argument between this holder and a Bundle under the
 * key "device". toBundle picks putParcelable or putSerializable from the declared Device class,
 * and fromBundle reverses it, rejecting a missing key or a null value with
 * IllegalArgumentException.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Args Class for [BearFamilyAdvancedFragment]
 */
data class BearFamilyAdvancedFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the Device class, not the object; when Device implements both
        // interfaces, Parcelable is used.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BearFamilyAdvancedFragmentArgs {
            // Setting the class loader lets the bundle rebuild app classes when it unmarshals the
            // stored value.
            bundle.classLoader = BearFamilyAdvancedFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The untyped get is cast to a nullable Device so a stored null reaches the
                    // check below instead of failing the cast.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so an absent key fails.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return BearFamilyAdvancedFragmentArgs(__device)
        }
    }
}
