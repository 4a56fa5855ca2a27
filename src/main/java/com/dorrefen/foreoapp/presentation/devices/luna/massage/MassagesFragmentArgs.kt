/*
 * Converts the massage screen's navigation arguments between this typed value and a Bundle keyed
 * by "device" and "functionName". toBundle stores the device as Parcelable or Serializable,
 * depending on what the Device class implements, and fromBundle reads both keys back. Both keys
 * must be present for fromBundle to succeed, but functionName may map to null.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.massage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import kotlin.jvm.JvmStatic

data class MassagesFragmentArgs(
    val device: Device,
    val functionName: String?
) : NavArgs {
    @Suppress("CHECKED_CAST", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Device implementing both interfaces is stored as
        // Parcelable. The test uses the declared Device class, not the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("functionName", this.functionName)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MassagesFragmentArgs {
            // The class loader is set before any read so that unparcelling can resolve the Device
            // class.
            bundle.classLoader = MassagesFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // A key that is present but holds null is rejected because device is non-null.
                    // A key that is absent fails in the outer else instead.
                    __device = bundle.get("device") as Device?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null "
                                + "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __functionName : String?
            if (bundle.containsKey("functionName")) {
                // The key must exist, but its value may be null, which getString passes through as
                // null.
                __functionName = bundle.getString("functionName")
            } else {
                throw IllegalArgumentException("Required argument \"functionName\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return MassagesFragmentArgs(__device, __functionName)
        }
    }
}
