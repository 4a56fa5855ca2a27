/*
 * Holds the required Device argument for the subscription-manage screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "device". Writers and readers are paired:
 * toBundle with fromBundle and toSavedStateHandle with fromSavedStateHandle, and both sides depend
 * on the same key string. The storage form is decided at runtime from the interfaces Device
 * implements, Parcelable first and Serializable second, and any other Device type makes every
 * method throw UnsupportedOperationException.
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class FaqCareManageFragmentArgs(
    val device: Device
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // With Parcelable checked first, a Device that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type order as toBundle; the value is kept under "device" for fromSavedStateHandle
        // to read.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqCareManageFragmentArgs {
            // Assigning the class loader first lets the Bundle locate the Device class while
            // unparceling.
            bundle.classLoader = FaqCareManageFragmentArgs::class.java.classLoader
            val __device : Any?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Casting to Device? lets a stored null through to the explicit check below
                    // rather than failing the cast.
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
            // The null check above smart-casts __device to Device for the non-null constructor
            // parameter.
            return FaqCareManageFragmentArgs(device = __device)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqCareManageFragmentArgs {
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
            return FaqCareManageFragmentArgs(device = __device)
        }
    }
}
