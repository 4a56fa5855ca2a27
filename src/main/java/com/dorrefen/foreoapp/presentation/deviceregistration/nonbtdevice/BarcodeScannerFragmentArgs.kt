/*
 * Moves the barcode scanner screen's one nullable device argument into and out of a Bundle under
 * the key "device". toBundle picks putParcelable or putSerializable by testing which interface the
 * Device class implements. fromBundle reads the same key back, so both sides must use that key for
 * a round trip to work.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class BarcodeScannerFragmentArgs(val device: Device?) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable?)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BarcodeScannerFragmentArgs {
            // Set before reading so the bundle can load this app's Device class when it unpacks
            // the stored value.
            bundle.setClassLoader(BarcodeScannerFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return BarcodeScannerFragmentArgs(__device)
        }
    }
}
