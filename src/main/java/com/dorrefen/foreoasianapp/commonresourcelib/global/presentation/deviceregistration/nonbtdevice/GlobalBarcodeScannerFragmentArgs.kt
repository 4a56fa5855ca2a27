/*
 * Holds the single nullable device argument for the barcode scanner screen and converts it to and
 * from a Bundle and a SavedStateHandle, the two containers the navigation library passes around.
 * Writing chooses Parcelable or Serializable storage by checking at runtime which interface the
 * Device class implements, and both readers take the value back from the same "device" key. The
 * readers require the key to be present even when its value is null, so whoever builds the
 * arguments must write the key before the fragment reads them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
public data class GlobalBarcodeScannerFragmentArgs(
    public val device: Device?
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a Device type that implements both interfaces is
        // stored as Parcelable. A null device is still written under the key, which keeps
        // fromBundle from throwing later.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable?)
        } else {
            // This branch runs only if Device implements neither interface, and then it throws on
            // every call, because the check is made on the class and not on the instance.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable?)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GlobalBarcodeScannerFragmentArgs {
            // The class loader is set so that unparcelling a Device can find its class, which
            // matters when the Bundle has crossed a process boundary.
            bundle.classLoader = GlobalBarcodeScannerFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                            Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // A present key with a null value yields a null device, while a stored value
                    // of another type fails this cast with ClassCastException.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is treated differently from a null value: an empty Bundle throws
                // here, while a Bundle holding "device" mapped to null returns args whose device
                // is null.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return GlobalBarcodeScannerFragmentArgs(__device)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalBarcodeScannerFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                            Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return GlobalBarcodeScannerFragmentArgs(__device)
        }
    }
}
