/*
 * Carries the one required Device argument for the expired-subscription screen and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "device". The to* methods write the
 * value, and the companion from* methods read it back and rebuild this class, so both sides must
 * agree on that key. Each path chooses the storage form by checking at runtime whether Device
 * implements Parcelable, then Serializable, and throws UnsupportedOperationException when it
 * implements neither.
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * As a data class, equality and copy follow the single device property, so two instances compare
 * as their Device values do.
 */
data class FaqCareExpiredFragmentArgs(
    val device: Device
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device implementing both is always
        // written with putParcelable.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type order as toBundle, so a value written here is read back by
        // fromSavedStateHandle in the same form.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqCareExpiredFragmentArgs {
            // The class loader is set before any read so that the Bundle can find the Device class
            // when it unparcels the value.
            bundle.classLoader = FaqCareExpiredFragmentArgs::class.java.classLoader
            val __device : Any?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The cast targets a nullable type, so a stored null gets through here and is
                    // caught by the check just below.
                    __device = bundle.get("device") as Device?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // After the null check __device is smart-cast to Device, which lets it fill the
            // non-null property.
            return FaqCareExpiredFragmentArgs(device = __device)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqCareExpiredFragmentArgs {
            val __device : Any?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null " +
                                "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return FaqCareExpiredFragmentArgs(device = __device)
        }
    }
}
