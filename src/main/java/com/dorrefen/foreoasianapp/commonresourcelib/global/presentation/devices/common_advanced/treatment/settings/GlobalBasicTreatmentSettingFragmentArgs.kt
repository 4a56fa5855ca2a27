/*
 * Carries the navigation arguments for a treatment setting screen: a required Device and two
 * nullable strings, stored under the keys "device", "function_name_key" and "actionData". toBundle
 * and toSavedStateHandle write all three keys, and fromBundle and fromSavedStateHandle read the
 * same keys back, so writing and then reading gives an equal instance. Device is stored as
 * Parcelable when its class implements Parcelable, and as Serializable otherwise. The readers
 * throw when a key is absent or when the device value is null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class GlobalBasicTreatmentSettingFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val actionData: String?
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a Device implementing both is written with
     * putParcelable; implementing neither throws UnsupportedOperationException before any key is
     * written.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Null strings are still written, so the key exists and the presence checks in fromBundle
        // pass with a null value.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionData", this.actionData)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same type preference, filling a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["function_name_key"] = this.functionNameKey
        result["actionData"] = this.actionData
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalBasicTreatmentSettingFragmentArgs {
            // The class loader is set before any read so that a Parcelable Device can be
            // unmarshalled.
            bundle.classLoader = GlobalBasicTreatmentSettingFragmentArgs::class.java.classLoader
            val device: Device
            // A missing key and a key holding null are rejected by separate checks, and both throw
            // IllegalArgumentException.
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    // The cast throws ClassCastException if the stored value is not a Device.
                    device = bundle["device"] as Device?
                        ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            // All three keys are required, but either string may hold null; a missing
            // function_name_key throws before actionData is checked.
            val actionData: String?
            if (bundle.containsKey("function_name_key")) {
                actionData = bundle.getString("function_name_key")
                if (bundle.containsKey("actionData")) {
                    val action_data = bundle.getString("actionData")
                    // The second argument is the function_name_key value and the third is the
                    // actionData value, which matches the constructor order.
                    return GlobalBasicTreatmentSettingFragmentArgs(device, actionData, action_data)
                } else {
                    throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalBasicTreatmentSettingFragmentArgs {
            val device: Device
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    device = savedStateHandle.get<Device?>("device")
                        ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val function_name_key: String?
            if (savedStateHandle.contains("function_name_key")) {
                function_name_key = savedStateHandle.get<String?>("function_name_key")
                if (savedStateHandle.contains("actionData")) {
                    val actionData = savedStateHandle.get<String?>("actionData")
                    return GlobalBasicTreatmentSettingFragmentArgs(device, function_name_key, actionData)
                } else {
                    throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
        }

    }
}
