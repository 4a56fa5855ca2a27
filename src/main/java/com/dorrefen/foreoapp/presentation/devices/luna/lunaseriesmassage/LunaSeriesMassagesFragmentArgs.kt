/*
 * Holds the one required Device argument for a navigation destination and converts it to and from
 * a Bundle under the key "device". toBundle stores it as Parcelable or Serializable depending on
 * which interface Device implements, and fromBundle reads it back with a cast, so both must use
 * the same key.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.lunaseriesmassage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class LunaSeriesMassagesFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Device implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LunaSeriesMassagesFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's Device class when the
            // value is read.
            bundle.classLoader = LunaSeriesMassagesFragmentArgs::class.java.classLoader
            val device: Device
            if (bundle.containsKey("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below.
                device = bundle.get("device") as Device? ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            return LunaSeriesMassagesFragmentArgs(device)
        }
    }
}
