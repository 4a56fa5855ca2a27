/*
 * Carries the navigation arguments for the Luna 3 treatment screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and fromBundle form one round trip, and
 * toSavedStateHandle and fromSavedStateHandle form the other. Both pairs use the same four string
 * keys, so a key renamed in one method must also be renamed in its partner. Only device is
 * required: the readers throw when it is absent or null, while the three optional values fall back
 * to null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * device is mandatory with no default, while the other three default to null, so a caller can
 * build the arguments from a device alone.
 */
data class GlobalLuna3TreatmentFragmentArgs(
    val device: Device,
    val actionType: String? = null,
    val treatmentActionDataToken: String? = null,
    val lunaArgs: LunaNavArgs? = null
) : NavArgs {
    /**
     * Writes each property under its key. device is stored as Parcelable when its class implements
     * that interface and as Serializable otherwise; any other type makes the call throw before
     * anything is written.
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

        result.putString("actionType", this.actionType)
        // The token is stored under a snake_case key that differs from the property name, and
        // fromBundle reads it back under that same key.
        result.putString("treatment_action_data_token", this.treatmentActionDataToken)
        // If LunaNavArgs is neither Parcelable nor Serializable, no entry is written here and
        // fromBundle later returns null for lunaArgs. A null lunaArgs is written as a null value
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
            result.putParcelable("lunaArgs", this.lunaArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
            result.putSerializable("lunaArgs", this.lunaArgs as Serializable?)
        }

        return result
    }

    /**
     * Mirrors toBundle key for key, with the same Parcelable-before-Serializable order for device
     * and lunaArgs, but stores the values in a new SavedStateHandle.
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

        result["actionType"] = this.actionType
        result["treatment_action_data_token"] = this.treatmentActionDataToken
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
            result.set("lunaArgs", this.lunaArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
            result.set("lunaArgs", this.lunaArgs as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalLuna3TreatmentFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own Parcelable classes,
            // such as Device, when they are read below.
            bundle.classLoader = GlobalLuna3TreatmentFragmentArgs::class.java.classLoader
            val device: Device
            // A missing key and a key holding null fail with different IllegalArgumentException
            // messages, which separates an absent argument from a null one.
            if (bundle.containsKey("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                device = bundle["device"] as Device?
                    ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            // The optional strings become null both when the key is missing and when it maps to
            // null, so the two cases cannot be told apart afterwards.
            val actionType: String?
            if (bundle.containsKey("actionType")) {
                actionType = bundle.getString("actionType")
            } else {
                actionType = null
            }

            val treatmentActionDataToken: String?
            if (bundle.containsKey("treatment_action_data_token")) {
                treatmentActionDataToken = bundle.getString("treatment_action_data_token")
            } else {
                treatmentActionDataToken = null
            }

            var lunaArgs: LunaNavArgs? = null
            if (bundle.containsKey("lunaArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        LunaNavArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(LunaNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored null leaves lunaArgs null, while a value of another type makes the cast
                // throw ClassCastException.
                lunaArgs = bundle["lunaArgs"] as LunaNavArgs?
            }

            return GlobalLuna3TreatmentFragmentArgs(device, actionType, treatmentActionDataToken, lunaArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalLuna3TreatmentFragmentArgs {
            val device: Device
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                device = savedStateHandle.get<Device>("device")
                    ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val actionType: String?
            if (savedStateHandle.contains("actionType")) {
                // The cast to String? accepts null but throws ClassCastException if the key holds
                // a non-string value.
                actionType = savedStateHandle["actionType"] as String?
            } else {
                actionType = null
            }

            val treatmentActionDataToken: String?
            if (savedStateHandle.contains("treatment_action_data_token")) {
                treatmentActionDataToken = savedStateHandle["treatment_action_data_token"] as String?
            } else {
                treatmentActionDataToken = null
            }

            var lunaArgs: LunaNavArgs? = null
            if (savedStateHandle.contains("lunaArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        LunaNavArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(LunaNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                lunaArgs = savedStateHandle["lunaArgs"] as LunaNavArgs?
            }

            return GlobalLuna3TreatmentFragmentArgs(device, actionType, treatmentActionDataToken, lunaArgs)
        }
    }
}
