/*
 * Converts the Fragment's one required Device argument between a typed holder and either a
 * navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the device under
 * the key "device", while fromBundle and fromSavedStateHandle read it back from that same key.
 * Writers store it as Parcelable when Device implements Parcelable, and as Serializable otherwise.
 * Both readers reject a missing key or a null value with IllegalArgumentException. All four
 * methods throw UnsupportedOperationException when Device implements neither interface.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class GlobalMaskSelectListFragmentArgs(val device: Device) : NavArgs {


    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Device that implements both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException("" + Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            // This uses the same Parcelable-first order as toBundle, so both writers store a given
            // Device type in the same form.
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException("" + Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalMaskSelectListFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild Device objects
            // from this app's classes.
            bundle.classLoader = GlobalMaskSelectListFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The cast accepts the value whether it was stored as Parcelable or as
                    // Serializable.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException("" + Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value gets its own message, separate from a
                // missing key.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return GlobalMaskSelectListFragmentArgs(__device)
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalMaskSelectListFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                // The interface check matches the writers, so any type they would accept is also
                // accepted here.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException("" + Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This mirrors the Bundle path: a missing key and a null value fail with different
                // messages.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return GlobalMaskSelectListFragmentArgs(__device)
        }
    }
}
