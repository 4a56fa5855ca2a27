/*
 * Carries the arguments that open the cancel-success screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same five string keys. The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) must agree on those keys,
 * so renaming one on either side breaks the round trip. device, deviceName and planName are
 * required keys. The deviceName and planName values may still be null. destinationId falls back to
 * 0 and canceledSuccessTips falls back to null when absent. Device is stored as Parcelable if its
 * class implements it, otherwise as Serializable, and any other type throws.
 */
package com.dorrefen.foreoapp.faqcare.presentation.cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class FaqCareCancelSuccessFragmentArgs(
    val device: Device,
    val deviceName: String?,
    val planName: String?,
    val destinationId : Int = 0,
    val canceledSuccessTips: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the Device class, not on the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("device", this.device as Serializable)
        }

        // Nullable strings are still written, so the key exists even when the value is null. For
        // example, deviceName "Luna" with planName null yields a planName key holding null, which
        // fromBundle accepts.
        result.putString("deviceName", this.deviceName)
        result.putString("planName", this.planName)
        // Always written, so a default of 0 round-trips as an explicit 0.
        result.putInt("destinationId", this.destinationId)
        result.putString("canceledSuccessTips", this.canceledSuccessTips)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-then-Serializable order as toBundle, so both containers hold
        // the device in the same form.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("device", this.device as Serializable)
        }

        result["deviceName"] = this.deviceName
        result["planName"] = this.planName
        result["destinationId"] = this.destinationId
        result["canceledSuccessTips"] = this.canceledSuccessTips
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqCareCancelSuccessFragmentArgs {
            // Sets the loader before any read so that a Parcelable Device can be unmarshalled with
            // this app's classes.
            bundle.classLoader = FaqCareCancelSuccessFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                    Device::class.java
                )) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The value is cast to a nullable Device, so a stored null reaches the null check
                // below. A value of any other type fails the cast with ClassCastException.
                val device = bundle["device"] as Device?
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("deviceName")) {
                    throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
                } else {
                    val deviceName = bundle.getString("deviceName")
                    if (!bundle.containsKey("planName")) {
                        throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
                    } else {
                        val planName = bundle.getString("planName")
                        var destinationId = 0
                        // Bundle.getInt returns 0 for a missing or null mapping, so destinationId
                        // is 0 unless a real int is stored.
                        if(bundle.containsKey("destinationId")){
                            destinationId = bundle.getInt("destinationId")
                        }
                        var tips: String? = null
                        if(bundle.containsKey("canceledSuccessTips")){
                            tips = bundle.getString("canceledSuccessTips")
                        }
                        return FaqCareCancelSuccessFragmentArgs(device, deviceName, planName, destinationId, tips)
                    }
                }
            }
        }

        /**
         * Mirrors fromBundle with the same required keys and defaults.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqCareCancelSuccessFragmentArgs {
            if (!savedStateHandle.contains("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                    Device::class.java
                )) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val device: Device? = savedStateHandle["device"]
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("deviceName")) {
                    throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
                } else {
                    val deviceName: String? = savedStateHandle["deviceName"]
                    if (!savedStateHandle.contains("planName")) {
                        throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
                    } else {
                        val planName: String? = savedStateHandle["planName"]
                        var destinationId = 0
                        if(savedStateHandle.contains("destinationId")){
                            // Unlike the Bundle path, a key that exists but holds null is rejected
                            // here instead of becoming 0.
                            destinationId = savedStateHandle["destinationId"] ?:
                            throw java.lang.IllegalArgumentException("Argument \"destinationId\" of type integer does not support null values")
                        }
                        var tips: String? = null
                        // Without this key, tips stays null.
                        if(savedStateHandle.contains("canceledSuccessTips")){
                            tips = savedStateHandle["canceledSuccessTips"]
                        }
                        return FaqCareCancelSuccessFragmentArgs(device, deviceName, planName, destinationId, tips)
                    }
                }
            }
        }
    }
}
