/*
 * Carries the connection screen's three navigation arguments and converts them to and from a
 * Bundle under the keys "device", "actionType" and "functionName". toBundle writes them and
 * fromBundle reads them back with the same keys, so the key names in the two methods must stay in
 * step.
 */
package com.dorrefen.foreoapp.presentation.devices.connection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * device and actionType must be non-null; functionName may be null, but its key must still be
 * present for fromBundle to succeed.
 */
data class ConnectionDeviceFragmentArgs(
    val device: Device,
    val actionType: String,
    val functionName: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the Device class, not the instance, so every call takes the same branch;
        // Parcelable wins when Device implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("actionType", this.actionType)
        // Stored even when null, so the key exists and fromBundle's containsKey check passes; for
        // example, functionName = null round-trips as null.
        result.putString("functionName", this.functionName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectionDeviceFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable device
            // can be rebuilt with this class's loader.
            bundle.setClassLoader(ConnectionDeviceFragmentArgs::class.java.getClassLoader());
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    // The untyped getter lets either storage form written by toBundle be cast back
                    // to Device.
                    val __device = bundle.get("device") as Device?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("actionType")) {
                        val actionType = bundle.getString("actionType")
                        if (actionType == null) {
                            throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                        } else if (bundle.containsKey("functionName")) {
                            return ConnectionDeviceFragmentArgs(
                                __device,
                                actionType,
                                bundle.getString("functionName")
                            )
                        } else {
                            throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
