/*
 * Carries the navigation arguments for the Luna4playSmart settings screen: a required device, a
 * function name key that may be null, and an optional target index. The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) share the keys "device",
 * "targetIndex" and "function_name_key", so anything one writer stores is read back by the
 * matching reader. The device is stored as Parcelable if the Device class implements it, otherwise
 * as Serializable, otherwise an UnsupportedOperationException is thrown. The readers reject a
 * missing or null device, and a missing function_name_key entry.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class Luna4playSmartSettingFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on the Device class rather than the instance, so every call takes the
        // same path; Parcelable wins when Device implements both.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Both keys are written even when their value is null, which is what lets fromBundle find
        // function_name_key on a round trip.
        result.putString("targetIndex", this.targetIndex)
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    /**
     * @return A [SavedStateHandle] containing the current args passed in
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["targetIndex"] = this.targetIndex
        result["function_name_key"] = this.functionNameKey
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Luna4playSmartSettingFragmentArgs {
            // Set before reading so that a Parcelable device can be unmarshalled with this class's
            // loader.
            bundle.classLoader = Luna4playSmartSettingFragmentArgs::class.java.classLoader
            val device: Device
            if (bundle.containsKey("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored value of another type fails the cast with a ClassCastException, and a
                // stored null is rejected here.
                device = bundle["device"] as Device? ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            // The function_name_key key must be present, but its value may be null. For example, a
            // bundle made by toBundle with functionNameKey null yields null here, while a bundle
            // without the key throws. A missing targetIndex simply becomes null.
            return Luna4playSmartSettingFragmentArgs(
                device,
                targetIndex = if (bundle.containsKey("targetIndex")) bundle.getString("targetIndex") else null,
                    functionNameKey = if (bundle.containsKey("function_name_key")) bundle.getString("function_name_key") else throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Luna4playSmartSettingFragmentArgs {
            val device: Device
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Same rules as fromBundle: an absent key and a null value both throw
                // IllegalArgumentException.
                device = savedStateHandle["device"] as Device? ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            return Luna4playSmartSettingFragmentArgs(
                device,
                targetIndex = if (savedStateHandle.contains("targetIndex")) savedStateHandle["targetIndex"] else null,
                    functionNameKey = if (savedStateHandle.contains("function_name_key")) savedStateHandle["function_name_key"] else throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            )
        }
    }
}
