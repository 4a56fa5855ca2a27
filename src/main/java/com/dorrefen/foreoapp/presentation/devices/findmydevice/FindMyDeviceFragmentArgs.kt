/*
 * Wraps the required Device argument for the find-my-device screen and moves it in and out of a
 * Bundle under the key "device". Both toBundle and fromBundle check at run time whether Device is
 * Parcelable or Serializable, testing Parcelable first, so the two methods agree on the stored
 * form. fromBundle throws when the key is absent, when its value is null, or when Device
 * implements neither interface.
 */
package com.dorrefen.foreoapp.presentation.devices.findmydevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class FindMyDeviceFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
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
        fun fromBundle(bundle: Bundle): FindMyDeviceFragmentArgs {
            // Setting the class loader first lets get unmarshal Device, which is an app class,
            // from the bundle.
            bundle.setClassLoader(FindMyDeviceFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Bundle.get returns whatever is stored under the key. A value of another type
                    // fails this cast with ClassCastException, not with the argument errors below.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return FindMyDeviceFragmentArgs(__device)
        }
    }
}
