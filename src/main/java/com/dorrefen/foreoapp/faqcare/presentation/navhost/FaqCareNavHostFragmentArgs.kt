/*
 * Carries the single required Device navigation argument of the FAQ care nav host fragment and
 * converts it to and from a Bundle or a SavedStateHandle under the key "device". The write methods
 * choose Parcelable or Serializable storage by checking the Device class at runtime, and the read
 * methods repeat the same checks, so both sides must use that key. Reading throws when the key is
 * absent or holds null, so every instance has a non-null device.
 */
package com.dorrefen.foreoapp.faqcare.presentation.navhost

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * The device property is non-null, and any instance built through fromBundle or
 * fromSavedStateHandle has passed the missing-key and null checks.
 */
data class FaqCareNavHostFragmentArgs(
    val device: Device
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device class implementing both is stored
        // as a Parcelable; if it implements neither, the method throws instead of returning an
        // empty Bundle.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name + " must implement Parcelable or Serializable or must" +
                        " be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name + " must implement Parcelable or Serializable or must" +
                        " be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqCareNavHostFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal app-defined Parcelable classes
            // such as Device; without it, reading a custom Parcelable can fail to find the class.
            bundle.classLoader = FaqCareNavHostFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                // A key that is present but mapped to null is rejected separately from a missing
                // key, with a different IllegalArgumentException message.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return FaqCareNavHostFragmentArgs(__device)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqCareNavHostFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return FaqCareNavHostFragmentArgs(__device)
        }
    }
}
