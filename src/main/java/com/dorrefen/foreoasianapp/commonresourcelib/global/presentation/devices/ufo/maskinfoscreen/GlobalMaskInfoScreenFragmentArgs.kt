/*
 * Carries the mask info screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the same four string keys, so a key renamed on one side
 * makes the other side read a missing value. Only treatmentKey is required; the other three fall
 * back to null, null and false when absent. The device is stored as Parcelable or Serializable,
 * whichever Device implements.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * The defaults here match the fallbacks in fromBundle and fromSavedStateHandle, so a round trip
 * keeps each value.
 */
data class GlobalMaskInfoScreenFragmentArgs(
    val treatmentKey: String,
    val device: Device? = null,
    val treatmentDeviceToken: String? = null,
    val fromTeatmentPage: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("treatmentKey", this.treatmentKey)
        // Parcelable is checked first, so a Device implementing both interfaces goes in as a
        // Parcelable. If it implements neither, no device key is written.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable?)
        }
        // These keys are snake_case while treatmentKey is camelCase; the readers below use the
        // same spellings.
        result.putString("treatment_device_token", this.treatmentDeviceToken)
        result.putBoolean("from_teatment_page", this.fromTeatmentPage)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("treatmentKey", this.treatmentKey)
        // Same type test as in toBundle, so both outputs hold the device the same way.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable?)
        }
        result.set("treatment_device_token", this.treatmentDeviceToken)
        result.set("from_teatment_page", this.fromTeatmentPage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalMaskInfoScreenFragmentArgs {
            // Unparcelling a Device needs a class loader that can see the app's classes.
            bundle.classLoader = GlobalMaskInfoScreenFragmentArgs::class.java.classLoader
            val treatmentKey: String?
            if (bundle.containsKey("treatmentKey")) {
                treatmentKey = bundle.getString("treatmentKey")
                if (treatmentKey == null) {
                    throw IllegalArgumentException(
                        "Argument \"treatmentKey\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"treatmentKey\" is missing and does not have an android:defaultValue"
                )
            }

            val device: Device?
            if (!bundle.containsKey("device")) {
                device = null
            } else {
                // Fails only if Device is neither Parcelable nor Serializable, and only when a
                // device key is present.
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // An explicitly stored null comes back as null through the nullable cast.
                device = bundle["device"] as Device?
            }

            // Example: a bundle holding only treatmentKey "k" yields ("k", null, null, false).
            return GlobalMaskInfoScreenFragmentArgs(
                treatmentKey, device,
                if (bundle.containsKey("treatment_device_token")) bundle.getString("treatment_device_token") else null,
                if (bundle.containsKey("from_teatment_page")) bundle.getBoolean("from_teatment_page") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalMaskInfoScreenFragmentArgs {
            val treatmentKey: String?
            if (savedStateHandle.contains("treatmentKey")) {
                treatmentKey = savedStateHandle["treatmentKey"]
                if (treatmentKey == null) {
                    throw IllegalArgumentException(
                        "Argument \"treatmentKey\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"treatmentKey\" is missing and does not have an android:defaultValue"
                )
            }

            val device: Device?
            if (!savedStateHandle.contains("device")) {
                device = null
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The value is read as stored, with no parcel step and no class loader.
                device = savedStateHandle.get<Device>("device")
            }

            return GlobalMaskInfoScreenFragmentArgs(
                treatmentKey, device,
                if (savedStateHandle.contains("treatment_device_token")) savedStateHandle.get<String>("treatment_device_token") else null,
                if (savedStateHandle.contains("from_teatment_page")) {
                    // Unlike fromBundle, a key that is present but holds null throws here, because
                    // the flag cannot be null.
                    val fromTeatmentPage = savedStateHandle.get<Boolean>("from_teatment_page")
                    fromTeatmentPage ?: throw IllegalArgumentException("Argument \"from_teatment_page\" of type boolean does not support null values")
                } else false
            )
        }
    }
}
